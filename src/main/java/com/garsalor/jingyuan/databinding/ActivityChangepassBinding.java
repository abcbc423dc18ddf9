/*
 * Holds typed references to the views of the activity_changepass layout so callers need no
 * findViewById calls or casts. The inflate overloads build the tree from
 * R.layout.activity_changepass and hand its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up each required child by id in a fixed order and wraps the
 * included title view in a TitleLayoutBinding. Only when every lookup succeeds does it call the
 * private constructor, which stores the results in final fields. getRoot returns the same
 * LinearLayout that bind received.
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
 * Binding for activity_changepass, with a nested binding for the included title layout.
 */
public final class ActivityChangepassBinding implements ViewBinding {
  /**
   * This is the view passed to bind, so that view must be a LinearLayout or the cast at the end of
   * bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etNewPass2;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final LinearLayout llNewPass1Error;

  @NonNull
  public final LinearLayout llNewPass1Ok;

  @NonNull
  public final LinearLayout llNewPass2Error;

  @NonNull
  public final LinearLayout llNewPass2Ok;

  @NonNull
  public final LinearLayout llOldError;

  @NonNull
  public final LinearLayout llOldOk;

  /**
   * This is not a view but a binding over the included title layout, created in bind from the view
   * whose id is titleChangepass.
   */
  @NonNull
  public final TitleLayoutBinding titleChangepass;

  @NonNull
  public final TextView tvForgetpass;

  @NonNull
  public final TextView tvNewPass1Error;

  @NonNull
  public final TextView tvNewPass2Error;

  @NonNull
  public final TextView tvOK;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * found non-null.
   */
  private ActivityChangepassBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPass,
      @NonNull EditText etNewPass2, @NonNull EditText etOldPass,
      @NonNull LinearLayout llNewPass1Error, @NonNull LinearLayout llNewPass1Ok,
      @NonNull LinearLayout llNewPass2Error, @NonNull LinearLayout llNewPass2Ok,
      @NonNull LinearLayout llOldError, @NonNull LinearLayout llOldOk,
      @NonNull TitleLayoutBinding titleChangepass, @NonNull TextView tvForgetpass,
      @NonNull TextView tvNewPass1Error, @NonNull TextView tvNewPass2Error,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etNewPass = etNewPass;
    this.etNewPass2 = etNewPass2;
    this.etOldPass = etOldPass;
    this.llNewPass1Error = llNewPass1Error;
    this.llNewPass1Ok = llNewPass1Ok;
    this.llNewPass2Error = llNewPass2Error;
    this.llNewPass2Ok = llNewPass2Ok;
    this.llOldError = llOldError;
    this.llOldOk = llOldOk;
    this.titleChangepass = titleChangepass;
    this.tvForgetpass = tvForgetpass;
    this.tvNewPass1Error = tvNewPass1Error;
    this.tvNewPass2Error = tvNewPass2Error;
    this.tvOK = tvOK;
  }

  /**
   * The override is covariant: it returns LinearLayout rather than View, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container from
   * which to build layout parameters, so the root's layout attributes are not applied until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityChangepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false and then added by hand, so the view passed
   * to bind is the layout's own root and never the parent. parent still supplies layout parameters
   * during inflation. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed below, so when several ids are missing only the first is
   * reported. For example, with both tvForgetpass and tvOK absent, the message names tvForgetpass.
   * Nothing is stored until all fourteen lookups succeed.
   */
  @NonNull
  public static ActivityChangepassBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.etNewPass;
      // findChildViewById searches the subtrees below rootView. The found view is cast to the type
      // of this local at the assignment, so a view with this id but of another class throws
      // ClassCastException instead of reaching the missing-id message.
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etNewPass2;
      EditText etNewPass2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass2 == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.llNewPass1Error;
      LinearLayout llNewPass1Error = ViewBindings.findChildViewById(rootView, id);
      if (llNewPass1Error == null) {
        break missingId;
      }

      id = R.id.llNewPass1Ok;
      LinearLayout llNewPass1Ok = ViewBindings.findChildViewById(rootView, id);
      if (llNewPass1Ok == null) {
        break missingId;
      }

      id = R.id.llNewPass2Error;
      LinearLayout llNewPass2Error = ViewBindings.findChildViewById(rootView, id);
      if (llNewPass2Error == null) {
        break missingId;
      }

      id = R.id.llNewPass2Ok;
      LinearLayout llNewPass2Ok = ViewBindings.findChildViewById(rootView, id);
      if (llNewPass2Ok == null) {
        break missingId;
      }

      id = R.id.llOldError;
      LinearLayout llOldError = ViewBindings.findChildViewById(rootView, id);
      if (llOldError == null) {
        break missingId;
      }

      id = R.id.llOldOk;
      LinearLayout llOldOk = ViewBindings.findChildViewById(rootView, id);
      if (llOldOk == null) {
        break missingId;
      }

      id = R.id.titleChangepass;
      // The view is taken as a plain View and handed whole to TitleLayoutBinding.bind. Any
      // exception from that call passes straight out of this method.
      View titleChangepass = ViewBindings.findChildViewById(rootView, id);
      if (titleChangepass == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleChangepass = TitleLayoutBinding.bind(titleChangepass);

      id = R.id.tvForgetpass;
      TextView tvForgetpass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpass == null) {
        break missingId;
      }

      id = R.id.tvNewPass1Error;
      TextView tvNewPass1Error = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass1Error == null) {
        break missingId;
      }

      id = R.id.tvNewPass2Error;
      TextView tvNewPass2Error = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass2Error == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. rootView is cast here, so a
      // root that is not a LinearLayout still throws even when all the children exist.
      return new ActivityChangepassBinding((LinearLayout) rootView, etNewPass, etNewPass2,
          etOldPass, llNewPass1Error, llNewPass1Ok, llNewPass2Error, llNewPass2Ok, llOldError,
          llOldOk, binding_titleChangepass, tvForgetpass, tvNewPass1Error, tvNewPass2Error, tvOK);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name, so the message is readable. Throwing instead of returning null keeps the @NonNull
    // contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
