/*
 * Binds the views of the R.layout.activity_drive layout to typed, final fields, so callers reach
 * each widget without their own findViewById calls and casts. Both inflate overloads turn the
 * layout into a view tree and hand its root to bind. bind looks up each child ID in a fixed order
 * and checks each result for null. Only when every lookup succeeds does it pass the views to the
 * private constructor. The first missing ID ends the lookup and is thrown as a
 * NullPointerException naming that resource; the widgets themselves stay owned by the view tree
 * that getRoot returns.
 */
package com.garsalor.jingyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.ui.DragView;
import com.garsalor.jingyuan.ui.ForwardGuideLineView;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MyOpenControlCheckBox;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopOpenControlView;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.freedesktop.gstreamer.GStreamerSurfaceView;

/**
 * Holds one reference per identified widget of the drive layout, plus the layout root. Instances
 * come only from bind, directly or through inflate, because the constructor is private. So every
 * instance that exists has passed the null check for each field. Fields are final and public, so
 * callers read them directly and cannot swap a widget for another after binding.
 */
public final class ActivityDriveBinding implements ViewBinding {
  /**
   * The top view of the layout, typed as FrameLayout because bind casts the view it receives to
   * that class. It stays private and is reached only through getRoot, so callers cannot confuse it
   * with the child fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The left and right FrameLayout fields are separate containers found under
   * R.id.Frame_Left_drive_rockerView and R.id.Frame_Right_drive_rockerView. The RockerView fields
   * further down are bound independently, and nothing here records which container holds which
   * rocker.
   */
  @NonNull
  public final FrameLayout FrameLeftDriveRockerView;

  @NonNull
  public final FrameLayout FrameRightDriveRockerView;

  /**
   * FrameLayout bound from R.id.Frame_SeekBar. Like every field here, it is non-null for the whole
   * life of the binding because bind refuses to build an instance without it.
   */
  @NonNull
  public final FrameLayout FrameSeekBar;

  /**
   * Declared with the app's MyOpenControlMonitorView class, so the found view must be an instance
   * of that class. A view of another class under the same ID fails with a ClassCastException
   * inside bind rather than with the missing-view error.
   */
  @NonNull
  public final MyOpenControlMonitorView MyControlMonitorView;

  /**
   * The single IndicatorSeekBar in the layout. It sits apart from the four left and right seek
   * bars, which use the platform SeekBar and the library VerticalRangeSeekBar instead.
   */
  @NonNull
  public final IndicatorSeekBar SeekBarConstantHorizontal1;

  /**
   * Horizontal fields use android.widget.SeekBar, while the vertical ones below use
   * VerticalRangeSeekBar from the com.jaygoo.widget package. Code that treats the four bars alike
   * must therefore go through their separate APIs.
   */
  @NonNull
  public final SeekBar SeekBarLeftHorizontal;

  @NonNull
  public final VerticalRangeSeekBar SeekBarLeftVertical;

  @NonNull
  public final SeekBar SeekBarRightHorizontal;

  @NonNull
  public final VerticalRangeSeekBar SeekBarRightVertical;

  /**
   * Sixteen MyOpenControlCheckBox fields, cbButton1 to cbButton16, are declared in text order: 1,
   * then 10 to 16, then 2 to 9, not in numeric order. The constructor parameters and the argument
   * list in bind follow that same order. Code that loops over them by number has to map names
   * itself.
   */
  @NonNull
  public final MyOpenControlCheckBox cbButton1;

  @NonNull
  public final MyOpenControlCheckBox cbButton10;

  @NonNull
  public final MyOpenControlCheckBox cbButton11;

  @NonNull
  public final MyOpenControlCheckBox cbButton12;

  @NonNull
  public final MyOpenControlCheckBox cbButton13;

  @NonNull
  public final MyOpenControlCheckBox cbButton14;

  @NonNull
  public final MyOpenControlCheckBox cbButton15;

  @NonNull
  public final MyOpenControlCheckBox cbButton16;

  @NonNull
  public final MyOpenControlCheckBox cbButton2;

  @NonNull
  public final MyOpenControlCheckBox cbButton3;

  @NonNull
  public final MyOpenControlCheckBox cbButton4;

  @NonNull
  public final MyOpenControlCheckBox cbButton5;

  @NonNull
  public final MyOpenControlCheckBox cbButton6;

  @NonNull
  public final MyOpenControlCheckBox cbButton7;

  @NonNull
  public final MyOpenControlCheckBox cbButton8;

  @NonNull
  public final MyOpenControlCheckBox cbButton9;

  /**
   * A DanmakuView from the master.flame.danmaku library, bound like the platform widgets. bind
   * only locates this view and starts nothing on it; any setup is left to the caller.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * The only EditText in the binding, found under R.id.edtChildTts. Text is read from and written
   * to the widget itself, since the binding copies no state.
   */
  @NonNull
  public final EditText edtChildTts;

  /**
   * Four FrameLayout containers: two under map IDs and two under video IDs. The
   * GStreamerSurfaceView fields are bound separately, by their own IDs, so the binding does not
   * tie a surface to a container.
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
   * Bound with the app's ForwardGuideLineView class. As with the other custom types, a wrong class
   * under this ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final ForwardGuideLineView forwardGuideLineView;

  /**
   * FrameLayout from R.id.frame_drive_RightBottom. The field name drops the underscores of the
   * resource entry, as every field here does, so searches by ID need the original entry name.
   */
  @NonNull
  public final FrameLayout frameDriveRightBottom;

  /**
   * The fields from ivBarrage to ivStateImage are mostly plain ImageView. The exceptions are the
   * ones declared as SelectorImageView, which expose that class's methods without a cast.
   */
  @NonNull
  public final ImageView ivBarrage;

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
  public final ImageView ivDriveBack;

  @NonNull
  public final ImageView ivDriveBattery;

