/*
 * Binds the item_mysteeringwheel layout, a RelativeLayout root that is also exposed as rlAll,
 * holding two image views and three text views. bind looks each child up in order and throws on
 * the first one missing, while the root needs no lookup. Instances come only from bind, reached
 * through either inflate overload.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ItemMysteeringwheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnbind;

  private ItemMysteeringwheelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlAll, @NonNull TextView tvMark,
      @NonNull TextView tvName, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivEdit = ivEdit;
    this.rlAll = rlAll;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMysteeringwheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMysteeringwheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that root is the item itself; when attachToParent is true the
    // next step adds it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mysteeringwheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMysteeringwheelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // rlAll is the root itself, so it is cast rather than searched and cannot be missing; the
      // cast throws ClassCastException if the root is not a RelativeLayout. Its place between the
      // lookups does not change which id is reported.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rlAll, so getRoot() and rlAll return the same
      // object.
      return new ItemMysteeringwheelBinding((RelativeLayout) rootView, ivCar, ivEdit, rlAll, tvMark,
          tvName, tvUnbind);
    }
    // Reached with id left at the first of ivCar, ivEdit, tvMark, tvName and tvUnbind whose lookup
    // failed; the ones after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
