/*
 * Looks up the VIP screen's views under a root view, stores them in VIPActivity's fields, and
 * wires clicks on ivBack, tvRight and tvRenew2 to target.onViewClicked(View); unbind reverses all
 * of it. The constructors and unbind share state: the target and the three clicked views kept in
 * private fields. The constructors must run after the activity's layout is in place, because every
 * lookup is required and Butter Knife throws when an id is missing or its view has the wrong type.
 * unbind can run only once per binding.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.MyScrollView;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  private View ivBackView;

  private View tvRightView;

  private View tvRenew2View;

  public VIPActivity_ViewBinding(VIPActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    // This id is bound as a plain View with no cast, so any view type in the layout is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // The clickable views are fetched as plain Views first and kept in private fields, because
    // unbind must still reach them after it has nulled the target's typed fields.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each of the three listeners passes the clicked view through, so onViewClicked(View) has to
    // tell ivBack, tvRight and tvRenew2 apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tvRenew, "field 'tvRenew'", TextView.class);
    target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tvVip1, "field 'tvVip1'", TextView.class);
    target.tvVip2 = Utils.findRequiredViewAsType(source, R.id.tvVip2, "field 'tvVip2'", TextView.class);
    target.tvVip3 = Utils.findRequiredViewAsType(source, R.id.tvVip3, "field 'tvVip3'", TextView.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.llDes, "field 'llDes'", LinearLayout.class);
    // The RecyclerView is only stored here; no adapter or layout manager is set.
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // Bound as a plain View without a type check, like the field bound from R.id.view.
    target.vwVipTop = Utils.findRequiredView(source, R.id.vw_vip_top, "field 'vwVipTop'");
    target.llVipTop = Utils.findRequiredViewAsType(source, R.id.ll_vip_top, "field 'llVipTop'", LinearLayout.class);
    target.llTopTitleSc = Utils.findRequiredViewAsType(source, R.id.ll_top_title_sc, "field 'llTopTitleSc'", LinearLayout.class);
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
    target.tvHint21 = Utils.findRequiredViewAsType(source, R.id.tvHint21, "field 'tvHint21'", TextView.class);
    // The field is named noNet but is bound from the id no_not_messgae, so searching the layout
    // for the field name will not find it.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_not_messgae, "field 'noNet'", RelativeLayout.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
  }

  @Override
  public void unbind() {
    VIPActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a call that fails partway still leaves
    // the binding marked as used.
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.ivPic = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvRenew = null;
    target.tvVip1 = null;
    target.tvVip2 = null;
    target.tvVip3 = null;
    target.llDes = null;
    target.review = null;
    target.tvDes = null;
    target.tvRenew2 = null;
    target.scrollView = null;
    target.vwVipTop = null;
    target.llVipTop = null;
    target.llTopTitleSc = null;
    target.llTopTitle = null;
    target.tvHint21 = null;
    target.noNet = null;
    target.ivMember = null;

    // Removing the listeners drops the anonymous classes' hold on the captured target. Each saved
    // view is then nulled so this binding no longer keeps the views alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvRenew2View.setOnClickListener(null);
    tvRenew2View = null;
  }
}
