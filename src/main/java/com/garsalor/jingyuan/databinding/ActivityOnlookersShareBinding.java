/*
 * Holds typed references to every view that bind requires from the activity_onlookers_share
 * layout, so callers reach them as fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind resolves the fourteen child views in a fixed order and passes them to
 * the private constructor only when all are present, so every field of a returned instance is
 * non-null. The first absent view ends binding with a NullPointerException naming its resource.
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

public final class ActivityOnlookersShareBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the passed view to FrameLayout,
   * so a root of any other type fails there with a ClassCastException, and only after all fourteen
   * lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final ImageView ivAvatar;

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
   * Looked up under the id surface_video1, the only id in this layout whose spelling differs from
   * its field name.
   */
  @NonNull
  public final GStreamerSurfaceView surfaceVideo1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance. Each argument arrives already checked
   * against null and is stored once in a final field.
   */
  private ActivityOnlookersShareBinding(@NonNull FrameLayout rootView,
      @NonNull DanmakuView danmakuView, @NonNull FrameLayout flVideo1, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrage, @NonNull ImageView ivLoadingExit,
      @NonNull ImageView ivLoadingVideo1, @NonNull RelativeLayout llLoadingExit,
      @NonNull GStreamerSurfaceView surfaceVideo1, @NonNull TextView tvClose,
      @NonNull TextView tvNickName, @NonNull TextView tvNoSignal1, @NonNull TextView tvSendBarrage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.flVideo1 = flVideo1;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.llLoadingExit = llLoadingExit;
    this.surfaceVideo1 = surfaceVideo1;
    this.tvClose = tvClose;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvSendBarrage = tvSendBarrage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root carries no layout params from a
   * container and must be placed in the hierarchy by the caller.
   */
  @NonNull
  public static ActivityOnlookersShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
   * and the tree is added afterwards with addView. A true attachToParent needs a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityOnlookersShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onlookers_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first one that is absent, so with both
   * ivAvatar and tvTime missing the message names only ivAvatar. Views found earlier in the order
   * are discarded.
   */
  @NonNull
  public static ActivityOnlookersShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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
      RelativeLayout llLoadingExit = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingExit == null) {
        break missingId;
      }

      id = R.id.surface_video1;
      GStreamerSurfaceView surfaceVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignal1 == null) {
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

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityOnlookersShareBinding((FrameLayout) rootView, danmakuView, flVideo1,
          ivAvatar, ivBack, ivBarrage, ivLoadingExit, ivLoadingVideo1, llLoadingExit,
          surfaceVideo1, tvClose, tvNickName, tvNoSignal1, tvSendBarrage, tvTime);
    }
    // The full resource name, e.g. com.garsalor.jingyuan:id/tvTime, makes the message name
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
