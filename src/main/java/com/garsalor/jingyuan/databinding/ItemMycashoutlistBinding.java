/*
 * Binds the item_mycashoutlist layout, whose LinearLayout root is itself exposed as llMyCashOut,
 * together with four text views inside it. inflate turns the layout into views and bind resolves
 * the children; bind returns only when every required text view exists, and otherwise throws
 * naming the missing id.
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

public final class ItemMycashoutlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyCashOut;

  @NonNull
  public final TextView statename;

  @NonNull
  public final TextView tvMycashoutPriceNum;

  @NonNull
  public final TextView tvMycashoutState;

  @NonNull
  public final TextView tvMycashoutTime;

  private ItemMycashoutlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyCashOut, @NonNull TextView statename,
      @NonNull TextView tvMycashoutPriceNum, @NonNull TextView tvMycashoutState,
      @NonNull TextView tvMycashoutTime) {
    this.rootView = rootView;
    this.llMyCashOut = llMyCashOut;
    this.statename = statename;
    this.tvMycashoutPriceNum = tvMycashoutPriceNum;
    this.tvMycashoutState = tvMycashoutState;
    this.tvMycashoutTime = tvMycashoutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycashoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycashoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mycashoutlist, parent, false);
    // attachToParent without a parent fails here with a NullPointerException; adding the root
    // after inflation keeps the root, not the parent, as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycashoutlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The root view is llMyCashOut itself, so it needs no lookup and no null check, and the
      // field and rootView refer to the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before any child id is checked.
      LinearLayout llMyCashOut = (LinearLayout) rootView;

      id = R.id.statename;
      TextView statename = ViewBindings.findChildViewById(rootView, id);
      if (statename == null) {
        break missingId;
      }

      id = R.id.tvMycashoutPriceNum;
      TextView tvMycashoutPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMycashoutPriceNum == null) {
        break missingId;
      }

      id = R.id.tvMycashoutState;
      TextView tvMycashoutState = ViewBindings.findChildViewById(rootView, id);
      if (tvMycashoutState == null) {
        break missingId;
      }

      id = R.id.tvMycashoutTime;
      TextView tvMycashoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMycashoutTime == null) {
        break missingId;
      }

      return new ItemMycashoutlistBinding((LinearLayout) rootView, llMyCashOut, statename,
          tvMycashoutPriceNum, tvMycashoutState, tvMycashoutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
