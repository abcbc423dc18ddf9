/*
 * Wraps the RelativeLayout root of R.layout.activity_myprofit and exposes a back image, a
 * SmartRefreshLayout, a RecyclerView and five text views as final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches, then calls bind. bind
 * resolves all eight ids in a fixed order and returns a binding only when each is present.
 * Otherwise it throws with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garsalor.jingyuan.R;

public final class ActivityMyprofitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyprofit;

  @NonNull
  public final TextView tvGoashout;

  @NonNull
  public final TextView tvProfitPriceNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvyuan1;

  private ActivityMyprofitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyprofit,
      @NonNull TextView tvGoashout, @NonNull TextView tvProfitPriceNum, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvyuan1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvMyprofit = rvMyprofit;
    this.tvGoashout = tvGoashout;
    this.tvProfitPriceNum = tvProfitPriceNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvyuan1 = tvyuan1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyprofitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout parameters and stays detached, so adding
    // getRoot to a container or window is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyprofitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. When attachToParent is true, parent.addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_myprofit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyprofitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set just before its lookup, so a break leaves id pointing at the view that was
    // missing. For example, if rvMyprofit is absent, ivBack and refreshLayout were already found
    // but are discarded, the five ids after it are never searched, and the exception names
    // rvMyprofit.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMyprofit;
      RecyclerView rvMyprofit = ViewBindings.findChildViewById(rootView, id);
      if (rvMyprofit == null) {
        break missingId;
      }

      id = R.id.tvGoashout;
      TextView tvGoashout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoashout == null) {
        break missingId;
      }

      id = R.id.tvProfitPriceNum;
      TextView tvProfitPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPriceNum == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvyuan1;
      TextView tvyuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvyuan1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. A root of another type ends in
      // a ClassCastException rather than the missing-view message.
      return new ActivityMyprofitBinding((RelativeLayout) rootView, ivBack, refreshLayout,
          rvMyprofit, tvGoashout, tvProfitPriceNum, tvRight, tvTitle, tvyuan1);
    }
    // getResourceName gives the full name for the message, for example
    // com.garsalor.jingyuan:id/tvGoashout, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers can tell which view failed
    // only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
