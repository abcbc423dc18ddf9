/*
 * Wraps the activity_complete layout so its seven required views, among them a Google Maps
 * MapView, can be read as typed fields. inflate builds the view tree and passes its root to bind,
 * which fetches each view by id in a fixed order. A missing view stops the lookups and raises an
 * exception that names its id; otherwise the private constructor stores all views along with the
 * root. Unlike the layouts with a title, every entry here is a plain view, with no nested binding.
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

import com.google.android.gms.maps.MapView;
import com.garsalor.jingyuan.R;

/**
 * 完成页
 */
public final class ActivityCompleteBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Held as a plain field: this class forwards no lifecycle calls to it, while MapView expects its
   * owner to call onCreate, onResume and the other lifecycle methods before the map shows.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvTime;

  private ActivityCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete,
      @NonNull ImageView ivFont, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull MapView mapView, @NonNull TextView tvLen, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivFont = ivFont;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mapView = mapView;
    this.tvLen = tvLen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root for bind to cast; the parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break anywhere inside jumps past the return to the throw below, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivFont;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvLen;
      TextView tvLen = ViewBindings.findChildViewById(rootView, id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityCompleteBinding((LinearLayout) rootView, btnComplete, ivFont, ll1, ll2,
          mapView, tvLen, tvTime);
    }
    // Example: if the mapView lookup returns null, id holds R.id.mapView and the message names
    // that resource, while tvLen and tvTime are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
