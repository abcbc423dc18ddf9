/*
 * Holds typed references to the views of the activity_emailaddress layout, so callers reach its
 * edit texts, linear layouts, text views and title without repeated id lookups. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an existing root view to bind directly. bind looks up every required id in a fixed order and
 * wraps the included title view in a TitleLayoutBinding. It calls the private constructor only
 * when all lookups succeed, so an instance never exists with a view missing. The root must be a
 * LinearLayout, because bind casts it and getRoot returns it with that type.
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

public final class ActivityEmailaddressBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot(); it is the same object that was passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, and bind never passes
   * null for any of them, so callers may use each field without a null check.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNewEmail;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Paired fields such as llCodeOk and llCodeUnavaible are separate views under distinct ids;
   * nothing in this class links them or changes their visibility.
   */
  @NonNull
  public final LinearLayout llCodeOk;

  @NonNull
  public final LinearLayout llCodeUnavaible;

  @NonNull
  public final LinearLayout llEditEmail;

  @NonNull
  public final LinearLayout llEmailOk;

  @NonNull
  public final LinearLayout llEmailUnavaible;

  @NonNull
  public final LinearLayout llEnterCode;

  @NonNull
  public final LinearLayout llNewEmailOk;

  @NonNull
  public final LinearLayout llNewEmailUnavaible;

  @NonNull
  public final LinearLayout llSendCode;

  @NonNull
  public final LinearLayout llSetNewEmail;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCodeOk;

  @NonNull
  public final LinearLayout llVerifyCodeUnavaible;

  /**
   * Holds a nested binding rather than a View, so the title's own views are reached through this
   * object's fields, and its root through its getRoot().
   */
  @NonNull
  public final TitleLayoutBinding titleEmailaddress;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvEditEmailOk;

  @NonNull
  public final TextView tvEditResendCode;

  @NonNull
  public final TextView tvNowEmail;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCode1;

  @NonNull
  public final TextView tvSetEmailOk;

  /**
   * Private so that instances come only from bind. The argument order must match the call at the
   * end of bind exactly: many parameters share a type, so swapping two LinearLayouts would still
   * compile but would wire each field to the wrong view.
   */
  private ActivityEmailaddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etNewEmail, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llCodeOk, @NonNull LinearLayout llCodeUnavaible,
      @NonNull LinearLayout llEditEmail, @NonNull LinearLayout llEmailOk,
      @NonNull LinearLayout llEmailUnavaible, @NonNull LinearLayout llEnterCode,
      @NonNull LinearLayout llNewEmailOk, @NonNull LinearLayout llNewEmailUnavaible,
      @NonNull LinearLayout llSendCode, @NonNull LinearLayout llSetNewEmail,
      @NonNull LinearLayout llVerifyCode, @NonNull LinearLayout llVerifyCodeOk,
      @NonNull LinearLayout llVerifyCodeUnavaible, @NonNull TitleLayoutBinding titleEmailaddress,
      @NonNull TextView tvEditEmail, @NonNull TextView tvEditEmailOk,
      @NonNull TextView tvEditResendCode, @NonNull TextView tvNowEmail,
      @NonNull TextView tvResendCode, @NonNull TextView tvSendCode, @NonNull TextView tvSendCode1,
      @NonNull TextView tvSetEmailOk) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etNewEmail = etNewEmail;
    this.etVerifyCode = etVerifyCode;
    this.llCodeOk = llCodeOk;
    this.llCodeUnavaible = llCodeUnavaible;
    this.llEditEmail = llEditEmail;
    this.llEmailOk = llEmailOk;
    this.llEmailUnavaible = llEmailUnavaible;
    this.llEnterCode = llEnterCode;
    this.llNewEmailOk = llNewEmailOk;
    this.llNewEmailUnavaible = llNewEmailUnavaible;
    this.llSendCode = llSendCode;
    this.llSetNewEmail = llSetNewEmail;
    this.llVerifyCode = llVerifyCode;
    this.llVerifyCodeOk = llVerifyCodeOk;
    this.llVerifyCodeUnavaible = llVerifyCodeUnavaible;
    this.titleEmailaddress = titleEmailaddress;
    this.tvEditEmail = tvEditEmail;
    this.tvEditEmailOk = tvEditEmailOk;
    this.tvEditResendCode = tvEditResendCode;
    this.tvNowEmail = tvNowEmail;
    this.tvResendCode = tvResendCode;
    this.tvSendCode = tvSendCode;
    this.tvSendCode1 = tvSendCode1;
    this.tvSetEmailOk = tvSetEmailOk;
  }

  /**
   * Returns the outer view of the layout, which is the view that must be added to a window or
   * parent for any of the bound views to appear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent until it is added somewhere.
   */
  @NonNull
  public static ActivityEmailaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_emailaddress, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails in the
    // same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is absent. For
   * example, if both etEmail and tvNowEmail are missing, the error names etEmail, because it is
   * checked first.
   */
  @NonNull
  public static ActivityEmailaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code that follows it; id
    // is declared outside the block so the last id tried can still be read there.
    missingId: {
      id = R.id.etCode;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNewEmail;
      EditText etNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.llEditEmail;
      LinearLayout llEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEditEmail == null) {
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

      id = R.id.llNewEmailOk;
      LinearLayout llNewEmailOk = ViewBindings.findChildViewById(rootView, id);
      if (llNewEmailOk == null) {
        break missingId;
      }

      id = R.id.llNewEmailUnavaible;
      LinearLayout llNewEmailUnavaible = ViewBindings.findChildViewById(rootView, id);
      if (llNewEmailUnavaible == null) {
        break missingId;
      }

      id = R.id.llSendCode;
      LinearLayout llSendCode = ViewBindings.findChildViewById(rootView, id);
      if (llSendCode == null) {
        break missingId;
      }

      id = R.id.llSetNewEmail;
      LinearLayout llSetNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (llSetNewEmail == null) {
        break missingId;
      }

      id = R.id.llVerifyCode;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeOk;
      LinearLayout llVerifyCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeOk == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeUnavaible;
      LinearLayout llVerifyCodeUnavaible = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeUnavaible == null) {
        break missingId;
      }

      id = R.id.title_emailaddress;
      // The included title is fetched as a plain View and then handed to TitleLayoutBinding.bind,
      // which resolves the title's inner views from it.
      View titleEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailaddress == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleEmailaddress = TitleLayoutBinding.bind(titleEmailaddress);

      id = R.id.tvEditEmail;
      TextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      id = R.id.tvEditEmailOk;
      TextView tvEditEmailOk = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmailOk == null) {
        break missingId;
      }

      id = R.id.tvEditResendCode;
      TextView tvEditResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEditResendCode == null) {
        break missingId;
      }

      id = R.id.tvNowEmail;
      TextView tvNowEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNowEmail == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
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

      // Reached only after every lookup has succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise, even though all ids were already
      // found.
      return new ActivityEmailaddressBinding((LinearLayout) rootView, etCode, etEmail, etNewEmail,
          etVerifyCode, llCodeOk, llCodeUnavaible, llEditEmail, llEmailOk, llEmailUnavaible,
          llEnterCode, llNewEmailOk, llNewEmailUnavaible, llSendCode, llSetNewEmail, llVerifyCode,
          llVerifyCodeOk, llVerifyCodeUnavaible, binding_titleEmailaddress, tvEditEmail,
          tvEditEmailOk, tvEditResendCode, tvNowEmail, tvResendCode, tvSendCode, tvSendCode1,
          tvSetEmailOk);
    }
    // This point is reached only through a break, so id always names a view that was looked up and
    // missing. getResourceName returns the full form, e.g. "com.garsalor.jingyuan:id/etCode"
    // when etCode is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than as a dedicated type, so a
    // caller that wants to handle it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
