/*
 * Binds the diaolog_realname layout to typed fields: a CheckBox and two TextViews found by id
 * under a LinearLayout root. inflate creates the views, and bind checks and collects them. The
 * private constructor stores them, and getRoot returns the root that bind received.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * Binding for diaolog_realname: the consent check box and the two buttons.
 */
public final class DiaologRealnameBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id checkboxRealname must be a CheckBox or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxRealname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  /**
   * The constructor is private, so each binding comes from bind with all three children present.
   */
  private DiaologRealnameBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxRealname,
      @NonNull TextView tvCancel, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.checkboxRealname = checkboxRealname;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaologRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and then added by hand. With attachToParent true,
   * parent must therefore be non-null.
   */
  @NonNull
  public static DiaologRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diaolog_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order checkboxRealname, tvCancel, tvOK. With tvCancel and tvOK both missing,
   * the exception names tvCancel.
   */
  @NonNull
  public static DiaologRealnameBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.checkboxRealname;
      CheckBox checkboxRealname = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRealname == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so it is the last point of failure.
      return new DiaologRealnameBinding((LinearLayout) rootView, checkboxRealname, tvCancel, tvOK);
    }
    // This converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
