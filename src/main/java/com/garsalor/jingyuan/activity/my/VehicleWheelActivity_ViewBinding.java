/*
 * Links VehicleWheelActivity's view fields to views found in a layout root, and routes taps on
 * four views to target.onClick. The constructor looks up each id and fails if one is missing. It
 * keeps the clickable views so that unbind can detach their listeners, and unbind clears
 * everything and may be called only once.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;

public class VehicleWheelActivity_ViewBinding implements Unbinder {
  private VehicleWheelActivity target;

  /**
   * Each of these four fields holds a view that got a click listener, so unbind can remove it.
   */
  private View view7f0801d2;

  private View view7f080249;

  private View view7f0806dd;

  private View view7f080603;

  @UiThread
  public VehicleWheelActivity_ViewBinding(VehicleWheelActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleWheelActivity_ViewBinding(final VehicleWheelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0801d2 = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view7f080249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.llnocar = Utils.findRequiredViewAsType(source, R.id.llnocar, "field 'llnocar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llManual = Utils.findRequiredView(source, R.id.llManual, "field 'llManual'");
    // tvScan2 and tvBuyNow are only wired to onClick; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tvScan2, "method 'onClick'");
    view7f0806dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyNow, "method 'onClick'");
    view7f080603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleWheelActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.llnocar = null;
    target.recyclerView = null;
    target.llManual = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080249.setOnClickListener(null);
    view7f080249 = null;
    view7f0806dd.setOnClickListener(null);
    view7f0806dd = null;
    view7f080603.setOnClickListener(null);
    view7f080603 = null;
  }
}
