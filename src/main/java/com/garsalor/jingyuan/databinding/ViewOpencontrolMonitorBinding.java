/*
 * Binds the view_opencontrol_monitor layout by finding its eight VerticalProgressBar children by
 * id and keeping them in public final fields. The inflate overloads inflate the layout and call
 * bind. bind checks VPBar1 to VPBar8 in order and stops at the first missing one, throwing an
 * exception that names its resource id. The root is cast to RelativeLayout when the binding is
 * built, so the layout's root must be one.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.VerticalProgressBar;

/**
 * view_opencontrol_monitor布局的View Binding实现类
 */
public final class ViewOpencontrolMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * VPBar1 to VPBar8 are filled only by bind and are never reassigned.
   */
  @NonNull
  public final VerticalProgressBar VPBar1;

  @NonNull
  public final VerticalProgressBar VPBar2;

  @NonNull
  public final VerticalProgressBar VPBar3;

  @NonNull
  public final VerticalProgressBar VPBar4;

  @NonNull
  public final VerticalProgressBar VPBar5;

  @NonNull
  public final VerticalProgressBar VPBar6;

  @NonNull
  public final VerticalProgressBar VPBar7;

  @NonNull
  public final VerticalProgressBar VPBar8;

  /**
   * Called only from bind. The eight bars share one type, so the argument order must match the
   * parameter order or bars would be silently swapped.
   */
  private ViewOpencontrolMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalProgressBar VPBar1, @NonNull VerticalProgressBar VPBar2,
      @NonNull VerticalProgressBar VPBar3, @NonNull VerticalProgressBar VPBar4,
      @NonNull VerticalProgressBar VPBar5, @NonNull VerticalProgressBar VPBar6,
      @NonNull VerticalProgressBar VPBar7, @NonNull VerticalProgressBar VPBar8) {
    this.rootView = rootView;
    this.VPBar1 = VPBar1;
    this.VPBar2 = VPBar2;
    this.VPBar3 = VPBar3;
    this.VPBar4 = VPBar4;
    this.VPBar5 = VPBar5;
    this.VPBar6 = VPBar6;
    this.VPBar7 = VPBar7;
    this.VPBar8 = VPBar8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpencontrolMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpencontrolMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_opencontrol_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpencontrolMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Unlike the other binding's lookups, these ids sort in numeric order, so a missing VPBar3
      // is reported even if VPBar7 is missing too.
      id = R.id.VPBar1;
      VerticalProgressBar VPBar1 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar1 == null) {
        break missingId;
      }

      id = R.id.VPBar2;
      VerticalProgressBar VPBar2 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar2 == null) {
        break missingId;
      }

      id = R.id.VPBar3;
      VerticalProgressBar VPBar3 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar3 == null) {
        break missingId;
      }

      id = R.id.VPBar4;
      VerticalProgressBar VPBar4 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar4 == null) {
        break missingId;
      }

      id = R.id.VPBar5;
      VerticalProgressBar VPBar5 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar5 == null) {
        break missingId;
      }

      id = R.id.VPBar6;
      VerticalProgressBar VPBar6 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar6 == null) {
        break missingId;
      }

      id = R.id.VPBar7;
      VerticalProgressBar VPBar7 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar7 == null) {
        break missingId;
      }

      id = R.id.VPBar8;
      VerticalProgressBar VPBar8 = ViewBindings.findChildViewById(rootView, id);
      if (VPBar8 == null) {
        break missingId;
      }

      // Reached only when all eight bars were found. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id exception.
      return new ViewOpencontrolMonitorBinding((RelativeLayout) rootView, VPBar1, VPBar2, VPBar3,
          VPBar4, VPBar5, VPBar6, VPBar7, VPBar8);
    }
    // id holds the first missing bar's id. It is resolved to its "package:id/entryName" resource
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
