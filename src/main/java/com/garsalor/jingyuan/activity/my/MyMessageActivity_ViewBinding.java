/*
 * Binds MyMessageActivity's fields to views under its window and sends ivBack taps to the
 * no-argument onViewClicked. The constructor must run after the activity's layout is in place,
 * because every lookup requires its view and fails if it is absent. unbind sets the fields to null
 * and detaches the listener, and it may be called only once.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.garsalor.jingyuan.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View view7f0801d2;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field and the method, so a missing view is reported against
    // them.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
    target.tvHint21 = Utils.findRequiredViewAsType(source, R.id.tvHint21, "field 'tvHint21'", TextView.class);
    // noNet is bound from the no_not_messgae id, so the field name and the id differ.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_not_messgae, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.recycler = null;
    target.pullrefresh = null;
    target.tvHint21 = null;
    target.noNet = null;

    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
