/*
 * Binds the dialog_custom_loading_bluetooth layout: the same av_loading indicator and ivLoading
 * image as the other loading bindings, plus the tv_blue_loading_text TextView, all under a
 * LinearLayout root. inflate creates the tree and leaves the lookups to bind. bind either returns
 * an instance with all three views set or throws naming the first one it could not find. The
 * fields are final, so an instance never switches to another view tree.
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

import com.garsalor.jingyuan.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogCustomLoadingBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvBlueLoadingText;

  private DialogCustomLoadingBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull ImageView ivLoading,
      @NonNull TextView tvBlueLoadingText) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivLoading = ivLoading;
    this.tvBlueLoadingText = tvBlueLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoadingBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root that container's layout parameters without attaching it.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_loading_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoadingBluetoothBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    // Order is av_loading, ivLoading, then tv_blue_loading_text. The text view is checked last, so
    // it is reported only when both earlier views exist.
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

      id = R.id.tv_blue_loading_text;
      // tvBlueLoadingText must be a TextView or a subclass; another view class with this id throws
      // ClassCastException at this assignment.
      TextView tvBlueLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueLoadingText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The LinearLayout cast is the final check
      // before construction.
      return new DialogCustomLoadingBluetoothBinding((LinearLayout) rootView, avLoading, ivLoading,
          tvBlueLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree with the indicator and image but no tv_blue_loading_text breaks with id set
    // to R.id.tv_blue_loading_text, and the message carries that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
