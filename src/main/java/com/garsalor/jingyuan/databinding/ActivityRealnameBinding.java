/*
 * Binds the activity_realname layout, exposing two image views, two LinearLayout containers and an
 * included title layout wrapped in its own TitleLayoutBinding. The inflate overloads create the
 * tree and pass its root to bind. bind checks ivStart, ivok, llContent1, llContent2 and then
 * title_realname in that order, and builds the instance only once all five exist. The first one
 * missing aborts binding with a NullPointerException naming its resource.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivok;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * Nested binding created by TitleLayoutBinding.bind on the view found under title_realname.
   */
  @NonNull
  public final TitleLayoutBinding titleRealname;

  private ActivityRealnameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStart,
      @NonNull ImageView ivok, @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull TitleLayoutBinding titleRealname) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.ivok = ivok;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.titleRealname = titleRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation. It must be non-null when attachToParent
   * is true, since the root is then added with addView.
   */
  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivok;
      ImageView ivok = ViewBindings.findChildViewById(rootView, id);
      if (ivok == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      // The include is looked up last, so a layout missing both it and ivStart reports ivStart.
      id = R.id.title_realname;
      View titleRealname = ViewBindings.findChildViewById(rootView, id);
      if (titleRealname == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleRealname = TitleLayoutBinding.bind(titleRealname);

      // The root is cast to LinearLayout, so any other root type fails here with a
      // ClassCastException.
      return new ActivityRealnameBinding((LinearLayout) rootView, ivStart, ivok, llContent1,
          llContent2, binding_titleRealname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
