/*
 * Binds the spiner_window_layout tree, a LinearLayout root holding a ListView, to typed fields.
 * Both inflate overloads end in bind, which resolves the list once so callers skip repeated view
 * lookups.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class SpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dcListview;

  private SpinerWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dcListview) {
    this.rootView = rootView;
    this.dcListview = dcListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the new view detached while still using parent's layout
   * parameters; the explicit addView then attaches it only on request, which needs a non-null
   * parent.
   */
  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spiner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerWindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dc_listview;
      ListView dcListview = ViewBindings.findChildViewById(rootView, id);
      if (dcListview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root being bound is not a LinearLayout, for
      // example when bind is called on some other view.
      return new SpinerWindowLayoutBinding((LinearLayout) rootView, dcListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
