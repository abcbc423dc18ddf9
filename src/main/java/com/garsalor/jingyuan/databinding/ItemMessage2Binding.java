/*
 * Wraps the views of the item_message2 layout, a LinearLayout root holding two image views, a
 * nested LinearLayout, a SwipeRevealLayout and three text views, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind, which looks up each child id once and fails fast on the first one absent, and getRoot
 * returns the view that bind was given. Instances come only from bind, so each field is set once
 * and is never null.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.garsalor.jingyuan.R;

public final class ItemMessage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llALl;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTextDelete;

  @NonNull
  public final TextView tvTime;

  private ItemMessage2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llALl,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTextDelete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.ivIcon = ivIcon;
    this.llALl = llALl;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvTextDelete = tvTextDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
    // params; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, because inflating
    // with attach true returns the parent rather than the new root; the root is added by hand
    // below instead, while a non-null parent still lets its layout params be generated.
    View root = inflater.inflate(R.layout.item_message2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessage2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llALl;
      LinearLayout llALl = ViewBindings.findChildViewById(rootView, id);
      if (llALl == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text_delete;
      TextView tvTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDelete == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ItemMessage2Binding((LinearLayout) rootView, ivHint, ivIcon, llALl, swipeLayout,
          tvContent, tvTextDelete, tvTime);
    }
    // The name has the form package:type/entry, for example com.garsalor.jingyuan:id/ivHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
