/*
 * Gives typed access to the views of the drive_layout_set_channel layout: a root LinearLayout
 * holding two EditText fields, five ImageViews, two TextViews and a RadioGroup with six
 * RadioButtons. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * each required child by id and passes them all to the private constructor, which stores them in
 * final fields. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

/**
 * The constructor is private, so an instance only comes out of bind, after every lookup has
 * succeeded; all fields are final and point at the views found at that moment.
 */
public final class DriveLayoutSetChannelBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the root view here and also as
   * llDriveSetChannelLayout, so both fields hold the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself for this field.
   */
  @NonNull
  public final LinearLayout llDriveSetChannelLayout;

  @NonNull
  public final ImageView settingChannlCloseAdd;

  @NonNull
  public final EditText settingChannlCloseNum;

  @NonNull
  public final ImageView settingChannlCloseSub;

  @NonNull
  public final ImageView settingChannlInterchange;

  @NonNull
  public final ImageView settingChannlOpenAdd;

  @NonNull
  public final EditText settingChannlOpenNum;

  @NonNull
  public final ImageView settingChannlOpenSub;

  @NonNull
  public final RadioGroup settingChannlRadiogroup;

  @NonNull
  public final TextView settingChannlRestart;

  @NonNull
  public final TextView settingChannlSave;

  /**
   * Each of the six buttons is found by its own id, separately from the RadioGroup field, and bind
   * fails if any one is absent.
   */
  @NonNull
  public final RadioButton ttSettingChannl03;

  @NonNull
  public final RadioButton ttSettingChannl04;

  @NonNull
  public final RadioButton ttSettingChannl05;

  @NonNull
  public final RadioButton ttSettingChannl06;

  @NonNull
  public final RadioButton ttSettingChannl07;

  @NonNull
  public final RadioButton ttSettingChannl08;

  private DriveLayoutSetChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDriveSetChannelLayout, @NonNull ImageView settingChannlCloseAdd,
      @NonNull EditText settingChannlCloseNum, @NonNull ImageView settingChannlCloseSub,
      @NonNull ImageView settingChannlInterchange, @NonNull ImageView settingChannlOpenAdd,
      @NonNull EditText settingChannlOpenNum, @NonNull ImageView settingChannlOpenSub,
      @NonNull RadioGroup settingChannlRadiogroup, @NonNull TextView settingChannlRestart,
      @NonNull TextView settingChannlSave, @NonNull RadioButton ttSettingChannl03,
      @NonNull RadioButton ttSettingChannl04, @NonNull RadioButton ttSettingChannl05,
      @NonNull RadioButton ttSettingChannl06, @NonNull RadioButton ttSettingChannl07,
      @NonNull RadioButton ttSettingChannl08) {
    this.rootView = rootView;
    this.llDriveSetChannelLayout = llDriveSetChannelLayout;
    this.settingChannlCloseAdd = settingChannlCloseAdd;
    this.settingChannlCloseNum = settingChannlCloseNum;
    this.settingChannlCloseSub = settingChannlCloseSub;
    this.settingChannlInterchange = settingChannlInterchange;
    this.settingChannlOpenAdd = settingChannlOpenAdd;
    this.settingChannlOpenNum = settingChannlOpenNum;
    this.settingChannlOpenSub = settingChannlOpenSub;
    this.settingChannlRadiogroup = settingChannlRadiogroup;
    this.settingChannlRestart = settingChannlRestart;
    this.settingChannlSave = settingChannlSave;
    this.ttSettingChannl03 = ttSettingChannl03;
    this.ttSettingChannl04 = ttSettingChannl04;
    this.ttSettingChannl05 = ttSettingChannl05;
    this.ttSettingChannl06 = ttSettingChannl06;
    this.ttSettingChannl07 = ttSettingChannl07;
    this.ttSettingChannl08 = ttSettingChannl08;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a new one.
    return rootView;
  }

  @NonNull
  public static DriveLayoutSetChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveLayoutSetChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater.inflate returns the parent rather than
    // the inflated root when it attaches; attaching by hand afterwards keeps root as the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.drive_layout_set_channel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the start of the block throws a
   * ClassCastException before any child is searched. The child views are searched below the root.
   */
  @NonNull
  public static DriveLayoutSetChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      LinearLayout llDriveSetChannelLayout = (LinearLayout) rootView;

      // The lookups run in a fixed order, and id always holds the id being searched. If both
      // close_add and save were absent, only close_add would be reported, because the first failed
      // lookup leaves the block.
      id = R.id.setting_channl_close_add;
      ImageView settingChannlCloseAdd = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlCloseAdd == null) {
        break missingId;
      }

      id = R.id.setting_channl_close_num;
      EditText settingChannlCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlCloseNum == null) {
        break missingId;
      }

      id = R.id.setting_channl_close_sub;
      ImageView settingChannlCloseSub = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlCloseSub == null) {
        break missingId;
      }

      id = R.id.setting_channl_interchange;
      ImageView settingChannlInterchange = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlInterchange == null) {
        break missingId;
      }

      id = R.id.setting_channl_open_add;
      ImageView settingChannlOpenAdd = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlOpenAdd == null) {
        break missingId;
      }

      id = R.id.setting_channl_open_num;
      EditText settingChannlOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlOpenNum == null) {
        break missingId;
      }

      id = R.id.setting_channl_open_sub;
      ImageView settingChannlOpenSub = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlOpenSub == null) {
        break missingId;
      }

      // The group is found on its own; finding it does not stand in for finding its buttons, which
      // are checked one by one below.
      id = R.id.setting_channl_radiogroup;
      RadioGroup settingChannlRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlRadiogroup == null) {
        break missingId;
      }

      id = R.id.setting_channl_restart;
      TextView settingChannlRestart = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlRestart == null) {
        break missingId;
      }

      id = R.id.setting_channl_save;
      TextView settingChannlSave = ViewBindings.findChildViewById(rootView, id);
      if (settingChannlSave == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_03;
      RadioButton ttSettingChannl03 = ViewBindings.findChildViewById(rootView, id);
      if (ttSettingChannl03 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_04;
      RadioButton ttSettingChannl04 = ViewBindings.findChildViewById(rootView, id);
      if (ttSettingChannl04 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_05;
      RadioButton ttSettingChannl05 = ViewBindings.findChildViewById(rootView, id);
      if (ttSettingChannl05 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_06;
      RadioButton ttSettingChannl06 = ViewBindings.findChildViewById(rootView, id);
      if (ttSettingChannl06 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_07;
      RadioButton ttSettingChannl07 = ViewBindings.findChildViewById(rootView, id);
      if (ttSettingChannl07 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_08;
      RadioButton ttSettingChannl08 = ViewBindings.findChildViewById(rootView, id);
      if (ttSettingChannl08 == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned a view; the root is cast again for
      // the rootView field.
      return new DriveLayoutSetChannelBinding((LinearLayout) rootView, llDriveSetChannelLayout,
          settingChannlCloseAdd, settingChannlCloseNum, settingChannlCloseSub,
          settingChannlInterchange, settingChannlOpenAdd, settingChannlOpenNum, settingChannlOpenSub,
          settingChannlRadiogroup, settingChannlRestart, settingChannlSave, ttSettingChannl03,
          ttSettingChannl04, ttSettingChannl05, ttSettingChannl06, ttSettingChannl07,
          ttSettingChannl08);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore either get a binding whose view fields are all set, or an exception that
    // names the first missing view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
