/*
 * Inflates myspinner_layout and keeps typed references to its root and three child views. Both
 * inflate overloads end in bind, which finds each child by id, casts the root and passes all of
 * them to the private constructor; bind also works on a view that was inflated elsewhere. A
 * missing child makes bind throw, so a built object has every field set.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class MyspinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allSpinner;

  @NonNull
  public final ImageView btDropdown;

  /**
   * Same object as rootView, because bind casts the root for this field instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llMainTabTop;

  @NonNull
  public final TextView tvValue;

  private MyspinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout allSpinner,
      @NonNull ImageView btDropdown, @NonNull LinearLayout llMainTabTop,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.allSpinner = allSpinner;
    this.btDropdown = btDropdown;
    this.llMainTabTop = llMainTabTop;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyspinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyspinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the layout's own root, which is what bind needs,
    // while a given parent still supplies layout parameters; attaching is done by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.myspinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyspinnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.all_spinner;
      RelativeLayout allSpinner = ViewBindings.findChildViewById(rootView, id);
      if (allSpinner == null) {
        break missingId;
      }

      id = R.id.bt_dropdown;
      ImageView btDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btDropdown == null) {
        break missingId;
      }

      // No id is set here because the root cannot be missing; a root of another type fails this
      // cast with ClassCastException.
      LinearLayout llMainTabTop = (LinearLayout) rootView;

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MyspinnerLayoutBinding((LinearLayout) rootView, allSpinner, btDropdown, llMainTabTop,
          tvValue);
    }
    // If bt_dropdown is absent, id still holds R.id.bt_dropdown and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
