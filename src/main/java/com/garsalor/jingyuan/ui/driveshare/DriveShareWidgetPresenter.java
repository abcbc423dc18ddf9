/*
 * Lays out and updates the controls of a drive-share screen owned by a DriveShareBaseActivity. It
 * reads the "control_model" setting from SPUtils and mirrors the toolbars, button groups and
 * joystick areas between the left and right sides. It also swaps the map and the main video
 * between large and small containers, builds two camera pickers that switch the main stream and an
 * optional second stream, and sets the battery and signal icons. The activity and binding
 * references live from the constructor until detachView, and delayed callbacks check both for null
 * before touching views. initVideoChanger reads cameraList at the moment it is called, so the
 * camera entries must already be in the list.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.CarInfoShare;
import com.garsalor.jingyuan.databinding.ActivityDriveShareBaseBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.freedesktop.gstreamer.GStreamerVideo;

//手机控车widget的数据和动作，用于区分包围部分不同页面代码和重合部分相同的代码文件。

public class DriveShareWidgetPresenter {

    /**
     * Starts empty. initVideoChanger reads it to build the first picker, and that picker's click
     * handler switches the main stream, videoHelper1.
     */
    protected List<CarInfoShare.ThirdViewCameraBean> cameraList = new ArrayList<>();
    /**
     * Null until initVideoChanger deep-copies cameraList, so each picker keeps its own selection
     * flags. The first list starts with entry 0 selected and this copy with entry 1 selected.
     */
    protected List<CarInfoShare.ThirdViewCameraBean> cameraList2;

    private DriveShareBaseActivity activity;
    public ActivityDriveShareBaseBinding binding;
    SPUtils sp = SPUtils.getInstance();

    /**
     * Reads the activity's binding at once, so the activity must have inflated its binding before
     * it creates this presenter.
     */
    public DriveShareWidgetPresenter(DriveShareBaseActivity act) {
        activity = act;
        binding = act.binding;

    }

    /**
     * Drops both references. Any call that reaches activity or binding after this finds them null;
     * delayed callbacks that run afterwards do nothing.
     */
    public void detachView() {
        activity = null;
        binding = null;
    }
    /**
     * 更新视图数据
     */
    protected void refreshView() {
        // Posted 100 ms later on the root view's queue, so these layout updates run after the
        // immediate lock and gear updates below. The null check drops the work if detachView ran
        // first.
        binding.getRoot().postDelayed(() -> {
            if (activity == null || binding == null) return;
            updateToolBar();
            updateConstantSpeedLayout();
            updateRecordLayout();
            updateAssistDriveLayout();
            updateAbsorbedDriveLayout();
            updateSendBarrageLayout();
            updateCameraListLayout();
            updateRockerView();
        },100);

        // A lock icon shows as selected when its stored "default" value equals its "on" value.
        // With the fallbacks "1000" and "2000", nothing matches, so both locks start unselected.
        String dsCarDefault = sp.getString("ds_front_value_default", "1000");
        String dsCarOn = sp.getString("ds_front_value_on", "2000");
        binding.ivBeforeLock.setSelected(dsCarDefault.equals(dsCarOn));

        dsCarDefault = sp.getString("ds_backend_value_default", "1000");
        dsCarOn = sp.getString("ds_backend_value_on", "2000");
        binding.ivBackLock.setSelected(dsCarDefault.equals(dsCarOn));

        // The gear fallbacks are reversed here ("2000" default, "1000" on). With nothing stored
        // they differ, so the button is unselected and reads "low".
        String dsGearBox = sp.getString("move_high_value_default", "2000");
        String dsGearBoxOn = sp.getString("move_high_value_on", "1000");
        binding.ivHigh.setSelected(dsGearBox.equals(dsGearBoxOn));
        binding.ivHigh.setText(dsGearBox.equals(dsGearBoxOn) ? App.getInstance().getString(R.string.high) : App.getInstance().getString(R.string.low));

        //灯光
        sp.putString("light_value_default", "1000");
        //巡航
        sp.putString("cruise_control_OnOff", "0");
        // Light and cruise keys are reset on every refresh, whatever was stored before.
        sp.putString("cruise_control_default", "0");
    }

    /**
     * 更新工具栏位置
     */
    protected void updateToolBar() {
        // Mode "1" puts the left toolbar at the start and the right one at the end. Any other
        // value, for example "2", swaps them.
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llToolbarLeft.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.START : Gravity.END;
        binding.llToolbarLeft.setLayoutParams(lp);

        lp = (FrameLayout.LayoutParams) binding.llToolbarRight.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.END : Gravity.START;
        binding.llToolbarRight.setLayoutParams(lp);
    }


    /**
     * 更新录制布局位置
     */
    protected void updateRecordLayout() {
        // Record, constant speed and assist drive sit on one side, 60 dp in from the edge, with
        // bottom offsets of 195, 97 and 38 dp. Camera list, absorbed drive and barrage sit on the
        // opposite side, with bottom offsets of 98, 65 and 14 dp. Mode "1" puts the first group at
        // the bottom end.
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        int left = StringUtil.dp2px(activity, 60);
        int bottom = StringUtil.dp2px(activity, 195);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llRecord.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.BOTTOM | Gravity.END : Gravity.BOTTOM | Gravity.START;
        if (controlModel.equals("1")) {
            lp.setMargins(0, 0, left, bottom);
            // Start and end margins are set along with left and right because, once set, they take
            // precedence when the view resolves its layout direction. Setting both keeps either
            // reading consistent with the gravity.
            lp.setMarginStart(0);
            lp.setMarginEnd(left);
        } else {
            lp.setMargins(left, 0, 0, bottom);
            lp.setMarginStart(left);
            lp.setMarginEnd(0);
        }
        binding.llRecord.setLayoutParams(lp);
    }

    /**
     * 更新定速巡航布局位置
     */
    protected void updateConstantSpeedLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        int left = StringUtil.dp2px(activity, 60);
        int bottom = StringUtil.dp2px(activity, 97);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.rgConstantSpeed.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.BOTTOM | Gravity.END : Gravity.BOTTOM | Gravity.START;
        if (controlModel.equals("1")) {
            lp.setMargins(0, 0, left, bottom);
            lp.setMarginStart(0);
            lp.setMarginEnd(left);
        } else {
            lp.setMargins(left, 0, 0, bottom);
            lp.setMarginStart(left);
            lp.setMarginEnd(0);
        }
        binding.rgConstantSpeed.setLayoutParams(lp);
    }

    /**
     * 更新辅助驾驶布局位置
     */
    protected void updateAssistDriveLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        int left = StringUtil.dp2px(activity, 60);
        int bottom = StringUtil.dp2px(activity, 38);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llAssistDrive.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.BOTTOM | Gravity.END : Gravity.BOTTOM | Gravity.START;
        if (controlModel.equals("1")) {
            lp.setMargins(0, 0, left, bottom);
            lp.setMarginStart(0);
            lp.setMarginEnd(left);
        } else {
            lp.setMargins(left, 0, 0, bottom);
            lp.setMarginStart(left);
            lp.setMarginEnd(0);
        }
        binding.llAssistDrive.setLayoutParams(lp);
    }

    /**
     * 更新摄像头列表布局位置
     */
    protected void updateCameraListLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        int left = StringUtil.dp2px(activity, 60);
        int bottom = StringUtil.dp2px(activity, 98);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llCameraList.getLayoutParams();
        // The gravity is mirrored against the record, speed and assist group, so in mode "1" this
        // list sits at the bottom start.
        lp.gravity = controlModel.equals("1") ? Gravity.BOTTOM | Gravity.START : Gravity.BOTTOM | Gravity.END;
        if (controlModel.equals("1")) {
            lp.setMargins(left, 0, 0, bottom);
            lp.setMarginStart(left);
            lp.setMarginEnd(0);
        } else {
            lp.setMargins(0, 0, left, bottom);
            lp.setMarginStart(0);
            lp.setMarginEnd(left);
        }
        binding.llCameraList.setLayoutParams(lp);
    }

    /**
     * 更新随动模式布局位置
     */
    protected void updateAbsorbedDriveLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        int left = StringUtil.dp2px(activity, 60);
        int bottom = StringUtil.dp2px(activity, 65);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llAbsorbedDrive.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.BOTTOM | Gravity.START : Gravity.BOTTOM | Gravity.END;
        if (controlModel.equals("1")) {
            lp.setMargins(left, 0, 0, bottom);
            lp.setMarginStart(left);
            lp.setMarginEnd(0);
        } else {
            lp.setMargins(0, 0, left, bottom);
            lp.setMarginStart(0);
            lp.setMarginEnd(left);
        }
        binding.llAbsorbedDrive.setLayoutParams(lp);
    }

    /**
     * 更新发送弹幕布局位置
     */
    protected void updateSendBarrageLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        int left = StringUtil.dp2px(activity, 60);
        int bottom = StringUtil.dp2px(activity, 14);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llSendBarrage.getLayoutParams();
        lp.gravity = controlModel.equals("1") ? Gravity.BOTTOM | Gravity.START : Gravity.BOTTOM | Gravity.END;
        if (controlModel.equals("1")) {
            lp.setMargins(left, 0, 0, bottom);
            lp.setMarginStart(left);
            lp.setMarginEnd(0);
        } else {
            lp.setMargins(0, 0, left, bottom);
            lp.setMarginStart(0);
            lp.setMarginEnd(left);
        }
        binding.llSendBarrage.setLayoutParams(lp);
    }

    protected void updateRockerView() {
        // The joystick views belong to the activity and may not exist yet. Until all four are
        // present this does nothing, so the next refresh must apply the layout.
        if (activity.rlRockerViewLeft == null
                || activity.rlRockerViewRight == null
                || activity.rockerViewLeft == null
                || activity.rockerViewRight == null) {
            return;
        }
        String controlModel = SPUtils.getInstance().getString("control_model", "1");

        // Each joystick area is half the screen width minus 40 dp. For a 2400 px wide screen at
        // 2.75 density, that is 1200 − 110 = 1090 px.
        int[] dim = ScreenUtils.getScreenSize(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dim[0] / 2 - StringUtil.dp2px(activity, 40), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(controlModel.equals("1") ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        activity.rlRockerViewLeft.setLayoutParams(lp);

        lp = new RelativeLayout.LayoutParams(dim[0] / 2 - StringUtil.dp2px(activity, 40), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(controlModel.equals("1") ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        activity.rlRockerViewRight.setLayoutParams(lp);

        // The corner button's drawable follows the same mode, so its artwork matches the side the
        // controls moved to.
        binding.ivRightBottom.setImageResource(controlModel.equals("1") ? R.drawable.selector_bg_bottom_left_set : R.drawable.selector_bg_bottom_right_set);


        // Only while the activity reports its first joystick draw is the size set. The size is
        // twice yg_value in dp, so the default 100 gives 200 dp (550 px at 2.75 density). The
        // margins centre the stick at a quarter of the width and half of the height: with
        // 2400×1080 that is a left of 600 − 275 = 325 and a top of 540 − 275 = 265. A yg_value
        // that is not an integer makes parseInt throw.
        if (activity.isFirstDrawRockerView) {
            int size = StringUtil.dp2px(activity, Integer.parseInt(SPUtils.getInstance().getString("yg_value", "100"))) * 2;
            lp = new RelativeLayout.LayoutParams(size, size);
            lp.setMargins(dim[0] / 4 - size / 2, dim[1] / 2 - size / 2, 0, 0);
            activity.rockerViewLeft.setLayoutParams(lp);
            activity.rockerViewLeft.setAlpha(1);

            // The same params object serves both sticks, and each is positioned inside its own
            // container, so both get identical offsets.
            activity.rockerViewRight.setLayoutParams(lp);
            activity.rockerViewRight.setAlpha(1);

        }
    }

    /**
     * 切换地图
     *
     * @param minimize 是否最小化
     */
    protected void changeVideoMap(boolean minimize) {
        // false enlarges the map. The video takes the small corner slot's params, and the
        // joystick, top, bottom and toolbar views are hidden. true returns the video to full size
        // and the map to the small slot.
        if (!minimize) {
            binding.flVideo1.setLayoutParams(binding.leftBottomView.getLayoutParams());
            binding.rockerLayout.setVisibility(View.GONE);
            binding.flMap1.setVisibility(View.VISIBLE);
            binding.flMap2.setVisibility(View.GONE);
            binding.llMapHint.setVisibility(View.VISIBLE);
            binding.ivMinMap.setVisibility(View.GONE);
            binding.llTop.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);

            // The map view is removed from the other container first. A view can have only one
            // parent, and addView throws IllegalStateException if it still has one.
            binding.flMap2.removeAllViews();
            binding.flMap1.addView(activity.mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            binding.flVideo1.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.rockerLayout.setVisibility(View.VISIBLE);
            binding.flMap1.setVisibility(View.GONE);
            binding.flMap2.setVisibility(View.VISIBLE);
            binding.llMapHint.setVisibility(View.GONE);
            binding.ivMinMap.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.VISIBLE);
            // The bottom bar comes back only for vehicles the activity does not mark as engine
            // vehicles.
            binding.llBottom.setVisibility(activity.isEngineVehicle ? View.GONE : View.VISIBLE);
            binding.llToolbarLeft.setVisibility(View.VISIBLE);
            binding.llToolbarRight.setVisibility(View.VISIBLE);

            binding.flMap1.removeAllViews();
            binding.flMap2.addView(activity.mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 初始化第三视角选择器
     */
    protected void initVideoChanger() {
        int count = cameraList.size();
        // With zero or one camera there is no second view to choose, so the picker controls are
        // hidden and no adapters are set. Later calls to onChangeCameraList then find no adapter
        // to cast.
        if (count <= 1) {
            binding.ivCameraList.setVisibility(View.GONE);
            binding.tvCameraList.setVisibility(View.GONE);
            return;
        }
        try {
            cameraList2 = StringUtil.deepCopy(cameraList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cameraList.get(0).setSelect(true);
        cameraList2.get(1).setSelect(true);

        String VideoTransProtocol = SPUtils.getInstance().getString("video_trans_protocol", "");
        // TCP is used when the setting is empty or "tcp"/"TCP". Any other value, such as "udp",
        // gives false for both pickers.
        boolean useTcp = TextUtils.isEmpty(VideoTransProtocol) || VideoTransProtocol.equals("tcp") || VideoTransProtocol.equals("TCP");

        // Each click in the main picker locks the pickers for 2 s and then points videoHelper1 at
        // the chosen camera. The codec counts as H.265 when the encode type is empty or
        // "h265"/"H265", so "h264" gives false.
        AdapterUtil.VideoChangerAdapter cameraAdapter = new AdapterUtil.VideoChangerAdapter(activity, cameraList, position -> {
            onChangeCameraList(2 * 1000);
            CarInfoShare.ThirdViewCameraBean camera = cameraList.get(position);
            String ip = camera.getCamera_trans_server_ip();
            String port = camera.getCamera_trans_server_port() + "";
            String path = camera.getCamera_uuid();
            String type = camera.getCamera_encode_type();
            boolean is265 = TextUtils.isEmpty(type) || type.equals("h265") || type.equals("H265");
            activity.videoHelper1.changeSource(ip, port, path, is265, useTcp);
        });
        AdapterUtil.VideoChangerAdapter camera2Adapter = new AdapterUtil.VideoChangerAdapter(activity, cameraList2, position -> {
            // Clicks in the second picker are ignored while the second-view switch is off. The
            // selection still changes in the adapter, so turning the switch on later starts the
            // camera picked here.
            if (!binding.swCameraList.isSelected()) return;
            onChangeCameraList(2 * 1000);
            CarInfoShare.ThirdViewCameraBean camera = cameraList2.get(position);
            String ip = camera.getCamera_trans_server_ip();
            String port = camera.getCamera_trans_server_port() + "";
            String path = camera.getCamera_uuid();
            String type = camera.getCamera_encode_type();
            boolean is265 = TextUtils.isEmpty(type) || type.equals("h265") || type.equals("H265");
            if (activity.videoHelper2 != null) {
                activity.videoHelper2.changeSource(ip, port, path, is265, useTcp);
            }
        });

        binding.recyclerCameraList1.setAdapter(cameraAdapter);
        binding.recyclerCameraList2.setAdapter(camera2Adapter);

        binding.llSwCameraList.setOnClickListener(v -> {
            binding.swCameraList.setSelected(!binding.swCameraList.isSelected());
            binding.recyclerCameraList2.setVisibility(binding.swCameraList.isSelected() ? View.VISIBLE : View.INVISIBLE);

            // Turning the switch off hides the second view at once. Stopping and closing the
            // stream is posted to run afterwards, after its surface has left the layout. Clearing
            // the helper lets the next switch-on create a fresh one.
            if (!binding.swCameraList.isSelected()) {
                onChangeCameraList(1000);
                showSecondaryCamera(false);
                binding.getRoot().post(() -> {
                    if (activity.videoHelper2 != null) {//可能该第三人称视频是关着的
                        activity.videoHelper2.stop();
                        activity.videoHelper2.close();
                        activity.videoHelper2 = null;
                    }
                });
            } else {
                // The stream to start is the entry currently selected in the second list.
                // Initially that is entry 1, set above.
                CarInfoShare.ThirdViewCameraBean camera = null;
                for (CarInfoShare.ThirdViewCameraBean c : cameraList2) {
                    if (c.isSelect()) {
                        camera = c;
                        break;
                    }
                }
                if (camera == null) return;

                showSecondaryCamera(true);
                onChangeCameraList(2 * 1000);
                String ip = camera.getCamera_trans_server_ip();
                String port = camera.getCamera_trans_server_port() + "";
                String path = camera.getCamera_uuid();
                String type = camera.getCamera_encode_type();
                boolean is265 = TextUtils.isEmpty(type) || type.equals("h265") || type.equals("H265");

                // A new stream is created only when none exists. If a helper is still set, the
                // switch shows its view again without re-initialising it.
                if (activity.videoHelper2 == null) {
                    activity.videoHelper2 = new GStreamerVideo(10001, is265, useTcp);
                    activity.videoHelper2.init(ip, port, path, binding.surfaceVideo2.getHolder(), null);
                    activity.videoHelper2.surfaceInit();
                }
            }
        });
    }

    /**
     * Disables both pickers and the switch, re-enables them after time ms, and shows the
     * activity's loading indicator for the same span. It casts each list's adapter, so it relies
     * on initVideoChanger having set them.
     */
    private void onChangeCameraList(int time) {
        ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList1.getAdapter()).setClickEnable(false);
        ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList2.getAdapter()).setClickEnable(false);
        binding.llSwCameraList.setClickable(false);

        // The re-enable step checks for detachment, but the lines before it read activity and
        // binding without a check.
        activity.binding.getRoot().postDelayed(() -> {
            if (activity == null || binding == null) return;
            ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList1.getAdapter()).setClickEnable(true);
            ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList2.getAdapter()).setClickEnable(true);
            binding.llSwCameraList.setClickable(true);
        }, time);

        activity.showLoading(time);
    }

    /**
     * The surface and close button are added only when the container is empty, so repeated shows
     * don't add them twice. Hiding removes them so a later show can add them again.
     */
    private void showSecondaryCamera(boolean is) {
        if (is) {
            binding.flVideo2.setVisibility(View.VISIBLE);
            if (binding.flVideo2.getChildCount() == 0) {
                binding.flVideo2.addView(binding.surfaceVideo2);
                binding.flVideo2.addView(binding.ivCloseVideo2);
            }
        } else {
            binding.flVideo2.setVisibility(View.GONE);
            if (binding.flVideo2.getChildCount() > 0) {
                binding.flVideo2.removeAllViews();
            }
        }
    }

    /**
     * The value is shown as a percentage. Each threshold is strictly greater-than: "75" gives icon
     * 4, and "20" falls through to icon 1. A value that is not a number throws from parseDouble
     * after the text is already set.
     */
    protected void setBatteryData(String value) {
        binding.tvBattery.setText(value + "%");
        double d = Double.parseDouble(value);
        if (d > 80) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery5);
        } else if (d > 60) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery4);
        } else if (d > 40) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery3);
        } else if (d > 20) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery2);
        } else {
            binding.ivBattery.setImageResource(R.drawable.icon_battery1);
        }
    }

    protected void setSignalData(int grade) {
        // Grades 1 to 5 map to the matching icon. Any other grade leaves the current icon
        // unchanged.
        switch (grade) {
            case 1:
                binding.ivSignal.setImageResource(R.drawable.icon_signal1);
                break;
            case 2:
                binding.ivSignal.setImageResource(R.drawable.icon_signal2);
                break;
            case 3:
                binding.ivSignal.setImageResource(R.drawable.icon_signal3);
                break;
            case 4:
                binding.ivSignal.setImageResource(R.drawable.icon_signal4);
                break;
            case 5:
                binding.ivSignal.setImageResource(R.drawable.icon_signal5);
                break;
        }
    }
}
