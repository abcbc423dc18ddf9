/*
 * Wraps the activity_distributeax3 layout so callers reach its views through typed fields. Both
 * inflate overloads build the layout and then call bind, and bind also accepts a view inflated
 * elsewhere. bind resolves each required view once and passes them all to the private constructor.
 * If any view is missing, binding stops with an exception naming that view's ID, so a returned
 * instance has every field set.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityDistributeax3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivass;

  @NonNull
  public final ImageView ivunass;

  @NonNull
  public final LinearLayout llAssigned;

  @NonNull
  public final LinearLayout llUnassigned;

  @NonNull
  public final LinearLayout llrcUnass;

  @NonNull
  public final LinearLayout llrcass;

  @NonNull
  public final RecyclerView rcAssigned;

  @NonNull
  public final RecyclerView rcUnassigned;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View; bind builds it from
   * the view found under title_disax3.
   */
  @NonNull
  public final TitleLayoutBinding titleDisax3;

  private ActivityDistributeax3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivass,
      @NonNull ImageView ivunass, @NonNull LinearLayout llAssigned,
      @NonNull LinearLayout llUnassigned, @NonNull LinearLayout llrcUnass,
      @NonNull LinearLayout llrcass, @NonNull RecyclerView rcAssigned,
      @NonNull RecyclerView rcUnassigned, @NonNull TitleLayoutBinding titleDisax3) {
    this.rootView = rootView;
    this.ivass = ivass;
    this.ivunass = ivunass;
    this.llAssigned = llAssigned;
    this.llUnassigned = llUnassigned;
    this.llrcUnass = llrcUnass;
    this.llrcass = llrcass;
    this.rcAssigned = rcAssigned;
    this.rcUnassigned = rcUnassigned;
    this.titleDisax3 = titleDisax3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributeax3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attaching off, so the root only takes layout parameters
   * from it. Attaching is then done by hand, so attachToParent true needs a non-null parent or
   * addView is called on null.
   */
  @NonNull
  public static ActivityDistributeax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distributeax3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributeax3Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. Lookups run in field order, so the first absent view is the one reported.
    int id;
    missingId: {
      id = R.id.ivass;
      // The generic result is cast at assignment, so a view with this ID but another class throws
      // ClassCastException here rather than taking the missing-ID path.
      ImageView ivass = ViewBindings.findChildViewById(rootView, id);
      if (ivass == null) {
        break missingId;
      }

      id = R.id.ivunass;
      ImageView ivunass = ViewBindings.findChildViewById(rootView, id);
      if (ivunass == null) {
        break missingId;
      }

      id = R.id.llAssigned;
      LinearLayout llAssigned = ViewBindings.findChildViewById(rootView, id);
      if (llAssigned == null) {
        break missingId;
      }

      id = R.id.llUnassigned;
      LinearLayout llUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (llUnassigned == null) {
        break missingId;
      }

      id = R.id.llrcUnass;
      LinearLayout llrcUnass = ViewBindings.findChildViewById(rootView, id);
      if (llrcUnass == null) {
        break missingId;
      }

      id = R.id.llrcass;
      LinearLayout llrcass = ViewBindings.findChildViewById(rootView, id);
      if (llrcass == null) {
        break missingId;
      }

      id = R.id.rcAssigned;
      RecyclerView rcAssigned = ViewBindings.findChildViewById(rootView, id);
      if (rcAssigned == null) {
        break missingId;
      }

      id = R.id.rcUnassigned;
      RecyclerView rcUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (rcUnassigned == null) {
        break missingId;
      }

      id = R.id.title_disax3;
      View titleDisax3 = ViewBindings.findChildViewById(rootView, id);
      if (titleDisax3 == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleDisax3 = TitleLayoutBinding.bind(titleDisax3);

      // The root itself is cast to LinearLayout, so a layout whose root is another type fails
      // here.
      return new ActivityDistributeax3Binding((LinearLayout) rootView, ivass, ivunass, llAssigned,
          llUnassigned, llrcUnass, llrcass, rcAssigned, rcUnassigned, binding_titleDisax3);
    }
    // Reached only by a break. getResourceName turns the failing ID into a name of the form
    // package:id/entry, for example ending in id/ivass when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
