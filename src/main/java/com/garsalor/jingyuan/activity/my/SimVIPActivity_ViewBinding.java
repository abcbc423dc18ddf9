/*
 * Connects SimVIPActivity's annotated fields and its click handler to the layout. The constructor
 * finds each view by id in the source view, casts it to the field's type and assigns it. The back,
 * history and renew views also get a listener that forwards to onViewClicked. References to those
 * three views are kept so that unbind can detach their listeners after it has cleared every field
 * and the target.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;

public class SimVIPActivity_ViewBinding implements Unbinder {
  private SimVIPActivity target;

  private View ivBackView;

  private View tvRightView;

  private View tvRenew2View;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. A
   * required view that is absent makes the lookup fail.
   */
  public SimVIPActivity_ViewBinding(SimVIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimVIPActivity_ViewBinding(final SimVIPActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View, so the same reference can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.tvCurrNum = Utils.findRequiredViewAsType(source, R.id.tvCurrNum, "field 'tvCurrNum'", TextView.class);
    target.tvFlowUsed = Utils.findRequiredViewAsType(source, R.id.tvFlowUsed, "field 'tvFlowUsed'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tvState1, "field 'tvState1'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tvState2, "field 'tvState2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRenew2, "field 'tvRenew2' and method 'onViewClicked'");
    target.tvRenew2 = Utils.castView(view, R.id.tvRenew2, "field 'tvRenew2'", TextView.class);
    tvRenew2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvHint21 = Utils.findRequiredViewAsType(source, R.id.tvHint21, "field 'tvHint21'", TextView.class);
    target.tvISPRecharge = Utils.findRequiredViewAsType(source, R.id.tvISPRecharge, "field 'tvISPRecharge'", TextView.class);
    // The field noNet is bound to the id no_not_messgae, so renaming either one means changing
    // this line.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_not_messgae, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimVIPActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.tvCurrNum = null;
    target.tvFlowUsed = null;
    target.tvAll = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvTime = null;
    target.review = null;
    target.tvDes = null;
    target.tvRenew2 = null;
    target.scrollView = null;
    target.tvHint21 = null;
    target.tvISPRecharge = null;
    target.noNet = null;

    // Removes the click listeners, so these views no longer call onViewClicked on the activity
    // after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvRenew2View.setOnClickListener(null);
    tvRenew2View = null;
  }
}
