/*
 * Binds the spinner_claim_choose_type tree, a LinearLayout root with two RecyclerViews, to typed
 * fields. Both inflate overloads end in bind, which resolves both lists in a fixed order before
 * building the binding.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class SpinnerClaimChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupRecycletview;

  /**
   * Second list, found in bind only after the first succeeds; both must exist for an instance to
   * be created.
   */
  @NonNull
  public final RecyclerView popupRecycletview2;

  private SpinnerClaimChooseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popupRecycletview, @NonNull RecyclerView popupRecycletview2) {
    this.rootView = rootView;
    this.popupRecycletview = popupRecycletview;
    this.popupRecycletview2 = popupRecycletview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerClaimChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerClaimChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps parent's layout
    // parameters while leaving attachment to the caller's flag; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_claim_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerClaimChooseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.popup_recycletview;
      RecyclerView popupRecycletview = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycletview == null) {
        break missingId;
      }

      // Reached only when popup_recycletview was found; reassigning id here means a miss reports
      // popup_recycletview2, e.g. a layout lacking just the second list yields a message ending in
      // id/popup_recycletview2.
      id = R.id.popup_recycletview2;
      RecyclerView popupRecycletview2 = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycletview2 == null) {
        break missingId;
      }

      return new SpinnerClaimChooseTypeBinding((LinearLayout) rootView, popupRecycletview,
          popupRecycletview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
