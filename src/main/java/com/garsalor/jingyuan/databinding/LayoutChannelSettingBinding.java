/*
 * Gives typed access to the views of the layout_channel_setting layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * seventeen child views by id in a fixed order and hands them, with the root, to the private
 * constructor, and it is the only place an instance is made. Callers show getRoot() and reach each
 * child through the public final fields, which never change after construction and are never null.
 * A layout missing any of the ids makes bind throw instead of returning a partial binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;

public final class LayoutChannelSettingBinding implements ViewBinding {
  /**
   * The root view itself. getRoot returns it, and bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channlBack;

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

  private LayoutChannelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channlBack, @NonNull ImageView settingChannlCloseAdd,
      @NonNull EditText settingChannlCloseNum, @NonNull ImageView settingChannlCloseSub,
      @NonNull ImageView settingChannlInterchange, @NonNull ImageView settingChannlOpenAdd,
      @NonNull EditText settingChannlOpenNum, @NonNull ImageView settingChannlOpenSub,
      @NonNull RadioGroup settingChannlRadiogroup, @NonNull TextView settingChannlRestart,
      @NonNull TextView settingChannlSave, @NonNull RadioButton ttSettingChannl03,
      @NonNull RadioButton ttSettingChannl04, @NonNull RadioButton ttSettingChannl05,
      @NonNull RadioButton ttSettingChannl06, @NonNull RadioButton ttSettingChannl07,
      @NonNull RadioButton ttSettingChannl08) {
    this.rootView = rootView;
    this.channlBack = channlBack;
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly; with
   * false, parent may be null.
   */
  @NonNull
  public static LayoutChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, and parent is given only so LayoutInflater can
    // build layout params for the root that suit that parent's type.
    View root = inflater.inflate(R.layout.layout_channel_setting, parent, false);
    // Attaching with addView after inflating, rather than through LayoutInflater, keeps the
    // inflated root as the view handed to bind, so the binding wraps this layout's root and not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, not only from inflate, so it checks every required id; on
   * success it casts rootView to LinearLayout, which throws ClassCastException if the root has
   * another type.
   */
  @NonNull
  public static LayoutChannelSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in the order below, so when several ids are absent only the first is reported
    // and later ones are never searched. The labelled block missingId does not clash with the
    // String of the same name after it, because labels have their own namespace.
    missingId: {
      id = R.id.channl_back;
      RelativeLayout channlBack = ViewBindings.findChildViewById(rootView, id);
      if (channlBack == null) {
        break missingId;
      }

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

      // Reached only when all seventeen lookups succeeded; the cast happens here, after the id
      // checks, so a wrong root type is noticed only once every child was found.
      return new LayoutChannelSettingBinding((LinearLayout) rootView, channlBack,
          settingChannlCloseAdd, settingChannlCloseNum, settingChannlCloseSub,
          settingChannlInterchange, settingChannlOpenAdd, settingChannlOpenNum,
          settingChannlOpenSub, settingChannlRadiogroup, settingChannlRestart, settingChannlSave,
          ttSettingChannl03, ttSettingChannl04, ttSettingChannl05, ttSettingChannl06,
          ttSettingChannl07, ttSettingChannl08);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry, so
    // a layout lacking channl_back yields a message ending in id/channl_back; the thrown exception
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
