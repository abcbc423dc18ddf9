/*
 * Maps the activity_advenactivate layout onto typed fields. inflate builds the tree and passes its
 * root to bind, which finds the title include and the tvGo TextView by id and hands both to the
 * private constructor. A missing id aborts with an exception rather than returning a partly filled
 * object.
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

public final class ActivityAdvenactivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding advenactivateTitle;

  @NonNull
  public final TextView tvGo;

  private ActivityAdvenactivateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding advenactivateTitle, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.advenactivateTitle = advenactivateTitle;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvenactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvenactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own. A requested attach with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_advenactivate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvenactivateBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // The title is checked first, so a tree missing both views reports advenactivateTitle.
    missingId: {
      id = R.id.advenactivateTitle;
      View advenactivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (advenactivateTitle == null) {
        break missingId;
      }
      TitleLayoutBinding binding_advenactivateTitle = TitleLayoutBinding.bind(advenactivateTitle);

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityAdvenactivateBinding((LinearLayout) rootView, binding_advenactivateTitle,
          tvGo);
    }
    // This is reached only from a break and names the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
