/*
 * Binds the spinner_claim_popup_item tree to typed fields: an ImageView, a TextView and the
 * LinearLayout root itself. Both inflate overloads end in bind, which checks the two children in
 * order and throws naming the first one missing.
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

public final class SpinnerClaimPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpinnerClaiDui;

  /**
   * Same object as the root view, exposed under its own name; bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout llClaimPopup;

  @NonNull
  public final TextView tvSpinnerClaiName;

  private SpinnerClaimPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpinnerClaiDui, @NonNull LinearLayout llClaimPopup,
      @NonNull TextView tvSpinnerClaiName) {
    this.rootView = rootView;
    this.ivSpinnerClaiDui = ivSpinnerClaiDui;
    this.llClaimPopup = llClaimPopup;
    this.tvSpinnerClaiName = tvSpinnerClaiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerClaimPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerClaimPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_claim_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerClaimPopupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivSpinnerClaiDui;
      ImageView ivSpinnerClaiDui = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerClaiDui == null) {
        break missingId;
      }

      // No lookup here: the root is reused and its id is never checked, so a wrong root type shows
      // up as ClassCastException, not the missing-view exception.
      LinearLayout llClaimPopup = (LinearLayout) rootView;

      // Only reached once ivSpinnerClaiDui exists; if this lookup fails, id now holds
      // tvSpinnerClaiName, so the message names this view rather than the image.
      id = R.id.tvSpinnerClaiName;
      TextView tvSpinnerClaiName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerClaiName == null) {
        break missingId;
      }

      return new SpinnerClaimPopupItemBinding((LinearLayout) rootView, ivSpinnerClaiDui,
          llClaimPopup, tvSpinnerClaiName);
    }
    // getResourceName gives the full package:type/entry form, so a missing text view produces a
    // message ending in id/tvSpinnerClaiName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
