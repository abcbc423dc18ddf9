/*
 * Wires MessageDesActivity's fields to views in its layout and routes taps on ivBack to
 * onViewClicked. The constructor must run after the layout is set, since each lookup requires its
 * view to exist and fails otherwise. unbind undoes this work and may run only once.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;

public class MessageDesActivity_ViewBinding implements Unbinder {
  private MessageDesActivity target;

  /**
   * Kept so unbind can detach the click listener set on ivBack.
   */
  private View view7f0801d2;

  @UiThread
  public MessageDesActivity_ViewBinding(MessageDesActivity target) {
    // With only the activity given, every lookup starts from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDesActivity_ViewBinding(final MessageDesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0801d2 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // then passes the tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageDesActivity target = this.target;
    // target doubles as the bound flag, so a second call throws because the first already set it
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.webView = null;

    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
