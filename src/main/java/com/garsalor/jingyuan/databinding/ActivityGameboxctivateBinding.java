/*
 * Inflates or wraps the activity_gameboxctivate layout and exposes its two required views, an
 * included title and tvGo, as final fields. Both inflate overloads end in bind, which looks up the
 * title first and then tvGo, and builds an instance only when both are found, with the title
 * wrapped in a TitleLayoutBinding. A missing view ends bind with a NullPointerException naming it.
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

public final class ActivityGameboxctivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding gameboxactivateTitle;

  @NonNull
  public final TextView tvGo;

  /**
   * Private so that bind is the only way to build an instance.
   */
  private ActivityGameboxctivateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding gameboxactivateTitle, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.gameboxactivateTitle = gameboxactivateTitle;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameboxctivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent, as setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameboxctivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps root as the layout's own LinearLayout,
    // attached below only on request.
    View root = inflater.inflate(R.layout.activity_gameboxctivate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameboxctivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gameboxactivateTitle;
      View gameboxactivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameboxactivateTitle == null) {
        break missingId;
      }
      // Nested binding over the included title, so its contents are reached through
      // gameboxactivateTitle.
      TitleLayoutBinding binding_gameboxactivateTitle = TitleLayoutBinding.bind(gameboxactivateTitle);

      id = R.id.tvGo;
      // Example: when the title exists but tvGo does not, id now holds R.id.tvGo, so the message
      // names tvGo.
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGameboxctivateBinding((LinearLayout) rootView, binding_gameboxactivateTitle,
          tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
