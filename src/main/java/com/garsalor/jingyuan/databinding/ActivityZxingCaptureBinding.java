/*
 * Binds the activity_zxing_capture layout to typed fields. It has a RelativeLayout root holding a
 * CameraX PreviewView, a ViewfinderView from com.king.zxing, three image views and a title. Here
 * getRoot and the final cast use RelativeLayout rather than LinearLayout. Both inflate overloads
 * end in bind, which looks up the six children in field order. It throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.garsalor.jingyuan.R;

public final class ActivityZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so bind is the only caller and passes only views it has found.
   */
  private ActivityZxingCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull PreviewView previewView, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has default layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind receives the RelativeLayout root itself; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent view ends the search. If ivLeft is missing, id holds R.id.ivLeft at the
    // break, and previewView and later views go unchecked.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a LinearLayout root here would
      // throw ClassCastException.
      return new ActivityZxingCaptureBinding((RelativeLayout) rootView, ivFlashlight, ivLeft, ivRight,
          previewView, tvTitle, viewfinderView);
    }
    // getResourceName maps the id left by the break to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
