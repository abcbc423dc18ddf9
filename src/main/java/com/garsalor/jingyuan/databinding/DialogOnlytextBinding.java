/*
 * Wraps the dialog_onlytext layout in a ViewBinding; its one required child is tvContent, and
 * inflate builds the tree while bind either returns the binding or throws naming the missing id.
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

/**
 * Binding for dialog_onlytext, a dialog that shows a single text.
 */
public final class DialogOnlytextBinding implements ViewBinding {
  /**
   * This is the layout root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DialogOnlytextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlytextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static DialogOnlytextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_onlytext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlytextBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvContent has been found, so the cast of the root is the only step left that can fail.
      return new DialogOnlytextBinding((LinearLayout) rootView, tvContent);
    }
    // This is reached only when tvContent is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
