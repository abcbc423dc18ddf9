/*
 * Binds the item_myprofitlist layout: a LinearLayout root and three text views for price, time and
 * title. inflate builds the tree from the layout resource, optionally adds it to a parent and
 * returns bind's result; bind finds the three children in a fixed order and stops at the first
 * missing one.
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

public final class ItemMyprofitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvmyprofitPrice;

  @NonNull
  public final TextView tvmyprofitTime;

  @NonNull
  public final TextView tvmyprofitTitle;

  private ItemMyprofitlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvmyprofitPrice, @NonNull TextView tvmyprofitTime,
      @NonNull TextView tvmyprofitTitle) {
    this.rootView = rootView;
    this.tvmyprofitPrice = tvmyprofitPrice;
    this.tvmyprofitTime = tvmyprofitTime;
    this.tvmyprofitTitle = tvmyprofitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyprofitlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyprofitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while attaching below keeps the inflated root as the returned view;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_myprofitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyprofitlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvmyprofitPrice;
      TextView tvmyprofitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvmyprofitPrice == null) {
        break missingId;
      }

      id = R.id.tvmyprofitTime;
      TextView tvmyprofitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvmyprofitTime == null) {
        break missingId;
      }

      id = R.id.tvmyprofitTitle;
      TextView tvmyprofitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvmyprofitTitle == null) {
        break missingId;
      }

      // All three views were found; the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemMyprofitlistBinding((LinearLayout) rootView, tvmyprofitPrice, tvmyprofitTime,
          tvmyprofitTitle);
    }
    // Example: if tvmyprofitPrice is present and tvmyprofitTime is absent, id equals
    // R.id.tvmyprofitTime here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
