/*
 * Binds ShowThreeFragment's btnStart field to the TextView with id btnStart through ButterKnife.
 * The constructor fails if the view is missing, and unbind nulls the field and may run only once.
 */
package com.garsalor.jingyuan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalor.jingyuan.R;

public class ShowThreeFragment_ViewBinding implements Unbinder {
  private ShowThreeFragment target;

  @UiThread
  public ShowThreeFragment_ViewBinding(ShowThreeFragment target, View source) {
    this.target = target;

    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'btnStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowThreeFragment target = this.target;
    // Throws when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
  }
}
