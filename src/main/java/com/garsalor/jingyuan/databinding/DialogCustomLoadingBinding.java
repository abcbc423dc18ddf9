/*
 * Binds the dialog_custom_loading layout and holds its av_loading indicator and ivLoading image
 * under a LinearLayout root. inflate creates the tree and hands it to bind, which succeeds only if
 * both ids resolve. DialogCustomLoading2Binding checks the same two ids, so each bind would accept
 * the tree of the other's layout.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogCustomLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final ImageView ivLoading;

  private DialogCustomLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root itself reaches bind. Attaching below calls addView on
    // parent, which therefore must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    // The indicator is looked up first and the image second; the first one missing decides which
    // id the message reports.
    missingId: {
      id = R.id.av_loading;
      AVLoadingIndicatorView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Both children are non-null here. Only the cast remains, and it throws ClassCastException
      // unless the root is a LinearLayout.
      return new DialogCustomLoadingBinding((LinearLayout) rootView, avLoading, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if av_loading is absent, the image is never looked up and the message names
    // R.id.av_loading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
