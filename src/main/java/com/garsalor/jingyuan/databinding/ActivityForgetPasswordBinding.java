/*
 * Inflates or wraps the activity_forget_password layout, whose root is a ScrollView, and exposes
 * thirteen required views as typed final fields for the password reset screen. The inflate
 * overloads create the view tree and pass its root to bind; bind checks each view in a fixed
 * order, builds a nested TitleLayoutBinding for the included title, and calls the private
 * constructor only when nothing is missing. The first absent id ends bind with a
 * NullPointerException naming that view, so a layout edit that drops or renames an id fails at
 * bind time rather than later on a field access.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a TextView, not a Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnChangePwd;

  /**
   * One of four EditText fields; the others hold the typed TextView helpers shown next to each
   * input.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordAgain;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TitleLayoutBinding titleAbout;

  @NonNull
  public final TextView tvCodeInvalid;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvCodeTiptexts;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPasswordAgainInvalid;

  @NonNull
  public final TextView tvPasswordInvalid;

  @NonNull
  public final TextView tvUsernameInvalid;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field pointing at
   * a view that was found.
   */
  private ActivityForgetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnChangePwd, @NonNull EditText edtCode, @NonNull EditText edtPassword,
      @NonNull EditText edtPasswordAgain, @NonNull EditText edtUsername,
      @NonNull TitleLayoutBinding titleAbout, @NonNull TextView tvCodeInvalid,
      @NonNull TextView tvCodeTips, @NonNull TextView tvCodeTiptexts, @NonNull TextView tvGetCode,
      @NonNull TextView tvPasswordAgainInvalid, @NonNull TextView tvPasswordInvalid,
      @NonNull TextView tvUsernameInvalid) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPasswordAgain = edtPasswordAgain;
    this.edtUsername = edtUsername;
    this.titleAbout = titleAbout;
    this.tvCodeInvalid = tvCodeInvalid;
    this.tvCodeTips = tvCodeTips;
    this.tvCodeTiptexts = tvCodeTiptexts;
    this.tvGetCode = tvGetCode;
    this.tvPasswordAgainInvalid = tvPasswordAgainInvalid;
    this.tvPasswordInvalid = tvPasswordInvalid;
    this.tvUsernameInvalid = tvUsernameInvalid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, the usual form before handing the root to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching, so
    // root is the layout's own ScrollView and not the parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangePwd;
      TextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.edtCode;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // but another class throws ClassCastException here instead of breaking out.
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordAgain;
      EditText edtPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      // The lookup uses the id title_about while the field is named titleAbout, so renaming the id
      // in the layout means changing this line too.
      id = R.id.title_about;
      View titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }
      // Wraps the included title in its own binding, so its contents are reached through
      // titleAbout rather than as fields here.
      TitleLayoutBinding binding_titleAbout = TitleLayoutBinding.bind(titleAbout);

      id = R.id.tvCodeInvalid;
      TextView tvCodeInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInvalid == null) {
        break missingId;
      }

      id = R.id.tvCodeTips;
      TextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tvCodeTiptexts;
      TextView tvCodeTiptexts = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTiptexts == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPasswordAgainInvalid;
      TextView tvPasswordAgainInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAgainInvalid == null) {
        break missingId;
      }

      id = R.id.tvPasswordInvalid;
      TextView tvPasswordInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInvalid == null) {
        break missingId;
      }

      id = R.id.tvUsernameInvalid;
      TextView tvUsernameInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameInvalid == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new ActivityForgetPasswordBinding((ScrollView) rootView, btnChangePwd, edtCode,
          edtPassword, edtPasswordAgain, edtUsername, binding_titleAbout, tvCodeInvalid,
          tvCodeTips, tvCodeTiptexts, tvGetCode, tvPasswordAgainInvalid, tvPasswordInvalid,
          tvUsernameInvalid);
    }
    // getResourceName gives the full name, such as "com.garsalor.jingyuan:id/edtCode", so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