  /**
   * Six SelectorImageView fields, ivDriveChannlOpen03 to ivDriveChannlOpen08, mapped from
   * iv_drive_channl_open_03 to _08. Numbering starts at 03, and no 01 or 02 entry exists in this
   * binding.
   */
  @NonNull
  public final SelectorImageView ivDriveChannlOpen03;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen04;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen05;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen06;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen07;

  @NonNull
  public final SelectorImageView ivDriveChannlOpen08;

  @NonNull
  public final ImageView ivDriveConnectionStatus;

  @NonNull
  public final ImageView ivDriveConstantSpeed;

  @NonNull
  public final ImageView ivDriveConstantSpeedChannlOpen;

  /**
   * SelectorImageView like ivDriveRightBottom and ivDriveStop, while neighbouring iv_drive fields
   * are ImageView. Changing a type in the layout requires matching changes here, in the
   * constructor, and in the bind lookup.
   */
  @NonNull
  public final SelectorImageView ivDriveHighAndLow;

  @NonNull
  public final ImageView ivDriveRecord;

  @NonNull
  public final SelectorImageView ivDriveRightBottom;

  @NonNull
  public final ImageView ivDriveSetting;

  @NonNull
  public final ImageView ivDriveSharing;

  @NonNull
  public final ImageView ivDriveSignal;

  @NonNull
  public final SelectorImageView ivDriveStop;

  @NonNull
  public final ImageView ivDriveVoice;

  @NonNull
  public final ImageView ivDriveVoltage;

  @NonNull
  public final ImageView ivInfoTipsClose;

  @NonNull
  public final ImageView ivLeftSeekHZhiZhen;

  @NonNull
  public final ImageView ivLeftSeekVZhiZhen;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final ImageView ivMinMap;

  @NonNull
  public final ImageView ivNetQuality;

  @NonNull
  public final ImageView ivOpen18ControlState;

  @NonNull
  public final ImageView ivRightSeekHZhiZhen;

  @NonNull
  public final ImageView ivRightSeekVZhiZhen;

  @NonNull
  public final ImageView ivSendBarrage;

  @NonNull
  public final ImageView ivStateImage;

  /**
   * The only CardView field, from androidx.cardview. It is located like the others, through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public final CardView leftBottomView;

  /**
   * Despite the ll prefix, llDriveRight, llDriveRightChannlOpen and llDriveRightSide are
   * RelativeLayout. The remaining ll fields are LinearLayout, so layout parameters differ between
   * them.
   */
  @NonNull
  public final RelativeLayout llDriveRight;

  @NonNull
  public final RelativeLayout llDriveRightChannlOpen;

  @NonNull
  public final RelativeLayout llDriveRightSide;

  @NonNull
  public final LinearLayout llDriveSelfDefindButton;

  @NonNull
  public final LinearLayout llInfoTips;

  @NonNull
  public final LinearLayout llNetQuality;

  @NonNull
  public final LinearLayout llNetQualityTips;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llToolbarLeft;

  @NonNull
  public final LinearLayout llTop;

  /**
   * MyPopOpenControlView bound from R.id.mycontrolView. The lowercase field name follows the
   * resource entry as written.
   */
  @NonNull
  public final MyPopOpenControlView mycontrolView;

  /**
   * Four DragView fields, point1 to point4, each found under its own ID. A missing point stops
   * bind at that point even when the other three exist.
   */
  @NonNull
  public final DragView point1;

  @NonNull
  public final DragView point2;

  @NonNull
  public final DragView point3;

  @NonNull
  public final DragView point4;

  /**
   * RecyclerView found under R.id.recycleViewRecordHistory. The binding attaches no adapter or
   * layout manager, so one must be set before the list shows items.
   */
  @NonNull
  public final RecyclerView recycleViewRecordHistory;

  /**
   * Declared as LinearLayout, not as a RadioGroup. Any grouping of its children has to be handled
   * by the caller.
   */
  @NonNull
  public final LinearLayout rgConstantSpeed;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCarForwardGuideLine;

  @NonNull
  public final RelativeLayout rlDriveBack;

  /**
   * Left and right RockerView instances from the app's rocker package, bound by distinct IDs.
   * Swapping the two IDs in the layout would swap which field controls which rocker.
   */
  @NonNull
  public final RockerView rockerViewDriveLeft;

  @NonNull
  public final RockerView rockerViewDriveRight;

  /**
   * Two GStreamerSurfaceView fields from the org.freedesktop.gstreamer package. bind only locates
   * them, and no pipeline or surface callback is set up here.
   */
  @NonNull
  public final GStreamerSurfaceView surfaceVideo1;

  @NonNull
  public final GStreamerSurfaceView surfaceVideo2;

  /**
   * Most tv fields are TextView. Three are not, though, so the tv prefix alone does not tell the
   * type.
   */
  @NonNull
  public final TextView tvChildRecord;

  @NonNull
  public final TextView tvChildTts;

  @NonNull
  public final TextView tvConstantBigNum;

  @NonNull
  public final TextView tvConstantChooseNum;

  @NonNull
  public final TextView tvConstantLittleNum;

  @NonNull
  public final TextView tvDriveBattery;

  @NonNull
  public final TextView tvDriveConnectionStatus;

  /**
   * Typed as plain View, so only View methods are available on these two fields. Calling TextView
   * methods would need a cast that fails unless the layout really holds a TextView.
   */
  @NonNull
  public final View tvDriveMapOpenSideLeft;

  @NonNull
  public final View tvDriveMapOpenSideRight;

  @NonNull
  public final TextView tvDriveTimeOfDuration;

  @NonNull
  public final TextView tvDriveVoltage;

  /**
   * Declared as ImageView despite its tv prefix, matching the class the lookup in bind expects for
   * R.id.tvGuideLineClose.
   */
  @NonNull
  public final ImageView tvGuideLineClose;

  @NonNull
  public final TextView tvGuideLineReset;

