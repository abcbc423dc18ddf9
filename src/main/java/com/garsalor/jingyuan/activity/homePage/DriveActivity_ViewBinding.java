/*
 * Wires the drive screen's layout into DriveActivity. The constructor looks up each view by
 * resource id, casts it to the type the activity field declares and stores it on the activity. For
 * some views it also installs a debouncing click listener, and every such listener forwards to the
 * activity's single onClick(View). All lookups are required, so the view tree must already hold
 * every id, or construction fails with an exception that names the field. unbind() may run once,
 * after construction: it nulls each field it set, removes each listener and drops the binding's
 * own references, so the views stop pointing back at the activity.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
 * 自驾界面
 */
public class DriveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null value marks the binding as
   * already released, which is how unbind() detects a second call.
   */
  private DriveActivity target;

  /**
   * Uncast references to the views that got a click listener. They are kept apart from the
   * activity's fields because unbind() nulls those fields first and still needs these handles
   * afterwards to remove each listener.
   */
  private View rlDriveBackView;
  private View ivDriveSettingView;
  private View ivVoiceView;
  private View ivRecordView;
  private View vChildTtsView;
  private View ivDriveHighAndLowView;
  private View ivDriveConstantSpeedView;
  private View ivDriveRightBottomView;
  private View ivDriveStopView;
  private View ivDriveChannlOpen08View;
  private View ivDriveChannlOpen07View;
  private View ivDriveChannlOpen06View;
  private View ivDriveChannlOpen05View;
  private View ivDriveChannlOpen04View;
  private View ivDriveChannlOpen03View;
  private View ivDriveConstantSpeedChannlOpenView;
  private View flVideo1View;
  private View ivMinMapView;
  private View ivDriveSharingView;
  private View ivOpen18ControlStateView;
  private View ivBarrageView;
  private View ivSendBarrageView;
  private View ivCloseVideo2View;
  private View ivInfoTipsCloseView;

  /**
   * Binds against the window's decor view, so it only works after the activity has called
   * setContentView with the drive layout; called earlier, the first required lookup finds nothing
   * and throws.
   */
  public DriveActivity_ViewBinding(DriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup, cast and listener registration in one pass over the source tree. The
   * order of statements does not matter for correctness, since each lookup is independent, but a
   * single missing id or wrong view class aborts the whole binding with an exception. If that
   * happens, the fields already assigned stay on the activity and no Unbinder is returned. The
   * target parameter is final because each anonymous listener below captures it.
   */
  public DriveActivity_ViewBinding(final DriveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class in one call. The
    // quoted description ends up in the exception message when the id is absent or the class does
    // not match, which is the quickest way to tell which field broke.
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_Speed, "field 'tvSpeed'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_Unit, "field 'tvUnit'", TextView.class);
    // Reused scratch variable for the click-bound views, each of which needs both a cast reference
    // for the activity and an uncast one for this binding.
    View view;
    // Click-bound views take three steps instead of one. findRequiredView fetches the raw view,
    // castView checks and casts it for the activity field, and the raw view is kept here. The
    // description mentions both the field and the method so a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.rl_drive_Back, "field 'rlDriveBack' and method 'onClick'");
    target.rlDriveBack = Utils.castView(view, R.id.rl_drive_Back, "field 'rlDriveBack'", RelativeLayout.class);
    // Keeping the raw view lets unbind() clear its listener after the activity field has been
    // nulled.
    rlDriveBackView = view;
    // Butter Knife's debouncing listener suppresses repeated clicks that arrive in quick
    // succession, so a fast double tap reaches onClick once. Because the listener holds the
    // captured target, the view keeps the activity reachable until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding routes here with the clicked view as the argument, so
        // DriveActivity.onClick has to tell the sources apart itself, typically by the view's id.
        target.onClick(p0);
      }
    });
    // Status readouts (duration, connection, voltage, signal, battery) are bound as plain lookups
    // with no listener; the activity only writes to them.
    target.tvDriveTimeOfDuration = Utils.findRequiredViewAsType(source, R.id.tv_drive_Time_of_duration, "field 'tvDriveTimeOfDuration'", TextView.class);
    target.ivDriveConnectionStatus = Utils.findRequiredViewAsType(source, R.id.iv_drive_connection_status, "field 'ivDriveConnectionStatus'", ImageView.class);
    target.tvDriveConnectionStatus = Utils.findRequiredViewAsType(source, R.id.tv_drive_connection_status, "field 'tvDriveConnectionStatus'", TextView.class);
    target.ivDriveVoltage = Utils.findRequiredViewAsType(source, R.id.iv_drive_Voltage, "field 'ivDriveVoltage'", ImageView.class);
    target.tvDriveVoltage = Utils.findRequiredViewAsType(source, R.id.tv_drive_Voltage, "field 'tvDriveVoltage'", TextView.class);
    target.ivDriveSignal = Utils.findRequiredViewAsType(source, R.id.iv_drive_Signal, "field 'ivDriveSignal'", ImageView.class);
    target.ivDriveBattery = Utils.findRequiredViewAsType(source, R.id.iv_drive_Battery, "field 'ivDriveBattery'", ImageView.class);
    target.tvDriveBattery = Utils.findRequiredViewAsType(source, R.id.tv_drive_Battery, "field 'tvDriveBattery'", TextView.class);
    // Same three-step click binding as the back button. Any view added to onClick's dispatch needs
    // its own field here and a matching removal in unbind().
    view = Utils.findRequiredView(source, R.id.iv_drive_Setting, "field 'ivDriveSetting' and method 'onClick'");
    target.ivDriveSetting = Utils.castView(view, R.id.iv_drive_Setting, "field 'ivDriveSetting'", ImageView.class);
    ivDriveSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four image views are bound with no listener. Their names are used as they stand.
    target.ivRightSeekHZhiZhen = Utils.findRequiredViewAsType(source, R.id.ivRightSeekHZhiZhen, "field 'ivRightSeekHZhiZhen'", ImageView.class);
    target.ivRightSeekVZhiZhen = Utils.findRequiredViewAsType(source, R.id.ivRightSeekVZhiZhen, "field 'ivRightSeekVZhiZhen'", ImageView.class);
    target.ivLeftSeekHZhiZhen = Utils.findRequiredViewAsType(source, R.id.ivLeftSeekHZhiZhen, "field 'ivLeftSeekHZhiZhen'", ImageView.class);
    target.ivLeftSeekVZhiZhen = Utils.findRequiredViewAsType(source, R.id.ivLeftSeekVZhiZhen, "field 'ivLeftSeekVZhiZhen'", ImageView.class);
    // Each rocker view is bound together with the FrameLayout around it, and both are typed. A
    // layout change that swaps RockerView for another class fails in castView at startup rather
    // than later at use.
    target.rockerViewDriveLeft = Utils.findRequiredViewAsType(source, R.id.rockerView_drive_left, "field 'rockerViewDriveLeft'", RockerView.class);
    target.FrameLeftDriveRockerView = Utils.findRequiredViewAsType(source, R.id.Frame_Left_drive_rockerView, "field 'FrameLeftDriveRockerView'", FrameLayout.class);
    target.rockerViewDriveRight = Utils.findRequiredViewAsType(source, R.id.rockerView_drive_right, "field 'rockerViewDriveRight'", RockerView.class);
    target.FrameRightDriveRockerView = Utils.findRequiredViewAsType(source, R.id.Frame_Right_drive_rockerView, "field 'FrameRightDriveRockerView'", FrameLayout.class);
    // The voice and record buttons both go through onClick; the record panel and its children
    // below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.iv_drive_Voice, "field 'ivVoice' and method 'onClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_drive_Voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_Record, "field 'ivRecord' and method 'onClick'");
    target.ivRecord = Utils.castView(view, R.id.iv_drive_Record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Record panel contents: a text input plus text and image pairs. Only vChildTts is made
    // clickable; vChildRecord is looked up but gets no listener here.
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.llRecord, "field 'llRecord'", LinearLayout.class);
    target.edtChildTts = Utils.findRequiredViewAsType(source, R.id.edtChildTts, "field 'edtChildTts'", EditText.class);
    target.tvChildTts = Utils.findRequiredViewAsType(source, R.id.tvChildTts, "field 'tvChildTts'", TextView.class);
    target.ivChildTts = Utils.findRequiredViewAsType(source, R.id.ivChildTts, "field 'ivChildTts'", ImageView.class);
    target.tvChildRecord = Utils.findRequiredViewAsType(source, R.id.tvChildRecord, "field 'tvChildRecord'", TextView.class);
    target.ivChildRecord = Utils.findRequiredViewAsType(source, R.id.ivChildRecord, "field 'ivChildRecord'", ImageView.class);
    // Cast to LinearLayout, so the whole row is the click target rather than its icon or label.
    view = Utils.findRequiredView(source, R.id.vChildTts, "field 'vChildTts' and method 'onClick'");
    target.vChildTts = Utils.castView(view, R.id.vChildTts, "field 'vChildTts'", LinearLayout.class);
    vChildTtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vChildRecord = Utils.findRequiredViewAsType(source, R.id.vChildRecord, "field 'vChildRecord'", LinearLayout.class);
    // castView demands SelectorImageView here, a custom class. A plain ImageView at this id in the
    // layout would throw during binding, even though ImageView is enough elsewhere.
    view = Utils.findRequiredView(source, R.id.iv_drive_High_and_low, "field 'ivDriveHighAndLow' and method 'onClick'");
    target.ivDriveHighAndLow = Utils.castView(view, R.id.iv_drive_High_and_low, "field 'ivDriveHighAndLow'", SelectorImageView.class);
    ivDriveHighAndLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Constant-speed toggle; its panel (rgConstantSpeed and the number views after it) is bound
    // without listeners, so those are driven from elsewhere in the activity.
    view = Utils.findRequiredView(source, R.id.iv_drive_Constant_Speed, "field 'ivDriveConstantSpeed' and method 'onClick'");
    target.ivDriveConstantSpeed = Utils.castView(view, R.id.iv_drive_Constant_Speed, "field 'ivDriveConstantSpeed'", ImageView.class);
    ivDriveConstantSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_RightBottom, "field 'ivDriveRightBottom' and method 'onClick'");
    target.ivDriveRightBottom = Utils.castView(view, R.id.iv_drive_RightBottom, "field 'ivDriveRightBottom'", SelectorImageView.class);
    ivDriveRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stop button, also a SelectorImageView; like the others it reaches onClick, with the same
    // debouncing.
    view = Utils.findRequiredView(source, R.id.iv_drive_Stop, "field 'ivDriveStop' and method 'onClick'");
    target.ivDriveStop = Utils.castView(view, R.id.iv_drive_Stop, "field 'ivDriveStop'", SelectorImageView.class);
    ivDriveStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Constant-speed panel: a LinearLayout container, the add and remove icons, three number
    // labels and an IndicatorSeekBar. None get listeners in this binding.
    target.rgConstantSpeed = Utils.findRequiredViewAsType(source, R.id.rgConstantSpeed, "field 'rgConstantSpeed'", LinearLayout.class);
    target.ivConstantDelNum = Utils.findRequiredViewAsType(source, R.id.ivConstantDelNum, "field 'ivConstantDelNum'", ImageView.class);
    target.ivConstantAddNum = Utils.findRequiredViewAsType(source, R.id.ivConstantAddNum, "field 'ivConstantAddNum'", ImageView.class);
    target.tvConstantBigNum = Utils.findRequiredViewAsType(source, R.id.tvConstantBigNum, "field 'tvConstantBigNum'", TextView.class);
    target.tvConstantLittleNum = Utils.findRequiredViewAsType(source, R.id.tvConstantLittleNum, "field 'tvConstantLittleNum'", TextView.class);
    target.tvConstantChooseNum = Utils.findRequiredViewAsType(source, R.id.tvConstantChooseNum, "field 'tvConstantChooseNum'", TextView.class);
    target.SeekBarConstanthorizontal1 = Utils.findRequiredViewAsType(source, R.id.SeekBar_Constant_horizontal1, "field 'SeekBarConstanthorizontal1'", IndicatorSeekBar.class);
    // Three guide steps, each a RelativeLayout with its "next" label, plus the rlGuide container
    // that holds them.
    target.tvGuideOneNext1 = Utils.findRequiredViewAsType(source, R.id.tv_GuideOne_Next1, "field 'tvGuideOneNext1'", TextView.class);
    target.rlGuideOne = Utils.findRequiredViewAsType(source, R.id.rl_GuideOne, "field 'rlGuideOne'", RelativeLayout.class);
    target.tvGuideTwoNext2 = Utils.findRequiredViewAsType(source, R.id.tv_GuideTwo_Next2, "field 'tvGuideTwoNext2'", TextView.class);
    target.rlGuideTwo = Utils.findRequiredViewAsType(source, R.id.rl_GuideTwo, "field 'rlGuideTwo'", RelativeLayout.class);
    target.tvGuideThreeNext3 = Utils.findRequiredViewAsType(source, R.id.tv_GuideThree_Next3, "field 'tvGuideThreeNext3'", TextView.class);
    target.rlGuideThree = Utils.findRequiredViewAsType(source, R.id.rl_GuideThree, "field 'rlGuideThree'", RelativeLayout.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rlGuide, "field 'rlGuide'", RelativeLayout.class);
    // Forward guide-line editor: the container, the custom ForwardGuideLineView and four DragView
    // handles, followed by reset and save labels. All are bound without click listeners here.
    target.rlCarForwardGuideLine = Utils.findRequiredViewAsType(source, R.id.rlCarForwardGuideLine, "field 'rlCarForwardGuideLine'", RelativeLayout.class);
    target.forwardGuideLineView = Utils.findRequiredViewAsType(source, R.id.forwardGuideLineView, "field 'forwardGuideLineView'", ForwardGuideLineView.class);
    target.point1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'point1'", DragView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'point2'", DragView.class);
    target.point3 = Utils.findRequiredViewAsType(source, R.id.point3, "field 'point3'", DragView.class);
    target.point4 = Utils.findRequiredViewAsType(source, R.id.point4, "field 'point4'", DragView.class);
    target.tvGuideLineReset = Utils.findRequiredViewAsType(source, R.id.tvGuideLineReset, "field 'tvGuideLineReset'", TextView.class);
    target.tvGuideLineSave = Utils.findRequiredViewAsType(source, R.id.tvGuideLineSave, "field 'tvGuideLineSave'", TextView.class);
    // Channel buttons, each a SelectorImageView forwarding to onClick. They are bound from 08 down
    // to 03, and any remaining channel buttons are not bound in this class.
    view = Utils.findRequiredView(source, R.id.iv_drive_channl_open_08, "field 'ivDriveChannlOpen08' and method 'onClick'");
    target.ivDriveChannlOpen08 = Utils.castView(view, R.id.iv_drive_channl_open_08, "field 'ivDriveChannlOpen08'", SelectorImageView.class);
    ivDriveChannlOpen08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_channl_open_07, "field 'ivDriveChannlOpen07' and method 'onClick'");
    target.ivDriveChannlOpen07 = Utils.castView(view, R.id.iv_drive_channl_open_07, "field 'ivDriveChannlOpen07'", SelectorImageView.class);
    ivDriveChannlOpen07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_channl_open_06, "field 'ivDriveChannlOpen06' and method 'onClick'");
    target.ivDriveChannlOpen06 = Utils.castView(view, R.id.iv_drive_channl_open_06, "field 'ivDriveChannlOpen06'", SelectorImageView.class);
    ivDriveChannlOpen06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_channl_open_05, "field 'ivDriveChannlOpen05' and method 'onClick'");
    target.ivDriveChannlOpen05 = Utils.castView(view, R.id.iv_drive_channl_open_05, "field 'ivDriveChannlOpen05'", SelectorImageView.class);
    ivDriveChannlOpen05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_channl_open_04, "field 'ivDriveChannlOpen04' and method 'onClick'");
    target.ivDriveChannlOpen04 = Utils.castView(view, R.id.iv_drive_channl_open_04, "field 'ivDriveChannlOpen04'", SelectorImageView.class);
    ivDriveChannlOpen04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_channl_open_03, "field 'ivDriveChannlOpen03' and method 'onClick'");
    target.ivDriveChannlOpen03 = Utils.castView(view, R.id.iv_drive_channl_open_03, "field 'ivDriveChannlOpen03'", SelectorImageView.class);
    ivDriveChannlOpen03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as ImageView, unlike the SelectorImageView channel buttons above, so this id may hold
    // any ImageView subclass.
    view = Utils.findRequiredView(source, R.id.iv_drive_Constant_Speed_channl_open, "field 'ivDriveConstantSpeedChannlOpen' and method 'onClick'");
    target.ivDriveConstantSpeedChannlOpen = Utils.castView(view, R.id.iv_drive_Constant_Speed_channl_open, "field 'ivDriveConstantSpeedChannlOpen'", ImageView.class);
    ivDriveConstantSpeedChannlOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The class argument, not the field's prefix, decides the cast: this id must be an ImageView
    // in the layout.
    target.tvGuideLineClose = Utils.findRequiredViewAsType(source, R.id.tvGuideLineClose, "field 'tvGuideLineClose'", ImageView.class);
    target.tvGuideLinetips = Utils.findRequiredViewAsType(source, R.id.tvGuideLinetips, "field 'tvGuideLinetips'", TextView.class);
    target.ivStateImage = Utils.findRequiredViewAsType(source, R.id.ivStateImage, "field 'ivStateImage'", ImageView.class);
    // Bound as plain View with no cast, so any view class is accepted at these ids.
    target.viewGuideOpen381 = Utils.findRequiredView(source, R.id.view_guide_open_38_1, "field 'viewGuideOpen381'");
    target.viewGuideOpen382 = Utils.findRequiredView(source, R.id.view_guide_open_38_2, "field 'viewGuideOpen382'");
    target.tvGuideThreeNext3Open = Utils.findRequiredViewAsType(source, R.id.tv_GuideThree_Next3_open, "field 'tvGuideThreeNext3Open'", TextView.class);
    target.rlGuideThreeOpen = Utils.findRequiredViewAsType(source, R.id.rl_GuideThree_open, "field 'rlGuideThreeOpen'", RelativeLayout.class);
    // Layout containers for the top bar, bottom area and the right-hand panels, held so the
    // activity can show, hide or rearrange them.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.llDriveRight = Utils.findRequiredViewAsType(source, R.id.ll_drive_Right, "field 'llDriveRight'", RelativeLayout.class);
    target.llDriveRightChannlOpen = Utils.findRequiredViewAsType(source, R.id.ll_drive_Right_channl_open, "field 'llDriveRightChannlOpen'", RelativeLayout.class);
    target.frameDriveRightBottom = Utils.findRequiredViewAsType(source, R.id.frame_drive_RightBottom, "field 'frameDriveRightBottom'", FrameLayout.class);
    target.llDriveRightSide = Utils.findRequiredViewAsType(source, R.id.ll_drive_right_side, "field 'llDriveRightSide'", RelativeLayout.class);
    // Another pair of untyped lookups; the fields take whatever view class the layout uses.
    target.tv_drive_map_open_side_right = Utils.findRequiredView(source, R.id.tv_drive_map_open_side_right, "field 'tv_drive_map_open_side_right'");
    target.tv_drive_map_open_side_left = Utils.findRequiredView(source, R.id.tv_drive_map_open_side_left, "field 'tv_drive_map_open_side_left'");
    // Primary video area: a loading image, a no-signal label and a GStreamerSurfaceView for
    // rendering. The FrameLayout around them is made clickable below.
    target.ivLoadingVideo1 = Utils.findRequiredViewAsType(source, R.id.ivLoadingVideo1, "field 'ivLoadingVideo1'", ImageView.class);
    target.tvNoSignal1 = Utils.findRequiredViewAsType(source, R.id.tvNoSignal1, "field 'tvNoSignal1'", TextView.class);
    target.surfaceVideo1 = Utils.findRequiredViewAsType(source, R.id.surfaceVideo1, "field 'surfaceVideo1'", GStreamerSurfaceView.class);
    // Only the first video frame forwards clicks. flVideo2 gets no listener, and its close button
    // ivCloseVideo2 is bound further down.
    view = Utils.findRequiredView(source, R.id.flVideo1, "field 'flVideo1' and method 'onClick'");
    target.flVideo1 = Utils.castView(view, R.id.flVideo1, "field 'flVideo1'", FrameLayout.class);
    flVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.surfaceVideo2 = Utils.findRequiredViewAsType(source, R.id.surfaceVideo2, "field 'surfaceVideo2'", GStreamerSurfaceView.class);
    target.flVideo2 = Utils.findRequiredViewAsType(source, R.id.flVideo2, "field 'flVideo2'", FrameLayout.class);
    // Two map frames and a CardView, bound without listeners.
    target.flMap1 = Utils.findRequiredViewAsType(source, R.id.flMap1, "field 'flMap1'", FrameLayout.class);
    target.flMap2 = Utils.findRequiredViewAsType(source, R.id.flMap2, "field 'flMap2'", FrameLayout.class);
    target.leftBottomView = Utils.findRequiredViewAsType(source, R.id.leftBottomView, "field 'leftBottomView'", CardView.class);
    // Small-map icon; its clicks reach onClick like the others.
    view = Utils.findRequiredView(source, R.id.ivMinMap, "field 'ivMinMap' and method 'onClick'");
    target.ivMinMap = Utils.castView(view, R.id.ivMinMap, "field 'ivMinMap'", ImageView.class);
    ivMinMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field keeps the id's own name. The binding's handle is named ivDriveSharingView, and
    // unbind() uses that name.
    view = Utils.findRequiredView(source, R.id.iv_drive_sharing, "field 'iv_drive_sharing' and method 'onClick'");
    target.iv_drive_sharing = Utils.castView(view, R.id.iv_drive_sharing, "field 'iv_drive_sharing'", ImageView.class);
    ivDriveSharingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click binding for the ivOpen18ControlState image.
    view = Utils.findRequiredView(source, R.id.ivOpen18ControlState, "field 'ivOpen18ControlState' and method 'onClick'");
    target.ivOpen18ControlState = Utils.castView(view, R.id.ivOpen18ControlState, "field 'ivOpen18ControlState'", ImageView.class);
    ivOpen18ControlStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Seek bars of two kinds: VerticalRangeSeekBar from the com.jaygoo library for the vertical
    // ones and the platform SeekBar for the horizontal ones. Each id must match the class given or
    // the cast fails.
    target.ll_drive_self_defind_button = Utils.findRequiredViewAsType(source, R.id.ll_drive_self_defind_button, "field 'll_drive_self_defind_button'", LinearLayout.class);
    target.SeekBar_left_vertical = Utils.findRequiredViewAsType(source, R.id.SeekBar_left_vertical, "field 'SeekBar_left_vertical'", VerticalRangeSeekBar.class);
    target.SeekBar_left_horizontal = Utils.findRequiredViewAsType(source, R.id.SeekBar_left_horizontal, "field 'SeekBar_left_horizontal'", SeekBar.class);
    target.SeekBar_right_vertical = Utils.findRequiredViewAsType(source, R.id.SeekBar_right_vertical, "field 'SeekBar_right_vertical'", VerticalRangeSeekBar.class);
    target.SeekBar_right_horizontal = Utils.findRequiredViewAsType(source, R.id.SeekBar_right_horizontal, "field 'SeekBar_right_horizontal'", SeekBar.class);
    target.Frame_SeekBar = Utils.findRequiredViewAsType(source, R.id.Frame_SeekBar, "field 'Frame_SeekBar'", FrameLayout.class);
    // Sixteen custom checkboxes bound in sequence, with no listeners here. Adding a seventeenth
    // needs a field on the activity, a lookup here and a null assignment in unbind().
    target.cbButton1 = Utils.findRequiredViewAsType(source, R.id.cbButton1, "field 'cbButton1'", MyOpenControlCheckBox.class);
    target.cbButton2 = Utils.findRequiredViewAsType(source, R.id.cbButton2, "field 'cbButton2'", MyOpenControlCheckBox.class);
    target.cbButton3 = Utils.findRequiredViewAsType(source, R.id.cbButton3, "field 'cbButton3'", MyOpenControlCheckBox.class);
    target.cbButton4 = Utils.findRequiredViewAsType(source, R.id.cbButton4, "field 'cbButton4'", MyOpenControlCheckBox.class);
    target.cbButton5 = Utils.findRequiredViewAsType(source, R.id.cbButton5, "field 'cbButton5'", MyOpenControlCheckBox.class);
    target.cbButton6 = Utils.findRequiredViewAsType(source, R.id.cbButton6, "field 'cbButton6'", MyOpenControlCheckBox.class);
    target.cbButton7 = Utils.findRequiredViewAsType(source, R.id.cbButton7, "field 'cbButton7'", MyOpenControlCheckBox.class);
    target.cbButton8 = Utils.findRequiredViewAsType(source, R.id.cbButton8, "field 'cbButton8'", MyOpenControlCheckBox.class);
    target.cbButton9 = Utils.findRequiredViewAsType(source, R.id.cbButton9, "field 'cbButton9'", MyOpenControlCheckBox.class);
    target.cbButton10 = Utils.findRequiredViewAsType(source, R.id.cbButton10, "field 'cbButton10'", MyOpenControlCheckBox.class);
    target.cbButton11 = Utils.findRequiredViewAsType(source, R.id.cbButton11, "field 'cbButton11'", MyOpenControlCheckBox.class);
    target.cbButton12 = Utils.findRequiredViewAsType(source, R.id.cbButton12, "field 'cbButton12'", MyOpenControlCheckBox.class);
    target.cbButton13 = Utils.findRequiredViewAsType(source, R.id.cbButton13, "field 'cbButton13'", MyOpenControlCheckBox.class);
    target.cbButton14 = Utils.findRequiredViewAsType(source, R.id.cbButton14, "field 'cbButton14'", MyOpenControlCheckBox.class);
    target.cbButton15 = Utils.findRequiredViewAsType(source, R.id.cbButton15, "field 'cbButton15'", MyOpenControlCheckBox.class);
    target.cbButton16 = Utils.findRequiredViewAsType(source, R.id.cbButton16, "field 'cbButton16'", MyOpenControlCheckBox.class);
    // Barrage toggle and send buttons both forward to onClick; the label, nickname, phone text and
    // DanmakuView after them do not.
    view = Utils.findRequiredView(source, R.id.ivBarrage, "field 'ivBarrage' and method 'onClick'");
    target.ivBarrage = Utils.castView(view, R.id.ivBarrage, "field 'ivBarrage'", ImageView.class);
    ivBarrageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSendBarrage, "field 'ivSendBarrage' and method 'onClick'");
    target.ivSendBarrage = Utils.castView(view, R.id.ivSendBarrage, "field 'ivSendBarrage'", ImageView.class);
    ivSendBarrageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSendBarrage = Utils.findRequiredViewAsType(source, R.id.tvSendBarrage, "field 'tvSendBarrage'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    // DanmakuView from the master.flame.danmaku library, bound by type so the activity can drive
    // it directly.
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.danmakuView, "field 'danmakuView'", DanmakuView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.llToolbarLeft, "field 'llToolbarLeft'", LinearLayout.class);
    // History list as a RecyclerView. Binding does not attach an adapter or layout manager.
    target.recycleViewRecordHistory = Utils.findRequiredViewAsType(source, R.id.recycleViewRecordHistory, "field 'recycleViewRecordHistory'", RecyclerView.class);
    // Network-quality panel: readouts and tip labels for car and phone, all bound without
    // listeners. tvNetQualityQuestion must be an ImageView despite its prefix.
    target.tvNetQuality = Utils.findRequiredViewAsType(source, R.id.tvNetQuality, "field 'tvNetQuality'", TextView.class);
    target.ivNetQuality = Utils.findRequiredViewAsType(source, R.id.ivNetQuality, "field 'ivNetQuality'", ImageView.class);
    target.tvNetQualityQuestion = Utils.findRequiredViewAsType(source, R.id.tvNetQualityQuestion, "field 'tvNetQualityQuestion'", ImageView.class);
    target.llNetQuality = Utils.findRequiredViewAsType(source, R.id.llNetQuality, "field 'llNetQuality'", LinearLayout.class);
    target.tvNetQualityCarPing = Utils.findRequiredViewAsType(source, R.id.tvNetQualityCarPing, "field 'tvNetQualityCarPing'", TextView.class);
    target.tvNetQualityCarLost = Utils.findRequiredViewAsType(source, R.id.tvNetQualityCarLost, "field 'tvNetQualityCarLost'", TextView.class);
    target.tvNetQualityPhonePing = Utils.findRequiredViewAsType(source, R.id.tvNetQualityPhonePing, "field 'tvNetQualityPhonePing'", TextView.class);
    target.tvNetQualityPhoneLost = Utils.findRequiredViewAsType(source, R.id.tvNetQualityPhoneLost, "field 'tvNetQualityPhoneLost'", TextView.class);
    // Close button for the second video frame; its clicks reach onClick, which tells it apart from
    // flVideo1 by the view passed in.
    view = Utils.findRequiredView(source, R.id.ivCloseVideo2, "field 'ivCloseVideo2' and method 'onClick'");
    target.ivCloseVideo2 = Utils.castView(view, R.id.ivCloseVideo2, "field 'ivCloseVideo2'", ImageView.class);
    ivCloseVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Custom popup control view and monitor view from the project's ui package, bound by type
    // only.
    target.mycontrolView = Utils.findRequiredViewAsType(source, R.id.mycontrolView, "field 'mycontrolView'", MyPopOpenControlView.class);
    target.MyControlMonitorView = Utils.findRequiredViewAsType(source, R.id.MyControlMonitorView, "field 'MyControlMonitorView'", MyOpenControlMonitorView.class);
    // Info-tip banner and its text. Its close icon is bound next with a click listener.
    target.llInfoTips = Utils.findRequiredViewAsType(source, R.id.llInfoTips, "field 'llInfoTips'", LinearLayout.class);
    target.tvInfoTipsText = Utils.findRequiredViewAsType(source, R.id.tvInfoTipsText, "field 'tvInfoTipsText'", TextView.class);
    target.tvNetQualityCarTips = Utils.findRequiredViewAsType(source, R.id.tvNetQualityCarTips, "field 'tvNetQualityCarTips'", TextView.class);
    target.tvNetQualityPhoneTips = Utils.findRequiredViewAsType(source, R.id.tvNetQualityPhoneTips, "field 'tvNetQualityPhoneTips'", TextView.class);
    // The last click binding. Its handle is released at the end of unbind() like every other one.
    view = Utils.findRequiredView(source, R.id.ivInfoTipsClose, "field 'ivInfoTipsClose' and method 'onClick'");
    target.ivInfoTipsClose = Utils.castView(view, R.id.ivInfoTipsClose, "field 'ivInfoTipsClose'", ImageView.class);
    ivInfoTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in two phases: first the activity's fields, then
   * the listeners through this binding's own handles.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled on the next lines, but the code below
    // still has to write through to the activity.
    DriveActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing, so
    // callers must make sure unbind() runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that fails partway still leaves this binding marked
    // as released.
    this.target = null;

    // Each field the constructor assigned is reset to null, so the activity no longer references
    // its views once they are detached. Every field bound in the constructor must appear in this
    // list.
    target.tvSpeed = null;
    target.tvUnit = null;
    target.rlDriveBack = null;
    target.tvDriveTimeOfDuration = null;
    target.ivDriveConnectionStatus = null;
    target.tvDriveConnectionStatus = null;
    target.ivDriveVoltage = null;
    target.tvDriveVoltage = null;
    target.ivDriveSignal = null;
    target.ivDriveBattery = null;
    target.tvDriveBattery = null;
    target.ivDriveSetting = null;
    target.ivRightSeekHZhiZhen = null;
    target.ivRightSeekVZhiZhen = null;
    target.ivLeftSeekHZhiZhen = null;
    target.ivLeftSeekVZhiZhen = null;
    target.rockerViewDriveLeft = null;
    target.FrameLeftDriveRockerView = null;
    target.rockerViewDriveRight = null;
    target.FrameRightDriveRockerView = null;
    target.ivVoice = null;
    target.ivRecord = null;
    target.llRecord = null;
    target.edtChildTts = null;
    target.tvChildTts = null;
    target.ivChildTts = null;
    target.tvChildRecord = null;
    target.ivChildRecord = null;
    target.vChildTts = null;
    target.vChildRecord = null;
    target.ivDriveHighAndLow = null;
    target.ivDriveConstantSpeed = null;
    target.ivDriveRightBottom = null;
    target.ivDriveStop = null;
    target.rgConstantSpeed = null;
    target.ivConstantDelNum = null;
    target.ivConstantAddNum = null;
    target.tvConstantBigNum = null;
    target.tvConstantLittleNum = null;
    target.tvConstantChooseNum = null;
    target.SeekBarConstanthorizontal1 = null;
    target.tvGuideOneNext1 = null;
    target.rlGuideOne = null;
    target.tvGuideTwoNext2 = null;
    target.rlGuideTwo = null;
    target.tvGuideThreeNext3 = null;
    target.rlGuideThree = null;
    target.rlGuide = null;
    target.rlCarForwardGuideLine = null;
    target.forwardGuideLineView = null;
    target.point1 = null;
    target.point2 = null;
    target.point3 = null;
    target.point4 = null;
    target.tvGuideLineReset = null;
    target.tvGuideLineSave = null;
    target.ivDriveChannlOpen08 = null;
    target.ivDriveChannlOpen07 = null;
    target.ivDriveChannlOpen06 = null;
    target.ivDriveChannlOpen05 = null;
    target.ivDriveChannlOpen04 = null;
    target.ivDriveChannlOpen03 = null;
    target.ivDriveConstantSpeedChannlOpen = null;
    target.tvGuideLineClose = null;
    target.tvGuideLinetips = null;
    target.ivStateImage = null;
    target.viewGuideOpen381 = null;
    target.viewGuideOpen382 = null;
    target.tvGuideThreeNext3Open = null;
    target.rlGuideThreeOpen = null;
    target.llTop = null;
    target.rlBottom = null;
    target.llDriveRight = null;
    target.llDriveRightChannlOpen = null;
    target.frameDriveRightBottom = null;
    target.llDriveRightSide = null;
    target.tv_drive_map_open_side_right = null;
    target.tv_drive_map_open_side_left = null;
    target.ivLoadingVideo1 = null;
    target.tvNoSignal1 = null;
    target.surfaceVideo1 = null;
    target.flVideo1 = null;
    target.surfaceVideo2 = null;
    target.flVideo2 = null;
    target.flMap1 = null;
    target.flMap2 = null;
    target.leftBottomView = null;
    target.ivMinMap = null;
    target.iv_drive_sharing = null;
    target.ivOpen18ControlState = null;
    target.ll_drive_self_defind_button = null;
    target.SeekBar_left_vertical = null;
    target.SeekBar_left_horizontal = null;
    target.SeekBar_right_vertical = null;
    target.SeekBar_right_horizontal = null;
    target.Frame_SeekBar = null;
    target.cbButton1 = null;
    target.cbButton2 = null;
    target.cbButton3 = null;
    target.cbButton4 = null;
    target.cbButton5 = null;
    target.cbButton6 = null;
    target.cbButton7 = null;
    target.cbButton8 = null;
    target.cbButton9 = null;
    target.cbButton10 = null;
    target.cbButton11 = null;
    target.cbButton12 = null;
    target.cbButton13 = null;
    target.cbButton14 = null;
    target.cbButton15 = null;
    target.cbButton16 = null;
    target.ivBarrage = null;
    target.ivSendBarrage = null;
    target.tvSendBarrage = null;
    target.tvNickName = null;
    target.tvUserPhone = null;
    target.danmakuView = null;
    target.llToolbarLeft = null;
    target.recycleViewRecordHistory = null;
    target.tvNetQuality = null;
    target.ivNetQuality = null;
    target.tvNetQualityQuestion = null;
    target.llNetQuality = null;
    target.tvNetQualityCarPing = null;
    target.tvNetQualityCarLost = null;
    target.tvNetQualityPhonePing = null;
    target.tvNetQualityPhoneLost = null;
    target.ivCloseVideo2 = null;
    target.mycontrolView = null;
    target.MyControlMonitorView = null;
    target.llInfoTips = null;
    target.tvInfoTipsText = null;
    target.tvNetQualityCarTips = null;
    target.tvNetQualityPhoneTips = null;
    target.ivInfoTipsClose = null;

    // Listeners are removed through the saved raw views because the activity's fields for the same
    // views are already null. Each listener captured the activity, so leaving it would keep the
    // activity reachable from the view.
    rlDriveBackView.setOnClickListener(null);
    // Dropping the handle after clearing the listener means the binding itself stops holding the
    // view.
    rlDriveBackView = null;
    ivDriveSettingView.setOnClickListener(null);
    ivDriveSettingView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    vChildTtsView.setOnClickListener(null);
    vChildTtsView = null;
    ivDriveHighAndLowView.setOnClickListener(null);
    ivDriveHighAndLowView = null;
    ivDriveConstantSpeedView.setOnClickListener(null);
    ivDriveConstantSpeedView = null;
    ivDriveRightBottomView.setOnClickListener(null);
    ivDriveRightBottomView = null;
    ivDriveStopView.setOnClickListener(null);
    ivDriveStopView = null;
    ivDriveChannlOpen08View.setOnClickListener(null);
    ivDriveChannlOpen08View = null;
    ivDriveChannlOpen07View.setOnClickListener(null);
    ivDriveChannlOpen07View = null;
    ivDriveChannlOpen06View.setOnClickListener(null);
    ivDriveChannlOpen06View = null;
    ivDriveChannlOpen05View.setOnClickListener(null);
    ivDriveChannlOpen05View = null;
    ivDriveChannlOpen04View.setOnClickListener(null);
    ivDriveChannlOpen04View = null;
    ivDriveChannlOpen03View.setOnClickListener(null);
    ivDriveChannlOpen03View = null;
    ivDriveConstantSpeedChannlOpenView.setOnClickListener(null);
    ivDriveConstantSpeedChannlOpenView = null;
    flVideo1View.setOnClickListener(null);
    flVideo1View = null;
    ivMinMapView.setOnClickListener(null);
    ivMinMapView = null;
    ivDriveSharingView.setOnClickListener(null);
    ivDriveSharingView = null;
    ivOpen18ControlStateView.setOnClickListener(null);
    ivOpen18ControlStateView = null;
    ivBarrageView.setOnClickListener(null);
    ivBarrageView = null;
    ivSendBarrageView.setOnClickListener(null);
    ivSendBarrageView = null;
    ivCloseVideo2View.setOnClickListener(null);
    ivCloseVideo2View = null;
    // Final removal. After this, both the binding and the activity hold no view references from
    // this class, and calling unbind() again throws.
    ivInfoTipsCloseView.setOnClickListener(null);
    ivInfoTipsCloseView = null;
  }
}
