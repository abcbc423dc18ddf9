/*
 * Inflates popup_share_view and keeps its root plus four image views, an inner linear layout and a
 * text view, with rlAll being the root itself. Each inflate path ends in bind, which runs six id
 * searches in field order, reuses the root for rlAll and calls the private constructor only when
 * every search returned a view. The first failed search ends in an exception carrying that view's
 * resource name.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class PopupShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Same object that getRoot returns, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvCanel;

  private PopupShareViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivIns, @NonNull ImageView ivLink, @NonNull ImageView ivTwitter,
      @NonNull LinearLayout popLayout, @NonNull RelativeLayout rlAll, @NonNull TextView tvCanel) {
    this.rootView = rootView;
    this.ivFacebook = ivFacebook;
    this.ivIns = ivIns;
    this.ivLink = ivLink;
    this.ivTwitter = ivTwitter;
    this.popLayout = popLayout;
    this.rlAll = rlAll;
    this.tvCanel = tvCanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root rather than the parent, which is
    // what bind must receive; a supplied parent still provides layout parameters.
    View root = inflater.inflate(R.layout.popup_share_view, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivFacebook;
      // The result is cast to ImageView at this assignment, so a view of another type under this
      // id throws ClassCastException rather than counting as missing.
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivIns;
      ImageView ivIns = ViewBindings.findChildViewById(rootView, id);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // No search here, so id still names pop_layout; only a root that is not a RelativeLayout
      // fails at this cast.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvCanel;
      TextView tvCanel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanel == null) {
        break missingId;
      }

      return new PopupShareViewBinding((RelativeLayout) rootView, ivFacebook, ivIns, ivLink,
          ivTwitter, popLayout, rlAll, tvCanel);
    }
    // If ivFacebook and ivIns are found but ivLink is absent, the third check breaks out and the
    // message names ivLink; ivTwitter is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
