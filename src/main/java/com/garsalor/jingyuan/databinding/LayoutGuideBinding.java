/*
 * Gives typed access to the views of the layout_guide layout, whose root must be a RelativeLayout.
 * inflate builds the tree and calls bind, which finds nine child views by id in a fixed order and
 * passes them with the root to the private constructor. bind is the only way to obtain an
 * instance. The root is stored both as rootView, returned by getRoot, and as the public main
 * field, so both name one object.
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

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llTopCenter;

  /**
   * The root itself, not a child; bind takes it by casting rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlGuideOne;

  @NonNull
  public final RelativeLayout rlGuideThree;

  @NonNull
  public final RelativeLayout rlGuideTwo;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  private LayoutGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llTopCenter, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlGuideOne, @NonNull RelativeLayout rlGuideThree,
      @NonNull RelativeLayout rlGuideTwo, @NonNull TextView tvNext1, @NonNull TextView tvNext2,
      @NonNull TextView tvNext3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llTopCenter = llTopCenter;
    this.main = main;
    this.rlGuideOne = rlGuideOne;
    this.rlGuideThree = rlGuideThree;
    this.rlGuideTwo = rlGuideTwo;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and parentless; the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, serves only to shape the root's layout params. Attachment is done
    // after inflating so the returned view stays this layout's root, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Ids are checked in the order shown and the first absent one ends the search, so a layout
    // lacking both tvNext2 and tvNext3 reports only tvNext2.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.llTopCenter;
      LinearLayout llTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTopCenter == null) {
        break missingId;
      }

      // Cast before the rlGuide lookups run, so a root that is not a RelativeLayout raises
      // ClassCastException ahead of any later missing-id error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlGuideOne;
      RelativeLayout rlGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideOne == null) {
        break missingId;
      }

      id = R.id.rlGuideThree;
      RelativeLayout rlGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideThree == null) {
        break missingId;
      }

      id = R.id.rlGuideTwo;
      RelativeLayout rlGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideTwo == null) {
        break missingId;
      }

      id = R.id.tvNext1;
      TextView tvNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tvNext2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tvNext3;
      TextView tvNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3 == null) {
        break missingId;
      }

      return new LayoutGuideBinding((RelativeLayout) rootView, iv1, iv2, llTopCenter, main,
          rlGuideOne, rlGuideThree, rlGuideTwo, tvNext1, tvNext2, tvNext3);
    }
    // The message carries the resource name of the first missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
