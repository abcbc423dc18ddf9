/*
 * Binds the view tree of the activity_drive_local_base layout to typed fields, so callers reach
 * its child views without repeated findViewById calls. Callers start at one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up a fixed list of ids under that root, wraps six of
 * the found views in their own binding classes, and passes everything to the private constructor.
 * If a required id is absent, bind stops at that id and throws a NullPointerException naming it,
 * so no partly filled binding is returned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.DragView;
import com.garsalor.jingyuan.ui.ForwardGuideLineView;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.SelectorImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.freedesktop.gstreamer.GStreamerSurfaceView;

/**
 * Holds the root and each required child view as public final fields fixed at construction, so an
 * instance does not change after bind returns. Every plain view field was checked against null by
 * bind before the constructor ran. Because the class implements ViewBinding, code written against
 * that interface can call getRoot on it.
 */
public final class ActivityDriveLocalBaseBinding implements ViewBinding {
    /**
     * The view that was handed to bind, cast to FrameLayout. getRoot returns it, and every other
     * view field is a descendant of it, because bind searches below this view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under R.id.SeekBar_Constant_horizontal1. Most field names are their ids turned to
     * camel case, so search for the underscored form when matching a field to the layout XML.
     */
    @NonNull
    public final IndicatorSeekBar SeekBarConstantHorizontal1;

    /**
     * Typed as DanmakuView from the master.flame.danmaku library. The lookup in bind casts the
     * found view to this class, so a layout that puts another view class under danmakuView fails
     * with ClassCastException instead of the missing-id path.
     */
    @NonNull
    public final DanmakuView danmakuView;

    /**
     * The only EditText in the binding; the field type lets callers read or set its text without a
     * cast.
     */
    @NonNull
    public final EditText edtChildTts;

    @NonNull
    public final FrameLayout flMap1;

    @NonNull
    public final FrameLayout flMap2;

    @NonNull
    public final FrameLayout flVideo1;

    @NonNull
    public final FrameLayout flVideo2;

    @NonNull
    public final ForwardGuideLineView forwardGuideLineView;

    /**
     * This is not a View but the binding object that LayoutDriveGuideBinding.bind builds from the
     * view with id guide. Reach the views of that sub-tree through this object, not through
     * lookups on the root.
     */
    @NonNull
    public final LayoutDriveGuideBinding guide;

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
    public final ImageView ivConstantSpeed;

    @NonNull
    public final ImageView ivDriveBack;

    @NonNull
    public final ImageView ivDriveBattery;

    @NonNull
    public final ImageView ivDriveConnectionStatus;

    @NonNull
    public final ImageView ivDriveRecord;

    @NonNull
    public final ImageView ivDriveSetting;

    @NonNull
    public final ImageView ivDriveSharing;

    @NonNull
    public final ImageView ivDriveSignal;

    /**
     * Typed as SelectorImageView, unlike the neighbouring ImageView fields, so the layout must
     * hold that class or a subclass under R.id.iv_drive_Stop. ivHigh is the one other field of
     * this type.
     */
    @NonNull
    public final SelectorImageView ivDriveStop;

    @NonNull
    public final ImageView ivDriveVoice;

    @NonNull
    public final ImageView ivDriveVoltage;

    @NonNull
    public final SelectorImageView ivHigh;

    @NonNull
    public final ImageView ivInfoTipsClose;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivLoadingVideo1;

    @NonNull
    public final ImageView ivMinMap;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivNetQuality;

    @NonNull
    public final ImageView ivOpen18ControlState;

    @NonNull
    public final ImageView ivRightBottom;

    @NonNull
    public final ImageView ivSendBarrage;

    @NonNull
    public final ImageView ivStateImage;

    /**
     * One of five rocker sub-bindings held side by side. bind builds every one of them, so the
     * layout must contain all five ids, no matter which of them a caller uses.
     */
    @NonNull
    public final LayoutRockerDumperBinding layoutRockerDumper;

    @NonNull
    public final LayoutRockerExcavatorBinding layoutRockerExcavator;

    @NonNull
    public final LayoutRockerLoaderBinding layoutRockerLoader;

    @NonNull
    public final LayoutRockerOrdinaryBinding layoutRockerOrdinary;

    @NonNull
    public final LayoutRockerTankLocalBinding layoutRockerTankLocal;

