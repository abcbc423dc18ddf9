/*
 * Wraps the LinearLayout root of R.layout.activity_onlookers_complete_share and exposes a back
 * image and two text views. Both inflate overloads lead to bind, which resolves ivBack, tvComplete
 * and tvNum in that order. bind returns the binding only when all three are found, and otherwise
 * throws with the first absent id.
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

public final class ActivityOnlookersCompleteShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNum;

  private ActivityOnlookersCompleteShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvComplete, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvComplete = tvComplete;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlookersCompleteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters, so the caller
    // is responsible for adding getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlookersCompleteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the addView below does it, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.activity_onlookers_complete_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlookersCompleteShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // here.
      return new ActivityOnlookersCompleteShareBinding((LinearLayout) rootView, ivBack, tvComplete,
          tvNum);
    }
    // id still holds the id whose lookup failed, since each is assigned right before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
