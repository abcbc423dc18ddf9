/*
 * Wraps a RelativeLayout root inflated from R.layout.activity_mybattery and gives typed access to
 * eight of its child views: a back image, a SmartRefreshLayout, a RecyclerView and five text
 * views. Both inflate overloads end in bind. bind looks each child up by id once, then either
 * returns a fully populated instance or throws. A caller therefore never receives a binding with a
 * null view field.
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

public final class ActivityMybatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyBatterylist;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvyuan1;

  private ActivityMybatteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyBatterylist,
      @NonNull TextView tvBatteryNum, @NonNull TextView tvGoPay, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvyuan1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvMyBatterylist = rvMyBatterylist;
    this.tvBatteryNum = tvBatteryNum;
    this.tvGoPay = tvGoPay;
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
  public static ActivityMybatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is attached nowhere, so
    // the caller must place getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is a separate step below. The parent
    // is still passed so that the root's layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.activity_mybattery, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this block, id still
    // names the view that was not found. Lookups after the first missing view never run. For
    // example, if tvGoPay is absent, the search stops there, tvRight, tvTitle and tvyuan1 are not
    // searched, and the exception reports tvGoPay.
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

      id = R.id.rvMyBatterylist;
      RecyclerView rvMyBatterylist = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBatterylist == null) {
        break missingId;
      }

      id = R.id.tvBatteryNum;
      TextView tvBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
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

      // The cast requires the inflated root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view exception.
      return new ActivityMybatteryBinding((RelativeLayout) rootView, ivBack, refreshLayout,
          rvMyBatterylist, tvBatteryNum, tvGoPay, tvRight, tvTitle, tvyuan1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
