/*
 * Binds the spinner_seleter_icon tree, a LinearLayout root with one RecyclerView, to typed fields.
 * Both inflate overloads end in bind, which resolves the list once and throws when it is absent.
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

public final class SpinnerSeleterIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupIconRecycletview;

  private SpinnerSeleterIconBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popupIconRecycletview) {
    this.rootView = rootView;
    this.popupIconRecycletview = popupIconRecycletview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the view gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static SpinnerSeleterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSeleterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than parent, which is what bind expects; attachment happens through the addView below.
    View root = inflater.inflate(R.layout.spinner_seleter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSeleterIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.popup_icon_recycletview;
      RecyclerView popupIconRecycletview = ViewBindings.findChildViewById(rootView, id);
      if (popupIconRecycletview == null) {
        break missingId;
      }

      return new SpinnerSeleterIconBinding((LinearLayout) rootView, popupIconRecycletview);
    }
    // Reached only through the break above, with id still holding popup_icon_recycletview; the
    // name lookup turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
