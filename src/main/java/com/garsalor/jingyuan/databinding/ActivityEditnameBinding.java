/*
 * Wraps the activity_editname layout: two edit texts and three text views under a LinearLayout
 * root. Callers either inflate, which creates the tree and then binds it, or bind an existing root
 * directly. bind resolves the five views in field order and constructs the binding once all are
 * present. If any is missing, it throws with the name of the first missing ID.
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

public final class ActivityEditnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvSave;

  private ActivityEditnameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etSignature, @NonNull TextView tvCancel, @NonNull TextView tvNameTag,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSignature = etSignature;
    this.tvCancel = tvCancel;
    this.tvNameTag = tvNameTag;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater uses the parent only for layout parameters. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditnameBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that could not be found, for
    // instance R.id.etSignature if only that one is absent.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSignature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNameTag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The root must be a LinearLayout or
      // this cast throws.
      return new ActivityEditnameBinding((LinearLayout) rootView, etName, etSignature, tvCancel,
          tvNameTag, tvSave);
    }
    // getResourceName converts the integer ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