  @NonNull
  public final TextView tvGuideLineSave;

  @NonNull
  public final TextView tvGuideLinetips;

  @NonNull
  public final TextView tvInfoTipsText;

  @NonNull
  public final TextView tvNetQuality;

  @NonNull
  public final TextView tvNetQualityCarLost;

  @NonNull
  public final TextView tvNetQualityCarPing;

  @NonNull
  public final TextView tvNetQualityCarTips;

  @NonNull
  public final TextView tvNetQualityPhoneLost;

  @NonNull
  public final TextView tvNetQualityPhonePing;

  @NonNull
  public final TextView tvNetQualityPhoneTips;

  /**
   * Also an ImageView under a tv name. It sits among the TextView net-quality fields, so code
   * iterating them as text views must skip it.
   */
  @NonNull
  public final ImageView tvNetQualityQuestion;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * vChildRecord and vChildTts are LinearLayout containers. Their names only loosely match the
   * ivChild and tvChild fields, and the binding records no parent-child link between them.
   */
  @NonNull
  public final LinearLayout vChildRecord;

  @NonNull
  public final LinearLayout vChildTts;

  /**
   * Takes the root and every child view in the order bind passes them. Because many parameters
   * share a type, such as the sixteen MyOpenControlCheckBox ones, a reordering here would compile
   * but silently bind the wrong widgets. The list must stay aligned with bind's call.
   */
  private ActivityDriveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FrameLeftDriveRockerView,
      @NonNull FrameLayout FrameRightDriveRockerView, @NonNull FrameLayout FrameSeekBar,
      @NonNull MyOpenControlMonitorView MyControlMonitorView,
      @NonNull IndicatorSeekBar SeekBarConstantHorizontal1,
      @NonNull SeekBar SeekBarLeftHorizontal, @NonNull VerticalRangeSeekBar SeekBarLeftVertical,
      @NonNull SeekBar SeekBarRightHorizontal, @NonNull VerticalRangeSeekBar SeekBarRightVertical,
      @NonNull MyOpenControlCheckBox cbButton1, @NonNull MyOpenControlCheckBox cbButton10,
      @NonNull MyOpenControlCheckBox cbButton11, @NonNull MyOpenControlCheckBox cbButton12,
      @NonNull MyOpenControlCheckBox cbButton13, @NonNull MyOpenControlCheckBox cbButton14,
      @NonNull MyOpenControlCheckBox cbButton15, @NonNull MyOpenControlCheckBox cbButton16,
      @NonNull MyOpenControlCheckBox cbButton2, @NonNull MyOpenControlCheckBox cbButton3,
      @NonNull MyOpenControlCheckBox cbButton4, @NonNull MyOpenControlCheckBox cbButton5,
      @NonNull MyOpenControlCheckBox cbButton6, @NonNull MyOpenControlCheckBox cbButton7,
      @NonNull MyOpenControlCheckBox cbButton8, @NonNull MyOpenControlCheckBox cbButton9,
      @NonNull DanmakuView danmakuView, @NonNull EditText edtChildTts,
      @NonNull FrameLayout flMap1, @NonNull FrameLayout flMap2, @NonNull FrameLayout flVideo1,
      @NonNull FrameLayout flVideo2, @NonNull ForwardGuideLineView forwardGuideLineView,
      @NonNull FrameLayout frameDriveRightBottom, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivChildRecord, @NonNull ImageView ivChildTts,
      @NonNull ImageView ivCloseVideo2, @NonNull ImageView ivConstantAddNum,
      @NonNull ImageView ivConstantDelNum, @NonNull ImageView ivDriveBack,
      @NonNull ImageView ivDriveBattery, @NonNull SelectorImageView ivDriveChannlOpen03,
      @NonNull SelectorImageView ivDriveChannlOpen04,
      @NonNull SelectorImageView ivDriveChannlOpen05,
      @NonNull SelectorImageView ivDriveChannlOpen06,
      @NonNull SelectorImageView ivDriveChannlOpen07,
      @NonNull SelectorImageView ivDriveChannlOpen08,
      @NonNull ImageView ivDriveConnectionStatus, @NonNull ImageView ivDriveConstantSpeed,
      @NonNull ImageView ivDriveConstantSpeedChannlOpen,
      @NonNull SelectorImageView ivDriveHighAndLow, @NonNull ImageView ivDriveRecord,
      @NonNull SelectorImageView ivDriveRightBottom, @NonNull ImageView ivDriveSetting,
      @NonNull ImageView ivDriveSharing, @NonNull ImageView ivDriveSignal,
      @NonNull SelectorImageView ivDriveStop, @NonNull ImageView ivDriveVoice,
      @NonNull ImageView ivDriveVoltage, @NonNull ImageView ivInfoTipsClose,
      @NonNull ImageView ivLeftSeekHZhiZhen, @NonNull ImageView ivLeftSeekVZhiZhen,
      @NonNull ImageView ivLoadingVideo1, @NonNull ImageView ivMinMap,
      @NonNull ImageView ivNetQuality, @NonNull ImageView ivOpen18ControlState,
      @NonNull ImageView ivRightSeekHZhiZhen, @NonNull ImageView ivRightSeekVZhiZhen,
      @NonNull ImageView ivSendBarrage, @NonNull ImageView ivStateImage,
      @NonNull CardView leftBottomView, @NonNull RelativeLayout llDriveRight,
      @NonNull RelativeLayout llDriveRightChannlOpen, @NonNull RelativeLayout llDriveRightSide,
      @NonNull LinearLayout llDriveSelfDefindButton, @NonNull LinearLayout llInfoTips,
      @NonNull LinearLayout llNetQuality, @NonNull LinearLayout llNetQualityTips,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llToolbarLeft,
      @NonNull LinearLayout llTop, @NonNull MyPopOpenControlView mycontrolView,
      @NonNull DragView point1, @NonNull DragView point2, @NonNull DragView point3,
      @NonNull DragView point4, @NonNull RecyclerView recycleViewRecordHistory,
      @NonNull LinearLayout rgConstantSpeed, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCarForwardGuideLine, @NonNull RelativeLayout rlDriveBack,
      @NonNull RockerView rockerViewDriveLeft, @NonNull RockerView rockerViewDriveRight,
      @NonNull GStreamerSurfaceView surfaceVideo1, @NonNull GStreamerSurfaceView surfaceVideo2,
      @NonNull TextView tvChildRecord, @NonNull TextView tvChildTts,
      @NonNull TextView tvConstantBigNum, @NonNull TextView tvConstantChooseNum,
      @NonNull TextView tvConstantLittleNum, @NonNull TextView tvDriveBattery,
      @NonNull TextView tvDriveConnectionStatus, @NonNull View tvDriveMapOpenSideLeft,
      @NonNull View tvDriveMapOpenSideRight, @NonNull TextView tvDriveTimeOfDuration,
      @NonNull TextView tvDriveVoltage, @NonNull ImageView tvGuideLineClose,
      @NonNull TextView tvGuideLineReset, @NonNull TextView tvGuideLineSave,
      @NonNull TextView tvGuideLinetips, @NonNull TextView tvInfoTipsText,
      @NonNull TextView tvNetQuality, @NonNull TextView tvNetQualityCarLost,
      @NonNull TextView tvNetQualityCarPing, @NonNull TextView tvNetQualityCarTips,
      @NonNull TextView tvNetQualityPhoneLost, @NonNull TextView tvNetQualityPhonePing,
      @NonNull TextView tvNetQualityPhoneTips, @NonNull ImageView tvNetQualityQuestion,
      @NonNull TextView tvNickName, @NonNull TextView tvNoSignal1, @NonNull TextView tvSendBarrage,
      @NonNull TextView tvSpeed, @NonNull TextView tvUnit, @NonNull TextView tvUserPhone,
      @NonNull LinearLayout vChildRecord, @NonNull LinearLayout vChildTts) {
    // Stores each argument unchanged. No checks run here because bind has already rejected null
    // for every child, and the @NonNull annotations only document that contract.
    this.rootView = rootView;
    this.FrameLeftDriveRockerView = FrameLeftDriveRockerView;
    this.FrameRightDriveRockerView = FrameRightDriveRockerView;
    this.FrameSeekBar = FrameSeekBar;
    this.MyControlMonitorView = MyControlMonitorView;
    this.SeekBarConstantHorizontal1 = SeekBarConstantHorizontal1;
    this.SeekBarLeftHorizontal = SeekBarLeftHorizontal;
    this.SeekBarLeftVertical = SeekBarLeftVertical;
    this.SeekBarRightHorizontal = SeekBarRightHorizontal;
    this.SeekBarRightVertical = SeekBarRightVertical;
    this.cbButton1 = cbButton1;
    this.cbButton10 = cbButton10;
    this.cbButton11 = cbButton11;
    this.cbButton12 = cbButton12;
    this.cbButton13 = cbButton13;
    this.cbButton14 = cbButton14;
    this.cbButton15 = cbButton15;
    this.cbButton16 = cbButton16;
    this.cbButton2 = cbButton2;
    this.cbButton3 = cbButton3;
    this.cbButton4 = cbButton4;
    this.cbButton5 = cbButton5;
    this.cbButton6 = cbButton6;
    this.cbButton7 = cbButton7;
    this.cbButton8 = cbButton8;
    this.cbButton9 = cbButton9;
    this.danmakuView = danmakuView;
    this.edtChildTts = edtChildTts;
    this.flMap1 = flMap1;
    this.flMap2 = flMap2;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    this.forwardGuideLineView = forwardGuideLineView;
    this.frameDriveRightBottom = frameDriveRightBottom;
    this.ivBarrage = ivBarrage;
    this.ivChildRecord = ivChildRecord;
    this.ivChildTts = ivChildTts;
    this.ivCloseVideo2 = ivCloseVideo2;
    this.ivConstantAddNum = ivConstantAddNum;
    this.ivConstantDelNum = ivConstantDelNum;
    this.ivDriveBack = ivDriveBack;
    this.ivDriveBattery = ivDriveBattery;
    this.ivDriveChannlOpen03 = ivDriveChannlOpen03;
    this.ivDriveChannlOpen04 = ivDriveChannlOpen04;
    this.ivDriveChannlOpen05 = ivDriveChannlOpen05;
    this.ivDriveChannlOpen06 = ivDriveChannlOpen06;
    this.ivDriveChannlOpen07 = ivDriveChannlOpen07;
    this.ivDriveChannlOpen08 = ivDriveChannlOpen08;
    this.ivDriveConnectionStatus = ivDriveConnectionStatus;
    this.ivDriveConstantSpeed = ivDriveConstantSpeed;
    this.ivDriveConstantSpeedChannlOpen = ivDriveConstantSpeedChannlOpen;
    this.ivDriveHighAndLow = ivDriveHighAndLow;
    this.ivDriveRecord = ivDriveRecord;
    this.ivDriveRightBottom = ivDriveRightBottom;
    this.ivDriveSetting = ivDriveSetting;
    this.ivDriveSharing = ivDriveSharing;
    this.ivDriveSignal = ivDriveSignal;
    this.ivDriveStop = ivDriveStop;
    this.ivDriveVoice = ivDriveVoice;
    this.ivDriveVoltage = ivDriveVoltage;
    this.ivInfoTipsClose = ivInfoTipsClose;
    this.ivLeftSeekHZhiZhen = ivLeftSeekHZhiZhen;
    this.ivLeftSeekVZhiZhen = ivLeftSeekVZhiZhen;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.ivMinMap = ivMinMap;
    this.ivNetQuality = ivNetQuality;
    this.ivOpen18ControlState = ivOpen18ControlState;
    this.ivRightSeekHZhiZhen = ivRightSeekHZhiZhen;
    this.ivRightSeekVZhiZhen = ivRightSeekVZhiZhen;
    this.ivSendBarrage = ivSendBarrage;
    this.ivStateImage = ivStateImage;
    this.leftBottomView = leftBottomView;
    this.llDriveRight = llDriveRight;
    this.llDriveRightChannlOpen = llDriveRightChannlOpen;
    this.llDriveRightSide = llDriveRightSide;
    this.llDriveSelfDefindButton = llDriveSelfDefindButton;
    this.llInfoTips = llInfoTips;
    this.llNetQuality = llNetQuality;
    this.llNetQualityTips = llNetQualityTips;
    this.llRecord = llRecord;
    this.llToolbarLeft = llToolbarLeft;
    this.llTop = llTop;
    this.mycontrolView = mycontrolView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.recycleViewRecordHistory = recycleViewRecordHistory;
    this.rgConstantSpeed = rgConstantSpeed;
    this.rlBottom = rlBottom;
    this.rlCarForwardGuideLine = rlCarForwardGuideLine;
    this.rlDriveBack = rlDriveBack;
    this.rockerViewDriveLeft = rockerViewDriveLeft;
    this.rockerViewDriveRight = rockerViewDriveRight;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.tvChildRecord = tvChildRecord;
    this.tvChildTts = tvChildTts;
    this.tvConstantBigNum = tvConstantBigNum;
    this.tvConstantChooseNum = tvConstantChooseNum;
    this.tvConstantLittleNum = tvConstantLittleNum;
    this.tvDriveBattery = tvDriveBattery;
    this.tvDriveConnectionStatus = tvDriveConnectionStatus;
    this.tvDriveMapOpenSideLeft = tvDriveMapOpenSideLeft;
    this.tvDriveMapOpenSideRight = tvDriveMapOpenSideRight;
    this.tvDriveTimeOfDuration = tvDriveTimeOfDuration;
    this.tvDriveVoltage = tvDriveVoltage;
    this.tvGuideLineClose = tvGuideLineClose;
    this.tvGuideLineReset = tvGuideLineReset;
    this.tvGuideLineSave = tvGuideLineSave;
    this.tvGuideLinetips = tvGuideLinetips;
    this.tvInfoTipsText = tvInfoTipsText;
    this.tvNetQuality = tvNetQuality;
    this.tvNetQualityCarLost = tvNetQualityCarLost;
    this.tvNetQualityCarPing = tvNetQualityCarPing;
    this.tvNetQualityCarTips = tvNetQualityCarTips;
    this.tvNetQualityPhoneLost = tvNetQualityPhoneLost;
    this.tvNetQualityPhonePing = tvNetQualityPhonePing;
    this.tvNetQualityPhoneTips = tvNetQualityPhoneTips;
    this.tvNetQualityQuestion = tvNetQualityQuestion;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvSendBarrage = tvSendBarrage;
    this.tvSpeed = tvSpeed;
    this.tvUnit = tvUnit;
    this.tvUserPhone = tvUserPhone;
    this.vChildRecord = vChildRecord;
    // Last assignment. After this point every field holds its widget, and because the fields are
    // final none can change for the binding's lifetime.
    this.vChildTts = vChildTts;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can pass the result
   * to setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. Layout parameters on the root
   * element then have no parent to resolve against, so the caller must provide them when adding
   * the root later.
   */
  @NonNull
  public static ActivityDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the three-argument overload never reaches parent.addView on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the drive layout and, when attachToParent is true, adds the new root to parent. If
   * attachToParent is true, parent must not be null, since it is dereferenced directly. With
   * false, parent may be null or may be used only to build layout parameters.
   */
  @NonNull
  public static ActivityDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater would return
    // parent itself instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_drive, parent, false);
    // Attaching manually keeps root pointing at the layout's own top view. For example, with a
    // FrameLayout parent and attachToParent true, the returned binding's getRoot is the inflated
    // view and not the parent.
    if (attachToParent) {
      // Adds the root as the last child of parent, after it has received layout parameters
      // generated by parent during inflation.
      parent.addView(root);
    }
    // All child lookups and null checks happen in bind. A layout missing any required ID throws
    // from here before the caller gets a binding.
    return bind(root);
  }

  /**
   * Builds a binding from a view that is already inflated, for instance one set by setContentView.
   * rootView must be a FrameLayout, or the cast before the constructor call throws
   * ClassCastException. Every listed ID must resolve below it, or a NullPointerException naming
   * the first missing ID is thrown.
   */
  @NonNull
  public static ActivityDriveBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its ID, which is then reported.
    int id;
    // A labeled block, not a loop. Each break skips the constructor call and lands on the error
    // reporting after the block, with id still holding the ID that failed.
    missingId: {
      // Assigning id before each lookup is what lets the error code know which resource failed.
      // Dropping one of these assignments would report the previous ID instead.
      id = R.id.Frame_Left_drive_rockerView;
      // ViewBindings.findChildViewById searches the views under rootView, and its generic result
      // is cast to the declared type at assignment. A view of another class under this ID throws
      // ClassCastException here.
      FrameLayout FrameLeftDriveRockerView = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no such view below rootView. The block is left at once,
      // so the remaining lookups are not attempted.
      if (FrameLeftDriveRockerView == null) {
        break missingId;
      }

      id = R.id.Frame_Right_drive_rockerView;
      FrameLayout FrameRightDriveRockerView = ViewBindings.findChildViewById(rootView, id);
      if (FrameRightDriveRockerView == null) {
        break missingId;
      }

      id = R.id.Frame_SeekBar;
      FrameLayout FrameSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (FrameSeekBar == null) {
        break missingId;
      }

      id = R.id.MyControlMonitorView;
      MyOpenControlMonitorView MyControlMonitorView = ViewBindings.findChildViewById(rootView, id);
      if (MyControlMonitorView == null) {
        break missingId;
      }

      id = R.id.SeekBar_Constant_horizontal1;
      IndicatorSeekBar SeekBarConstantHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarConstantHorizontal1 == null) {
        break missingId;
      }

      id = R.id.SeekBar_left_horizontal;
      SeekBar SeekBarLeftHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarLeftHorizontal == null) {
        break missingId;
      }

      id = R.id.SeekBar_left_vertical;
      VerticalRangeSeekBar SeekBarLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarLeftVertical == null) {
        break missingId;
      }

      id = R.id.SeekBar_right_horizontal;
      SeekBar SeekBarRightHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarRightHorizontal == null) {
        break missingId;
      }

      id = R.id.SeekBar_right_vertical;
      VerticalRangeSeekBar SeekBarRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarRightVertical == null) {
        break missingId;
      }

      // The checkbox lookups follow the field order. If both cbButton1 and cbButton5 were absent,
      // only cbButton1 would be reported, because the first break ends the block.
      id = R.id.cbButton1;
      MyOpenControlCheckBox cbButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton1 == null) {
        break missingId;
      }

      // cbButton10 is checked before cbButton2. If both are missing, the exception names
      // R.id.cbButton10, even though cbButton2 comes first numerically.
      id = R.id.cbButton10;
      MyOpenControlCheckBox cbButton10 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton10 == null) {
        break missingId;
      }

      id = R.id.cbButton11;
      MyOpenControlCheckBox cbButton11 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton11 == null) {
        break missingId;
      }

      id = R.id.cbButton12;
      MyOpenControlCheckBox cbButton12 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton12 == null) {
        break missingId;
      }

      id = R.id.cbButton13;
      MyOpenControlCheckBox cbButton13 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton13 == null) {
        break missingId;
      }

      id = R.id.cbButton14;
      MyOpenControlCheckBox cbButton14 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton14 == null) {
        break missingId;
      }

      id = R.id.cbButton15;
      MyOpenControlCheckBox cbButton15 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton15 == null) {
        break missingId;
      }

      id = R.id.cbButton16;
      MyOpenControlCheckBox cbButton16 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton16 == null) {
        break missingId;
      }

      // Begins the run from cbButton2 to cbButton9, which comes only after cbButton10 to
      // cbButton16 have all been found.
      id = R.id.cbButton2;
      MyOpenControlCheckBox cbButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton2 == null) {
        break missingId;
      }

      id = R.id.cbButton3;
      MyOpenControlCheckBox cbButton3 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton3 == null) {
        break missingId;
      }

      id = R.id.cbButton4;
      MyOpenControlCheckBox cbButton4 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton4 == null) {
        break missingId;
      }

      id = R.id.cbButton5;
      MyOpenControlCheckBox cbButton5 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton5 == null) {
        break missingId;
      }

      id = R.id.cbButton6;
      MyOpenControlCheckBox cbButton6 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton6 == null) {
        break missingId;
      }

      id = R.id.cbButton7;
      MyOpenControlCheckBox cbButton7 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton7 == null) {
        break missingId;
      }

      id = R.id.cbButton8;
      MyOpenControlCheckBox cbButton8 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton8 == null) {
        break missingId;
      }

      id = R.id.cbButton9;
      MyOpenControlCheckBox cbButton9 = ViewBindings.findChildViewById(rootView, id);
      if (cbButton9 == null) {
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

      id = R.id.forwardGuideLineView;
      ForwardGuideLineView forwardGuideLineView = ViewBindings.findChildViewById(rootView, id);
      if (forwardGuideLineView == null) {
        break missingId;
      }

      id = R.id.frame_drive_RightBottom;
      FrameLayout frameDriveRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameDriveRightBottom == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrage == null) {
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

      id = R.id.iv_drive_Back;
      ImageView ivDriveBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveBack == null) {
        break missingId;
      }

      id = R.id.iv_drive_Battery;
      ImageView ivDriveBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveBattery == null) {
        break missingId;
      }

      // The six channel selector lookups run in numeric order, 03 through 08. The first absent one
      // stops the binding.
      id = R.id.iv_drive_channl_open_03;
      SelectorImageView ivDriveChannlOpen03 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveChannlOpen03 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_04;
      SelectorImageView ivDriveChannlOpen04 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveChannlOpen04 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_05;
      SelectorImageView ivDriveChannlOpen05 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveChannlOpen05 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_06;
      SelectorImageView ivDriveChannlOpen06 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveChannlOpen06 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_07;
      SelectorImageView ivDriveChannlOpen07 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveChannlOpen07 == null) {
        break missingId;
      }

      id = R.id.iv_drive_channl_open_08;
      SelectorImageView ivDriveChannlOpen08 = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveChannlOpen08 == null) {
        break missingId;
      }

      id = R.id.iv_drive_connection_status;
      ImageView ivDriveConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveConnectionStatus == null) {
        break missingId;
      }

      id = R.id.iv_drive_Constant_Speed;
      ImageView ivDriveConstantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveConstantSpeed == null) {
        break missingId;
      }

      id = R.id.iv_drive_Constant_Speed_channl_open;
      ImageView ivDriveConstantSpeedChannlOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveConstantSpeedChannlOpen == null) {
        break missingId;
      }

      id = R.id.iv_drive_High_and_low;
      SelectorImageView ivDriveHighAndLow = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveHighAndLow == null) {
        break missingId;
      }

      id = R.id.iv_drive_Record;
      ImageView ivDriveRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveRecord == null) {
        break missingId;
      }

      id = R.id.iv_drive_RightBottom;
      SelectorImageView ivDriveRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_drive_Setting;
      ImageView ivDriveSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSetting == null) {
        break missingId;
      }

      id = R.id.iv_drive_sharing;
      ImageView ivDriveSharing = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSharing == null) {
        break missingId;
      }

      id = R.id.iv_drive_Signal;
      ImageView ivDriveSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveSignal == null) {
        break missingId;
      }

      id = R.id.iv_drive_Stop;
      SelectorImageView ivDriveStop = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveStop == null) {
        break missingId;
      }

      id = R.id.iv_drive_Voice;
      ImageView ivDriveVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveVoice == null) {
        break missingId;
      }

      id = R.id.iv_drive_Voltage;
      ImageView ivDriveVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveVoltage == null) {
        break missingId;
      }

      id = R.id.ivInfoTipsClose;
      ImageView ivInfoTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTipsClose == null) {
        break missingId;
      }

      id = R.id.ivLeftSeekHZhiZhen;
      ImageView ivLeftSeekHZhiZhen = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSeekHZhiZhen == null) {
        break missingId;
      }

      id = R.id.ivLeftSeekVZhiZhen;
      ImageView ivLeftSeekVZhiZhen = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSeekVZhiZhen == null) {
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

      id = R.id.ivNetQuality;
      ImageView ivNetQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivNetQuality == null) {
        break missingId;
      }

      id = R.id.ivOpen18ControlState;
      ImageView ivOpen18ControlState = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen18ControlState == null) {
        break missingId;
      }

      id = R.id.ivRightSeekHZhiZhen;
      ImageView ivRightSeekHZhiZhen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSeekHZhiZhen == null) {
        break missingId;
      }

      id = R.id.ivRightSeekVZhiZhen;
      ImageView ivRightSeekVZhiZhen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSeekVZhiZhen == null) {
        break missingId;
      }

      id = R.id.ivSendBarrage;
      ImageView ivSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBarrage == null) {
        break missingId;
      }

      id = R.id.ivStateImage;
      ImageView ivStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImage == null) {
        break missingId;
      }

      id = R.id.leftBottomView;
      CardView leftBottomView = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomView == null) {
        break missingId;
      }

      id = R.id.ll_drive_Right;
      RelativeLayout llDriveRight = ViewBindings.findChildViewById(rootView, id);
      if (llDriveRight == null) {
        break missingId;
      }

      id = R.id.ll_drive_Right_channl_open;
      RelativeLayout llDriveRightChannlOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDriveRightChannlOpen == null) {
        break missingId;
      }

      id = R.id.ll_drive_right_side;
      RelativeLayout llDriveRightSide = ViewBindings.findChildViewById(rootView, id);
      if (llDriveRightSide == null) {
        break missingId;
      }

      id = R.id.ll_drive_self_defind_button;
      LinearLayout llDriveSelfDefindButton = ViewBindings.findChildViewById(rootView, id);
      if (llDriveSelfDefindButton == null) {
        break missingId;
      }

      id = R.id.llInfoTips;
      LinearLayout llInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTips == null) {
        break missingId;
      }

      id = R.id.llNetQuality;
      LinearLayout llNetQuality = ViewBindings.findChildViewById(rootView, id);
      if (llNetQuality == null) {
        break missingId;
      }

      id = R.id.llNetQualityTips;
      LinearLayout llNetQualityTips = ViewBindings.findChildViewById(rootView, id);
      if (llNetQualityTips == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llToolbarLeft;
      LinearLayout llToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mycontrolView;
      MyPopOpenControlView mycontrolView = ViewBindings.findChildViewById(rootView, id);
      if (mycontrolView == null) {
        break missingId;
      }

      // The four DragView lookups are independent. With point3 missing, point1 and point2 are
      // found, and the error then names R.id.point3.
      id = R.id.point1;
      DragView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      DragView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      DragView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      DragView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.recycleViewRecordHistory;
      RecyclerView recycleViewRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecordHistory == null) {
        break missingId;
      }

      id = R.id.rgConstantSpeed;
      LinearLayout rgConstantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rgConstantSpeed == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlCarForwardGuideLine;
      RelativeLayout rlCarForwardGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rlCarForwardGuideLine == null) {
        break missingId;
      }

      id = R.id.rl_drive_Back;
      RelativeLayout rlDriveBack = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveBack == null) {
        break missingId;
      }

      id = R.id.rockerView_drive_left;
      RockerView rockerViewDriveLeft = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewDriveLeft == null) {
        break missingId;
      }

      id = R.id.rockerView_drive_right;
      RockerView rockerViewDriveRight = ViewBindings.findChildViewById(rootView, id);
      if (rockerViewDriveRight == null) {
        break missingId;
      }

      id = R.id.surfaceVideo1;
      GStreamerSurfaceView surfaceVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.surfaceVideo2;
      GStreamerSurfaceView surfaceVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideo2 == null) {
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

      id = R.id.tv_drive_Battery;
      TextView tvDriveBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveBattery == null) {
        break missingId;
      }

      id = R.id.tv_drive_connection_status;
      TextView tvDriveConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveConnectionStatus == null) {
        break missingId;
      }

      // Assigned to a plain View variable, so any view class under this ID is accepted. A missing
      // ID still aborts the binding.
      id = R.id.tv_drive_map_open_side_left;
      View tvDriveMapOpenSideLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveMapOpenSideLeft == null) {
        break missingId;
      }

      id = R.id.tv_drive_map_open_side_right;
      View tvDriveMapOpenSideRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveMapOpenSideRight == null) {
        break missingId;
      }

      id = R.id.tv_drive_Time_of_duration;
      TextView tvDriveTimeOfDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeOfDuration == null) {
        break missingId;
      }

      id = R.id.tv_drive_Voltage;
      TextView tvDriveVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveVoltage == null) {
        break missingId;
      }

      // Expects an ImageView under R.id.tvGuideLineClose. A TextView placed there in the layout
      // would throw ClassCastException at this assignment.
      id = R.id.tvGuideLineClose;
      ImageView tvGuideLineClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLineClose == null) {
        break missingId;
      }

      id = R.id.tvGuideLineReset;
      TextView tvGuideLineReset = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLineReset == null) {
        break missingId;
      }

      id = R.id.tvGuideLineSave;
      TextView tvGuideLineSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLineSave == null) {
        break missingId;
      }

      id = R.id.tvGuideLinetips;
      TextView tvGuideLinetips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLinetips == null) {
        break missingId;
      }

      id = R.id.tvInfoTipsText;
      TextView tvInfoTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTipsText == null) {
        break missingId;
      }

      id = R.id.tvNetQuality;
      TextView tvNetQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQuality == null) {
        break missingId;
      }

      id = R.id.tvNetQualityCarLost;
      TextView tvNetQualityCarLost = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityCarLost == null) {
        break missingId;
      }

      id = R.id.tvNetQualityCarPing;
      TextView tvNetQualityCarPing = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityCarPing == null) {
        break missingId;
      }

      id = R.id.tvNetQualityCarTips;
      TextView tvNetQualityCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityCarTips == null) {
        break missingId;
      }

      id = R.id.tvNetQualityPhoneLost;
      TextView tvNetQualityPhoneLost = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityPhoneLost == null) {
        break missingId;
      }

      id = R.id.tvNetQualityPhonePing;
      TextView tvNetQualityPhonePing = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityPhonePing == null) {
        break missingId;
      }

      id = R.id.tvNetQualityPhoneTips;
      TextView tvNetQualityPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityPhoneTips == null) {
        break missingId;
      }

      id = R.id.tvNetQualityQuestion;
      ImageView tvNetQualityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQualityQuestion == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvSendBarrage;
      TextView tvSendBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBarrage == null) {
        break missingId;
      }

      id = R.id.tv_Speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_Unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.vChildRecord;
      LinearLayout vChildRecord = ViewBindings.findChildViewById(rootView, id);
      if (vChildRecord == null) {
        break missingId;
      }

      // Final lookup. Reaching the line after this check means all child IDs resolved, and the
      // constructor below runs with non-null arguments only.
      id = R.id.vChildTts;
      LinearLayout vChildTts = ViewBindings.findChildViewById(rootView, id);
      if (vChildTts == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout and passes each found view positionally. Because many
      // arguments share a type, this list must match the constructor's parameter order exactly.
      return new ActivityDriveBinding((FrameLayout) rootView, FrameLeftDriveRockerView,
          FrameRightDriveRockerView, FrameSeekBar, MyControlMonitorView,
          SeekBarConstantHorizontal1, SeekBarLeftHorizontal, SeekBarLeftVertical,
          SeekBarRightHorizontal, SeekBarRightVertical, cbButton1, cbButton10, cbButton11,
          cbButton12, cbButton13, cbButton14, cbButton15, cbButton16, cbButton2, cbButton3,
          cbButton4, cbButton5, cbButton6, cbButton7, cbButton8, cbButton9, danmakuView,
          edtChildTts, flMap1, flMap2, flVideo1, flVideo2, forwardGuideLineView,
          frameDriveRightBottom, ivBarrage, ivChildRecord, ivChildTts, ivCloseVideo2,
          ivConstantAddNum, ivConstantDelNum, ivDriveBack, ivDriveBattery, ivDriveChannlOpen03,
          ivDriveChannlOpen04, ivDriveChannlOpen05, ivDriveChannlOpen06, ivDriveChannlOpen07,
          ivDriveChannlOpen08, ivDriveConnectionStatus, ivDriveConstantSpeed,
          ivDriveConstantSpeedChannlOpen, ivDriveHighAndLow, ivDriveRecord, ivDriveRightBottom,
          ivDriveSetting, ivDriveSharing, ivDriveSignal, ivDriveStop, ivDriveVoice, ivDriveVoltage,
          ivInfoTipsClose, ivLeftSeekHZhiZhen, ivLeftSeekVZhiZhen, ivLoadingVideo1, ivMinMap,
          ivNetQuality, ivOpen18ControlState, ivRightSeekHZhiZhen, ivRightSeekVZhiZhen,
          ivSendBarrage, ivStateImage, leftBottomView, llDriveRight, llDriveRightChannlOpen,
          llDriveRightSide, llDriveSelfDefindButton, llInfoTips, llNetQuality, llNetQualityTips,
          llRecord, llToolbarLeft, llTop, mycontrolView, point1, point2, point3, point4,
          recycleViewRecordHistory, rgConstantSpeed, rlBottom, rlCarForwardGuideLine, rlDriveBack,
          rockerViewDriveLeft, rockerViewDriveRight, surfaceVideo1, surfaceVideo2, tvChildRecord,
          tvChildTts, tvConstantBigNum, tvConstantChooseNum, tvConstantLittleNum, tvDriveBattery,
          tvDriveConnectionStatus, tvDriveMapOpenSideLeft, tvDriveMapOpenSideRight,
          tvDriveTimeOfDuration, tvDriveVoltage, tvGuideLineClose, tvGuideLineReset,
          tvGuideLineSave, tvGuideLinetips, tvInfoTipsText, tvNetQuality, tvNetQualityCarLost,
          tvNetQualityCarPing, tvNetQualityCarTips, tvNetQualityPhoneLost, tvNetQualityPhonePing,
          tvNetQualityPhoneTips, tvNetQualityQuestion, tvNickName, tvNoSignal1, tvSendBarrage,
          tvSpeed, tvUnit, tvUserPhone, vChildRecord, vChildTts);
    }
    // Reached only through a break. getResourceName gives the full resource name in the form
    // package:type/entry. A missing cbButton10, for example, yields a name ending in
    // :id/cbButton10.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended. Callers that
    // expect a missing-view error must catch this type, not a layout or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
