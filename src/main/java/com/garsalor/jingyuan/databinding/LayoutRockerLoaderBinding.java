/*
 * Binds the layout_rocker_loader view tree, exposing its root RelativeLayout and eleven views
 * beneath it, two of them seek bars. inflate inflates the layout, attaches it if asked, and passes
 * the root to bind. bind resolves each id in a fixed order and constructs the binding only when
 * all are present; otherwise it throws, naming the first id that is missing. Every field is
 * therefore non-null and fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.rocker.RockerView;

public final class LayoutRockerLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoaderBottom;

  @NonNull
  public final ImageView loaderBoomDown;

  @NonNull
  public final ImageView loaderBoomUp;

  @NonNull
  public final ImageView loaderBucketDown;

  @NonNull
  public final ImageView loaderBucketUp;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  /**
   * The ids searched for these two fields are sk_boom and sk_bucket, as the lookups in bind show,
   * so the field names differ from the resource names.
   */
  @NonNull
  public final AppCompatSeekBar skBoom;

  @NonNull
  public final AppCompatSeekBar skBucket;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutRockerLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoaderBottom, @NonNull ImageView loaderBoomDown,
      @NonNull ImageView loaderBoomUp, @NonNull ImageView loaderBucketDown,
      @NonNull ImageView loaderBucketUp, @NonNull RelativeLayout rlRockerViewLeft,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RockerView rockerViewLeft,
      @NonNull RockerView rockerViewRight, @NonNull AppCompatSeekBar skBoom,
      @NonNull AppCompatSeekBar skBucket) {
    this.rootView = rootView;
    this.llLoaderBottom = llLoaderBottom;
    this.loaderBoomDown = loaderBoomDown;
    this.loaderBoomUp = loaderBoomUp;
    this.loaderBucketDown = loaderBucketDown;
    this.loaderBucketUp = loaderBucketUp;
    this.rlRockerViewLeft = rlRockerViewLeft;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
    this.skBoom = skBoom;
    this.skBucket = skBucket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root; parent is used at most for layout
    // params, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.layout_rocker_loader, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view and the views after
      // it are never searched.
      id = R.id.llLoaderBottom;
      LinearLayout llLoaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLoaderBottom == null) {
        break missingId;
      }

      id = R.id.loaderBoomDown;
      ImageView loaderBoomDown = ViewBindings.findChildViewById(rootView, id);
      if (loaderBoomDown == null) {
        break missingId;
      }

      id = R.id.loaderBoomUp;
      ImageView loaderBoomUp = ViewBindings.findChildViewById(rootView, id);
      if (loaderBoomUp == null) {
        break missingId;
      }

      id = R.id.loaderBucketDown;
      ImageView loaderBucketDown = ViewBindings.findChildViewById(rootView, id);
      if (loaderBucketDown == null) {
        break missingId;
      }

      id = R.id.loaderBucketUp;
      ImageView loaderBucketUp = ViewBindings.findChildViewById(rootView, id);
      if (loaderBucketUp == null) {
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

      // The R.id constant, not the field name, is what gets searched.
      id = R.id.sk_boom;
      AppCompatSeekBar skBoom = ViewBindings.findChildViewById(rootView, id);
      if (skBoom == null) {
        break missingId;
      }

      id = R.id.sk_bucket;
      AppCompatSeekBar skBucket = ViewBindings.findChildViewById(rootView, id);
      if (skBucket == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the given root is a RelativeLayout.
      return new LayoutRockerLoaderBinding((RelativeLayout) rootView, llLoaderBottom, loaderBoomDown,
          loaderBoomUp, loaderBucketDown, loaderBucketUp, rlRockerViewLeft, rlRockerViewRight,
          rockerViewLeft, rockerViewRight, skBoom, skBucket);
    }
    // Reached only through a break, so id is the first view not found. For example, if only the
    // bucket seek bar were absent, id would be R.id.sk_bucket, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
