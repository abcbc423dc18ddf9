/*
 * Binds the activity_login layout, whose root is a ScrollView, to an object that exposes its text
 * fields, buttons and link rows as final fields. inflate creates the tree and hands it to bind.
 * bind resolves each child by id in declaration order and either returns a fully populated
 * instance or throws naming the first missing id. No nested bindings are involved, so every field
 * is a plain view.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view that bind was called with, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llTikTokLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGoogleLogin, @NonNull LinearLayout llTikTokLogin,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvProtocol1, @NonNull TextView tvProtocol2,
      @NonNull TextView tvSignup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.ivBack = ivBack;
    this.llGoogleLogin = llGoogleLogin;
    this.llTikTokLogin = llTikTokLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.tvSignup = tvSignup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView, so callers get the concrete root class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree whose root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that both paths hand the same root to bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left either by returning the new binding or by breaking out, after which id
    // holds the failed lookup.
    missingId: {
      id = R.id.btnLogin;
      // btnLogin is checked first, so a layout missing every child reports btnLogin.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llGoogleLogin;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      id = R.id.llTikTokLogin;
      LinearLayout llTikTokLogin = ViewBindings.findChildViewById(rootView, id);
      if (llTikTokLogin == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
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

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast fails with a ClassCastException if activity_login has another view
      // type as its root.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, edtPassword, edtUsername,
          ivBack, llGoogleLogin, llTikTokLogin, tvForgetPwd, tvProtocol1, tvProtocol2, tvSignup,
          tvTitle);
    }
    // getResourceName maps the id back to its resource name, and it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a child this class requires, for example "Missing required
    // view with ID: com.garsalor.jingyuan:id/tvSignup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
