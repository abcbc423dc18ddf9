/*
 * Maps the activity_batteryrecord layout onto typed fields. inflate builds the tree and passes its
 * root to bind, which finds a SmartRefreshLayout, a RecyclerView and the title include by id and
 * hands them to the private constructor. Each of the three is looked up separately under the root,
 * so how they are nested in the layout does not matter to bind.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garsalor.jingyuan.R;

public final class ActivityBatteryrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBatteryRecord;

  @NonNull
  public final TitleLayoutBinding titleBatteryrecord;

  private ActivityBatteryrecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBatteryRecord,
      @NonNull TitleLayoutBinding titleBatteryrecord) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBatteryRecord = rvBatteryRecord;
    this.titleBatteryrecord = titleBatteryrecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets this layout's root. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_batteryrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryrecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // The refresh layout is checked first, so a tree missing both it and rvBatteryRecord reports
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      // The generic lookup does not check for SmartRefreshLayout, so a different view class under
      // this id throws a ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBatteryRecord;
      RecyclerView rvBatteryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBatteryRecord == null) {
        break missingId;
      }

      id = R.id.title_batteryrecord;
      View titleBatteryrecord = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryrecord == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleBatteryrecord = TitleLayoutBinding.bind(titleBatteryrecord);

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityBatteryrecordBinding((LinearLayout) rootView, refreshLayout,
          rvBatteryRecord, binding_titleBatteryrecord);
    }
    // This is reached only by a break, and the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
