/*
 * Inflates item_third and holds its RelativeLayout root, an image view and a text view. bind looks
 * up ivPic, casts the root, then looks up tvRemark; any absent child ends in a
 * NullPointerException naming its id. rlThird is the root itself.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class ItemThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Aliases the root; no separate child by this name is looked up.
   */
  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvRemark;

  private ItemThirdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlThird, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlThird = rlThird;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned so that bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_third, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // The root cast sits between the two lookups, so a missing ivPic is reported before a root of
    // the wrong type raises ClassCastException, and tvRemark is checked only after the cast.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      RelativeLayout rlThird = (RelativeLayout) rootView;

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemThirdBinding((RelativeLayout) rootView, ivPic, rlThird, tvRemark);
    }
    // id is ivPic or tvRemark, whichever lookup broke out last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