    /**
     * Typed CardView from androidx.cardview and found under R.id.leftBottomView, so the layout
     * must keep a CardView or a subclass at that id.
     */
    @NonNull
    public final CardView leftBottomView;

    /**
     * Found under R.id.ll_drive_right_side and typed RelativeLayout. The layout must keep a
     * RelativeLayout or a subclass at that id, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llDriveRightSide;

    @NonNull
    public final LinearLayout llInfoTips;

    @NonNull
    public final LinearLayout llNetQuality;

    @NonNull
    public final LinearLayout llNetQualityTips;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llRight2Bg;

    @NonNull
    public final LinearLayout llToolbarLeft;

    @NonNull
    public final LinearLayout llToolbarRight;

    @NonNull
    public final LinearLayout llToolbarRightOrdinary;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llWaterMark;

    /**
     * point1 to point4 are four DragView fields looked up by the ids point1 to point4. bind checks
     * them in numeric order, so the lowest missing one is the one reported.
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
     * Typed as androidx RecyclerView. bind only finds it, so the caller must attach an adapter and
     * a layout manager before it can show items.
     */
    @NonNull
    public final RecyclerView recycleViewRecordHistory;

    @NonNull
    public final LinearLayout rgConstantSpeed;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlCarForwardGuideLine;

    /**
     * Found under R.id.rl_drive_Back. It is a different view from ivDriveBack, which bind looks up
     * under R.id.iv_drive_Back.
     */
    @NonNull
    public final RelativeLayout rlDriveBack;

    @NonNull
    public final RelativeLayout rockerLayout;

    /**
     * surfaceVideo1 and surfaceVideo2 are GStreamerSurfaceView instances from
     * org.freedesktop.gstreamer. bind only locates them, so any surface or pipeline setup happens
     * outside this class.
     */
    @NonNull
    public final GStreamerSurfaceView surfaceVideo1;

    @NonNull
    public final GStreamerSurfaceView surfaceVideo2;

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
     * Typed as plain View, not TextView, and found under R.id.tv_drive_map_open_side_left. Only
     * View methods are available on it without a cast, and tvDriveMapOpenSideRight below is typed
     * the same way.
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
     * Typed ImageView and found under R.id.tvGuideLineClose, so TextView methods such as setText
     * are not available on it. tvNetQualityQuestion is the other ImageView field whose name begins
     * with tv.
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

    @NonNull
    public final ImageView tvNetQualityQuestion;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNoSignal1;

    @NonNull
    public final TextView tvSendBarrage;

    /**
     * Found under R.id.tv_Speed. tvUnit below comes from R.id.tv_Unit, so both ids keep an
     * upper-case letter after the underscore.
     */
    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final LinearLayout vChildRecord;

    @NonNull
    public final LinearLayout vChildTts;

