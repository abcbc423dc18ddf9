/*
 * Binds the children of the activity_subscribe layout to typed final fields, so callers reach them
 * without looking each one up by hand. There are two ways in: inflate the layout, optionally
 * adding it to a parent, or pass an existing root to bind. Both end in bind, which finds each
 * required child by id and builds the instance through the private constructor. A missing child
 * aborts with a NullPointerException naming its resource, and a root that is not a LinearLayout
 * fails the cast. The title area is held as a nested TitleLayoutBinding rather than as a plain
 * view.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubContent;

  @NonNull
  public final LinearLayout llVipContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title view is reached through this nested binding, so its own children are read
   * from titleSub rather than from this class.
   */
  @NonNull
  public final TitleLayoutBinding titleSub;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView tvVipTime;

  private ActivitySubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubContent, @NonNull LinearLayout llVipContent,
      @NonNull RecyclerView recyclerView, @NonNull TitleLayoutBinding titleSub,
      @NonNull TextView tvGoToPay, @NonNull TextView tvHelp, @NonNull TextView tvSubName,
      @NonNull TextView tvSubTime, @NonNull TextView tvSubType, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.llSubContent = llSubContent;
    this.llVipContent = llVipContent;
    this.recyclerView = recyclerView;
    this.titleSub = titleSub;
    this.tvGoToPay = tvGoToPay;
    this.tvHelp = tvHelp;
    this.tvSubName = tvSubName;
    this.tvSubTime = tvSubTime;
    this.tvSubType = tvSubType;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent still supplies layout params while
    // the returned view is the layout's own root, which bind needs. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so each failure reports one view. If
    // llVipContent is absent, id still holds R.id.llVipContent when the block exits, and later
    // views are not checked.
    missingId: {
      id = R.id.llSubContent;
      LinearLayout llSubContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubContent == null) {
        break missingId;
      }

      id = R.id.llVipContent;
      LinearLayout llVipContent = ViewBindings.findChildViewById(rootView, id);
      if (llVipContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_sub;
      View titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }
      // The title root is wrapped only after the null check, so TitleLayoutBinding.bind is never
      // handed null.
      TitleLayoutBinding binding_titleSub = TitleLayoutBinding.bind(titleSub);

      id = R.id.tvGoToPay;
      TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = R.id.tvSubType;
      TextView tvSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySubscribeBinding((LinearLayout) rootView, llSubContent, llVipContent,
          recyclerView, binding_titleSub, tvGoToPay, tvHelp, tvSubName, tvSubTime, tvSubType,
          tvVipTime);
    }
    // Reached only through a break. getResourceName turns the kept int id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
