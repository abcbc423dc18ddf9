/*
 * Binds the item_recordhistorylist layout, whose LinearLayout root is also exposed as
 * llrecordhistory and contains one text view. bind needs just one lookup, so tvHistoryContent is
 * the only missing view it can report.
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

public final class ItemRecordhistorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llrecordhistory;

  @NonNull
  public final TextView tvHistoryContent;

  private ItemRecordhistorylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llrecordhistory, @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.llrecordhistory = llrecordhistory;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordhistorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordhistorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the new item; attachToParent true with a null parent throws
    // NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.item_recordhistorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordhistorylistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The root doubles as llrecordhistory, so no lookup is made; a root that is not a
      // LinearLayout throws ClassCastException here before any id is checked.
      LinearLayout llrecordhistory = (LinearLayout) rootView;

      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      return new ItemRecordhistorylistBinding((LinearLayout) rootView, llrecordhistory,
          tvHistoryContent);
    }
    // Only tvHistoryContent can leave id set here, since it is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
