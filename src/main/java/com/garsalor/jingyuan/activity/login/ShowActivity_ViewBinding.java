/*
 * Connects ShowActivity's annotated fields and click handler to its views. The constructor finds
 * each view by id, casts it into the matching field and sets a debouncing click listener that
 * forwards to onViewClicked. unbind undoes this and may run only once.
 */
package com.garsalor.jingyuan.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.ComposeViewPager;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  private View linerView;

  private View btnStartView;

  public ShowActivity_ViewBinding(ShowActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShowActivity_ViewBinding(final ShowActivity target, View source) {
    this.target = target;

    View view;
    target.showVp = Utils.findRequiredViewAsType(source, R.id.show_vp, "field 'showVp'", ComposeViewPager.class);
    view = Utils.findRequiredView(source, R.id.liner, "field 'liner' and method 'onViewClicked'");
    target.liner = Utils.castView(view, R.id.liner, "field 'liner'", LinearLayout.class);
    // The raw views are kept so that unbind can remove their listeners after the target's fields
    // are cleared.
    linerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShowActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showVp = null;
    target.liner = null;
    target.btnStart = null;

    linerView.setOnClickListener(null);
    linerView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
