/*
 * Inflates layout_car_forward_guide_line and binds its RelativeLayout root, a
 * ForwardGuideLineView, four DragView points and two text views into final fields. bind looks the
 * children up by id in order and fills rlCarForwardGuideLine by casting the root after the fourth
 * point. It returns an instance only when all seven lookups succeed; otherwise a
 * NullPointerException names the first absent id. The root is reachable both as getRoot and as
 * rlCarForwardGuideLine.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.DragView;
import com.garsalor.jingyuan.ui.ForwardGuideLineView;

public final class LayoutCarForwardGuideLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ForwardGuideLineView forwardGuideLineView;

  /**
   * Each point field is found by the id of the same name, and bind checks them in order from
   * point1 to point4.
   */
  @NonNull
  public final DragView point1;

  @NonNull
  public final DragView point2;

  @NonNull
  public final DragView point3;

  @NonNull
  public final DragView point4;

  /**
   * Same object as the root, assigned by a cast rather than a lookup, so no id check guards it.
   */
  @NonNull
  public final RelativeLayout rlCarForwardGuideLine;

  @NonNull
  public final TextView tvGuideLineReset;

  @NonNull
  public final TextView tvGuideLineSave;

  /**
   * Private so instances exist only after bind has found all seven children.
   */
  private LayoutCarForwardGuideLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ForwardGuideLineView forwardGuideLineView, @NonNull DragView point1,
      @NonNull DragView point2, @NonNull DragView point3, @NonNull DragView point4,
      @NonNull RelativeLayout rlCarForwardGuideLine, @NonNull TextView tvGuideLineReset,
      @NonNull TextView tvGuideLineSave) {
    this.rootView = rootView;
    this.forwardGuideLineView = forwardGuideLineView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.rlCarForwardGuideLine = rlCarForwardGuideLine;
    this.tvGuideLineReset = tvGuideLineReset;
    this.tvGuideLineSave = tvGuideLineSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarForwardGuideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarForwardGuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_car_forward_guide_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarForwardGuideLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // forwardGuideLineView and the four points are checked before the root cast, and the two text
    // views after it, so a missing point is reported ahead of a wrong root type, and a wrong root
    // type ahead of a missing text view.
    missingId: {
      id = R.id.forwardGuideLineView;
      ForwardGuideLineView forwardGuideLineView = ViewBindings.findChildViewById(rootView, id);
      if (forwardGuideLineView == null) {
        break missingId;
      }

      id = R.id.point1;
      DragView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      DragView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      DragView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      DragView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlCarForwardGuideLine = (RelativeLayout) rootView;

      id = R.id.tvGuideLineReset;
      TextView tvGuideLineReset = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLineReset == null) {
        break missingId;
      }

      id = R.id.tvGuideLineSave;
      TextView tvGuideLineSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLineSave == null) {
        break missingId;
      }

      // rootView and rlCarForwardGuideLine end up as the same object from two casts.
      return new LayoutCarForwardGuideLineBinding((RelativeLayout) rootView, forwardGuideLineView,
          point1, point2, point3, point4, rlCarForwardGuideLine, tvGuideLineReset, tvGuideLineSave);
    }
    // id still holds the first id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