    /**
     * Private, so bind is the only caller. The parameters are positional and many share a type, so
     * swapping two ImageView or TextView arguments still compiles but binds the wrong views. When
     * a view is added, its field, parameter, assignment and argument in bind must all be added in
     * matching positions.
     */
    private ActivityDriveLocalBaseBinding(@NonNull FrameLayout rootView,
            @NonNull IndicatorSeekBar SeekBarConstantHorizontal1, @NonNull DanmakuView danmakuView,
            @NonNull EditText edtChildTts, @NonNull FrameLayout flMap1,
            @NonNull FrameLayout flMap2, @NonNull FrameLayout flVideo1,
            @NonNull FrameLayout flVideo2, @NonNull ForwardGuideLineView forwardGuideLineView,
            @NonNull LayoutDriveGuideBinding guide, @NonNull ImageView ivBarrage,
            @NonNull ImageView ivChildRecord, @NonNull ImageView ivChildTts,
            @NonNull ImageView ivCloseVideo2, @NonNull ImageView ivConstantAddNum,
            @NonNull ImageView ivConstantDelNum, @NonNull ImageView ivConstantSpeed,
            @NonNull ImageView ivDriveBack, @NonNull ImageView ivDriveBattery,
            @NonNull ImageView ivDriveConnectionStatus, @NonNull ImageView ivDriveRecord,
            @NonNull ImageView ivDriveSetting, @NonNull ImageView ivDriveSharing,
            @NonNull ImageView ivDriveSignal, @NonNull SelectorImageView ivDriveStop,
            @NonNull ImageView ivDriveVoice, @NonNull ImageView ivDriveVoltage,
            @NonNull SelectorImageView ivHigh, @NonNull ImageView ivInfoTipsClose,
            @NonNull ImageView ivLight, @NonNull ImageView ivLoadingVideo1,
            @NonNull ImageView ivMinMap, @NonNull ImageView ivMusic,
            @NonNull ImageView ivNetQuality, @NonNull ImageView ivOpen18ControlState,
            @NonNull ImageView ivRightBottom, @NonNull ImageView ivSendBarrage,
            @NonNull ImageView ivStateImage, @NonNull LayoutRockerDumperBinding layoutRockerDumper,
            @NonNull LayoutRockerExcavatorBinding layoutRockerExcavator,
            @NonNull LayoutRockerLoaderBinding layoutRockerLoader,
            @NonNull LayoutRockerOrdinaryBinding layoutRockerOrdinary,
            @NonNull LayoutRockerTankLocalBinding layoutRockerTankLocal,
            @NonNull CardView leftBottomView, @NonNull RelativeLayout llDriveRightSide,
            @NonNull LinearLayout llInfoTips, @NonNull LinearLayout llNetQuality,
            @NonNull LinearLayout llNetQualityTips, @NonNull LinearLayout llRecord,
            @NonNull LinearLayout llRight2Bg, @NonNull LinearLayout llToolbarLeft,
            @NonNull LinearLayout llToolbarRight, @NonNull LinearLayout llToolbarRightOrdinary,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llWaterMark,
            @NonNull DragView point1, @NonNull DragView point2, @NonNull DragView point3,
            @NonNull DragView point4, @NonNull RecyclerView recycleViewRecordHistory,
            @NonNull LinearLayout rgConstantSpeed, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlCarForwardGuideLine, @NonNull RelativeLayout rlDriveBack,
            @NonNull RelativeLayout rockerLayout, @NonNull GStreamerSurfaceView surfaceVideo1,
            @NonNull GStreamerSurfaceView surfaceVideo2, @NonNull TextView tvChildRecord,
            @NonNull TextView tvChildTts, @NonNull TextView tvConstantBigNum,
            @NonNull TextView tvConstantChooseNum, @NonNull TextView tvConstantLittleNum,
            @NonNull TextView tvDriveBattery, @NonNull TextView tvDriveConnectionStatus,
            @NonNull View tvDriveMapOpenSideLeft, @NonNull View tvDriveMapOpenSideRight,
            @NonNull TextView tvDriveTimeOfDuration, @NonNull TextView tvDriveVoltage,
            @NonNull ImageView tvGuideLineClose, @NonNull TextView tvGuideLineReset,
            @NonNull TextView tvGuideLineSave, @NonNull TextView tvGuideLinetips,
            @NonNull TextView tvInfoTipsText, @NonNull TextView tvNetQuality,
            @NonNull TextView tvNetQualityCarLost, @NonNull TextView tvNetQualityCarPing,
            @NonNull TextView tvNetQualityCarTips, @NonNull TextView tvNetQualityPhoneLost,
            @NonNull TextView tvNetQualityPhonePing, @NonNull TextView tvNetQualityPhoneTips,
            @NonNull ImageView tvNetQualityQuestion, @NonNull TextView tvNickName,
            @NonNull TextView tvNoSignal1, @NonNull TextView tvSendBarrage,
            @NonNull TextView tvSpeed, @NonNull TextView tvUnit, @NonNull TextView tvUserPhone,
            @NonNull LinearLayout vChildRecord, @NonNull LinearLayout vChildTts) {
        // Plain stores with no null checks. bind has already rejected a null lookup for every
        // plain view before it reaches this constructor.
        this.rootView = rootView;
        this.SeekBarConstantHorizontal1 = SeekBarConstantHorizontal1;
        this.danmakuView = danmakuView;
        this.edtChildTts = edtChildTts;
        this.flMap1 = flMap1;
        this.flMap2 = flMap2;
        this.flVideo1 = flVideo1;
        this.flVideo2 = flVideo2;
        this.forwardGuideLineView = forwardGuideLineView;
        this.guide = guide;
        this.ivBarrage = ivBarrage;
        this.ivChildRecord = ivChildRecord;
        this.ivChildTts = ivChildTts;
        this.ivCloseVideo2 = ivCloseVideo2;
        this.ivConstantAddNum = ivConstantAddNum;
        this.ivConstantDelNum = ivConstantDelNum;
        this.ivConstantSpeed = ivConstantSpeed;
        this.ivDriveBack = ivDriveBack;
        this.ivDriveBattery = ivDriveBattery;
        this.ivDriveConnectionStatus = ivDriveConnectionStatus;
        this.ivDriveRecord = ivDriveRecord;
        this.ivDriveSetting = ivDriveSetting;
        this.ivDriveSharing = ivDriveSharing;
        this.ivDriveSignal = ivDriveSignal;
        this.ivDriveStop = ivDriveStop;
        this.ivDriveVoice = ivDriveVoice;
        this.ivDriveVoltage = ivDriveVoltage;
        this.ivHigh = ivHigh;
        this.ivInfoTipsClose = ivInfoTipsClose;
        this.ivLight = ivLight;
        this.ivLoadingVideo1 = ivLoadingVideo1;
        this.ivMinMap = ivMinMap;
        this.ivMusic = ivMusic;
        this.ivNetQuality = ivNetQuality;
        this.ivOpen18ControlState = ivOpen18ControlState;
        this.ivRightBottom = ivRightBottom;
        this.ivSendBarrage = ivSendBarrage;
        this.ivStateImage = ivStateImage;
        this.layoutRockerDumper = layoutRockerDumper;
        this.layoutRockerExcavator = layoutRockerExcavator;
        this.layoutRockerLoader = layoutRockerLoader;
        this.layoutRockerOrdinary = layoutRockerOrdinary;
        this.layoutRockerTankLocal = layoutRockerTankLocal;
        this.leftBottomView = leftBottomView;
        this.llDriveRightSide = llDriveRightSide;
        this.llInfoTips = llInfoTips;
        this.llNetQuality = llNetQuality;
        this.llNetQualityTips = llNetQualityTips;
        this.llRecord = llRecord;
        this.llRight2Bg = llRight2Bg;
        this.llToolbarLeft = llToolbarLeft;
        this.llToolbarRight = llToolbarRight;
        this.llToolbarRightOrdinary = llToolbarRightOrdinary;
        this.llTop = llTop;
        this.llWaterMark = llWaterMark;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.recycleViewRecordHistory = recycleViewRecordHistory;
        this.rgConstantSpeed = rgConstantSpeed;
        this.rlBottom = rlBottom;
        this.rlCarForwardGuideLine = rlCarForwardGuideLine;
        this.rlDriveBack = rlDriveBack;
        this.rockerLayout = rockerLayout;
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
        this.vChildTts = vChildTts;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type FrameLayout. Callers can
     * therefore use FrameLayout methods on the root without casting, while interface callers still
     * see a View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. Because LayoutInflater gets no parent, it
     * builds no LayoutParams from the layout_ attributes on the root element, and the caller must
     * attach the returned root itself.
     */
    @NonNull
    public static ActivityDriveLocalBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because addView is called on it directly below.
     */
    @NonNull
    public static ActivityDriveLocalBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This call always passes false to the inflater, so inflate returns the new root rather
        // than the parent, which is what bind needs. The parent, when given, is used by the
        // inflater only to create LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_drive_local_base, parent, false);
        // Attaching by hand here is what makes attachToParent work. With it true, the root is
        // added to parent before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required id is missing, the root has already been
        // added to parent when the NullPointerException leaves this method.
        return bind(root);
    }

