/*
 * Wraps the view tree of the layout_lease_set layout and exposes each required child as a typed
 * final field, so callers need no lookups of their own. Both inflate overloads build the tree from
 * the layout resource and hand it to bind. bind finds every child by its ID, stops at the first
 * one that is absent and otherwise passes all of them to the private constructor. The constructor
 * only stores references. Nothing here reads or changes view state, and the root of the tree must
 * be a LinearLayout.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance holds references into a single inflated tree, so a newly inflated tree needs a new
 * binding.
 */
public final class LayoutLeaseSetBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot, which returns that
   * narrowed type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null: bind constructs the binding only after each lookup
   * has returned a view, so callers can use these fields without null checks.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBarYg;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivDriveSetRemoteBlueRefreshList;

  @NonNull
  public final ImageView ivDriveSettingModelLeftImage;

  @NonNull
  public final ImageView ivDriveSettingModelRightImage;

  @NonNull
  public final LinearLayout llDriveSetRemoteBlueConnectLayout;

  @NonNull
  public final LinearLayout llDriveSetRemoteBlueDisconnectLayout;

  @NonNull
  public final RadioButton rbDriveSetRemoteAppButton;

  @NonNull
  public final RadioButton rbDriveSetRemoteBlueButton;

  @NonNull
  public final RadioButton rbSpeed1;

  @NonNull
  public final RadioButton rbSpeed2;

  /**
   * The binding keeps only references to the two groups and does not track their checked state
   * itself.
   */
  @NonNull
  public final RadioGroup rgRemoteControl;

  @NonNull
  public final RadioGroup rgUnit;

  @NonNull
  public final RelativeLayout rlDriveSettingModelLeft;

  @NonNull
  public final RelativeLayout rlDriveSettingModelRight;

  @NonNull
  public final RelativeLayout rlFX1Jia;

  @NonNull
  public final RelativeLayout rlFX1Jian;

  @NonNull
  public final RelativeLayout rlNet;

  @NonNull
  public final RelativeLayout rlYGViewJia;

  @NonNull
  public final RelativeLayout rlYGViewJian;

  /**
   * Only the RecyclerView reference is kept; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBluetooth;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClose2;

  @NonNull
  public final TextView tvDistinguishability1;

  @NonNull
  public final TextView tvDistinguishability2;

  @NonNull
  public final TextView tvDriveSetRemoteBlueConnectMac;

  @NonNull
  public final TextView tvDriveSetRemoteBlueConnectName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIndicatorYg;

  @NonNull
  public final TextView tvNet;

  /**
   * Held as an ImageView, matching the type that bind looks it up as, so only ImageView methods
   * are available on it.
   */
  @NonNull
  public final ImageView tvState;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View viewVideoLine;

  /**
   * Only assigns references; all validation has already happened in bind, which is the sole
   * caller.
   */
  private LayoutLeaseSetBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorSeekBar indicatorSeekBarYg,
      @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivDriveSetRemoteBlueRefreshList,
      @NonNull ImageView ivDriveSettingModelLeftImage,
      @NonNull ImageView ivDriveSettingModelRightImage,
      @NonNull LinearLayout llDriveSetRemoteBlueConnectLayout,
      @NonNull LinearLayout llDriveSetRemoteBlueDisconnectLayout,
      @NonNull RadioButton rbDriveSetRemoteAppButton,
      @NonNull RadioButton rbDriveSetRemoteBlueButton, @NonNull RadioButton rbSpeed1,
      @NonNull RadioButton rbSpeed2, @NonNull RadioGroup rgRemoteControl,
      @NonNull RadioGroup rgUnit, @NonNull RelativeLayout rlDriveSettingModelLeft,
      @NonNull RelativeLayout rlDriveSettingModelRight, @NonNull RelativeLayout rlFX1Jia,
      @NonNull RelativeLayout rlFX1Jian, @NonNull RelativeLayout rlNet,
      @NonNull RelativeLayout rlYGViewJia, @NonNull RelativeLayout rlYGViewJian,
      @NonNull RecyclerView rvBluetooth, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvClose2, @NonNull TextView tvDistinguishability1,
      @NonNull TextView tvDistinguishability2, @NonNull TextView tvDriveSetRemoteBlueConnectMac,
      @NonNull TextView tvDriveSetRemoteBlueConnectName, @NonNull TextView tvIndicator,
      @NonNull TextView tvIndicatorYg, @NonNull TextView tvNet, @NonNull ImageView tvState,
      @NonNull View viewVideoLine) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorSeekBarYg = indicatorSeekBarYg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivDriveSetRemoteBlueRefreshList = ivDriveSetRemoteBlueRefreshList;
    this.ivDriveSettingModelLeftImage = ivDriveSettingModelLeftImage;
    this.ivDriveSettingModelRightImage = ivDriveSettingModelRightImage;
    this.llDriveSetRemoteBlueConnectLayout = llDriveSetRemoteBlueConnectLayout;
    this.llDriveSetRemoteBlueDisconnectLayout = llDriveSetRemoteBlueDisconnectLayout;
    this.rbDriveSetRemoteAppButton = rbDriveSetRemoteAppButton;
    this.rbDriveSetRemoteBlueButton = rbDriveSetRemoteBlueButton;
    this.rbSpeed1 = rbSpeed1;
    this.rbSpeed2 = rbSpeed2;
    this.rgRemoteControl = rgRemoteControl;
    this.rgUnit = rgUnit;
    this.rlDriveSettingModelLeft = rlDriveSettingModelLeft;
    this.rlDriveSettingModelRight = rlDriveSettingModelRight;
    this.rlFX1Jia = rlFX1Jia;
    this.rlFX1Jian = rlFX1Jian;
    this.rlNet = rlNet;
    this.rlYGViewJia = rlYGViewJia;
    this.rlYGViewJian = rlYGViewJian;
    this.rvBluetooth = rvBluetooth;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClose2 = tvClose2;
    this.tvDistinguishability1 = tvDistinguishability1;
    this.tvDistinguishability2 = tvDistinguishability2;
    this.tvDriveSetRemoteBlueConnectMac = tvDriveSetRemoteBlueConnectMac;
    this.tvDriveSetRemoteBlueConnectName = tvDriveSetRemoteBlueConnectName;
    this.tvIndicator = tvIndicator;
    this.tvIndicatorYg = tvIndicatorYg;
    this.tvNet = tvNet;
    this.tvState = tvState;
    this.viewVideoLine = viewVideoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaseSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // parameters; this suits a root that is later set as content or added with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. Attaching is left to
    // the next step so that the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_lease_set, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even when the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLeaseSetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing ends the block and is reported by ID.
    int id;
    // id is reassigned before every lookup, so on a break it holds exactly the ID that failed; the
    // code after the block depends on that.
    missingId: {
      id = R.id.indicator_seek_bar;
      // The declared type of each local sets the expected view class. A view found under this ID
      // but of another class fails the implicit cast with ClassCastException instead of yielding
      // null.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      // Lookup order only decides which ID is reported when several are missing: the first one in
      // this sequence wins.
      id = R.id.indicator_seek_bar_yg;
      IndicatorSeekBar indicatorSeekBarYg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBarYg == null) {
        break missingId;
      }

      // Example: if the layout lacks iv1, the two seek bar lookups succeed, id becomes R.id.iv1,
      // the null check breaks out, and the exception names iv1 in the package:id/iv1 form returned
      // by getResourceName.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_drive_set_remote_blue_refresh_list;
      ImageView ivDriveSetRemoteBlueRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSetRemoteBlueRefreshList == null) {
        break missingId;
      }

      id = R.id.iv_drive_setting_model_left_image;
      ImageView ivDriveSettingModelLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSettingModelLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_drive_setting_model_right_image;
      ImageView ivDriveSettingModelRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSettingModelRightImage == null) {
        break missingId;
      }

      id = R.id.ll_drive_set_remote_blue_connect_layout;
      LinearLayout llDriveSetRemoteBlueConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDriveSetRemoteBlueConnectLayout == null) {
        break missingId;
      }

      id = R.id.ll_drive_set_remote_blue_disconnect_layout;
      LinearLayout llDriveSetRemoteBlueDisconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDriveSetRemoteBlueDisconnectLayout == null) {
        break missingId;
      }

      id = R.id.rb_drive_set_remote_app_button;
      RadioButton rbDriveSetRemoteAppButton = ViewBindings.findChildViewById(rootView, id);
      if (rbDriveSetRemoteAppButton == null) {
        break missingId;
      }

      id = R.id.rb_drive_set_remote_blue_button;
      RadioButton rbDriveSetRemoteBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (rbDriveSetRemoteBlueButton == null) {
        break missingId;
      }

      id = R.id.rbSpeed1;
      RadioButton rbSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeed1 == null) {
        break missingId;
      }

      id = R.id.rbSpeed2;
      RadioButton rbSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeed2 == null) {
        break missingId;
      }

      id = R.id.rgRemoteControl;
      RadioGroup rgRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (rgRemoteControl == null) {
        break missingId;
      }

      id = R.id.rgUnit;
      RadioGroup rgUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgUnit == null) {
        break missingId;
      }

      id = R.id.rl_drive_setting_model_left;
      RelativeLayout rlDriveSettingModelLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveSettingModelLeft == null) {
        break missingId;
      }

      id = R.id.rl_drive_setting_model_right;
      RelativeLayout rlDriveSettingModelRight = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveSettingModelRight == null) {
        break missingId;
      }

      id = R.id.rlFX1Jia;
      RelativeLayout rlFX1Jia = ViewBindings.findChildViewById(rootView, id);
      if (rlFX1Jia == null) {
        break missingId;
      }

      id = R.id.rlFX1Jian;
      RelativeLayout rlFX1Jian = ViewBindings.findChildViewById(rootView, id);
      if (rlFX1Jian == null) {
        break missingId;
      }

      id = R.id.rlNet;
      RelativeLayout rlNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNet == null) {
        break missingId;
      }

      id = R.id.rlYGViewJia;
      RelativeLayout rlYGViewJia = ViewBindings.findChildViewById(rootView, id);
      if (rlYGViewJia == null) {
        break missingId;
      }

      id = R.id.rlYGViewJian;
      RelativeLayout rlYGViewJian = ViewBindings.findChildViewById(rootView, id);
      if (rlYGViewJian == null) {
        break missingId;
      }

      id = R.id.rvBluetooth;
      RecyclerView rvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvClose2;
      TextView tvClose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClose2 == null) {
        break missingId;
      }

      id = R.id.tvDistinguishability1;
      TextView tvDistinguishability1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinguishability1 == null) {
        break missingId;
      }

      id = R.id.tvDistinguishability2;
      TextView tvDistinguishability2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinguishability2 == null) {
        break missingId;
      }

      id = R.id.tv_drive_set_remote_blue_connect_Mac;
      TextView tvDriveSetRemoteBlueConnectMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveSetRemoteBlueConnectMac == null) {
        break missingId;
      }

      id = R.id.tv_drive_set_remote_blue_connect_Name;
      TextView tvDriveSetRemoteBlueConnectName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveSetRemoteBlueConnectName == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_indicator_yg;
      TextView tvIndicatorYg = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorYg == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvState;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required child was found.
      id = R.id.viewVideoLine;
      View viewVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type, such as the
      // TextViews and RelativeLayouts, so a swap would still compile but bind the wrong view to a
      // field. The cast assumes the layout's top element is a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutLeaseSetBinding((LinearLayout) rootView, indicatorSeekBar,
          indicatorSeekBarYg, iv1, iv2, ivDriveSetRemoteBlueRefreshList,
          ivDriveSettingModelLeftImage, ivDriveSettingModelRightImage,
          llDriveSetRemoteBlueConnectLayout, llDriveSetRemoteBlueDisconnectLayout,
          rbDriveSetRemoteAppButton, rbDriveSetRemoteBlueButton, rbSpeed1, rbSpeed2,
          rgRemoteControl, rgUnit, rlDriveSettingModelLeft, rlDriveSettingModelRight, rlFX1Jia,
          rlFX1Jian, rlNet, rlYGViewJia, rlYGViewJian, rvBluetooth, tv1, tv2, tvClose2,
          tvDistinguishability1, tvDistinguishability2, tvDriveSetRemoteBlueConnectMac,
          tvDriveSetRemoteBlueConnectName, tvIndicator, tvIndicatorYg, tvNet, tvState,
          viewVideoLine);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required child fail at bind time rather than
    // later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
