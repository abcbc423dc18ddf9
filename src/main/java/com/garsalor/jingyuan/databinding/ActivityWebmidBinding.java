/*
 * Binds the activity_webmid layout to typed fields on a LinearLayout-rooted binding: two image
 * views, a RelativeLayout, three text views and a title area. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and stops at the first one that is absent. The
 * absent child's resource name is put in a NullPointerException. The title area is wrapped in a
 * nested TitleLayoutBinding, so its inner views are reached through the webmid field.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivityWebmidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivmid1;

  @NonNull
  public final ImageView ivmid3;

  @NonNull
  public final RelativeLayout llWebText;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvmid2;

  /**
   * A nested binding, built in bind from the view found under R.id.webmid, rather than the raw
   * view.
   */
  @NonNull
  public final TitleLayoutBinding webmid;

  /**
   * Private, so every instance comes from bind with all eight arguments already checked.
   */
  private ActivityWebmidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivmid1,
      @NonNull ImageView ivmid3, @NonNull RelativeLayout llWebText, @NonNull TextView tvGo,
      @NonNull TextView tvTime, @NonNull TextView tvmid2, @NonNull TitleLayoutBinding webmid) {
    this.rootView = rootView;
    this.ivmid1 = ivmid1;
    this.ivmid3 = ivmid3;
    this.llWebText = llWebText;
    this.tvGo = tvGo;
    this.tvTime = tvTime;
    this.tvmid2 = tvmid2;
    this.webmid = webmid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebmidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebmidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_webmid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebmidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order and webmid comes last. A missing title is reported only when all
    // six plain views exist; otherwise the earliest missing view is named.
    missingId: {
      id = R.id.ivmid1;
      ImageView ivmid1 = ViewBindings.findChildViewById(rootView, id);
      if (ivmid1 == null) {
        break missingId;
      }

      id = R.id.ivmid3;
      ImageView ivmid3 = ViewBindings.findChildViewById(rootView, id);
      if (ivmid3 == null) {
        break missingId;
      }

      id = R.id.llWebText;
      RelativeLayout llWebText = ViewBindings.findChildViewById(rootView, id);
      if (llWebText == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvmid2;
      TextView tvmid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvmid2 == null) {
        break missingId;
      }

      id = R.id.webmid;
      View webmid = ViewBindings.findChildViewById(rootView, id);
      if (webmid == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so TitleLayoutBinding.bind always gets a found
      // view.
      TitleLayoutBinding binding_webmid = TitleLayoutBinding.bind(webmid);

      // The cast needs the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityWebmidBinding((LinearLayout) rootView, ivmid1, ivmid3, llWebText, tvGo,
          tvTime, tvmid2, binding_webmid);
    }
    // getResourceName converts the id kept at the break into a package:id/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
