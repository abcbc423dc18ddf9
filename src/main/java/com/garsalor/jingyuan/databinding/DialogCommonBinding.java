/*
 * Binds the dialog_common layout by pulling five TextViews and the llTwo LinearLayout out of a
 * LinearLayout root by id. inflate creates the tree and defers to bind. bind checks every id
 * before calling the private constructor, so an instance either has all six views non-null or is
 * never created. The fields are final and set once, and getRoot returns the same root that bind
 * was given.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOneYes;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnOneYes, @NonNull TextView btnYes, @NonNull LinearLayout llTwo,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOneYes = btnOneYes;
    this.btnYes = btnYes;
    this.llTwo = llTwo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself if the view is to be shown inline.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned View is the layout root itself. The optional
    // addView below then attaches it, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    // Lookups run in field order: btnNo, btnOneYes, btnYes, llTwo, tvMessage, tvTitle. The first
    // null ends the block, so when several views are missing only the earliest one is reported.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnOneYes;
      TextView btnOneYes = ViewBindings.findChildViewById(rootView, id);
      if (btnOneYes == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.llTwo;
      // llTwo is typed as LinearLayout, so a view with this id of another type fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, btnNo, btnOneYes, btnYes, llTwo,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btnYes absent, btnNo and btnOneYes are found, the break leaves id at
    // R.id.btnYes, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
