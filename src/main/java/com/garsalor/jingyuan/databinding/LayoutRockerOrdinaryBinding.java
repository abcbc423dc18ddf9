/*
 * Binds the layout_rocker_ordinary view tree, exposing its root RelativeLayout plus two
 * RelativeLayout views and two RockerView widgets. inflate delegates to bind, which resolves the
 * four ids in order and builds the binding only when all four exist. Otherwise it throws, naming
 * the first id that is missing.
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
import com.garsalor.jingyuan.rocker.RockerView;

public final class LayoutRockerOrdinaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  /**
   * Reachable only through bind, so all four references are non-null.
   */
  private LayoutRockerOrdinaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRockerViewLeft, @NonNull RelativeLayout rlRockerViewRight,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight) {
    this.rootView = rootView;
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
  public static LayoutRockerOrdinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the returned root is the layout's own view and
    // parent serves at most for layout params.
    View root = inflater.inflate(R.layout.layout_rocker_ordinary, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerOrdinaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Containers are checked before rockers, so if rlRockerViewLeft and rockerViewLeft were both
      // missing, only rlRockerViewLeft would be reported.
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

      // The cast requires the layout's root element to be a RelativeLayout.
      return new LayoutRockerOrdinaryBinding((RelativeLayout) rootView, rlRockerViewLeft,
          rlRockerViewRight, rockerViewLeft, rockerViewRight);
    }
    // id still holds the constant set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
