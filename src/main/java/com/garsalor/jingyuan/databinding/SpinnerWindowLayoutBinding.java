/*
 * Binds the spinner_window_layout tree, a LinearLayout root with one RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which looks the list up once and throws if it is
 * absent.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class SpinnerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id popup_recycletview anywhere below the root; non-null in every instance because
   * bind throws before construction otherwise.
   */
  @NonNull
  public final RecyclerView popupRecycletview;

  private SpinnerWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popupRecycletview) {
    this.rootView = rootView;
    this.popupRecycletview = popupRecycletview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new root, so it stays
    // false and addView attaches the view separately; parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.spinner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.popup_recycletview;
      RecyclerView popupRecycletview = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycletview == null) {
        break missingId;
      }

      return new SpinnerWindowLayoutBinding((LinearLayout) rootView, popupRecycletview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
