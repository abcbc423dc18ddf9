/*
 * Holds the three text views of the item_mybatteryrecordlist layout under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which looks up the three children in the
 * order number, time, title and builds the binding only if all are present.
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

public final class ItemMybatteryrecordlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvbrecordnum;

  @NonNull
  public final TextView tvbrecordtime;

  @NonNull
  public final TextView tvbrecordtitle;

  private ItemMybatteryrecordlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvbrecordnum, @NonNull TextView tvbrecordtime,
      @NonNull TextView tvbrecordtitle) {
    this.rootView = rootView;
    this.tvbrecordnum = tvbrecordnum;
    this.tvbrecordtime = tvbrecordtime;
    this.tvbrecordtitle = tvbrecordtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybatteryrecordlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybatteryrecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is always the new item root, not the
    // parent; attaching is done by the next step when asked.
    View root = inflater.inflate(R.layout.item_mybatteryrecordlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybatteryrecordlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvbrecordnum;
      TextView tvbrecordnum = ViewBindings.findChildViewById(rootView, id);
      if (tvbrecordnum == null) {
        break missingId;
      }

      id = R.id.tvbrecordtime;
      TextView tvbrecordtime = ViewBindings.findChildViewById(rootView, id);
      if (tvbrecordtime == null) {
        break missingId;
      }

      id = R.id.tvbrecordtitle;
      TextView tvbrecordtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbrecordtitle == null) {
        break missingId;
      }

      return new ItemMybatteryrecordlistBinding((LinearLayout) rootView, tvbrecordnum,
          tvbrecordtime, tvbrecordtitle);
    }
    // Only reached after a break, with id holding the first of the three ids whose lookup returned
    // null; for example, if only tvbrecordtime is absent, id is R.id.tvbrecordtime and
    // tvbrecordtitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
