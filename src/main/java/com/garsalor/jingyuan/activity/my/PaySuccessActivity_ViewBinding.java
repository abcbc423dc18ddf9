/*
 * Binds PaySuccessActivity's fields to views under its window and routes taps on ivBack and
 * cardPay to the same onClick. It passes the tapped view so onClick can tell the two apart by id.
 * The constructor needs the activity's layout to be set, since each required lookup fails when its
 * view is missing. unbind clears the fields and both listeners and may run once.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener: view7f0801d2
   * holds ivBack and view7f0800b5 holds cardPay.
   */
  private View view7f0801d2;

  private View view7f0800b5;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // The local view is reused for the second clickable view once the first has been stored in its
    // field.
    view = Utils.findRequiredView(source, R.id.cardPay, "field 'cardPay' and method 'onClick'");
    target.cardPay = Utils.castView(view, R.id.cardPay, "field 'cardPay'", CardView.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.cardPay = null;

    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
  }
}
