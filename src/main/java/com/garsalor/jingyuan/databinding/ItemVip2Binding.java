/*
 * Inflates item_vip2 and binds a RelativeLayout root, two image views, a LinearLayout and four
 * text views into final fields. bind looks the children up by id in declaration order, casting the
 * root to fill rlAll midway. It returns an instance only when all seven lookups succeed; otherwise
 * it throws a NullPointerException naming the first missing id. getRoot and rlAll both give the
 * root.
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

public final class ItemVip2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Found by id like the other children, so unlike rlAll it is a real child of the root.
   * findChildViewById is generic, which is why no cast appears at its call.
   */
  @NonNull
  public final LinearLayout linPrice;

  /**
   * Not looked up: it is the root cast to RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeLen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only shown caller, and it passes only non-null views.
   */
  private ItemVip2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelect, @NonNull LinearLayout linPrice, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTimeLen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.linPrice = linPrice;
    this.rlAll = rlAll;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTimeLen = tvTimeLen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent, so bind receives the item's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_vip2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVip2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // ivPic, ivSelect and linPrice are checked before the root is cast, so when linPrice is
    // missing and the root is also the wrong type, the NullPointerException is thrown and the cast
    // is never reached.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.linPrice;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeLen;
      TextView tvTimeLen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlAll receive the same object through two separate casts.
      return new ItemVip2Binding((RelativeLayout) rootView, ivPic, ivSelect, linPrice, rlAll,
          tvOldPrice, tvPrice, tvTimeLen, tvTitle);
    }
    // id holds whichever of the seven ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
