/*
 * Wraps the dialog_carnamemark layout and holds its two EditText and two TextView children in
 * public final fields beside the LinearLayout root. Both inflate overloads only create the view
 * tree and then pass it to bind, so every instance goes through the same id lookups. Callers read
 * the fields after inflate or bind returns. No view is looked up again later, so an instance stays
 * tied to the one tree it was built from.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class DialogCarnamemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContent2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private DialogCarnamemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etContent2, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etContent2 = etContent2;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarnamemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without any parent's layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarnamemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Attaching is done by hand below so
    // that the inflated root, not the parent, is what bind receives. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_carnamemark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarnamemarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id set.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etContent2;
      EditText etContent2 = ViewBindings.findChildViewById(rootView, id);
      if (etContent2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type fails with
      // ClassCastException instead of the missing-id message.
      return new DialogCarnamemarkBinding((LinearLayout) rootView, etContent, etContent2, tvCancel,
          tvCommit);
    }
    // Example: if etContent is found but etContent2 is not, id still holds R.id.etContent2, so the
    // message names that resource and not one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
