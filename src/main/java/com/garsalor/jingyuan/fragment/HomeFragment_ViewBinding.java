/*
 * Binds HomeFragment's views with ButterKnife. The constructor looks up each view in source by id,
 * stores five of them in the fragment's fields, and routes clicks on eight views to the single
 * onViewClicked method. The eight clickable views are also kept in this class so unbind can remove
 * their listeners. unbind clears the fragment's fields and these listeners, and it may run only
 * once per binding.
 */
package com.garsalor.jingyuan.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;

import me.relex.circleindicator.CircleIndicator3;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private HomeFragment target;

  private View ivScanView;

  private View tvBuyNowView;

  private View rlContactUsView;

  private View rlHelpDeskView;

  private View rlOfficialShopView;

  private View rlBeginnersView;

  private View tvActiveView;

  private View tvTitleView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // ivScan is both a field and a click target, so its view is looked up once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", TextView.class);
    ivScanView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before its reset runs on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target passes its own view, so onViewClicked must tell the eight views apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.Indicator = Utils.findRequiredViewAsType(source, R.id.Indicator, "field 'Indicator'", CircleIndicator3.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.rlMainNoCar = Utils.findRequiredViewAsType(source, R.id.rlMainNoCar, "field 'rlMainNoCar'", RelativeLayout.class);
    target.tvHomeBottomNum = Utils.findRequiredViewAsType(source, R.id.tvHomeBottomNum, "field 'tvHomeBottomNum'", TextView.class);
    // These targets need no field in the fragment, so they are found with findRequiredView and
    // kept only in this class for unbind.
    view = Utils.findRequiredView(source, R.id.tvbuynow, "method 'onViewClicked'");
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactUs, "method 'onViewClicked'");
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHelpDesk, "method 'onViewClicked'");
    rlHelpDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOfficialShop, "method 'onViewClicked'");
    rlOfficialShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBeginners, "method 'onViewClicked'");
    rlBeginnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActive, "method 'onViewClicked'");
    tvActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "method 'onViewClicked'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the fragment's fields can still be cleared
    // below.
    HomeFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.Indicator = null;
    target.viewpager2 = null;
    target.rlMainNoCar = null;
    target.tvHomeBottomNum = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer keep it reachable.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    rlHelpDeskView.setOnClickListener(null);
    rlHelpDeskView = null;
    rlOfficialShopView.setOnClickListener(null);
    rlOfficialShopView = null;
    rlBeginnersView.setOnClickListener(null);
    rlBeginnersView = null;
    tvActiveView.setOnClickListener(null);
    tvActiveView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
