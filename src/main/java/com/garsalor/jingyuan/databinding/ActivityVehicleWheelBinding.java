/*
 * Binds the activity_vehicle_wheel layout's six required children to final fields on a
 * LinearLayout-rooted binding: two containers, a RecyclerView and three text views. Both inflate
 * overloads lead into bind, which looks up each child by id in a fixed order. It throws a
 * NullPointerException naming the first child it cannot find. No nested bindings are involved, so
 * every field is a direct view reference.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityVehicleWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llnocar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvScan2;

  @NonNull
  public final TextView tvor;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private ActivityVehicleWheelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llManual, @NonNull LinearLayout llnocar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBuyNow, @NonNull TextView tvScan2,
      @NonNull TextView tvor) {
    this.rootView = rootView;
    this.llManual = llManual;
    this.llnocar = llnocar;
    this.recyclerView = recyclerView;
    this.tvBuyNow = tvBuyNow;
    this.tvScan2 = tvScan2;
    this.tvor = tvor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root keeps default layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root rather than the parent,
    // and it is added by hand afterwards. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_vehicle_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first miss wins. If tvScan2 and tvor are both absent, id holds R.id.tvScan2 at the
    // break, and only tvScan2 is named in the message.
    missingId: {
      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.llnocar;
      LinearLayout llnocar = ViewBindings.findChildViewById(rootView, id);
      if (llnocar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvScan2;
      TextView tvScan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScan2 == null) {
        break missingId;
      }

      id = R.id.tvor;
      TextView tvor = ViewBindings.findChildViewById(rootView, id);
      if (tvor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityVehicleWheelBinding((LinearLayout) rootView, llManual, llnocar,
          recyclerView, tvBuyNow, tvScan2, tvor);
    }
    // getResourceName resolves the id left by the break into a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
