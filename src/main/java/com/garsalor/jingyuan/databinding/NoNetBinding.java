/*
 * Inflates no_net and holds typed references to its root, one image view and two text views.
 * inflate leads to bind, which looks up each child by id, reuses the cast root as the noNet field
 * and builds the object through the private constructor, throwing if any child is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class NoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic1;

  /**
   * Refers to the same view as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout noNet;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint21;

  private NoNetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic1,
      @NonNull RelativeLayout noNet, @NonNull TextView tvHint1, @NonNull TextView tvHint21) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.noNet = noNet;
    this.tvHint1 = tvHint1;
    this.tvHint21 = tvHint21;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the return value the inflated root rather than the parent; a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.no_net, parent, false);
    // addView on a null parent fails, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivPic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      // Cannot be missing, so id is left at ivPic1's value; only a root that is not a
      // RelativeLayout fails here, with ClassCastException.
      RelativeLayout noNet = (RelativeLayout) rootView;

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint21;
      TextView tvHint21 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint21 == null) {
        break missingId;
      }

      return new NoNetBinding((RelativeLayout) rootView, ivPic1, noNet, tvHint1, tvHint21);
    }
    // Lookups run in field order, so when both hint views are absent the message names tvHint1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