    /**
     * Looks up every required id in a fixed order and stops at the first one it cannot find.
     * rootView must be a FrameLayout, because the constructor call below casts it. On success it
     * returns a binding whose view fields all hold found views.
     */
    @NonNull
    public static ActivityDriveLocalBaseBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break. It always holds the id
        // of the lookup that was attempted last, which is the one that failed when control reaches
        // the error path.
        int id;
        // A break missingId jumps to the first statement after this block. The success path
        // returns from inside the block, so the code after it runs only when a lookup has failed.
        missingId: {
            // Worked trace: if flMap2 is absent, id is set to R.id.flMap2, the lookup returns
            // null, the break is taken, and the exception message names that resource. Ids checked
            // later, such as flVideo1, are never looked up.
            id = R.id.SeekBar_Constant_horizontal1;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when nothing matches. Its generic result is cast to the
            // declared local type, so a view of the wrong class throws ClassCastException here.
            IndicatorSeekBar SeekBarConstantHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            // A null result is the only trigger for the missing-id path. Each later lookup repeats
            // this pattern of setting id, finding the view and breaking on null.
            if (SeekBarConstantHorizontal1 == null) {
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

            id = R.id.guide;
            // Held as a plain View because the found view only feeds the nested binding below. The
            // null check comes before the nested bind, so an absent guide is reported under its
            // own id.
            View guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, before any later lookup. An
            // exception it throws leaves this method directly, and the missingId path below is not
            // used.
            LayoutDriveGuideBinding binding_guide = LayoutDriveGuideBinding.bind(guide);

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

            id = R.id.ivConstantSpeed;
            ImageView ivConstantSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivConstantSpeed == null) {
                break missingId;
            }

            // Found under R.id.iv_drive_Back. The iv_drive_ ids that follow mix lower and upper
            // case after the prefix, as in iv_drive_Battery and iv_drive_connection_status.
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

            id = R.id.iv_drive_connection_status;
            ImageView ivDriveConnectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDriveConnectionStatus == null) {
                break missingId;
            }

