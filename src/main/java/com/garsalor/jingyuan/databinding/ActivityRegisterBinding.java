/*
 * Binds the activity_register layout under a ScrollView root: four EditText inputs, a title
 * include wrapped in TitleLayoutBinding, and ten TextViews including btnSignup and tvGetCode. The
 * inflate overloads inflate the tree without attaching and pass the root to bind. bind looks up
 * each view in a fixed order and constructs the binding only when all fifteen exist, so every
 * public field of an instance is non-null. The first absent view aborts binding with a
 * NullPointerException naming its resource, and getRoot returns the ScrollView for the caller to
 * display.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the passed root to ScrollView, so the layout must start with one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, so the view found under btnSignup must be a TextView or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btnSignup;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordAgain;

  @NonNull
  public final EditText edtUsername;

  /**
   * Nested binding for the title_about include; the title's own views are reached through it.
   */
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
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvUsernameInvalid;

  /**
   * Private. bind is the only caller, and it passes each argument after its null check, in the
   * same order as the lookups.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull TextView btnSignup,
      @NonNull EditText edtCode, @NonNull EditText edtPassword, @NonNull EditText edtPasswordAgain,
      @NonNull EditText edtUsername, @NonNull TitleLayoutBinding titleAbout,
      @NonNull TextView tvCodeInvalid, @NonNull TextView tvCodeTips,
      @NonNull TextView tvCodeTiptexts, @NonNull TextView tvGetCode,
      @NonNull TextView tvPasswordAgainInvalid, @NonNull TextView tvPasswordInvalid,
      @NonNull TextView tvProtocol1, @NonNull TextView tvProtocol2,
      @NonNull TextView tvUsernameInvalid) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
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
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.tvUsernameInvalid = tvUsernameInvalid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until the caller adds it
   * to one.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order follows field order, with title_about between edtUsername and tvCodeInvalid.
    // When several views are missing, the message names only the first in this order, e.g. edtCode
    // rather than tvGetCode.
    missingId: {
      id = R.id.btnSignup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edtCode;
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

      id = R.id.title_about;
      View titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining text views are checked,
      // so a later miss discards this nested binding.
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

      id = R.id.tvProtocol1;
      TextView tvProtocol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tvProtocol2;
      TextView tvProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvUsernameInvalid;
      TextView tvUsernameInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameInvalid == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast fails with a ClassCastException
      // if the root is not a ScrollView.
      return new ActivityRegisterBinding((ScrollView) rootView, btnSignup, edtCode, edtPassword,
          edtPasswordAgain, edtUsername, binding_titleAbout, tvCodeInvalid, tvCodeTips,
          tvCodeTiptexts, tvGetCode, tvPasswordAgainInvalid, tvPasswordInvalid, tvProtocol1,
          tvProtocol2, tvUsernameInvalid);
    }
    // The message carries the full name, e.g. com.garsalor.jingyuan:id/tvGetCode, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
