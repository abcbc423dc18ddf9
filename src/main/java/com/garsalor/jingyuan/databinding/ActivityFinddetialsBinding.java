/*
 * Inflates or wraps the activity_finddetials layout and hands its views to callers as typed final
 * fields, so screens skip repeated findViewById calls. Both inflate overloads end in bind, which
 * finds each required child by id, wraps the included title in a TitleLayoutBinding, and only then
 * calls the private constructor, so every view stored in a returned instance was found. A missing
 * view stops bind with a NullPointerException that names it, and the layout's root must be a
 * LinearLayout.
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

public final class ActivityFinddetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TitleLayoutBinding titleFindDetials;

  @NonNull
  public final TextView tvGatteryNum;

  @NonNull
  public final TextView tvGoDrive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSharingTime;

  @NonNull
  public final TextView tvToPay;

  /**
   * Private so that bind is the only way to build an instance; it stores the already checked views
   * as given.
   */
  private ActivityFinddetialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TitleLayoutBinding titleFindDetials, @NonNull TextView tvGatteryNum,
      @NonNull TextView tvGoDrive, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSharingTime, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.titleFindDetials = titleFindDetials;
    this.tvGatteryNum = tvGatteryNum;
    this.tvGoDrive = tvGoDrive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSharingTime = tvSharingTime;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityFinddetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a standalone screen: with no parent the root gets no container layout params and
    // stays detached, as setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinddetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false keeps it detached;
    // attaching is done below so that bind gets the layout's own root and not the parent, which
    // inflating with true would return.
    View root = inflater.inflate(R.layout.activity_finddetials, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinddetialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      // Example: if ivImage and the title are found but tvGatteryNum is not, id holds
      // R.id.tvGatteryNum when the block is left, and the later views are never looked up.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.titleFindDetials;
      View titleFindDetials = ViewBindings.findChildViewById(rootView, id);
      if (titleFindDetials == null) {
        break missingId;
      }
      // The title is found as a plain View and handed to TitleLayoutBinding.bind, so callers reach
      // its contents through that nested binding.
      TitleLayoutBinding binding_titleFindDetials = TitleLayoutBinding.bind(titleFindDetials);

      id = R.id.tvGatteryNum;
      TextView tvGatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGatteryNum == null) {
        break missingId;
      }

      id = R.id.tvGoDrive;
      TextView tvGoDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDrive == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSharingTime;
      TextView tvSharingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingTime == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityFinddetialsBinding((LinearLayout) rootView, ivImage, binding_titleFindDetials,
          tvGatteryNum, tvGoDrive, tvName, tvPrice, tvSharingTime, tvToPay);
    }
    // Reached only through a break, so id is the missing view's id and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
