/*
 * Wraps the activity_line layout in an object whose fields reference its views, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up each required child by id in a fixed order and builds the instance through
 * the private constructor. A missing child stops binding with a NullPointerException naming the
 * first absent id, and the included title is wrapped in its own TitleLayoutBinding. All fields are
 * final and set once, so an instance stays tied to the single tree it was bound from.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garsalor.jingyuan.R;

public final class ActivityLineBinding implements ViewBinding {
  /**
   * Root of the bound tree: the view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView carInfoScroll;

  @NonNull
  public final FrameLayout flDriveBottom;

  /**
   * Not a view but a nested binding built from the included title view, so that layout's children
   * are reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding lineDetialsTitle;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCountDown2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final TextView startDrive;

  @NonNull
  public final LinearLayout startDriveLl;

  @NonNull
  public final TextView tvCarsNum;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final TextView tvCountDownText2;

  @NonNull
  public final TextView tvDrivingNum;

  @NonNull
  public final TextView tvLlCountDownTime1;

  @NonNull
  public final TextView tvLlCountDownTime2;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvQueingNum;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityLineBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView carInfoScroll, @NonNull FrameLayout flDriveBottom,
      @NonNull TitleLayoutBinding lineDetialsTitle, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llCountDown2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCarList, @NonNull TextView startDrive,
      @NonNull LinearLayout startDriveLl, @NonNull TextView tvCarsNum,
      @NonNull TextView tvCountDownText, @NonNull TextView tvCountDownText2,
      @NonNull TextView tvDrivingNum, @NonNull TextView tvLlCountDownTime1,
      @NonNull TextView tvLlCountDownTime2, @NonNull TextView tvOpenTime,
      @NonNull TextView tvQueingNum) {
    this.rootView = rootView;
    this.carInfoScroll = carInfoScroll;
    this.flDriveBottom = flDriveBottom;
    this.lineDetialsTitle = lineDetialsTitle;
    this.llCountDown = llCountDown;
    this.llCountDown2 = llCountDown2;
    this.refreshLayout = refreshLayout;
    this.rvCarList = rvCarList;
    this.startDrive = startDrive;
    this.startDriveLl = startDriveLl;
    this.tvCarsNum = tvCarsNum;
    this.tvCountDownText = tvCountDownText;
    this.tvCountDownText2 = tvCountDownText2;
    this.tvDrivingNum = tvDrivingNum;
    this.tvLlCountDownTime1 = tvLlCountDownTime1;
    this.tvLlCountDownTime2 = tvLlCountDownTime2;
    this.tvOpenTime = tvOpenTime;
    this.tvQueingNum = tvQueingNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance every time; this is the view to hand to setContentView or add
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only resolves the root's layout params.
    // Attaching is done explicitly below, so bind receives the inflated root on both paths.
    View root = inflater.inflate(R.layout.activity_line, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The normal path returns from inside this labeled block, so the code after it runs only after
    // a break, with id holding the failed lookup.
    missingId: {
      id = R.id.car_info_scroll;
      // findChildViewById searches only within rootView's children, so the view found belongs to
      // this tree.
      NestedScrollView carInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (carInfoScroll == null) {
        break missingId;
      }

      id = R.id.fl_drive_bottom;
      FrameLayout flDriveBottom = ViewBindings.findChildViewById(rootView, id);
      if (flDriveBottom == null) {
        break missingId;
      }

      id = R.id.lineDetialsTitle;
      View lineDetialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineDetialsTitle == null) {
        break missingId;
      }
      // The include's root is only checked for null here; its inner children are resolved by
      // TitleLayoutBinding.bind, and only the resulting binding is stored.
      TitleLayoutBinding binding_lineDetialsTitle = TitleLayoutBinding.bind(lineDetialsTitle);

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_count_down_2;
      LinearLayout llCountDown2 = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCarList;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.start_drive;
      TextView startDrive = ViewBindings.findChildViewById(rootView, id);
      if (startDrive == null) {
        break missingId;
      }

      id = R.id.start_drive_ll;
      LinearLayout startDriveLl = ViewBindings.findChildViewById(rootView, id);
      if (startDriveLl == null) {
        break missingId;
      }

      id = R.id.tvCarsNum;
      TextView tvCarsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarsNum == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text;
      TextView tvCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownText == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text_2;
      TextView tvCountDownText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownText2 == null) {
        break missingId;
      }

      id = R.id.tvDrivingNum;
      TextView tvDrivingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingNum == null) {
        break missingId;
      }

      id = R.id.tv_ll_count_down_time_1;
      TextView tvLlCountDownTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlCountDownTime1 == null) {
        break missingId;
      }

      id = R.id.tv_ll_count_down_time_2;
      TextView tvLlCountDownTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlCountDownTime2 == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvQueingNum;
      TextView tvQueingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQueingNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type ends in a
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityLineBinding((FrameLayout) rootView, carInfoScroll, flDriveBottom,
          binding_lineDetialsTitle, llCountDown, llCountDown2, refreshLayout, rvCarList, startDrive,
          startDriveLl, tvCarsNum, tvCountDownText, tvCountDownText2, tvDrivingNum,
          tvLlCountDownTime1, tvLlCountDownTime2, tvOpenTime, tvQueingNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, for example "com.garsalor.jingyuan:id/tvOpenTime" when tvOpenTime was
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when ll_count_down and tvOpenTime are both absent the
    // message names only ll_count_down.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
