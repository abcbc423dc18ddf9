/*
 * Binds the item_mydriveresolution layout, which is a single TextView serving as both the root and
 * tvResultionName. bind checks for null and casts; with no child lookup, it never reports a
 * missing id the way the other bindings do.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsalor.jingyuan.R;

public final class ItemMydriveresolutionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvResultionName;

  private ItemMydriveresolutionBinding(@NonNull TextView rootView,
      @NonNull TextView tvResultionName) {
    this.rootView = rootView;
    this.tvResultionName = tvResultionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMydriveresolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMydriveresolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mydriveresolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMydriveresolutionBinding bind(@NonNull View rootView) {
    // With no children to search, null input is the only failure apart from a view that is not a
    // TextView, which makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvResultionName = (TextView) rootView;

    // Both arguments are the same view, so getRoot() and tvResultionName return one object.
    return new ItemMydriveresolutionBinding((TextView) rootView, tvResultionName);
  }
}
