/*
 * Binds the dialog_custom_loading2 layout, exposing an AVLoadingIndicatorView and an ImageView
 * under a LinearLayout root. It checks the same av_loading and ivLoading ids as
 * DialogCustomLoadingBinding; only the layout resource that inflate uses differs between the two.
 * inflate always ends in bind, so both entry points fail the same way on a missing view.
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

public final class DialogCustomLoading2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final ImageView ivLoading;

  private DialogCustomLoading2Binding(@NonNull LinearLayout rootView,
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
  public static DialogCustomLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The optional addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoading2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    // av_loading is checked before ivLoading, so if both are absent the exception names
    // av_loading.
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

      // Casting the root limits bind to LinearLayout roots; any other type throws
      // ClassCastException.
      return new DialogCustomLoading2Binding((LinearLayout) rootView, avLoading, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree with av_loading but no ivLoading leaves id at R.id.ivLoading, and that
    // resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
