/*
 * Inflates or binds the dialog_common_block layout and exposes its dialog_top_ll LinearLayout and
 * its message and title TextViews as fields. getRoot returns the LinearLayout root. inflate only
 * creates views and leaves all lookups to bind, so both entry points end in the same checks and
 * the same exception on a missing id.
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

public final class DialogCommonBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTopLl;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCommonBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTopLl, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogTopLl = dialogTopLl;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    // Checked in order: dialog_top_ll, then message, then title. The id left in place by the first
    // failed lookup is the one the exception names.
    missingId: {
      id = R.id.dialog_top_ll;
      LinearLayout dialogTopLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLl == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCommonBlockBinding((LinearLayout) rootView, dialogTopLl, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if title alone is missing, the first two lookups succeed, id stays R.id.title, and
    // the thrown message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
