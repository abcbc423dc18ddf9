/*
 * Binds six views of the purchase-history layout into VIPRecodeActivity's fields and routes ivBack
 * clicks to onViewClicked(), which takes no argument. unbind nulls those fields and removes the
 * listener. The decor-view constructor needs the content view already set, because every lookup is
 * required and throws on a missing id.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.garsalor.jingyuan.R;

public class VIPRecodeActivity_ViewBinding implements Unbinder {
  private VIPRecodeActivity target;

  private View ivBackView;

  public VIPRecodeActivity_ViewBinding(VIPRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VIPRecodeActivity_ViewBinding(final VIPRecodeActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is fetched as a plain View and kept in ivBackView, so unbind can detach its listener
    // after the target's field is nulled.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VIPRecodeActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.recyclerView = null;
    target.pullRefreshLayout = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
