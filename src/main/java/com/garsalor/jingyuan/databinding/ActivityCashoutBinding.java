/*
 * View binding for activity_cashout. inflate builds the view tree, and bind resolves an EditText,
 * three TextViews and the included title layout, throwing a NullPointerException on the first
 * missing id. bind is the only path to the private constructor, so each field is set once and is
 * non-null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * Binding for activity_cashout, with a nested binding for the included title layout.
 */
public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  /**
   * Bound through TitleLayoutBinding instead of being kept as a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleCashout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWxName;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private ActivityCashoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull TitleLayoutBinding titleCashout, @NonNull TextView tvNum, @NonNull TextView tvOk,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.titleCashout = titleCashout;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back. Attaching, if asked for, is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing id throws with the view already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in the order etPrice, titleCashout, tvNum, tvOk, tvWxName, and the first null
    // breaks out here with its id kept.
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.titleCashout;
      View titleCashout = ViewBindings.findChildViewById(rootView, id);
      if (titleCashout == null) {
        break missingId;
      }
      // Created before the last three lookups, so it is dropped if one of them fails.
      TitleLayoutBinding binding_titleCashout = TitleLayoutBinding.bind(titleCashout);

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvWxName;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if the layout root is any
      // other type.
      return new ActivityCashoutBinding((LinearLayout) rootView, etPrice, binding_titleCashout,
          tvNum, tvOk, tvWxName);
    }
    // Example: if tvOk is missing, etPrice, the title and tvNum are found first, id is R.id.tvOk,
    // and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
