/*
 * Maps the activity_accountset layout onto typed fields. inflate builds the tree and passes its
 * root to bind, which finds the title include and two TextViews by id and hands them to the
 * private constructor. Any absent id aborts with an exception, so a returned object always has all
 * three fields set.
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

public final class ActivityAccountsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding titleAccountset;

  @NonNull
  public final TextView tvEmailAdress;

  @NonNull
  public final TextView tvPassChange;

  private ActivityAccountsetBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding titleAccountset, @NonNull TextView tvEmailAdress,
      @NonNull TextView tvPassChange) {
    this.rootView = rootView;
    this.titleAccountset = titleAccountset;
    this.tvEmailAdress = tvEmailAdress;
    this.tvPassChange = tvPassChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the layout root. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_accountset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // The order of checks decides the report: a layout lacking both tvEmailAdress and tvPassChange
    // gives a message naming tvEmailAdress.
    missingId: {
      id = R.id.title_accountset;
      View titleAccountset = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountset == null) {
        break missingId;
      }
      // The title binding is built right after its lookup, before the two TextViews are checked.
      TitleLayoutBinding binding_titleAccountset = TitleLayoutBinding.bind(titleAccountset);

      id = R.id.tvEmailAdress;
      TextView tvEmailAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAdress == null) {
        break missingId;
      }

      id = R.id.tvPassChange;
      TextView tvPassChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPassChange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityAccountsetBinding((LinearLayout) rootView, binding_titleAccountset,
          tvEmailAdress, tvPassChange);
    }
    // This is reached only by a break. For example, a missing title gives a message ending in
    // id/title_accountset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
