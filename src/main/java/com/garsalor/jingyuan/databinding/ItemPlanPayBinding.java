/*
 * Binds the item_plan_pay layout, giving fields for a cost text view, a time text view and an
 * inner LinearLayout under a LinearLayout root. inflate builds and optionally attaches the tree,
 * then bind looks up the three ids in order and constructs the binding only when all exist.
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

public final class ItemPlanPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPayTypeFixedCost;

  @NonNull
  public final TextView itemPayTypeFixedTime;

  @NonNull
  public final LinearLayout llItemPayTypeFixed;

  private ItemPlanPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPayTypeFixedCost, @NonNull TextView itemPayTypeFixedTime,
      @NonNull LinearLayout llItemPayTypeFixed) {
    this.rootView = rootView;
    this.itemPayTypeFixedCost = itemPayTypeFixedCost;
    this.itemPayTypeFixedTime = itemPayTypeFixedTime;
    this.llItemPayTypeFixed = llItemPayTypeFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params from the root's XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root; attaching, when asked, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPayBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_pay_type_fixed_cost;
      TextView itemPayTypeFixedCost = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeFixedCost == null) {
        break missingId;
      }

      id = R.id.item_pay_type_fixed_time;
      TextView itemPayTypeFixedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeFixedTime == null) {
        break missingId;
      }

      // The inner LinearLayout is searched as a descendant like the text views; it is not the
      // root, so a failed lookup breaks out like any other.
      id = R.id.ll_item_pay_type_fixed;
      LinearLayout llItemPayTypeFixed = ViewBindings.findChildViewById(rootView, id);
      if (llItemPayTypeFixed == null) {
        break missingId;
      }

      return new ItemPlanPayBinding((LinearLayout) rootView, itemPayTypeFixedCost,
          itemPayTypeFixedTime, llItemPayTypeFixed);
    }
    // For example, if both text views are found but ll_item_pay_type_fixed is not, id is
    // R.id.ll_item_pay_type_fixed and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
