/*
 * Inflates or wraps the activity_gameboxset layout and exposes six required views as typed final
 * fields: an image, an inner LinearLayout, an included title and three text views. Both inflate
 * overloads end in bind, which finds the views in a fixed order, wraps the title in a
 * TitleLayoutBinding, and calls the private constructor only when every lookup succeeded. The
 * first missing id ends bind with a NullPointerException that names it, and the root must be a
 * LinearLayout.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityGameboxsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * A LinearLayout nested inside the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleLayoutBinding titleGameboxset;

  @NonNull
  public final TextView tvRearCameraName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private so that bind is the only way to build an instance; it stores the checked views
   * unchanged.
   */
  private ActivityGameboxsetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llContent, @NonNull TitleLayoutBinding titleGameboxset,
      @NonNull TextView tvRearCameraName, @NonNull TextView tvTime, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llContent = llContent;
    this.titleGameboxset = titleGameboxset;
    this.tvRearCameraName = tvRearCameraName;
    this.tvTime = tvTime;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameboxsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent, as setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameboxsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps root as the layout's own view so bind
    // checks the right tree.
    View root = inflater.inflate(R.layout.activity_gameboxset, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameboxsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llContent;
      // The declared type decides the generic cast, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of breaking out.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The lookup uses the id title_gameboxset while the field is named titleGameboxset, so
      // renaming the id means changing this line too.
      id = R.id.title_gameboxset;
      View titleGameboxset = ViewBindings.findChildViewById(rootView, id);
      if (titleGameboxset == null) {
        break missingId;
      }
      // Nested binding over the included title, so its contents are reached through
      // titleGameboxset.
      TitleLayoutBinding binding_titleGameboxset = TitleLayoutBinding.bind(titleGameboxset);

      id = R.id.tvRearCameraName;
      TextView tvRearCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvRearCameraName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityGameboxsetBinding((LinearLayout) rootView, ivEdit, llContent,
          binding_titleGameboxset, tvRearCameraName, tvTime, tvUnbind);
    }
    // Reached only through a break, so id names the first missing view, for example tvTime when
    // every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