            id = R.id.iv_drive_Record;
            ImageView ivDriveRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivDriveRecord == null) {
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

            // The local type SelectorImageView makes the cast in findChildViewById require that
            // class here. R.id.ivHigh below makes the same demand.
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

            id = R.id.ivHigh;
            SelectorImageView ivHigh = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ivStateImage;
            ImageView ivStateImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStateImage == null) {
                break missingId;
            }

            // The five rocker views are found as plain Views and each is passed at once to its own
            // binding class. The two steps stay paired, so a rocker view can be missing only
            // before its bind call runs.
            id = R.id.layoutRockerDumper;
            View layoutRockerDumper = ViewBindings.findChildViewById(rootView, id);
            if (layoutRockerDumper == null) {
                break missingId;
            }
            // Uses the View just found, not rootView, so the nested binding searches only inside
            // this rocker sub-tree.
            LayoutRockerDumperBinding binding_layoutRockerDumper = LayoutRockerDumperBinding.bind(layoutRockerDumper);

            id = R.id.layoutRockerExcavator;
            View layoutRockerExcavator = ViewBindings.findChildViewById(rootView, id);
            if (layoutRockerExcavator == null) {
                break missingId;
            }
            LayoutRockerExcavatorBinding binding_layoutRockerExcavator = LayoutRockerExcavatorBinding.bind(layoutRockerExcavator);

            id = R.id.layoutRockerLoader;
            View layoutRockerLoader = ViewBindings.findChildViewById(rootView, id);
            if (layoutRockerLoader == null) {
                break missingId;
            }
            LayoutRockerLoaderBinding binding_layoutRockerLoader = LayoutRockerLoaderBinding.bind(layoutRockerLoader);

            id = R.id.layoutRockerOrdinary;
            View layoutRockerOrdinary = ViewBindings.findChildViewById(rootView, id);
            if (layoutRockerOrdinary == null) {
                break missingId;
            }
            LayoutRockerOrdinaryBinding binding_layoutRockerOrdinary = LayoutRockerOrdinaryBinding.bind(layoutRockerOrdinary);

            id = R.id.layoutRockerTankLocal;
            View layoutRockerTankLocal = ViewBindings.findChildViewById(rootView, id);
            if (layoutRockerTankLocal == null) {
                break missingId;
            }
            // The last of the five nested binds. Once it returns, all six sub-bindings exist, and
            // the remaining lookups are plain views.
            LayoutRockerTankLocalBinding binding_layoutRockerTankLocal = LayoutRockerTankLocalBinding.bind(layoutRockerTankLocal);

            id = R.id.leftBottomView;
            CardView leftBottomView = ViewBindings.findChildViewById(rootView, id);
            if (leftBottomView == null) {
                break missingId;
            }

            // Found under R.id.ll_drive_right_side, and the local is typed RelativeLayout to match
            // the field.
            id = R.id.ll_drive_right_side;
            RelativeLayout llDriveRightSide = ViewBindings.findChildViewById(rootView, id);
            if (llDriveRightSide == null) {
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

            id = R.id.llRight2Bg;
            LinearLayout llRight2Bg = ViewBindings.findChildViewById(rootView, id);
            if (llRight2Bg == null) {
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

            id = R.id.llToolbarRightOrdinary;
            LinearLayout llToolbarRightOrdinary = ViewBindings.findChildViewById(rootView, id);
            if (llToolbarRightOrdinary == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llWaterMark;
            LinearLayout llWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (llWaterMark == null) {
                break missingId;
            }

            // The four DragView lookups run in order point1, point2, point3, point4. If both
            // point2 and point4 are missing, only point2 is reported.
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

            // Found under R.id.rl_drive_Back, and the local is typed RelativeLayout to match the
            // field.
            id = R.id.rl_drive_Back;
            RelativeLayout rlDriveBack = ViewBindings.findChildViewById(rootView, id);
            if (rlDriveBack == null) {
                break missingId;
            }

            id = R.id.rockerLayout;
            RelativeLayout rockerLayout = ViewBindings.findChildViewById(rootView, id);
            if (rockerLayout == null) {
                break missingId;
            }

            // Both GStreamerSurfaceView lookups use the org.freedesktop.gstreamer class, so the
            // layout must declare that view type at these ids.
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

            // The tv_drive_ ids follow the same mixed casing as the iv_drive_ ones, for example
            // tv_drive_Battery and tv_drive_Time_of_duration.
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

            // Typed as plain View, so any view class at this id passes the cast. Only a missing
            // view can make this lookup fail.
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

            // The local is typed ImageView to match the field, so the layout must hold an
            // ImageView or a subclass at R.id.tvGuideLineClose.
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

            // Found under R.id.tv_Speed. The next lookup uses R.id.tv_Unit, and both keep the
            // upper-case letter after the underscore.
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

            // The last lookup. Passing its null check means every required id was found, and
            // control goes on to build the binding.
            id = R.id.vChildTts;
            LinearLayout vChildTts = ViewBindings.findChildViewById(rootView, id);
            if (vChildTts == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the root passed to bind is
            // another class. The argument order must match the constructor parameter list exactly.
            // Nested views are passed as their binding_ objects, not as the raw Views found above.
            return new ActivityDriveLocalBaseBinding((FrameLayout) rootView,
                    SeekBarConstantHorizontal1, danmakuView, edtChildTts, flMap1, flMap2,
                    flVideo1, flVideo2, forwardGuideLineView, binding_guide, ivBarrage,
                    ivChildRecord, ivChildTts, ivCloseVideo2, ivConstantAddNum, ivConstantDelNum,
                    ivConstantSpeed, ivDriveBack, ivDriveBattery, ivDriveConnectionStatus, ivDriveRecord,
                    ivDriveSetting, ivDriveSharing, ivDriveSignal, ivDriveStop, ivDriveVoice,
                    ivDriveVoltage, ivHigh, ivInfoTipsClose, ivLight, ivLoadingVideo1,
                    ivMinMap, ivMusic, ivNetQuality, ivOpen18ControlState, ivRightBottom,
                    ivSendBarrage, ivStateImage, binding_layoutRockerDumper, binding_layoutRockerExcavator,
                    binding_layoutRockerLoader, binding_layoutRockerOrdinary, binding_layoutRockerTankLocal, leftBottomView,
                    llDriveRightSide, llInfoTips, llNetQuality, llNetQualityTips,
                    llRecord, llRight2Bg, llToolbarLeft, llToolbarRight,
                    llToolbarRightOrdinary, llTop, llWaterMark, point1,
                    point2, point3, point4, recycleViewRecordHistory,
                    rgConstantSpeed, rlBottom, rlCarForwardGuideLine, rlDriveBack,
                    rockerLayout, surfaceVideo1, surfaceVideo2, tvChildRecord,
                    tvChildTts, tvConstantBigNum, tvConstantChooseNum, tvConstantLittleNum, tvDriveBattery,
                    tvDriveConnectionStatus, tvDriveMapOpenSideLeft, tvDriveMapOpenSideRight, tvDriveTimeOfDuration, tvDriveVoltage,
                    tvGuideLineClose, tvGuideLineReset, tvGuideLineSave, tvGuideLinetips, tvInfoTipsText,
                    tvNetQuality, tvNetQualityCarLost, tvNetQualityCarPing, tvNetQualityCarTips, tvNetQualityPhoneLost,
                    tvNetQualityPhonePing, tvNetQualityPhoneTips, tvNetQualityQuestion, tvNickName, tvNoSignal1,
                    tvSendBarrage, tvSpeed, tvUnit, tvUserPhone,
                    vChildRecord, vChildTts);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName turns
        // the int id into its package:type/entry form, such as one ending in id/flMap2, so the
        // message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, not as a layout or resource
        // exception, so callers that want to catch this case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
