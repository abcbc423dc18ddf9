/*
 * Gives the screen built from the activity_drive_share_base layout one typed, non-null reference
 * to each of its identified views. The two inflate methods inflate that layout and hand the result
 * to bind. bind looks up every required id under the root in a fixed order and calls the private
 * constructor only when all lookups succeed. Otherwise it throws a NullPointerException that names
 * the first id it could not find. Two included sub-layouts are wrapped in their own binding
 * objects, LayoutGuideBinding and LayoutRockerOrdinaryBinding, rather than exposed as plain views.
 * Every field is final and is set once in the constructor, so an instance never changes after bind
 * returns.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.ScrollTextView;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.freedesktop.gstreamer.GStreamerSurfaceView;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * get an instance, and each one is fully populated before it is returned.
 */
public final class ActivityDriveShareBaseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its static type is FrameLayout because bind
   * casts the view it was given to FrameLayout before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorSeekBar SeekBarConstantHorizontal1;

  /**
   * Typed as the app's own ScrollTextView. bind's lookup therefore fails with a
   * ClassCastException, not the missing-view error, if the layout puts a view of another class
   * under this id.
   */
  @NonNull
  public final ScrollTextView adminScroll;

  @NonNull
  public final TextView countDownTime;

  /**
   * DanmakuView comes from the master.flame.danmaku library. bind only finds this view and
   * configures nothing on it, so any setup it needs must be done by the caller after bind returns.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * Both EditText fields are found as they are declared in the layout. No input type, listener or
   * text is set on them here.
   */
  @NonNull
  public final EditText edtChildTts;

  @NonNull
  public final EditText edtSendBarrage;

  /**
   * flMap1, flMap2, flVideo1 and flVideo2 are FrameLayout containers. bind neither adds nor
   * removes any of their children, so whatever they hold beyond the layout's own contents is added
   * later by other code.
   */
  @NonNull
  public final FrameLayout flMap1;

  @NonNull
  public final FrameLayout flMap2;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final FrameLayout flVideo2;

  /**
   * Holds a binding object, not a View. Code that needs the included view itself must call
   * guide.getRoot(), and the views inside the include are reached through the fields of
   * LayoutGuideBinding.
   */
  @NonNull
  public final LayoutGuideBinding guide;

  /**
   * The four ivAbsorbed ImageViews share suffixes with the four llAbsorbed LinearLayouts declared
   * further down. Nothing in this class links a view to its namesake, so any pairing is kept only
   * by the code that uses these fields.
   */
  @NonNull
  public final ImageView ivAbsorbed1080;

  @NonNull
  public final ImageView ivAbsorbed360;

  @NonNull
  public final ImageView ivAbsorbed480;

  @NonNull
  public final ImageView ivAbsorbed720;

  @NonNull
  public final ImageView ivAssistDrive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackLock;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBeforeLock;

  @NonNull
  public final ImageView ivCameraList;

  @NonNull
  public final ImageView ivChildRecord;

  @NonNull
  public final ImageView ivChildTts;

  @NonNull
  public final ImageView ivCloseVideo2;

  @NonNull
  public final ImageView ivConstantAddNum;

  @NonNull
  public final ImageView ivConstantDelNum;

  @NonNull
  public final ImageView ivConstantSpeed;

  @NonNull
  public final ImageView ivFault;

  /**
   * Although its prefix matches the ImageView fields, this field is typed TextView, and bind casts
   * the view under R.id.ivHigh to TextView. The layout must therefore keep a TextView or a
   * subclass of it under that id.
   */
  @NonNull
  public final TextView ivHigh;

  @NonNull
  public final ImageView ivInfoTipsClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final ImageView ivMinMap;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivSendBarrage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivStateConn;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivVideoQuality;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoltage;

  /**
   * Another nested binding, built from the included view under R.id.layoutRockerOrdinary. Its root
   * is reached with layoutRockerOrdinary.getRoot().
   */
  @NonNull
  public final LayoutRockerOrdinaryBinding layoutRockerOrdinary;

  /**
   * A CardView from androidx.cardview. Only the reference is stored, and no elevation or corner
   * setting is applied here.
   */
  @NonNull
  public final CardView leftBottomView;

  @NonNull
  public final LinearLayout llAbsorbed1080;

  @NonNull
  public final LinearLayout llAbsorbed360;

  @NonNull
  public final LinearLayout llAbsorbed480;

  @NonNull
  public final LinearLayout llAbsorbed720;

  @NonNull
  public final LinearLayout llAbsorbedDrive;

  @NonNull
  public final LinearLayout llAssistDrive;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCameraList;

  @NonNull
  public final LinearLayout llInfoTips;

  /**
   * Typed RelativeLayout despite the ll prefix used by the LinearLayout fields. A change of
   * container type in the layout must be matched here and in bind's lookup.
   */
  @NonNull
  public final RelativeLayout llLoadingExit;

  @NonNull
  public final LinearLayout llMapHint;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSendBarrage;

  @NonNull
  public final LinearLayout llSwCameraList;

  @NonNull
  public final LinearLayout llToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarRight;

  /**
   * Also a RelativeLayout, while llTopCenter just below is a LinearLayout. The two may sit next to
   * each other in name, but they are separate views with separate lookups.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llTopCenter;

  /**
   * All three RecyclerView fields are returned exactly as inflated. bind sets no adapter or other
   * state on them, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView recycleViewRecordHistory;

  @NonNull
  public final RecyclerView recyclerCameraList1;

  @NonNull
  public final RecyclerView recyclerCameraList2;

  /**
   * A LinearLayout despite its rg prefix, so only LinearLayout and View methods are available on
   * it through this field.
   */
  @NonNull
  public final LinearLayout rgConstantSpeed;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rockerLayout;

  /**
   * surfaceVideo1 and surfaceVideo2 use GStreamerSurfaceView from org.freedesktop.gstreamer. bind
   * stores them without starting or attaching anything to them.
   */
  @NonNull
  public final GStreamerSurfaceView surfaceVideo1;

  @NonNull
  public final GStreamerSurfaceView surfaceVideo2;

  /**
   * swCameraList and swSendBarrage are plain ImageViews and have no checked state. The two
   * SwitchMaterial fields that follow are the only ones here that expose isChecked and setChecked.
   */
  @NonNull
  public final ImageView swCameraList;

  @NonNull
  public final ImageView swSendBarrage;

  @NonNull
  public final SwitchMaterial swShowBeaconPosition;

  @NonNull
  public final SwitchMaterial swShowCarPosition;

  @NonNull
  public final RelativeLayout switchVideoLayout;

  @NonNull
  public final TextView tryCarHint;

  @NonNull
  public final RelativeLayout tryCarLayout;

  /**
   * The only Button field. All other tappable-looking items here are ImageView, TextView or layout
   * types, so any click handling on them is attached by other code.
   */
  @NonNull
  public final Button tryCarNext;

  @NonNull
  public final TextView tryCarQuit;

  @NonNull
  public final TextView tryCarTime;

  @NonNull
  public final TextView tryCarTitle;

  @NonNull
  public final RelativeLayout tryCarone;

  @NonNull
  public final TextView tvAssistDrive;

  @NonNull
  public final TextView tvBackLock;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBeforeLock;

  @NonNull
  public final TextView tvCameraList;

  @NonNull
  public final TextView tvChildRecord;

  @NonNull
  public final TextView tvChildTts;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvConstantBigNum;

  @NonNull
  public final TextView tvConstantChooseNum;

  @NonNull
  public final TextView tvConstantLittleNum;

  @NonNull
  public final TextView tvConstantSpeed;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInfoTipsText;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemoteControlType;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoltage;

  /**
   * vChildRecord and vChildTts are LinearLayouts, while ivChildRecord, tvChildRecord, ivChildTts
   * and tvChildTts are stored as separate fields. This class records no parent–child relation
   * between them.
   */
  @NonNull
  public final LinearLayout vChildRecord;

  @NonNull
  public final LinearLayout vChildTts;

  /**
   * Parameters are positional, and many share a type (dozens of ImageView and TextView). Swapping
   * two same-typed arguments at the call in bind would still compile but would wire a field to the
   * wrong view. The parameter order here and the argument order in bind must change together.
   */
  private ActivityDriveShareBaseBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar SeekBarConstantHorizontal1, @NonNull ScrollTextView adminScroll,
      @NonNull TextView countDownTime, @NonNull DanmakuView danmakuView,
      @NonNull EditText edtChildTts, @NonNull EditText edtSendBarrage, @NonNull FrameLayout flMap1,
      @NonNull FrameLayout flMap2, @NonNull FrameLayout flVideo1, @NonNull FrameLayout flVideo2,
      @NonNull LayoutGuideBinding guide, @NonNull ImageView ivAbsorbed1080,
      @NonNull ImageView ivAbsorbed360, @NonNull ImageView ivAbsorbed480,
      @NonNull ImageView ivAbsorbed720, @NonNull ImageView ivAssistDrive, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackLock, @NonNull ImageView ivBarrage, @NonNull ImageView ivBattery,
      @NonNull ImageView ivBeforeLock, @NonNull ImageView ivCameraList,
      @NonNull ImageView ivChildRecord, @NonNull ImageView ivChildTts,
      @NonNull ImageView ivCloseVideo2, @NonNull ImageView ivConstantAddNum,
      @NonNull ImageView ivConstantDelNum, @NonNull ImageView ivConstantSpeed,
      @NonNull ImageView ivFault, @NonNull TextView ivHigh, @NonNull ImageView ivInfoTipsClose,
      @NonNull ImageView ivLight, @NonNull ImageView ivLoadingExit,
      @NonNull ImageView ivLoadingVideo1, @NonNull ImageView ivMinMap, @NonNull ImageView ivMusic,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRightBottom,
      @NonNull ImageView ivSendBarrage, @NonNull ImageView ivSetting, @NonNull ImageView ivSignal,
      @NonNull ImageView ivStateConn, @NonNull ImageView ivTips, @NonNull ImageView ivVideoQuality,
      @NonNull ImageView ivVoice, @NonNull ImageView ivVoltage,
      @NonNull LayoutRockerOrdinaryBinding layoutRockerOrdinary, @NonNull CardView leftBottomView,
      @NonNull LinearLayout llAbsorbed1080, @NonNull LinearLayout llAbsorbed360,
      @NonNull LinearLayout llAbsorbed480, @NonNull LinearLayout llAbsorbed720,
      @NonNull LinearLayout llAbsorbedDrive, @NonNull LinearLayout llAssistDrive,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCameraList,
      @NonNull LinearLayout llInfoTips, @NonNull RelativeLayout llLoadingExit,
      @NonNull LinearLayout llMapHint, @NonNull LinearLayout llRecord, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSendBarrage, @NonNull LinearLayout llSwCameraList,
      @NonNull LinearLayout llToolbarLeft, @NonNull LinearLayout llToolbarRight,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llTopCenter,
      @NonNull RecyclerView recycleViewRecordHistory, @NonNull RecyclerView recyclerCameraList1,
      @NonNull RecyclerView recyclerCameraList2, @NonNull LinearLayout rgConstantSpeed,
      @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rockerLayout,
      @NonNull GStreamerSurfaceView surfaceVideo1, @NonNull GStreamerSurfaceView surfaceVideo2,
      @NonNull ImageView swCameraList, @NonNull ImageView swSendBarrage,
      @NonNull SwitchMaterial swShowBeaconPosition, @NonNull SwitchMaterial swShowCarPosition,
      @NonNull RelativeLayout switchVideoLayout, @NonNull TextView tryCarHint,
      @NonNull RelativeLayout tryCarLayout, @NonNull Button tryCarNext,
      @NonNull TextView tryCarQuit, @NonNull TextView tryCarTime, @NonNull TextView tryCarTitle,
      @NonNull RelativeLayout tryCarone, @NonNull TextView tvAssistDrive,
      @NonNull TextView tvBackLock, @NonNull TextView tvBattery, @NonNull TextView tvBeforeLock,
      @NonNull TextView tvCameraList, @NonNull TextView tvChildRecord,
      @NonNull TextView tvChildTts, @NonNull TextView tvConnectState,
      @NonNull TextView tvConstantBigNum, @NonNull TextView tvConstantChooseNum,
      @NonNull TextView tvConstantLittleNum, @NonNull TextView tvConstantSpeed,
      @NonNull TextView tvHigh, @NonNull TextView tvInfoTipsText, @NonNull TextView tvLight,
      @NonNull TextView tvMusic, @NonNull TextView tvNoSignal1, @NonNull TextView tvRecord,
      @NonNull TextView tvRemoteControlType, @NonNull TextView tvSpeed, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull TextView tvVideoQuality,
      @NonNull TextView tvVoice, @NonNull TextView tvVoltage, @NonNull LinearLayout vChildRecord,
      @NonNull LinearLayout vChildTts) {
    // Each field is final, so it is assigned exactly once in this block. Adding a field needs a
    // declaration, a parameter, an assignment here, a lookup in bind and a matching argument in
    // bind's constructor call.
    this.rootView = rootView;
    this.SeekBarConstantHorizontal1 = SeekBarConstantHorizontal1;
    this.adminScroll = adminScroll;
    this.countDownTime = countDownTime;
    this.danmakuView = danmakuView;
    this.edtChildTts = edtChildTts;
    this.edtSendBarrage = edtSendBarrage;
    this.flMap1 = flMap1;
    this.flMap2 = flMap2;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    // Stores the already-built LayoutGuideBinding that bind created from the included view, not
    // the raw View.
    this.guide = guide;
    this.ivAbsorbed1080 = ivAbsorbed1080;
    this.ivAbsorbed360 = ivAbsorbed360;
    this.ivAbsorbed480 = ivAbsorbed480;
    this.ivAbsorbed720 = ivAbsorbed720;
    this.ivAssistDrive = ivAssistDrive;
    this.ivBack = ivBack;
    this.ivBackLock = ivBackLock;
    this.ivBarrage = ivBarrage;
    this.ivBattery = ivBattery;
    this.ivBeforeLock = ivBeforeLock;
    this.ivCameraList = ivCameraList;
    this.ivChildRecord = ivChildRecord;
    this.ivChildTts = ivChildTts;
    this.ivCloseVideo2 = ivCloseVideo2;
    this.ivConstantAddNum = ivConstantAddNum;
    this.ivConstantDelNum = ivConstantDelNum;
    this.ivConstantSpeed = ivConstantSpeed;
    this.ivFault = ivFault;
    this.ivHigh = ivHigh;
    this.ivInfoTipsClose = ivInfoTipsClose;
    this.ivLight = ivLight;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.ivMinMap = ivMinMap;
    this.ivMusic = ivMusic;
    this.ivRecord = ivRecord;
    this.ivRightBottom = ivRightBottom;
    this.ivSendBarrage = ivSendBarrage;
    this.ivSetting = ivSetting;
    this.ivSignal = ivSignal;
    this.ivStateConn = ivStateConn;
    this.ivTips = ivTips;
    this.ivVideoQuality = ivVideoQuality;
    this.ivVoice = ivVoice;
    this.ivVoltage = ivVoltage;
    // Like guide, this receives a nested binding that bind has already created.
    this.layoutRockerOrdinary = layoutRockerOrdinary;
    this.leftBottomView = leftBottomView;
    this.llAbsorbed1080 = llAbsorbed1080;
    this.llAbsorbed360 = llAbsorbed360;
    this.llAbsorbed480 = llAbsorbed480;
    this.llAbsorbed720 = llAbsorbed720;
    this.llAbsorbedDrive = llAbsorbedDrive;
    this.llAssistDrive = llAssistDrive;
    this.llBottom = llBottom;
    this.llCameraList = llCameraList;
    this.llInfoTips = llInfoTips;
    this.llLoadingExit = llLoadingExit;
    this.llMapHint = llMapHint;
    this.llRecord = llRecord;
    this.llRight = llRight;
    this.llSendBarrage = llSendBarrage;
    this.llSwCameraList = llSwCameraList;
    this.llToolbarLeft = llToolbarLeft;
    this.llToolbarRight = llToolbarRight;
    this.llTop = llTop;
    this.llTopCenter = llTopCenter;
    this.recycleViewRecordHistory = recycleViewRecordHistory;
    this.recyclerCameraList1 = recyclerCameraList1;
    this.recyclerCameraList2 = recyclerCameraList2;
    this.rgConstantSpeed = rgConstantSpeed;
    this.rlHint = rlHint;
    this.rockerLayout = rockerLayout;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.swCameraList = swCameraList;
    this.swSendBarrage = swSendBarrage;
    this.swShowBeaconPosition = swShowBeaconPosition;
    this.swShowCarPosition = swShowCarPosition;
    this.switchVideoLayout = switchVideoLayout;
    this.tryCarHint = tryCarHint;
    this.tryCarLayout = tryCarLayout;
    this.tryCarNext = tryCarNext;
    this.tryCarQuit = tryCarQuit;
    this.tryCarTime = tryCarTime;
    this.tryCarTitle = tryCarTitle;
    this.tryCarone = tryCarone;
    this.tvAssistDrive = tvAssistDrive;
    this.tvBackLock = tvBackLock;
    this.tvBattery = tvBattery;
    this.tvBeforeLock = tvBeforeLock;
    this.tvCameraList = tvCameraList;
    this.tvChildRecord = tvChildRecord;
    this.tvChildTts = tvChildTts;
    this.tvConnectState = tvConnectState;
    this.tvConstantBigNum = tvConstantBigNum;
    this.tvConstantChooseNum = tvConstantChooseNum;
    this.tvConstantLittleNum = tvConstantLittleNum;
    this.tvConstantSpeed = tvConstantSpeed;
    this.tvHigh = tvHigh;
    this.tvInfoTipsText = tvInfoTipsText;
    this.tvLight = tvLight;
    this.tvMusic = tvMusic;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvRecord = tvRecord;
    this.tvRemoteControlType = tvRemoteControlType;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvVideoQuality = tvVideoQuality;
    this.tvVoice = tvVoice;
    this.tvVoltage = tvVoltage;
    this.vChildRecord = vChildRecord;
    this.vChildTts = vChildTts;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower FrameLayout return type, so callers get
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same view object that was passed to bind, so passing it to setContentView or
    // addView places the whole bound hierarchy.
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent yet, such as one later handed to setContentView.
   */
  @NonNull
  public static ActivityDriveShareBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so layout_
    // attributes on the layout's root element are not applied. Use the three-argument form when
    // those matter.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the next steps call
   * parent.addView. Passing null together with true fails there with a NullPointerException.
   */
  @NonNull
  public static ActivityDriveShareBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so it can produce
    // LayoutParams for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_drive_share_base, parent, false);
    // The view is added before bind runs. If bind later throws for a missing view, root stays
    // attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate adds no lookups of its own; every check and cast happens in bind.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, or a view whose descendants carry every
   * id below. It is cast to FrameLayout only after all lookups succeed, so a wrong root type
   * surfaces as a ClassCastException at the end, not as a missing-view error.
   */
  @NonNull
  public static ActivityDriveShareBaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the last id tried.
    // The error message after the block needs that value.
    int id;
    // A labeled block, not a loop. Each break jumps past the return to the code after the block,
    // so the only ways out of bind are the return inside the block or the exception thrown after
    // it.
    missingId: {
      // Lookups run in a fixed order, and the first missing id stops the scan. If both flMap2 and
      // ivBack were absent, only flMap2 would be named, because it is checked first.
      id = R.id.SeekBar_Constant_horizontal1;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the assigned type, so a view with the right id but an incompatible class
      // throws ClassCastException here instead of giving null. If an id appears more than once in
      // the tree, findViewById semantics decide which one is used.
      IndicatorSeekBar SeekBarConstantHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id. Breaking here skips every later lookup and
      // the constructor call.
      if (SeekBarConstantHorizontal1 == null) {
        break missingId;
      }

      id = R.id.adminScroll;
      ScrollTextView adminScroll = ViewBindings.findChildViewById(rootView, id);
      if (adminScroll == null) {
        break missingId;
      }

      id = R.id.countDownTime;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.danmakuView;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.edtChildTts;
      EditText edtChildTts = ViewBindings.findChildViewById(rootView, id);
      if (edtChildTts == null) {
        break missingId;
      }

      id = R.id.edtSendBarrage;
      EditText edtSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (edtSendBarrage == null) {
        break missingId;
      }

      id = R.id.flMap1;
      FrameLayout flMap1 = ViewBindings.findChildViewById(rootView, id);
      if (flMap1 == null) {
        break missingId;
      }

      id = R.id.flMap2;
      FrameLayout flMap2 = ViewBindings.findChildViewById(rootView, id);
      if (flMap2 == null) {
        break missingId;
      }

      id = R.id.flVideo1;
      FrameLayout flVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.flVideo2;
      FrameLayout flVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (flVideo2 == null) {
        break missingId;
      }

      // Ids of included layouts are looked up as plain View, because only the include's own
      // binding class knows the type and contents of its root.
      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }
      // Any failure inside LayoutGuideBinding.bind propagates straight out of this method. It
      // bypasses the labeled block, so its message comes from that class and not from the
      // missing-view handler below.
      LayoutGuideBinding binding_guide = LayoutGuideBinding.bind(guide);

      // The lookups from here to the end follow the same pattern: set id, find the view, and break
      // if it is null. Only the declared type changes from one lookup to the next.
      id = R.id.ivAbsorbed1080;
      ImageView ivAbsorbed1080 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbsorbed1080 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed360;
      ImageView ivAbsorbed360 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbsorbed360 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed480;
      ImageView ivAbsorbed480 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbsorbed480 == null) {
        break missingId;
      }

      id = R.id.ivAbsorbed720;
      ImageView ivAbsorbed720 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbsorbed720 == null) {
        break missingId;
      }

      id = R.id.ivAssistDrive;
      ImageView ivAssistDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistDrive == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackLock;
      ImageView ivBackLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLock == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivBeforeLock;
      ImageView ivBeforeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeLock == null) {
        break missingId;
      }

      id = R.id.ivCameraList;
      ImageView ivCameraList = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraList == null) {
        break missingId;
      }

      id = R.id.ivChildRecord;
      ImageView ivChildRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivChildRecord == null) {
        break missingId;
      }

      id = R.id.ivChildTts;
      ImageView ivChildTts = ViewBindings.findChildViewById(rootView, id);
      if (ivChildTts == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo2;
      ImageView ivCloseVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo2 == null) {
        break missingId;
      }

      id = R.id.ivConstantAddNum;
      ImageView ivConstantAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivConstantAddNum == null) {
        break missingId;
      }

      id = R.id.ivConstantDelNum;
      ImageView ivConstantDelNum = ViewBindings.findChildViewById(rootView, id);
      if (ivConstantDelNum == null) {
        break missingId;
      }

      id = R.id.ivConstantSpeed;
      ImageView ivConstantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivConstantSpeed == null) {
        break missingId;
      }

      id = R.id.ivFault;
      ImageView ivFault = ViewBindings.findChildViewById(rootView, id);
      if (ivFault == null) {
        break missingId;
      }

      id = R.id.ivHigh;
      // Cast to TextView to match the ivHigh field, even though the neighbouring iv lookups are
      // cast to ImageView.
      TextView ivHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.ivInfoTipsClose;
      ImageView ivInfoTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTipsClose == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLoadingExit;
      ImageView ivLoadingExit = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingExit == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo1;
      ImageView ivLoadingVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingVideo1 == null) {
        break missingId;
      }

      id = R.id.ivMinMap;
      ImageView ivMinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMap == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRightBottom;
      ImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.ivSendBarrage;
      ImageView ivSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBarrage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivStateConn;
      ImageView ivStateConn = ViewBindings.findChildViewById(rootView, id);
      if (ivStateConn == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivVideoQuality;
      ImageView ivVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoQuality == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivVoltage;
      ImageView ivVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoltage == null) {
        break missingId;
      }

      id = R.id.layoutRockerOrdinary;
      // Second included layout. As with guide, it is found as a plain View and wrapped only if it
      // exists.
      View layoutRockerOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (layoutRockerOrdinary == null) {
        break missingId;
      }
      // Built only after the null check above. LayoutRockerOrdinaryBinding.bind therefore always
      // receives a non-null view, and any exception it throws escapes this method directly.
      LayoutRockerOrdinaryBinding binding_layoutRockerOrdinary = LayoutRockerOrdinaryBinding.bind(layoutRockerOrdinary);

      id = R.id.leftBottomView;
      // Cast to CardView, the only lookup of that type in this method.
      CardView leftBottomView = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomView == null) {
        break missingId;
      }

      id = R.id.llAbsorbed1080;
      LinearLayout llAbsorbed1080 = ViewBindings.findChildViewById(rootView, id);
      if (llAbsorbed1080 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed360;
      LinearLayout llAbsorbed360 = ViewBindings.findChildViewById(rootView, id);
      if (llAbsorbed360 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed480;
      LinearLayout llAbsorbed480 = ViewBindings.findChildViewById(rootView, id);
      if (llAbsorbed480 == null) {
        break missingId;
      }

      id = R.id.llAbsorbed720;
      LinearLayout llAbsorbed720 = ViewBindings.findChildViewById(rootView, id);
      if (llAbsorbed720 == null) {
        break missingId;
      }

      id = R.id.llAbsorbedDrive;
      LinearLayout llAbsorbedDrive = ViewBindings.findChildViewById(rootView, id);
      if (llAbsorbedDrive == null) {
        break missingId;
      }

      id = R.id.llAssistDrive;
      LinearLayout llAssistDrive = ViewBindings.findChildViewById(rootView, id);
      if (llAssistDrive == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCameraList;
      LinearLayout llCameraList = ViewBindings.findChildViewById(rootView, id);
      if (llCameraList == null) {
        break missingId;
      }

      id = R.id.llInfoTips;
      LinearLayout llInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTips == null) {
        break missingId;
      }

      id = R.id.llLoadingExit;
      // The declared type must match the RelativeLayout field. The ll prefix does not imply
      // LinearLayout here.
      RelativeLayout llLoadingExit = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingExit == null) {
        break missingId;
      }

      id = R.id.llMapHint;
      LinearLayout llMapHint = ViewBindings.findChildViewById(rootView, id);
      if (llMapHint == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSendBarrage;
      LinearLayout llSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (llSendBarrage == null) {
        break missingId;
      }

      id = R.id.llSwCameraList;
      LinearLayout llSwCameraList = ViewBindings.findChildViewById(rootView, id);
      if (llSwCameraList == null) {
        break missingId;
      }

      id = R.id.llToolbarLeft;
      LinearLayout llToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llToolbarRight;
      LinearLayout llToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarRight == null) {
        break missingId;
      }

      id = R.id.llTop;
      // Also a RelativeLayout lookup, the same as llLoadingExit.
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopCenter;
      LinearLayout llTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTopCenter == null) {
        break missingId;
      }

      id = R.id.recycleViewRecordHistory;
      RecyclerView recycleViewRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecordHistory == null) {
        break missingId;
      }

      id = R.id.recyclerCameraList1;
      RecyclerView recyclerCameraList1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCameraList1 == null) {
        break missingId;
      }

      id = R.id.recyclerCameraList2;
      RecyclerView recyclerCameraList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCameraList2 == null) {
        break missingId;
      }

      id = R.id.rgConstantSpeed;
      // Cast to LinearLayout, so the view under R.id.rgConstantSpeed must be a LinearLayout or a
      // subclass of it.
      LinearLayout rgConstantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rgConstantSpeed == null) {
        break missingId;
      }

      id = R.id.rlHint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rockerLayout;
      RelativeLayout rockerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rockerLayout == null) {
        break missingId;
      }

      id = R.id.surfaceVideo1;
      // Both surface lookups cast to GStreamerSurfaceView. A plain SurfaceView under these ids
      // would throw ClassCastException.
      GStreamerSurfaceView surfaceVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.surfaceVideo2;
      GStreamerSurfaceView surfaceVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideo2 == null) {
        break missingId;
      }

      id = R.id.swCameraList;
      // swCameraList and swSendBarrage are cast to ImageView, while the next two sw lookups are
      // cast to SwitchMaterial. The prefix alone does not tell which type a lookup expects.
      ImageView swCameraList = ViewBindings.findChildViewById(rootView, id);
      if (swCameraList == null) {
        break missingId;
      }

      id = R.id.swSendBarrage;
      ImageView swSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (swSendBarrage == null) {
        break missingId;
      }

      id = R.id.swShowBeaconPosition;
      SwitchMaterial swShowBeaconPosition = ViewBindings.findChildViewById(rootView, id);
      if (swShowBeaconPosition == null) {
        break missingId;
      }

      id = R.id.swShowCarPosition;
      SwitchMaterial swShowCarPosition = ViewBindings.findChildViewById(rootView, id);
      if (swShowCarPosition == null) {
        break missingId;
      }

      id = R.id.switchVideoLayout;
      RelativeLayout switchVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoLayout == null) {
        break missingId;
      }

      id = R.id.tryCarHint;
      TextView tryCarHint = ViewBindings.findChildViewById(rootView, id);
      if (tryCarHint == null) {
        break missingId;
      }

      id = R.id.tryCarLayout;
      RelativeLayout tryCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryCarLayout == null) {
        break missingId;
      }

      id = R.id.tryCarNext;
      // The only lookup cast to Button.
      Button tryCarNext = ViewBindings.findChildViewById(rootView, id);
      if (tryCarNext == null) {
        break missingId;
      }

      id = R.id.tryCarQuit;
      TextView tryCarQuit = ViewBindings.findChildViewById(rootView, id);
      if (tryCarQuit == null) {
        break missingId;
      }

      id = R.id.tryCarTime;
      TextView tryCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tryCarTime == null) {
        break missingId;
      }

      id = R.id.tryCarTitle;
      TextView tryCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tryCarTitle == null) {
        break missingId;
      }

      id = R.id.tryCarone;
      RelativeLayout tryCarone = ViewBindings.findChildViewById(rootView, id);
      if (tryCarone == null) {
        break missingId;
      }

      id = R.id.tvAssistDrive;
      TextView tvAssistDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistDrive == null) {
        break missingId;
      }

      id = R.id.tvBackLock;
      TextView tvBackLock = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLock == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBeforeLock;
      TextView tvBeforeLock = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLock == null) {
        break missingId;
      }

      id = R.id.tvCameraList;
      TextView tvCameraList = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraList == null) {
        break missingId;
      }

      id = R.id.tvChildRecord;
      TextView tvChildRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRecord == null) {
        break missingId;
      }

      id = R.id.tvChildTts;
      TextView tvChildTts = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTts == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tvConstantBigNum;
      TextView tvConstantBigNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantBigNum == null) {
        break missingId;
      }

      id = R.id.tvConstantChooseNum;
      TextView tvConstantChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantChooseNum == null) {
        break missingId;
      }

      id = R.id.tvConstantLittleNum;
      TextView tvConstantLittleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantLittleNum == null) {
        break missingId;
      }

      id = R.id.tvConstantSpeed;
      TextView tvConstantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantSpeed == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      // tvHigh is a separate id and field from ivHigh, even though both are TextViews. Each gets
      // its own lookup and its own null check.
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvInfoTipsText;
      TextView tvInfoTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTipsText == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRemoteControlType;
      TextView tvRemoteControlType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlType == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvVideoQuality;
      TextView tvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQuality == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.vChildRecord;
      LinearLayout vChildRecord = ViewBindings.findChildViewById(rootView, id);
      if (vChildRecord == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every one of the required ids, including
      // both includes, was found.
      id = R.id.vChildTts;
      LinearLayout vChildTts = ViewBindings.findChildViewById(rootView, id);
      if (vChildTts == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only at this point. The arguments follow the constructor's
      // parameter order one for one, and the two nested bindings take the places of the raw
      // include views.
      return new ActivityDriveShareBaseBinding((FrameLayout) rootView, SeekBarConstantHorizontal1,
          adminScroll, countDownTime, danmakuView, edtChildTts, edtSendBarrage, flMap1, flMap2,
          flVideo1, flVideo2, binding_guide, ivAbsorbed1080, ivAbsorbed360, ivAbsorbed480,
          ivAbsorbed720, ivAssistDrive, ivBack, ivBackLock, ivBarrage, ivBattery, ivBeforeLock,
          ivCameraList, ivChildRecord, ivChildTts, ivCloseVideo2, ivConstantAddNum, ivConstantDelNum,
          ivConstantSpeed, ivFault, ivHigh, ivInfoTipsClose, ivLight, ivLoadingExit, ivLoadingVideo1,
          ivMinMap, ivMusic, ivRecord, ivRightBottom, ivSendBarrage, ivSetting, ivSignal,
          ivStateConn, ivTips, ivVideoQuality, ivVoice, ivVoltage, binding_layoutRockerOrdinary,
          leftBottomView, llAbsorbed1080, llAbsorbed360, llAbsorbed480, llAbsorbed720,
          llAbsorbedDrive, llAssistDrive, llBottom, llCameraList, llInfoTips, llLoadingExit, llMapHint,
          llRecord, llRight, llSendBarrage, llSwCameraList, llToolbarLeft, llToolbarRight, llTop,
          llTopCenter, recycleViewRecordHistory, recyclerCameraList1, recyclerCameraList2,
          rgConstantSpeed, rlHint, rockerLayout, surfaceVideo1, surfaceVideo2, swCameraList,
          swSendBarrage, swShowBeaconPosition, swShowCarPosition, switchVideoLayout, tryCarHint,
          tryCarLayout, tryCarNext, tryCarQuit, tryCarTime, tryCarTitle, tryCarone, tvAssistDrive,
          tvBackLock, tvBattery, tvBeforeLock, tvCameraList, tvChildRecord, tvChildTts, tvConnectState,
          tvConstantBigNum, tvConstantChooseNum, tvConstantLittleNum, tvConstantSpeed, tvHigh,
          tvInfoTipsText, tvLight, tvMusic, tvNoSignal1, tvRecord, tvRemoteControlType, tvSpeed,
          tvTime, tvTips, tvUnit, tvVideoQuality, tvVoice, tvVoltage, vChildRecord, vChildTts);
    }
    // Only reached through a break out of the labeled block, so id holds the identifier that was
    // just looked up and came back null. getResourceName turns it into the full
    // "package:type/entry" form, for example "com.garsalor.jingyuan:id/flMap1". That makes
    // the message name the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception. No partial
    // binding is ever returned, so callers that want to recover must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
