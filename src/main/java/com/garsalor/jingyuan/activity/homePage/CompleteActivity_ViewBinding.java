/*
 * Connects CompleteActivity's views and click handler to its layout: the constructor looks each
 * view up by id and writes it into the activity's fields, and unbind reverses this.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.garsalor.jingyuan.R;

public class CompleteActivity_ViewBinding implements Unbinder {
  private CompleteActivity target;

  private View btnCompleteView;

  public CompleteActivity_ViewBinding(CompleteActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    target.tvLen = Utils.findRequiredViewAsType(source, R.id.tvLen, "field 'tvLen'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onClick'");
    btnCompleteView = view;
    // The debouncing listener ignores clicks arriving too closely after a previous one, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteActivity target = this.target;
    // A second unbind fails at once; target is cleared first, which is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLen = null;
    target.tvTime = null;
    target.mapView = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
