/*
 * View binding for the activity_bindemail layout. inflate builds the view tree and hands it to
 * bind, which looks up each of the sixteen required children by id and stores them in final
 * fields. Callers use inflate(inflater) for a root with no parent, or the three-argument form to
 * pass a parent and optionally attach to it. Instances come only from bind, so every field is
 * non-null once an object exists, and a missing child makes bind throw a NullPointerException
 * naming that id's resource.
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

/**
 * Binding for activity_bindemail, with a nested binding for the included title layout.
 */
public final class ActivityBindemailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * layout with any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are public and final: callers read the views directly but cannot replace them.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llChooseEmail;

  @NonNull
  public final LinearLayout llCodeOk;

  @NonNull
  public final LinearLayout llCodeUnavaible;

  @NonNull
  public final LinearLayout llEmailOk;

  @NonNull
  public final LinearLayout llEmailUnavaible;

  @NonNull
  public final LinearLayout llEnterCode;

  @NonNull
  public final LinearLayout llSendCode;

  /**
   * A nested binding rather than a view, so the included title layout's children are reached
   * through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleBindemail;

  @NonNull
  public final TextView tvGoogleOk;

  @NonNull
  public final TextView tvGoogleUseOther;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSendCode1;

  @NonNull
  public final TextView tvSetEmailOk;

  @NonNull
  public final TextView tvUsedGoogleEmail;

  private ActivityBindemailBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull LinearLayout llChooseEmail,
      @NonNull LinearLayout llCodeOk, @NonNull LinearLayout llCodeUnavaible,
      @NonNull LinearLayout llEmailOk, @NonNull LinearLayout llEmailUnavaible,
      @NonNull LinearLayout llEnterCode, @NonNull LinearLayout llSendCode,
      @NonNull TitleLayoutBinding titleBindemail, @NonNull TextView tvGoogleOk,
      @NonNull TextView tvGoogleUseOther, @NonNull TextView tvResendCode,
      @NonNull TextView tvSendCode1, @NonNull TextView tvSetEmailOk,
      @NonNull TextView tvUsedGoogleEmail) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.llChooseEmail = llChooseEmail;
    this.llCodeOk = llCodeOk;
    this.llCodeUnavaible = llCodeUnavaible;
    this.llEmailOk = llEmailOk;
    this.llEmailUnavaible = llEmailUnavaible;
    this.llEnterCode = llEnterCode;
    this.llSendCode = llSendCode;
    this.titleBindemail = titleBindemail;
    this.tvGoogleOk = tvGoogleOk;
    this.tvGoogleUseOther = tvGoogleUseOther;
    this.tvResendCode = tvResendCode;
    this.tvSendCode1 = tvSendCode1;
    this.tvSetEmailOk = tvSetEmailOk;
    this.tvUsedGoogleEmail = tvUsedGoogleEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityBindemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the returned View is the layout root
    // itself, which bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bindemail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. With attachToParent true and a null parent, this throws
      // a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the view was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindemailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Labeled block: each failed lookup breaks out here, skips the constructor call and falls
    // through to the throw below.
    missingId: {
      id = R.id.etCode;
      // findChildViewById searches below rootView, so an id carried only by the root itself is not
      // found.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llChooseEmail;
      LinearLayout llChooseEmail = ViewBindings.findChildViewById(rootView, id);
      if (llChooseEmail == null) {
        break missingId;
      }

      id = R.id.llCodeOk;
      LinearLayout llCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (llCodeOk == null) {
        break missingId;
      }

      id = R.id.llCodeUnavaible;
      LinearLayout llCodeUnavaible = ViewBindings.findChildViewById(rootView, id);
      if (llCodeUnavaible == null) {
        break missingId;
      }

      id = R.id.llEmailOk;
      LinearLayout llEmailOk = ViewBindings.findChildViewById(rootView, id);
      if (llEmailOk == null) {
        break missingId;
      }

      id = R.id.llEmailUnavaible;
      LinearLayout llEmailUnavaible = ViewBindings.findChildViewById(rootView, id);
      if (llEmailUnavaible == null) {
        break missingId;
      }

      id = R.id.llEnterCode;
      LinearLayout llEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (llEnterCode == null) {
        break missingId;
      }

      id = R.id.llSendCode;
      LinearLayout llSendCode = ViewBindings.findChildViewById(rootView, id);
      if (llSendCode == null) {
        break missingId;
      }

      id = R.id.titleBindemail;
      // Looked up as a plain View, because only its id is known here. The nested binding wraps it
      // on the next step.
      View titleBindemail = ViewBindings.findChildViewById(rootView, id);
      if (titleBindemail == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it already exists if a later id is missing and bind
      // throws. In that case it is simply dropped.
      TitleLayoutBinding binding_titleBindemail = TitleLayoutBinding.bind(titleBindemail);

      id = R.id.tvGoogleOk;
      TextView tvGoogleOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleOk == null) {
        break missingId;
      }

      id = R.id.tvGoogleUseOther;
      TextView tvGoogleUseOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleUseOther == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode1;
      TextView tvSendCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode1 == null) {
        break missingId;
      }

      id = R.id.tvSetEmailOk;
      TextView tvSetEmailOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEmailOk == null) {
        break missingId;
      }

      id = R.id.tvUsedGoogleEmail;
      TextView tvUsedGoogleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedGoogleEmail == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type
      // still compiles but wires fields to the wrong views.
      return new ActivityBindemailBinding((LinearLayout) rootView, etCode, etEmail, llChooseEmail,
          llCodeOk, llCodeUnavaible, llEmailOk, llEmailUnavaible, llEnterCode, llSendCode,
          binding_titleBindemail, tvGoogleOk, tvGoogleUseOther, tvResendCode, tvSendCode1,
          tvSetEmailOk, tvUsedGoogleEmail);
    }
    // Example: if llEmailOk is absent, the five lookups before it pass, id still holds
    // R.id.llEmailOk, and getResourceName gives the package name followed by ":id/llEmailOk".
    String missingId = rootView.getResources().getResourceName(id);
    // Ids are checked in the order above, so only the first missing one is reported. Later ones
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
