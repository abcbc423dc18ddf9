/*
 * Holds references to the root RelativeLayout of layout_rocker_excavator and eighteen views
 * beneath it. inflate builds the view tree, attaches it if asked, and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the object only if every one is found.
 * Every field is therefore non-null and never changes once an instance exists.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.rocker.RockerView;

public final class LayoutRockerExcavatorBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot. bind casts it to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the private constructor from a lookup in bind and never
   * reassigned, so callers can read it without null checks.
   */
  @NonNull
  public final ImageView ivLeftAhead;

  @NonNull
  public final ImageView ivLeftArcBottom;

  @NonNull
  public final ImageView ivLeftArcLeft;

  @NonNull
  public final ImageView ivLeftArcRight;

  @NonNull
  public final ImageView ivLeftArcTop;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightAhead;

  @NonNull
  public final ImageView ivRightArcBottom;

  @NonNull
  public final ImageView ivRightArcLeft;

  @NonNull
  public final ImageView ivRightArcRight;

  @NonNull
  public final ImageView ivRightArcTop;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final RelativeLayout rockerExcavatorLeft;

  @NonNull
  public final RelativeLayout rockerExcavatorRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final RelativeLayout tipsLeft;

  @NonNull
  public final RelativeLayout tipsRight;

  /**
   * Private so that bind is the only way to get an instance, and bind passes only views it found
   * under the same root.
   */
  private LayoutRockerExcavatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftAhead, @NonNull ImageView ivLeftArcBottom,
      @NonNull ImageView ivLeftArcLeft, @NonNull ImageView ivLeftArcRight,
      @NonNull ImageView ivLeftArcTop, @NonNull ImageView ivLeftBack,
      @NonNull ImageView ivRightAhead, @NonNull ImageView ivRightArcBottom,
      @NonNull ImageView ivRightArcLeft, @NonNull ImageView ivRightArcRight,
      @NonNull ImageView ivRightArcTop, @NonNull ImageView ivRightBack,
      @NonNull RelativeLayout rockerExcavatorLeft, @NonNull RelativeLayout rockerExcavatorRight,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight,
      @NonNull RelativeLayout tipsLeft, @NonNull RelativeLayout tipsRight) {
    this.rootView = rootView;
    this.ivLeftAhead = ivLeftAhead;
    this.ivLeftArcBottom = ivLeftArcBottom;
    this.ivLeftArcLeft = ivLeftArcLeft;
    this.ivLeftArcRight = ivLeftArcRight;
    this.ivLeftArcTop = ivLeftArcTop;
    this.ivLeftBack = ivLeftBack;
    this.ivRightAhead = ivRightAhead;
    this.ivRightArcBottom = ivRightArcBottom;
    this.ivRightArcLeft = ivRightArcLeft;
    this.ivRightArcRight = ivRightArcRight;
    this.ivRightArcTop = ivRightArcTop;
    this.ivRightBack = ivRightBack;
    this.rockerExcavatorLeft = rockerExcavatorLeft;
    this.rockerExcavatorRight = rockerExcavatorRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
    this.tipsLeft = tipsLeft;
    this.tipsRight = tipsRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object stored at construction, not a new inflation.
    return rootView;
  }

  @NonNull
  public static LayoutRockerExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root rather than parent;
    // parent, if given, only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_rocker_excavator, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRockerExcavatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id on the view that was absent.
      // Later views are not searched, so if both tipsLeft and tipsRight were absent, only tipsLeft
      // would be named.
      id = R.id.ivLeftAhead;
      // The typed local casts the found view, so a view with this id but another class fails with
      // a ClassCastException rather than a null result.
      ImageView ivLeftAhead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAhead == null) {
        break missingId;
      }

      id = R.id.ivLeftArcBottom;
      ImageView ivLeftArcBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftArcLeft;
      ImageView ivLeftArcLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftArcRight;
      ImageView ivLeftArcRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcRight == null) {
        break missingId;
      }

      id = R.id.ivLeftArcTop;
      ImageView ivLeftArcTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArcTop == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivRightAhead;
      ImageView ivRightAhead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAhead == null) {
        break missingId;
      }

      id = R.id.ivRightArcBottom;
      ImageView ivRightArcBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcBottom == null) {
        break missingId;
      }

      id = R.id.ivRightArcLeft;
      ImageView ivRightArcLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcLeft == null) {
        break missingId;
      }

      id = R.id.ivRightArcRight;
      ImageView ivRightArcRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcRight == null) {
        break missingId;
      }

      id = R.id.ivRightArcTop;
      ImageView ivRightArcTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArcTop == null) {
        break missingId;
      }

      id = R.id.ivRightBack;
      ImageView ivRightBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.rockerExcavatorLeft;
      RelativeLayout rockerExcavatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (rockerExcavatorLeft == null) {
        break missingId;
      }

      id = R.id.rockerExcavatorRight;
      RelativeLayout rockerExcavatorRight = ViewBindings.findChildViewById(rootView, id);
      if (rockerExcavatorRight == null) {
        break missingId;
      }

      id = R.id.rockerViewLeft;
      RockerView rockerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewRight == null) {
        break missingId;
      }

      id = R.id.tipsLeft;
      RelativeLayout tipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tipsLeft == null) {
        break missingId;
      }

      id = R.id.tipsRight;
      RelativeLayout tipsRight = ViewBindings.findChildViewById(rootView, id);
      if (tipsRight == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The order of the checks changes only which
      // id is reported on failure, not this result.
      return new LayoutRockerExcavatorBinding((RelativeLayout) rootView, ivLeftAhead, ivLeftArcBottom,
          ivLeftArcLeft, ivLeftArcRight, ivLeftArcTop, ivLeftBack, ivRightAhead, ivRightArcBottom,
          ivRightArcLeft, ivRightArcRight, ivRightArcTop, ivRightBack, rockerExcavatorLeft,
          rockerExcavatorRight, rockerViewLeft, rockerViewRight, tipsLeft, tipsRight);
    }
    // This is reached only through a break, so id holds the last id assigned, which is the one not
    // found. getResourceName turns it into a readable "package:id/name" form, for example
    // "com.garsalor.jingyuan:id/tipsRight".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding a caller receives is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
