/*
 * Binds the views of the dialog_apn_set layout, three EditText fields and two TextViews, to typed
 * fields. inflate builds the layout and calls bind, which looks up each child by id in order and
 * throws at the first one missing, so any binding it returns has all five set.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class DialogApnSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtApn;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private DialogApnSetBinding(@NonNull LinearLayout rootView, @NonNull EditText edtApn,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edtApn = edtApn;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static DialogApnSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is passed to
   * parent.addView.
   */
  @NonNull
  public static DialogApnSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives this layout's root rather than parent;
    // attaching, if asked, happens by hand below.
    View root = inflater.inflate(R.layout.dialog_apn_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view in the order edtApn, edtPassword, edtUsername,
   * tvCancel, tvCommit; if edtPassword and tvCommit are both absent, only edtPassword is reported.
   */
  @NonNull
  public static DialogApnSetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.edtApn;
      EditText edtApn = ViewBindings.findChildViewById(rootView, id);
      if (edtApn == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogApnSetBinding((LinearLayout) rootView, edtApn, edtPassword, edtUsername,
          tvCancel, tvCommit);
    }
    // id still names the lookup that failed, so the message shows that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
