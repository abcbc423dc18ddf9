/*
 * Wraps the views of the layout_set2 resource in typed, non-null fields so callers reach each
 * widget by field instead of searching by id. Callers get an instance from either inflate overload
 * or from bind on a view that already holds the layout; both inflate overloads end in bind. bind
 * looks up every required id in a fixed order and hands all results to the private constructor,
 * which only stores them. If any id cannot be found, no instance is built and a
 * NullPointerException naming that id's resource is thrown. After construction the object holds no
 * mutable state: every field is final and getRoot returns the top LinearLayout.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Instances are immutable holders: the constructor is private, so the static bind method is the
 * only place that creates one, and it does so only after every lookup has returned a non-null
 * view. A caller holding an instance may therefore read any public field without a null check. The
 * binding keeps plain references, so the views live as long as the binding is reachable; dropping
 * the binding together with the view tree lets both be collected.
 */
public final class LayoutSet2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout, so a layout whose top element is some other type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons come first in both the field list and the lookup order of bind; the constructor
   * parameters follow the same order. Every Button field is found under its own id except
   * btnConfirm, whose resource id is btn_confirm, so renaming one side without the other makes
   * bind fail at run time rather than at compile time.
   */
  @NonNull
  public final Button btnAudioDefault;

  @NonNull
  public final Button btnAudioSave;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnControlDefault;

  @NonNull
  public final Button btnControlSave;

  @NonNull
  public final Button btnDefault;

  @NonNull
  public final Button btnVideoDefault;

  @NonNull
  public final Button btnVideoSave;

  @NonNull
  public final Button btnVoltageDefault;

  @NonNull
  public final Button btnVoltageSave;

  /**
   * EditText fields hold the text inputs of the layout. The fields give no access to text as a
   * value; callers read and write through the EditText API. Because many of these fields share one
   * type, they can be swapped by mistake in the constructor call without any compile error.
   */
  @NonNull
  public final EditText etBackLockOff;

  @NonNull
  public final EditText etBackLockStart;

  @NonNull
  public final EditText etBackUuid;

  @NonNull
  public final EditText etBeforeLockOff;

  @NonNull
  public final EditText etBeforeLockStart;

  /**
   * Looked up under R.id.et_config_info, not under an id spelled like the field; etIpOrDomain,
   * etUdpPort, etVideoCache and etVideoUuid follow the same pattern with their own underscored
   * ids.
   */
  @NonNull
  public final EditText etConfigInfo;

  @NonNull
  public final EditText etControllIP;

  @NonNull
  public final EditText etControllPort;

  @NonNull
  public final EditText etControllUid;

  @NonNull
  public final EditText etCustom1;

  @NonNull
  public final EditText etCustom2;

  @NonNull
  public final EditText etHighOff;

  @NonNull
  public final EditText etHighStart;

  @NonNull
  public final EditText etIpOrDomain;

  @NonNull
  public final EditText etLightOff;

  @NonNull
  public final EditText etLightStart;

  @NonNull
  public final EditText etOrientationCenter;

  @NonNull
  public final EditText etOrientationMax;

  @NonNull
  public final EditText etOrientationMin;

  @NonNull
  public final EditText etPeriod;

  @NonNull
  public final EditText etSpeedCenter;

  @NonNull
  public final EditText etSpeedMax;

  @NonNull
  public final EditText etSpeedMin;

  @NonNull
  public final EditText etUdpPort;

  @NonNull
  public final EditText etVideoCache;

  @NonNull
  public final EditText etVideoUuid;

  @NonNull
  public final EditText etVoiceCache;

  @NonNull
  public final EditText etVoiceIP;

  @NonNull
  public final EditText etVoicePort;

  @NonNull
  public final EditText etVoiceuid;

  @NonNull
  public final EditText etVoltage;

  /**
   * Both RadioGroup fields are located by id like every other field; the binding adds no listeners
   * and keeps no record of which button is checked, so selection state lives only in the widgets
   * themselves.
   */
  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup groupControl;

  /**
   * LinearLayout fields refer to nested containers inside the root, not to the root itself, which
   * is held separately in rootView. They are located by the same descendant search as the leaf
   * widgets.
   */
  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBackLock;

  @NonNull
  public final LinearLayout llBeforeLock;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llCustom1;

  @NonNull
  public final LinearLayout llCustom2;

  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llLightOff;

  @NonNull
  public final LinearLayout llOrientation;

  @NonNull
  public final LinearLayout llOrientationCenter;

  @NonNull
  public final LinearLayout llOrientationMin;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llSpeedCenter;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoltage;

  /**
   * RadioButton fields are bound independently of the RadioGroup fields; the binding does not
   * check which group, if any, each button sits inside.
   */
  @NonNull
  public final RadioButton radioBackLock;

  @NonNull
  public final RadioButton radioBeforeLock;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioCustom1;

  @NonNull
  public final RadioButton radioCustom2;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioOrientation;

  @NonNull
  public final RadioButton radioSpeed;

  /**
   * RelativeLayout fields use names that stand as they are in the layout; each name matches its
   * resource id exactly, so the lookup in bind uses R.id with the same spelling as the field.
   */
  @NonNull
  public final RelativeLayout rlBackLockStartJiaOff;

  @NonNull
  public final RelativeLayout rlBackLockStartJiaOn;

  @NonNull
  public final RelativeLayout rlBackLockStartJianOff;

  @NonNull
  public final RelativeLayout rlBackLockStartJianOn;

  @NonNull
  public final RelativeLayout rlBackLockSwitch;

  @NonNull
  public final RelativeLayout rlBeforeLockSwitch;

  @NonNull
  public final RelativeLayout rlCustom1Jia;

  @NonNull
  public final RelativeLayout rlCustom1Jian;

  @NonNull
  public final RelativeLayout rlCustom2Jia;

  @NonNull
  public final RelativeLayout rlCustom2Jian;

  @NonNull
  public final RelativeLayout rlHighStartJiaOff;

  @NonNull
  public final RelativeLayout rlHighStartJiaOn;

  @NonNull
  public final RelativeLayout rlHighStartJianOff;

  @NonNull
  public final RelativeLayout rlHighStartJianOn;

  @NonNull
  public final RelativeLayout rlHighSwitch;

  @NonNull
  public final RelativeLayout rlLightJiaOff;

  @NonNull
  public final RelativeLayout rlLightJiaOn;

  @NonNull
  public final RelativeLayout rlLightJianOff;

  @NonNull
  public final RelativeLayout rlLightJianOn;

  @NonNull
  public final RelativeLayout rlOrientationMaxJiaOff;

  @NonNull
  public final RelativeLayout rlOrientationMaxJiaOn;

  @NonNull
  public final RelativeLayout rlOrientationMaxJianOff;

  @NonNull
  public final RelativeLayout rlOrientationMaxJianOn;

  @NonNull
  public final RelativeLayout rlSpeedMaxJiaOff;

  @NonNull
  public final RelativeLayout rlSpeedMaxJiaOn;

  @NonNull
  public final RelativeLayout rlSpeedMaxJianOff;

  @NonNull
  public final RelativeLayout rlSpeedMaxJianOn;

  @NonNull
  public final RelativeLayout rlVoltageJia;

  @NonNull
  public final RelativeLayout rlVoltageJian;

  /**
   * These four fields start with rlt rather than rl, and bind looks them up under ids spelled the
   * same way, so code searching for the rl prefix alone will miss them.
   */
  @NonNull
  public final RelativeLayout rltBeforeLockStartJiaOff;

  @NonNull
  public final RelativeLayout rltBeforeLockStartJiaOn;

  @NonNull
  public final RelativeLayout rltBeforeLockStartJianOff;

  @NonNull
  public final RelativeLayout rltBeforeLockStartJianOn;

  /**
   * The only TextView field; bind finds it under R.id.tv_period, the underscored spelling of the
   * field name.
   */
  @NonNull
  public final TextView tvPeriod;

  /**
   * Declared as plain View, so the lookup accepts an element of any view class carrying this id,
   * unlike the typed fields above, where a view of the wrong class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final View viewBackLock;

  @NonNull
  public final View viewBeforeLock;

  @NonNull
  public final View viewLight;

  /**
   * Private, so only bind reaches it, and only after every lookup succeeded. The parameter list
   * must stay in the same order as the argument list in bind; many neighbouring parameters share a
   * type, so swapping two of them would still compile but silently wire, for example, etSpeedMax
   * into the field etSpeedMin.
   */
  private LayoutSet2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAudioDefault,
      @NonNull Button btnAudioSave, @NonNull Button btnConfirm, @NonNull Button btnControlDefault,
      @NonNull Button btnControlSave, @NonNull Button btnDefault, @NonNull Button btnVideoDefault,
      @NonNull Button btnVideoSave, @NonNull Button btnVoltageDefault,
      @NonNull Button btnVoltageSave, @NonNull EditText etBackLockOff,
      @NonNull EditText etBackLockStart, @NonNull EditText etBackUuid,
      @NonNull EditText etBeforeLockOff, @NonNull EditText etBeforeLockStart,
      @NonNull EditText etConfigInfo, @NonNull EditText etControllIP,
      @NonNull EditText etControllPort, @NonNull EditText etControllUid,
      @NonNull EditText etCustom1, @NonNull EditText etCustom2, @NonNull EditText etHighOff,
      @NonNull EditText etHighStart, @NonNull EditText etIpOrDomain, @NonNull EditText etLightOff,
      @NonNull EditText etLightStart, @NonNull EditText etOrientationCenter,
      @NonNull EditText etOrientationMax, @NonNull EditText etOrientationMin,
      @NonNull EditText etPeriod, @NonNull EditText etSpeedCenter, @NonNull EditText etSpeedMax,
      @NonNull EditText etSpeedMin, @NonNull EditText etUdpPort, @NonNull EditText etVideoCache,
      @NonNull EditText etVideoUuid, @NonNull EditText etVoiceCache, @NonNull EditText etVoiceIP,
      @NonNull EditText etVoicePort, @NonNull EditText etVoiceuid, @NonNull EditText etVoltage,
      @NonNull RadioGroup group1, @NonNull RadioGroup groupControl, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llBackLock, @NonNull LinearLayout llBeforeLock,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llCustom1,
      @NonNull LinearLayout llCustom2, @NonNull LinearLayout llHigh, @NonNull LinearLayout llLight,
      @NonNull LinearLayout llLightOff, @NonNull LinearLayout llOrientation,
      @NonNull LinearLayout llOrientationCenter, @NonNull LinearLayout llOrientationMin,
      @NonNull LinearLayout llSpeed, @NonNull LinearLayout llSpeedCenter,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llVoltage,
      @NonNull RadioButton radioBackLock, @NonNull RadioButton radioBeforeLock,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioCustom1, @NonNull RadioButton radioCustom2,
      @NonNull RadioButton radioHigh, @NonNull RadioButton radioLight,
      @NonNull RadioButton radioOrientation, @NonNull RadioButton radioSpeed,
      @NonNull RelativeLayout rlBackLockStartJiaOff, @NonNull RelativeLayout rlBackLockStartJiaOn,
      @NonNull RelativeLayout rlBackLockStartJianOff, @NonNull RelativeLayout rlBackLockStartJianOn,
      @NonNull RelativeLayout rlBackLockSwitch, @NonNull RelativeLayout rlBeforeLockSwitch,
      @NonNull RelativeLayout rlCustom1Jia, @NonNull RelativeLayout rlCustom1Jian,
      @NonNull RelativeLayout rlCustom2Jia, @NonNull RelativeLayout rlCustom2Jian,
      @NonNull RelativeLayout rlHighStartJiaOff, @NonNull RelativeLayout rlHighStartJiaOn,
      @NonNull RelativeLayout rlHighStartJianOff, @NonNull RelativeLayout rlHighStartJianOn,
      @NonNull RelativeLayout rlHighSwitch, @NonNull RelativeLayout rlLightJiaOff,
      @NonNull RelativeLayout rlLightJiaOn, @NonNull RelativeLayout rlLightJianOff,
      @NonNull RelativeLayout rlLightJianOn, @NonNull RelativeLayout rlOrientationMaxJiaOff,
      @NonNull RelativeLayout rlOrientationMaxJiaOn, @NonNull RelativeLayout rlOrientationMaxJianOff,
      @NonNull RelativeLayout rlOrientationMaxJianOn, @NonNull RelativeLayout rlSpeedMaxJiaOff,
      @NonNull RelativeLayout rlSpeedMaxJiaOn, @NonNull RelativeLayout rlSpeedMaxJianOff,
      @NonNull RelativeLayout rlSpeedMaxJianOn, @NonNull RelativeLayout rlVoltageJia,
      @NonNull RelativeLayout rlVoltageJian, @NonNull RelativeLayout rltBeforeLockStartJiaOff,
      @NonNull RelativeLayout rltBeforeLockStartJiaOn,
      @NonNull RelativeLayout rltBeforeLockStartJianOff,
      @NonNull RelativeLayout rltBeforeLockStartJianOn, @NonNull TextView tvPeriod,
      @NonNull View viewBackLock, @NonNull View viewBeforeLock, @NonNull View viewLight) {
    // Assignments perform no checks of their own; the non-null promise on each field rests
    // entirely on bind having rejected null results before calling this constructor.
    this.rootView = rootView;
    this.btnAudioDefault = btnAudioDefault;
    this.btnAudioSave = btnAudioSave;
    this.btnConfirm = btnConfirm;
    this.btnControlDefault = btnControlDefault;
    this.btnControlSave = btnControlSave;
    this.btnDefault = btnDefault;
    this.btnVideoDefault = btnVideoDefault;
    this.btnVideoSave = btnVideoSave;
    this.btnVoltageDefault = btnVoltageDefault;
    this.btnVoltageSave = btnVoltageSave;
    this.etBackLockOff = etBackLockOff;
    this.etBackLockStart = etBackLockStart;
    this.etBackUuid = etBackUuid;
    this.etBeforeLockOff = etBeforeLockOff;
    this.etBeforeLockStart = etBeforeLockStart;
    this.etConfigInfo = etConfigInfo;
    this.etControllIP = etControllIP;
    this.etControllPort = etControllPort;
    this.etControllUid = etControllUid;
    this.etCustom1 = etCustom1;
    this.etCustom2 = etCustom2;
    this.etHighOff = etHighOff;
    this.etHighStart = etHighStart;
    this.etIpOrDomain = etIpOrDomain;
    this.etLightOff = etLightOff;
    this.etLightStart = etLightStart;
    this.etOrientationCenter = etOrientationCenter;
    this.etOrientationMax = etOrientationMax;
    this.etOrientationMin = etOrientationMin;
    this.etPeriod = etPeriod;
    this.etSpeedCenter = etSpeedCenter;
    this.etSpeedMax = etSpeedMax;
    this.etSpeedMin = etSpeedMin;
    this.etUdpPort = etUdpPort;
    this.etVideoCache = etVideoCache;
    this.etVideoUuid = etVideoUuid;
    this.etVoiceCache = etVoiceCache;
    this.etVoiceIP = etVoiceIP;
    this.etVoicePort = etVoicePort;
    this.etVoiceuid = etVoiceuid;
    this.etVoltage = etVoltage;
    this.group1 = group1;
    this.groupControl = groupControl;
    this.llAudio = llAudio;
    this.llBackLock = llBackLock;
    this.llBeforeLock = llBeforeLock;
    this.llControl = llControl;
    this.llCustom1 = llCustom1;
    this.llCustom2 = llCustom2;
    this.llHigh = llHigh;
    this.llLight = llLight;
    this.llLightOff = llLightOff;
    this.llOrientation = llOrientation;
    this.llOrientationCenter = llOrientationCenter;
    this.llOrientationMin = llOrientationMin;
    this.llSpeed = llSpeed;
    this.llSpeedCenter = llSpeedCenter;
    this.llVideo = llVideo;
    this.llVoltage = llVoltage;
    this.radioBackLock = radioBackLock;
    this.radioBeforeLock = radioBeforeLock;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioCustom1 = radioCustom1;
    this.radioCustom2 = radioCustom2;
    this.radioHigh = radioHigh;
    this.radioLight = radioLight;
    this.radioOrientation = radioOrientation;
    this.radioSpeed = radioSpeed;
    this.rlBackLockStartJiaOff = rlBackLockStartJiaOff;
    this.rlBackLockStartJiaOn = rlBackLockStartJiaOn;
    this.rlBackLockStartJianOff = rlBackLockStartJianOff;
    this.rlBackLockStartJianOn = rlBackLockStartJianOn;
    this.rlBackLockSwitch = rlBackLockSwitch;
    this.rlBeforeLockSwitch = rlBeforeLockSwitch;
    this.rlCustom1Jia = rlCustom1Jia;
    this.rlCustom1Jian = rlCustom1Jian;
    this.rlCustom2Jia = rlCustom2Jia;
    this.rlCustom2Jian = rlCustom2Jian;
    this.rlHighStartJiaOff = rlHighStartJiaOff;
    this.rlHighStartJiaOn = rlHighStartJiaOn;
    this.rlHighStartJianOff = rlHighStartJianOff;
    this.rlHighStartJianOn = rlHighStartJianOn;
    this.rlHighSwitch = rlHighSwitch;
    this.rlLightJiaOff = rlLightJiaOff;
    this.rlLightJiaOn = rlLightJiaOn;
    this.rlLightJianOff = rlLightJianOff;
    this.rlLightJianOn = rlLightJianOn;
    this.rlOrientationMaxJiaOff = rlOrientationMaxJiaOff;
    this.rlOrientationMaxJiaOn = rlOrientationMaxJiaOn;
    this.rlOrientationMaxJianOff = rlOrientationMaxJianOff;
    this.rlOrientationMaxJianOn = rlOrientationMaxJianOn;
    this.rlSpeedMaxJiaOff = rlSpeedMaxJiaOff;
    this.rlSpeedMaxJiaOn = rlSpeedMaxJiaOn;
    this.rlSpeedMaxJianOff = rlSpeedMaxJianOff;
    this.rlSpeedMaxJianOn = rlSpeedMaxJianOn;
    this.rlVoltageJia = rlVoltageJia;
    this.rlVoltageJian = rlVoltageJian;
    this.rltBeforeLockStartJiaOff = rltBeforeLockStartJiaOff;
    this.rltBeforeLockStartJiaOn = rltBeforeLockStartJiaOn;
    this.rltBeforeLockStartJianOff = rltBeforeLockStartJianOff;
    this.rltBeforeLockStartJianOn = rltBeforeLockStartJianOn;
    this.tvPeriod = tvPeriod;
    this.viewBackLock = viewBackLock;
    this.viewBeforeLock = viewBeforeLock;
    this.viewLight = viewLight;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which is allowed by Java
   * covariant returns, so callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind received, so adding this view to a parent or removing it
    // affects the whole bound tree.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: the layout is inflated detached, and as with
   * LayoutInflater in general, layout_ attributes on the root element are not resolved against a
   * parent without one.
   */
  @NonNull
  public static LayoutSet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the branch that calls
    // parent.addView is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches the layout. If attachToParent is true, parent must not be
   * null, because the method calls parent.addView directly and a null parent makes that call throw
   * NullPointerException before bind is ever reached.
   */
  @NonNull
  public static LayoutSet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; passing parent still lets the inflater build layout params that suit that parent
    // type.
    View root = inflater.inflate(R.layout.layout_set2, parent, false);
    // Attachment is done here by hand after inflation instead of by the inflater, so that root
    // keeps pointing at the layout's own top view, which is what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for an existing view; a missing id therefore surfaces from inflate
    // as the NullPointerException thrown at the end of bind.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already contains the layout. The lookups run in a fixed
   * order, and the first one that finds nothing stops the whole method, so later ids are never
   * searched. rootView must be a LinearLayout, or the cast at construction throws
   * ClassCastException after all lookups pass. Example: if llSpeed is absent, every Button,
   * EditText and RadioGroup and the LinearLayouts listed before it are found, id is left holding
   * R.id.llSpeed, and the exception names that resource.
   */
  @NonNull
  public static LayoutSet2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each break missingId leaves the block with id still set to the failed lookup,
    // skipping the return and falling through to the code that builds the error message. Normal
    // completion never reaches that code, because the block ends in a return.
    missingId: {
      id = R.id.btnAudioDefault;
      // findChildViewById is generic, so the result is cast to the local variable's type on
      // assignment; a view with this id that is not a Button would throw ClassCastException here
      // instead of taking the null path.
      Button btnAudioDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioDefault == null) {
        break missingId;
      }

      id = R.id.btnAudioSave;
      Button btnAudioSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioSave == null) {
        break missingId;
      }

      // One of the underscored ids; the local variable and field are camel-cased from it, but the
      // lookup must use this spelling.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnControlDefault;
      Button btnControlDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnControlDefault == null) {
        break missingId;
      }

      id = R.id.btnControlSave;
      Button btnControlSave = ViewBindings.findChildViewById(rootView, id);
      if (btnControlSave == null) {
        break missingId;
      }

      id = R.id.btnDefault;
      Button btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btnVideoDefault;
      Button btnVideoDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoDefault == null) {
        break missingId;
      }

      id = R.id.btnVideoSave;
      Button btnVideoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSave == null) {
        break missingId;
      }

      id = R.id.btnVoltageDefault;
      Button btnVoltageDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltageDefault == null) {
        break missingId;
      }

      id = R.id.btnVoltageSave;
      Button btnVoltageSave = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltageSave == null) {
        break missingId;
      }

      id = R.id.etBackLockOff;
      EditText etBackLockOff = ViewBindings.findChildViewById(rootView, id);
      if (etBackLockOff == null) {
        break missingId;
      }

      id = R.id.etBackLockStart;
      EditText etBackLockStart = ViewBindings.findChildViewById(rootView, id);
      if (etBackLockStart == null) {
        break missingId;
      }

      id = R.id.etBackUuid;
      EditText etBackUuid = ViewBindings.findChildViewById(rootView, id);
      if (etBackUuid == null) {
        break missingId;
      }

      id = R.id.etBeforeLockOff;
      EditText etBeforeLockOff = ViewBindings.findChildViewById(rootView, id);
      if (etBeforeLockOff == null) {
        break missingId;
      }

      id = R.id.etBeforeLockStart;
      EditText etBeforeLockStart = ViewBindings.findChildViewById(rootView, id);
      if (etBeforeLockStart == null) {
        break missingId;
      }

      // Underscored id again; a layout edit that renames et_config_info to match the field would
      // break this lookup until the R.id reference here is changed as well.
      id = R.id.et_config_info;
      EditText etConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (etConfigInfo == null) {
        break missingId;
      }

      id = R.id.etControllIP;
      EditText etControllIP = ViewBindings.findChildViewById(rootView, id);
      if (etControllIP == null) {
        break missingId;
      }

      id = R.id.etControllPort;
      EditText etControllPort = ViewBindings.findChildViewById(rootView, id);
      if (etControllPort == null) {
        break missingId;
      }

      id = R.id.etControllUid;
      EditText etControllUid = ViewBindings.findChildViewById(rootView, id);
      if (etControllUid == null) {
        break missingId;
      }

      id = R.id.etCustom1;
      EditText etCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (etCustom1 == null) {
        break missingId;
      }

      id = R.id.etCustom2;
      EditText etCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (etCustom2 == null) {
        break missingId;
      }

      id = R.id.etHighOff;
      EditText etHighOff = ViewBindings.findChildViewById(rootView, id);
      if (etHighOff == null) {
        break missingId;
      }

      id = R.id.etHighStart;
      EditText etHighStart = ViewBindings.findChildViewById(rootView, id);
      if (etHighStart == null) {
        break missingId;
      }

      // Same underscored pattern as the id above, for etIpOrDomain.
      id = R.id.et_ip_or_domain;
      EditText etIpOrDomain = ViewBindings.findChildViewById(rootView, id);
      if (etIpOrDomain == null) {
        break missingId;
      }

      id = R.id.etLightOff;
      EditText etLightOff = ViewBindings.findChildViewById(rootView, id);
      if (etLightOff == null) {
        break missingId;
      }

      id = R.id.etLightStart;
      EditText etLightStart = ViewBindings.findChildViewById(rootView, id);
      if (etLightStart == null) {
        break missingId;
      }

      id = R.id.etOrientationCenter;
      EditText etOrientationCenter = ViewBindings.findChildViewById(rootView, id);
      if (etOrientationCenter == null) {
        break missingId;
      }

      id = R.id.etOrientationMax;
      EditText etOrientationMax = ViewBindings.findChildViewById(rootView, id);
      if (etOrientationMax == null) {
        break missingId;
      }

      id = R.id.etOrientationMin;
      EditText etOrientationMin = ViewBindings.findChildViewById(rootView, id);
      if (etOrientationMin == null) {
        break missingId;
      }

      id = R.id.etPeriod;
      EditText etPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etPeriod == null) {
        break missingId;
      }

      id = R.id.etSpeedCenter;
      EditText etSpeedCenter = ViewBindings.findChildViewById(rootView, id);
      if (etSpeedCenter == null) {
        break missingId;
      }

      id = R.id.etSpeedMax;
      EditText etSpeedMax = ViewBindings.findChildViewById(rootView, id);
      if (etSpeedMax == null) {
        break missingId;
      }

      id = R.id.etSpeedMin;
      EditText etSpeedMin = ViewBindings.findChildViewById(rootView, id);
      if (etSpeedMin == null) {
        break missingId;
      }

      // The next three lookups all use underscored ids, et_udp_port, et_video_cache and
      // et_video_uuid, while etVoiceCache and the other voice fields below use camel-cased ids.
      id = R.id.et_udp_port;
      EditText etUdpPort = ViewBindings.findChildViewById(rootView, id);
      if (etUdpPort == null) {
        break missingId;
      }

      id = R.id.et_video_cache;
      EditText etVideoCache = ViewBindings.findChildViewById(rootView, id);
      if (etVideoCache == null) {
        break missingId;
      }

      id = R.id.et_video_uuid;
      EditText etVideoUuid = ViewBindings.findChildViewById(rootView, id);
      if (etVideoUuid == null) {
        break missingId;
      }

      id = R.id.etVoiceCache;
      EditText etVoiceCache = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceCache == null) {
        break missingId;
      }

      id = R.id.etVoiceIP;
      EditText etVoiceIP = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceIP == null) {
        break missingId;
      }

      id = R.id.etVoicePort;
      EditText etVoicePort = ViewBindings.findChildViewById(rootView, id);
      if (etVoicePort == null) {
        break missingId;
      }

      id = R.id.etVoiceuid;
      EditText etVoiceuid = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceuid == null) {
        break missingId;
      }

      id = R.id.etVoltage;
      EditText etVoltage = ViewBindings.findChildViewById(rootView, id);
      if (etVoltage == null) {
        break missingId;
      }

      // RadioGroup lookups come after every EditText; the order here matches the field
      // declarations and the constructor parameters, which keeps the three lists easy to compare
      // line by line.
      id = R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.groupControl;
      RadioGroup groupControl = ViewBindings.findChildViewById(rootView, id);
      if (groupControl == null) {
        break missingId;
      }

      // LinearLayout lookups start here. A search by id returns a single match, so if the layout
      // reuses an id, only the first view the search reaches is bound.
      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llBackLock;
      LinearLayout llBackLock = ViewBindings.findChildViewById(rootView, id);
      if (llBackLock == null) {
        break missingId;
      }

      id = R.id.llBeforeLock;
      LinearLayout llBeforeLock = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeLock == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.llCustom1;
      LinearLayout llCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (llCustom1 == null) {
        break missingId;
      }

      id = R.id.llCustom2;
      LinearLayout llCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (llCustom2 == null) {
        break missingId;
      }

      id = R.id.llHigh;
      LinearLayout llHigh = ViewBindings.findChildViewById(rootView, id);
      if (llHigh == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.llLightOff;
      LinearLayout llLightOff = ViewBindings.findChildViewById(rootView, id);
      if (llLightOff == null) {
        break missingId;
      }

      id = R.id.llOrientation;
      LinearLayout llOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llOrientation == null) {
        break missingId;
      }

      id = R.id.llOrientationCenter;
      LinearLayout llOrientationCenter = ViewBindings.findChildViewById(rootView, id);
      if (llOrientationCenter == null) {
        break missingId;
      }

      id = R.id.llOrientationMin;
      LinearLayout llOrientationMin = ViewBindings.findChildViewById(rootView, id);
      if (llOrientationMin == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.llSpeedCenter;
      LinearLayout llSpeedCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedCenter == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.llVoltage;
      LinearLayout llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      // RadioButton lookups; each button is found by its own id, independent of whether the
      // matching RadioGroup lookup earlier on found the group that holds it.
      id = R.id.radioBackLock;
      RadioButton radioBackLock = ViewBindings.findChildViewById(rootView, id);
      if (radioBackLock == null) {
        break missingId;
      }

      id = R.id.radioBeforeLock;
      RadioButton radioBeforeLock = ViewBindings.findChildViewById(rootView, id);
      if (radioBeforeLock == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioCustom1;
      RadioButton radioCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom1 == null) {
        break missingId;
      }

      id = R.id.radioCustom2;
      RadioButton radioCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom2 == null) {
        break missingId;
      }

      id = R.id.radioHigh;
      RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radioLight;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.radioOrientation;
      RadioButton radioOrientation = ViewBindings.findChildViewById(rootView, id);
      if (radioOrientation == null) {
        break missingId;
      }

      id = R.id.radioSpeed;
      RadioButton radioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (radioSpeed == null) {
        break missingId;
      }

      // RelativeLayout lookups, spelled exactly as the fields; these make up the longest run of
      // same-typed lookups, so an argument mix-up in the constructor call is most likely among
      // these names.
      id = R.id.rlBackLockStartJiaOff;
      RelativeLayout rlBackLockStartJiaOff = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLockStartJiaOff == null) {
        break missingId;
      }

      id = R.id.rlBackLockStartJiaOn;
      RelativeLayout rlBackLockStartJiaOn = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLockStartJiaOn == null) {
        break missingId;
      }

      id = R.id.rlBackLockStartJianOff;
      RelativeLayout rlBackLockStartJianOff = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLockStartJianOff == null) {
        break missingId;
      }

      id = R.id.rlBackLockStartJianOn;
      RelativeLayout rlBackLockStartJianOn = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLockStartJianOn == null) {
        break missingId;
      }

      id = R.id.rlBackLockSwitch;
      RelativeLayout rlBackLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLockSwitch == null) {
        break missingId;
      }

      id = R.id.rlBeforeLockSwitch;
      RelativeLayout rlBeforeLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlBeforeLockSwitch == null) {
        break missingId;
      }

      id = R.id.rlCustom1Jia;
      RelativeLayout rlCustom1Jia = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom1Jia == null) {
        break missingId;
      }

      id = R.id.rlCustom1Jian;
      RelativeLayout rlCustom1Jian = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom1Jian == null) {
        break missingId;
      }

      id = R.id.rlCustom2Jia;
      RelativeLayout rlCustom2Jia = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom2Jia == null) {
        break missingId;
      }

      id = R.id.rlCustom2Jian;
      RelativeLayout rlCustom2Jian = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom2Jian == null) {
        break missingId;
      }

      id = R.id.rlHighStartJiaOff;
      RelativeLayout rlHighStartJiaOff = ViewBindings.findChildViewById(rootView, id);
      if (rlHighStartJiaOff == null) {
        break missingId;
      }

      id = R.id.rlHighStartJiaOn;
      RelativeLayout rlHighStartJiaOn = ViewBindings.findChildViewById(rootView, id);
      if (rlHighStartJiaOn == null) {
        break missingId;
      }

      id = R.id.rlHighStartJianOff;
      RelativeLayout rlHighStartJianOff = ViewBindings.findChildViewById(rootView, id);
      if (rlHighStartJianOff == null) {
        break missingId;
      }

      id = R.id.rlHighStartJianOn;
      RelativeLayout rlHighStartJianOn = ViewBindings.findChildViewById(rootView, id);
      if (rlHighStartJianOn == null) {
        break missingId;
      }

      id = R.id.rlHighSwitch;
      RelativeLayout rlHighSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlHighSwitch == null) {
        break missingId;
      }

      id = R.id.rlLightJiaOff;
      RelativeLayout rlLightJiaOff = ViewBindings.findChildViewById(rootView, id);
      if (rlLightJiaOff == null) {
        break missingId;
      }

      id = R.id.rlLightJiaOn;
      RelativeLayout rlLightJiaOn = ViewBindings.findChildViewById(rootView, id);
      if (rlLightJiaOn == null) {
        break missingId;
      }

      id = R.id.rlLightJianOff;
      RelativeLayout rlLightJianOff = ViewBindings.findChildViewById(rootView, id);
      if (rlLightJianOff == null) {
        break missingId;
      }

      id = R.id.rlLightJianOn;
      RelativeLayout rlLightJianOn = ViewBindings.findChildViewById(rootView, id);
      if (rlLightJianOn == null) {
        break missingId;
      }

      id = R.id.rlOrientationMaxJiaOff;
      RelativeLayout rlOrientationMaxJiaOff = ViewBindings.findChildViewById(rootView, id);
      if (rlOrientationMaxJiaOff == null) {
        break missingId;
      }

      id = R.id.rlOrientationMaxJiaOn;
      RelativeLayout rlOrientationMaxJiaOn = ViewBindings.findChildViewById(rootView, id);
      if (rlOrientationMaxJiaOn == null) {
        break missingId;
      }

      id = R.id.rlOrientationMaxJianOff;
      RelativeLayout rlOrientationMaxJianOff = ViewBindings.findChildViewById(rootView, id);
      if (rlOrientationMaxJianOff == null) {
        break missingId;
      }

      id = R.id.rlOrientationMaxJianOn;
      RelativeLayout rlOrientationMaxJianOn = ViewBindings.findChildViewById(rootView, id);
      if (rlOrientationMaxJianOn == null) {
        break missingId;
      }

      id = R.id.rlSpeedMaxJiaOff;
      RelativeLayout rlSpeedMaxJiaOff = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedMaxJiaOff == null) {
        break missingId;
      }

      id = R.id.rlSpeedMaxJiaOn;
      RelativeLayout rlSpeedMaxJiaOn = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedMaxJiaOn == null) {
        break missingId;
      }

      id = R.id.rlSpeedMaxJianOff;
      RelativeLayout rlSpeedMaxJianOff = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedMaxJianOff == null) {
        break missingId;
      }

      id = R.id.rlSpeedMaxJianOn;
      RelativeLayout rlSpeedMaxJianOn = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedMaxJianOn == null) {
        break missingId;
      }

      id = R.id.rlVoltageJia;
      RelativeLayout rlVoltageJia = ViewBindings.findChildViewById(rootView, id);
      if (rlVoltageJia == null) {
        break missingId;
      }

      id = R.id.rlVoltageJian;
      RelativeLayout rlVoltageJian = ViewBindings.findChildViewById(rootView, id);
      if (rlVoltageJian == null) {
        break missingId;
      }

      // The rlt-prefixed ids are looked up here, after rlVoltageJian, following the same order as
      // their field declarations.
      id = R.id.rltBeforeLockStartJiaOff;
      RelativeLayout rltBeforeLockStartJiaOff = ViewBindings.findChildViewById(rootView, id);
      if (rltBeforeLockStartJiaOff == null) {
        break missingId;
      }

      id = R.id.rltBeforeLockStartJiaOn;
      RelativeLayout rltBeforeLockStartJiaOn = ViewBindings.findChildViewById(rootView, id);
      if (rltBeforeLockStartJiaOn == null) {
        break missingId;
      }

      id = R.id.rltBeforeLockStartJianOff;
      RelativeLayout rltBeforeLockStartJianOff = ViewBindings.findChildViewById(rootView, id);
      if (rltBeforeLockStartJianOff == null) {
        break missingId;
      }

      id = R.id.rltBeforeLockStartJianOn;
      RelativeLayout rltBeforeLockStartJianOn = ViewBindings.findChildViewById(rootView, id);
      if (rltBeforeLockStartJianOn == null) {
        break missingId;
      }

      // Underscored id tv_period for the single TextView; a view of another class under this id
      // would throw ClassCastException on assignment.
      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // These last three lookups are typed as View, so they fail only when the id is absent, never
      // on the class of the element found.
      id = R.id.viewBackLock;
      View viewBackLock = ViewBindings.findChildViewById(rootView, id);
      if (viewBackLock == null) {
        break missingId;
      }

      id = R.id.viewBeforeLock;
      View viewBeforeLock = ViewBindings.findChildViewById(rootView, id);
      if (viewBeforeLock == null) {
        break missingId;
      }

      id = R.id.viewLight;
      View viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to LinearLayout assumes the
      // layout's top element is a LinearLayout; binding a view of another class throws
      // ClassCastException here, after all the searching has already been done. Argument order
      // must mirror the constructor.
      return new LayoutSet2Binding((LinearLayout) rootView, btnAudioDefault, btnAudioSave,
          btnConfirm, btnControlDefault, btnControlSave, btnDefault, btnVideoDefault, btnVideoSave,
          btnVoltageDefault, btnVoltageSave, etBackLockOff, etBackLockStart, etBackUuid,
          etBeforeLockOff, etBeforeLockStart, etConfigInfo, etControllIP, etControllPort,
          etControllUid, etCustom1, etCustom2, etHighOff, etHighStart, etIpOrDomain, etLightOff,
          etLightStart, etOrientationCenter, etOrientationMax, etOrientationMin, etPeriod,
          etSpeedCenter, etSpeedMax, etSpeedMin, etUdpPort, etVideoCache, etVideoUuid, etVoiceCache,
          etVoiceIP, etVoicePort, etVoiceuid, etVoltage, group1, groupControl, llAudio, llBackLock,
          llBeforeLock, llControl, llCustom1, llCustom2, llHigh, llLight, llLightOff, llOrientation,
          llOrientationCenter, llOrientationMin, llSpeed, llSpeedCenter, llVideo, llVoltage,
          radioBackLock, radioBeforeLock, radioButton1, radioButton2, radioCustom1, radioCustom2,
          radioHigh, radioLight, radioOrientation, radioSpeed, rlBackLockStartJiaOff,
          rlBackLockStartJiaOn, rlBackLockStartJianOff, rlBackLockStartJianOn, rlBackLockSwitch,
          rlBeforeLockSwitch, rlCustom1Jia, rlCustom1Jian, rlCustom2Jia, rlCustom2Jian,
          rlHighStartJiaOff, rlHighStartJiaOn, rlHighStartJianOff, rlHighStartJianOn,
          rlHighSwitch, rlLightJiaOff, rlLightJiaOn, rlLightJianOff, rlLightJianOn,
          rlOrientationMaxJiaOff, rlOrientationMaxJiaOn, rlOrientationMaxJianOff,
          rlOrientationMaxJianOn, rlSpeedMaxJiaOff, rlSpeedMaxJiaOn, rlSpeedMaxJianOff,
          rlSpeedMaxJianOn, rlVoltageJia, rlVoltageJian, rltBeforeLockStartJiaOff,
          rltBeforeLockStartJiaOn, rltBeforeLockStartJianOff, rltBeforeLockStartJianOn, tvPeriod,
          viewBackLock, viewBeforeLock, viewLight);
    }
    // Converts the int id left by the failed lookup into its resource name, which Resources
    // returns in package:type/entry form, so the message says which view was missing rather than
    // giving a bare number. For example, a break after the etPeriod lookup yields a name ending in
    // id/etPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; callers of inflate or bind see it directly, and no partial
    // binding is ever returned, because the constructor has not run on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
