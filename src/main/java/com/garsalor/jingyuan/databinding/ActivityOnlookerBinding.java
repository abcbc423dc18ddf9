/*
 * Wraps the FrameLayout root of R.layout.activity_onlooker and exposes thirteen child views as
 * final fields. These include a DanmakuView, a GStreamerSurfaceView inside a video frame, loading
 * and exit overlays, and several text and image controls. Both inflate overloads lead to bind,
 * which finds each view by id in a fixed order and returns a binding only when all thirteen are
 * present. The binding keeps references to those views for as long as the caller holds it and adds
 * no listeners or state of its own.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.freedesktop.gstreamer.GStreamerSurfaceView;

public final class ActivityOnlookerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final RelativeLayout llLoadingExit;

  /**
   * This field is filled from R.id.surface_video1, not from an id matching the field name, so the
   * lookup in bind uses the layout's id spelling.
   */
  @NonNull
  public final GStreamerSurfaceView surfaceVideo1;

  @NonNull
  public final TextView tvDrivename;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvTime;

  private ActivityOnlookerBinding(@NonNull FrameLayout rootView, @NonNull DanmakuView danmakuView,
      @NonNull FrameLayout flVideo1, @NonNull ImageView ivBack, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivLoadingExit, @NonNull ImageView ivLoadingVideo1,
      @NonNull RelativeLayout llLoadingExit, @NonNull GStreamerSurfaceView surfaceVideo1,
      @NonNull TextView tvDrivename, @NonNull TextView tvNoSignal1, @NonNull TextView tvOver,
      @NonNull TextView tvSendBarrage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.flVideo1 = flVideo1;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.llLoadingExit = llLoadingExit;
    this.surfaceVideo1 = surfaceVideo1;
    this.tvDrivename = tvDrivename;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvOver = tvOver;
    this.tvSendBarrage = tvSendBarrage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlookerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters, so the caller
    // must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlookerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only for layout parameters,
    // and the actual attach is the addView step below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onlooker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlookerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in field order, and the first null one breaks out with id still set
    // to that view's id. For instance, if llLoadingExit is absent, the six views before it were
    // found, the five after it are never searched, and the exception names llLoadingExit.
    missingId: {
      id = R.id.danmakuView;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.flVideo1;
      FrameLayout flVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivLoadingExit;
      ImageView ivLoadingExit = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingExit == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo1;
      ImageView ivLoadingVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingVideo1 == null) {
        break missingId;
      }

      id = R.id.llLoadingExit;
      // Each typed assignment like this one casts the found view. If a view of another class
      // carries this id, the result is a ClassCastException rather than the missing-view
      // exception.
      RelativeLayout llLoadingExit = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingExit == null) {
        break missingId;
      }

      id = R.id.surface_video1;
      GStreamerSurfaceView surfaceVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.tvDrivename;
      TextView tvDrivename = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivename == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvOver;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tvSendBarrage;
      TextView tvSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBarrage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and the constructor arguments must follow
      // the same order as its parameters.
      return new ActivityOnlookerBinding((FrameLayout) rootView, danmakuView, flVideo1, ivBack,
          ivBarrage, ivLoadingExit, ivLoadingVideo1, llLoadingExit, surfaceVideo1, tvDrivename,
          tvNoSignal1, tvOver, tvSendBarrage, tvTime);
    }
    // The message carries the resource name, for example com.garsalor.jingyuan:id/tvTime, not
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
