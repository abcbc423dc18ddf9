/*
 * Wraps the view tree of the layout_rocker_dumper layout, whose root must be a RelativeLayout, and
 * exposes its required children, including two RockerView instances, as typed final fields. The
 * inflate overloads create the tree and pass it to bind. bind looks up each child by ID and
 * throws, naming the first one absent. Otherwise it hands all of them to the private constructor,
 * which only stores them.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.rocker.RockerView;

public final class LayoutRockerDumperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDumpBedDown;

  @NonNull
  public final ImageView ivDumpBedUp;

  @NonNull
  public final LinearLayout llDumperBottom;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  /**
   * Only the view references are kept; this binding registers no listeners on either RockerView.
   */
  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  private LayoutRockerDumperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDumpBedDown, @NonNull ImageView ivDumpBedUp,
      @NonNull LinearLayout llDumperBottom, @NonNull RelativeLayout rlRockerViewLeft,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RockerView rockerViewLeft,
      @NonNull RockerView rockerViewRight) {
    this.rootView = rootView;
    this.ivDumpBedDown = ivDumpBedDown;
    this.ivDumpBedUp = ivDumpBedUp;
    this.llDumperBottom = llDumperBottom;
    this.rlRockerViewLeft = rlRockerViewLeft;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerDumperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerDumperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done separately so
    // the returned root is this layout's own view, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_rocker_dumper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerDumperBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing ends the block and is reported by ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view.
    missingId: {
      id = R.id.ivDumpBedDown;
      ImageView ivDumpBedDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDumpBedDown == null) {
        break missingId;
      }

      // Example: with ivDumpBedUp absent, ivDumpBedDown is found first, id is then set to
      // R.id.ivDumpBedUp, and the message ends in its resource name.
      id = R.id.ivDumpBedUp;
      ImageView ivDumpBedUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDumpBedUp == null) {
        break missingId;
      }

      id = R.id.llDumperBottom;
      LinearLayout llDumperBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDumperBottom == null) {
        break missingId;
      }

      id = R.id.rlRockerViewLeft;
      RelativeLayout rlRockerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlRockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rlRockerViewRight;
      RelativeLayout rlRockerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRockerViewRight == null) {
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

      // Positional arguments must follow the constructor's order. The two RelativeLayouts and the
      // two RockerViews share types, so swapping left and right would compile unnoticed. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutRockerDumperBinding((RelativeLayout) rootView, ivDumpBedDown, ivDumpBedUp,
          llDumperBottom, rlRockerViewLeft, rlRockerViewRight, rockerViewLeft, rockerViewRight);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
