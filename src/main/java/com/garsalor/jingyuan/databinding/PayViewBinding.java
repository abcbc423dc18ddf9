/*
 * Inflates pay_view and exposes its root, a card, a close image, an inner linear layout and two
 * text views. inflate hands the new root to bind, which searches for five children by id in field
 * order, takes rlAll from the root itself and builds the object through the private constructor.
 * If any search fails, bind throws with that view's resource name, so no instance has a null
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class PayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Same instance as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvMyBattery;

  @NonNull
  public final TextView tvPrice;

  private PayViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPay,
      @NonNull ImageView ivClose, @NonNull LinearLayout popLayout, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvMyBattery, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardPay = cardPay;
    this.ivClose = ivClose;
    this.popLayout = popLayout;
    this.rlAll = rlAll;
    this.tvMyBattery = tvMyBattery;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; a given parent
    // still determines the layout parameters, and attaching happens below when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardPay;
      // The assignment casts the found view to CardView, so an id used by a different view type
      // throws ClassCastException here instead of reaching the break.
      CardView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // Not a lookup, so id keeps pop_layout's value; the layout root must be a RelativeLayout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvMyBattery;
      TextView tvMyBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBattery == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new PayViewBinding((RelativeLayout) rootView, cardPay, ivClose, popLayout, rlAll,
          tvMyBattery, tvPrice);
    }
    // With ivClose absent, the search stops at the second id and this line resolves R.id.ivClose
    // to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
