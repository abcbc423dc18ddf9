package com.garsalor.jingyuan.activity.homePage;

import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.GPSInfo;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.garsalor.jingyuan.ui.DragView;
import com.garsalor.jingyuan.ui.ForwardGuideLineView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.DanmakuTool;
import com.garsalor.jingyuan.utils.GMapUtils;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.freedesktop.gstreamer.GStreamerSurfaceView;

/**
 * 驾驶界面
 */
public class DriveActivity extends BaseActivity {

    private String TAG;

    public GoogleMap aMap;

    @BindView(R.id.iv_drive_channl_open_03)
    SelectorImageView ivDriveChannlOpen03;
    @BindView(R.id.iv_drive_channl_open_04)
    SelectorImageView ivDriveChannlOpen04;
    @BindView(R.id.iv_drive_channl_open_05)
    SelectorImageView ivDriveChannlOpen05;
    @BindView(R.id.iv_drive_channl_open_06)
    SelectorImageView ivDriveChannlOpen06;
    @BindView(R.id.iv_drive_channl_open_07)
    SelectorImageView ivDriveChannlOpen07;
    @BindView(R.id.iv_drive_channl_open_08)
    SelectorImageView ivDriveChannlOpen08;
    @BindView(R.id.rgConstantSpeed)
    LinearLayout rgConstantSpeed;
    @BindView(R.id.ivBarrage)
    ImageView ivBarrage;
    @BindView(R.id.danmakuView)
    DanmakuView danmakuView;

    @BindView(R.id.iv_drive_Battery)
    ImageView ivDriveBattery;
    @BindView(R.id.iv_drive_connection_status)
    ImageView ivDriveConnectionStatus;
    @BindView(R.id.iv_drive_Signal)
    ImageView ivDriveSignal;
    @BindView(R.id.tv_drive_Battery)
    TextView tvDriveBattery;
    @BindView(R.id.tv_drive_connection_status)
    TextView tvDriveConnectionStatus;
    @BindView(R.id.tv_drive_Voltage)
    TextView tvDriveVoltage;
    @BindView(R.id.tv_Speed)
    TextView tvSpeed;
    @BindView(R.id.tv_Unit)
    TextView tvUnit;

    @BindView(R.id.flVideo1)
    FrameLayout flVideo1;
    @BindView(R.id.surfaceVideo1)
    GStreamerSurfaceView surfaceVideo1;

    @BindView(R.id.rlCarForwardGuideLine)
    RelativeLayout rlCarForwardGuideLine;
    @BindView(R.id.forwardGuideLineView)
    ForwardGuideLineView forwardGuideLineView;
    @BindView(R.id.point1)
    DragView point1;
    @BindView(R.id.point2)
    DragView point2;
    @BindView(R.id.point3)
    DragView point3;
    @BindView(R.id.point4)
    DragView point4;
    @BindView(R.id.tvGuideLineReset)
    TextView tvGuideLineReset;
    @BindView(R.id.tvGuideLineSave)
    TextView tvGuideLineSave;
    @BindView(R.id.tvGuideLineClose)
    ImageView tvGuideLineClose;
    @BindView(R.id.tvGuideLinetips)
    TextView tvGuideLinetips;

    private SPUtils sp;
    private VersionDialog longtimeExitDialog;
    private DanmakuContext danmakuContext;

    MyPopupSetView myDrawerPopupSetView;

    private NetworkQualityHelper networkQualityHelper;

    /*判断是否是第一次调用 setCentre*/
    private boolean isFirstUpMap;
    String Flashid;
    String usertype;
    String phone;
    /**速度*/
    private double speed;
    /**
     * The trajectory topic updates the voltage text only while this is negative.
     */
    private float backVoltage;
    /**
     * The trajectory topic updates the battery text and icon only while this is negative.
     */
    private int backPowerPercent;

    /*控制方式为 open_3_8 时，按开关状态保存 3~8 通道的值*/
    private void refreshCh38Sp() {
        // This applies only in open_3_8 mode. Each channel stores its configured open value when
        // checked and its close value otherwise.
        if ("open_3_8".equals(sp.getCONTROL_TYPE())) {
            Logger.e(TAG, "refreshCh38Sp");
            sp.putchannel_03(ivDriveChannlOpen03.isChecked() ? sp.getchannel_03_open() : sp.getchannel_03_close());
            sp.putchannel_04(ivDriveChannlOpen04.isChecked() ? sp.getchannel_04_open() : sp.getchannel_04_close());
            sp.putchannel_05(ivDriveChannlOpen05.isChecked() ? sp.getchannel_05_open() : sp.getchannel_05_close());
            sp.putchannel_06(ivDriveChannlOpen06.isChecked() ? sp.getchannel_06_open() : sp.getchannel_06_close());
            sp.putchannel_07(ivDriveChannlOpen07.isChecked() ? sp.getchannel_07_open() : sp.getchannel_07_close());
            sp.putchannel_08(ivDriveChannlOpen08.isChecked() ? sp.getchannel_08_open() : sp.getchannel_08_close());
        }
    }

    @Override
    public void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom_loading2, null);
        customdialog = builder.setView(view).create().clickDisappear(false);
        ImageView loadingView = view.findViewById(R.id.ivLoading);
        // ivLoading's background must be an AnimationDrawable, or this cast throws. The animation
        // starts as soon as the dialog is built.
        AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();
        anim.start();
    }

    /*显示loading dialog*/
    public void showLoading(int delay) {
        showLoading();
        //延时后主动dismiss
        surfaceVideo1.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, delay);
    }

    private void showCloseVideo(final String realControlEvent) {
        VersionDialog dialog = new VersionDialog(this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                setVideoOffNet(realControlEvent);
            }
        });
        dialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.video_close_and_voice_will_close), "7");
        dialog.create();
        dialog.show();
    }

    /*停车确认框*/
    private void showStopDialog() {
        VersionDialog dialog = new VersionDialog(DriveActivity.this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                setStopCar();
            }
        });
        dialog.setMsg(getString(R.string.tips), getString(R.string.are_you_sure_stop_vehicle), "7");
        dialog.create();
        dialog.show();
    }

    private void showStopStateDialog() {
        VersionDialog dialog = new VersionDialog(DriveActivity.this);
        dialog.setMsg(getString(R.string.tips), getString(R.string.vehicle_stop_please_open), "10");
        dialog.create();
        dialog.show();
    }

    private void showExitDialog() {
        VersionDialog dialog = new VersionDialog(DriveActivity.this, new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                // Sharing users leave through getShareCompelet; all others use getCompelet.
                if ("sharing".equals(usertype)) {
                    getShareCompelet();
                } else {
                    getCompelet();
                }
            }
        });
        dialog.setMsg(getString(R.string.tips), getString(R.string.are_you_sure_exit_drive), "8");
        dialog.create();
        dialog.show();
    }

    private void showLongTimeExitDialog() {
        // Constant speed is closed on every call, even when the dialog is already showing.
        closeConstantSpeedWithUI();
        // The dialog is built once and reused. It cannot be cancelled, so the only way out is its
        // confirm callback.
        if (longtimeExitDialog == null) {
            longtimeExitDialog = new VersionDialog(this, () -> {
                if ("sharing".equals(usertype)) {
                    getShareCompelet();
                } else {
                    getCompelet();
                }
            });
            longtimeExitDialog.setMsg(StringUtil.getRstring(R.string.tips), getString(R.string.long_time_exit_tip), "14");
            longtimeExitDialog.create();
            longtimeExitDialog.setCancelable(false);
        }

        // This check prevents stacking when the timeout fires repeatedly.
        if (!longtimeExitDialog.isShowing()) {
            longtimeExitDialog.show();
        }
    }

    /*退出匀速*/
    public void closeConstantSpeed() {
        rgConstantSpeed.setVisibility(View.GONE);
        // The stored flag is the string "0", not a boolean.
        sp.putString("cruise_control_OnOff", "0");
    }

    private void setMqttInfo(String returnText) {
        {
            Logger.e("MqttUtils", "-------setMqttInfo-----" + returnText);
            // returnText must carry the topic and the payload joined by "_topic_message". Without
            // that marker, or with an empty payload (split drops trailing empty strings), split[1]
            // throws. Any text after a second marker is dropped.
            String[] split = returnText.split("_topic_message");
            String topic = split[0];
            String msg = split[1];
            String key1 = "realfly/app/" + Flashid + "/trajectory";
            String key2 = "realfly/app/" + Flashid + "/signal";
            String key3 = "realfly/app/" + phone + "/common";
            String key4 = "realfly/app/vehicle/" + Flashid + "/common";
            // The sharing vehicles topic is accepted and does nothing here.
            if (topic.equals("realfly/app/sharing/vehicles")) {
            } else if (topic.equals(key1)) {//行驶轨迹
                // A payload that does not parse yields null and ends handling of this message.
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;

                String power_ = gpsInfo.getPower();
                // Trajectory battery and voltage are shown only while backPowerPercent and
                // backVoltage are negative. A non-negative value in either field blocks this topic
                // from updating that display.
                if (!TextUtils.isEmpty(power_) && backPowerPercent < 0) {
                    setBatteryData(power_);
                }

                String voltage = gpsInfo.getVoltage();
                if (!TextUtils.isEmpty(voltage) && backVoltage < 0) {
                    tvDriveVoltage.setText(voltage + "V");
                }

                //设置速度
                if (!TextUtils.isEmpty(gpsInfo.getSpeed())) {
                    // The speed arrives in m/s. A non-numeric string throws NumberFormatException
                    // here.
                    speed = Double.parseDouble(gpsInfo.getSpeed());
                    if ("1".equals(sp.getSPEED_UNIT())) { //m/s
                        String formate = String.format("%.1f", speed);//保留一位小数   m/s单位
                        tvSpeed.setText("" + formate);
                        tvUnit.setText("m/s");
                    } else {//0或其他 默认km/h
                        // Converts m/s to km/h, e.g. 2.5 m/s becomes "9.0" km/h. String.format
                        // uses the default locale, so the separator may be a comma.
                        String formate = String.format("%.1f", speed * 3.6);//保留一位小数   km/h单位
                        tvSpeed.setText("" + formate);
                        tvUnit.setText("km/h");
                    }
                }

                double lat = gpsInfo.getLat();
                double lng = gpsInfo.getLng();
                int azimuth = 0;
                if (!TextUtils.isEmpty(gpsInfo.getAzimuth())) {
                    // Must be an integer string; "90.5" throws. An absent or empty azimuth stays
                    // 0.
                    azimuth = Integer.parseInt(gpsInfo.getAzimuth());
                }
                // Either coordinate exactly 0 is treated as no fix, and the position is skipped.
                if (lat != 0 && lng != 0) {
                    // App keeps the raw coordinates; only the map receives the converted LatLng.
                    App.setLng(lat, lng, azimuth);
                    LatLng ll = new LatLng(lat, lng);
                    // 坐标转换
                    LatLng latLng = GMapUtils.setConverter(context, ll);
                    if (aMap != null) {
                        // The map is centred only once aMap exists. The flag is passed with that
                        // first call and then cleared, so every later call gets false.
                        GMapUtils.setCentre(aMap, latLng, azimuth, isFirstUpMap);
                        isFirstUpMap = false;
                    }
                }

            } else if (topic.equals(key2)) {  //信号
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;
                setSignalData(gpsInfo.getSignal());
                if (networkQualityHelper != null) {
                    networkQualityHelper.setCarPingLost(gpsInfo.getPing(), gpsInfo.getLost());
                }
            } else if (topic.equals(key3)) {
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;
                String cmd = gpsInfo.getCmd();
                if (cmd == null) {
                } else {
                    // A null cmd is ignored. The cmd is trimmed so padded values still match a
                    // case.
                    switch (cmd.trim()) {
                        case "unbind": //解绑
                            Toast.makeText(DriveActivity.this, gpsInfo.getMessage(), Toast.LENGTH_SHORT).show();
                            LiveEventBus
                                    .get("select_unbind")
                                    .post("UNBIND");
                            // Unbind posts "UNBIND" on "select_unbind" before closing the screen.
                            finish();
                            break;
                        case "network_crowded":
                            String resolution = gpsInfo.getResolution();
                            // An empty resolution leaves the stored value unchanged.
                            if (!TextUtils.isEmpty(resolution)) {
                                App.setVideoDistinguishability(resolution);
                            }
                            break;
                        case "vehicle_status"://车状态
                            String name2 = "";
                            if (App.getCarInfo() != null) {
                                name2 = App.getCarInfo().getNick_name();
                            }
                            // Any status other than "offline", including null, selects the
                            // connected icon and text.
                            if ("offline".equals(gpsInfo.getStatus())) {
                                App.isOffLine = false;
                                ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_weilianjie, ivDriveConnectionStatus);
                                tvDriveConnectionStatus.setText(getString(R.string.vehicle_disconnected));
                            } else {
                                App.isOffLine = true;
                                ImageUtil.getInstance().setImage(R.mipmap.icon_car_state_lianjie, ivDriveConnectionStatus);
                                tvDriveConnectionStatus.setText(getString(R.string.vehicle_connected));
                            }
                            break;
                        default://未知命令
                            break;
                    }
                }
            } else if (topic.equals(key4)) { //分享车：业务信息
                GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(msg, GPSInfo.class);
                if (gpsInfo == null) return;
                String cmd = gpsInfo.getCmd();
                // All vehicle business commands act only for "sharing" users; owners ignore them.
                if ("sharing_vehicle_message".equals(cmd)) {
                    if ("sharing".equals(usertype)) {
                        setBulletScreen(gpsInfo);
                    }
                } else if ("stop_sharing_vehicle".equals(cmd)) {
                    if ("sharing".equals(usertype)) {
                        toast(getString(R.string.drive_tips_owner_stop_sharing_to_quit));
                        // Closing runs 500 ms after the toast is queued, posted through flVideo1.
                        flVideo1.postDelayed(this::finish, 500);
                    }
                } else if ("control_notice".equals(cmd)) {
                    if ("sharing".equals(usertype)) {
                        toast(getString(R.string.drive_tips_balance_insufficient_to_quit));
                        // Insufficient balance ends the share through the same call as the sharing
                        // exit path.
                        getShareCompelet();
                    }
                }
            }
        }
    }

    private void setBulletScreen(GPSInfo gpsInfo) {
        // A selected barrage button means bullets are hidden, and incoming messages are dropped.
        if (!ivBarrage.isSelected()) {
            String role = gpsInfo.getMessage_role();
            String message = gpsInfo.getMessage();
            if ("owner".equals(role)) {
                DanmakuTool.addDanmaku(danmakuContext, danmakuView, message, 1);
            } else if ("visitor".equals(role)) {
                // Visitor and unknown roles both use style 0; only "owner" uses 1.
                DanmakuTool.addDanmaku(danmakuContext, danmakuView, message, 0);
            } else {
                DanmakuTool.addDanmaku(danmakuContext, danmakuView, message, 0);
            }
        }

    }

    private void setBatteryData(String battery) {
        tvDriveBattery.setText(battery + "%");
        // The percent text is set before parsing, so a non-numeric value shows on screen and then
        // throws.
        double backText = Double.parseDouble(battery);
        // Thresholds are exclusive: "80" gives icon4, "21" gives icon2, and "20" gives icon1 plus
        // the dialog.
        if (backText > 80) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery5, ivDriveBattery);
        } else if (backText > 60) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery4, ivDriveBattery);
        } else if (backText > 40) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery3, ivDriveBattery);
        } else if (backText > 20) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery2, ivDriveBattery);
            //电量低 给出提示弹框
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery1, ivDriveBattery);
            // The low-power dialog opens again for every reading of 20 or less.
            showLowPowerDialog();
        }
    }

    private void setSignalData(int signalText) {
        // Only 1 to 5 change the icon; any other value keeps the previous one.
        switch (signalText) {
            case 5:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal5, ivDriveSignal);
                break;
            case 4:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal4, ivDriveSignal);
                break;
            case 3:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal3, ivDriveSignal);
                break;
            case 2:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal2, ivDriveSignal);
                break;
            case 1:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal1, ivDriveSignal);
                break;
            default:
                break;
        }
    }

    /**显示辅助线*/
    private void showCarForwardGuideLine() {
        rlCarForwardGuideLine.setVisibility(View.VISIBLE);
        // Raised so the guide line draws above the video surface.
        rlCarForwardGuideLine.bringToFront();

        // A saved point 1 x of 0 is taken to mean nothing was saved, so the view keeps its own
        // positions. A line saved with point 1 at x = 0 is not restored.
        if (sp.getCAR_FORWARD_GUIDE_LINE_1_x() != 0) {
            forwardGuideLineView.updatePos(
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_1_x(), sp.getCAR_FORWARD_GUIDE_LINE_1_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_2_x(), sp.getCAR_FORWARD_GUIDE_LINE_2_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_3_x(), sp.getCAR_FORWARD_GUIDE_LINE_3_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_4_x(), sp.getCAR_FORWARD_GUIDE_LINE_4_y())
            );
        }
    }

    /**隐藏辅助线*/
    private void hideCarForwardGuideLine() {
        rlCarForwardGuideLine.setVisibility(View.GONE);
    }

    /**添加点*/
    private void showCarForwardGuideLineControlNum() {
        // isShown is also false when an ancestor is hidden, so no handles are added then.
        if (!rlCarForwardGuideLine.isShown()) return; //没打开辅助线不添加点
        rlCarForwardGuideLine.setClickable(true);
        if (myDrawerPopupSetView != null) {
            // The settings popup is closed so it does not cover the handles.
            myDrawerPopupSetView.dismiss();
        }
        point1.setVisibility(View.VISIBLE);
        point2.setVisibility(View.VISIBLE);
        point3.setVisibility(View.VISIBLE);
        point4.setVisibility(View.VISIBLE);
        tvGuideLineReset.setVisibility(View.VISIBLE);
        tvGuideLineSave.setVisibility(View.VISIBLE);
        tvGuideLineClose.setVisibility(View.VISIBLE);
        tvGuideLinetips.setVisibility(View.VISIBLE);
        // Handles start at the line's current corners, which may be unsaved edits.
        point1.setX(forwardGuideLineView.getPoint1().x);
        point1.setY(forwardGuideLineView.getPoint1().y);
        point2.setX(forwardGuideLineView.getPoint2().x);
        point2.setY(forwardGuideLineView.getPoint2().y);
        point3.setX(forwardGuideLineView.getPoint3().x);
        point3.setY(forwardGuideLineView.getPoint3().y);
        point4.setX(forwardGuideLineView.getPoint4().x);
        point4.setY(forwardGuideLineView.getPoint4().y);
    }


    /**隐藏点*/
    private void hideCarForwardGuideLineControlNum() {
        rlCarForwardGuideLine.setClickable(false);
        point1.setVisibility(View.GONE);
        point2.setVisibility(View.GONE);
        point3.setVisibility(View.GONE);
        point4.setVisibility(View.GONE);
        tvGuideLineReset.setVisibility(View.GONE);
        tvGuideLineSave.setVisibility(View.GONE);
        tvGuideLineClose.setVisibility(View.GONE);
        tvGuideLinetips.setVisibility(View.GONE);
    }

    private void initForwardGuideLine() {
        point1.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                // Each handle passes only its own corner; the other three arguments are null.
                forwardGuideLineView.updatePos(new Point(x,y),null,null,null);
            }
        });
        point2.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(null,new Point(x,y),null,null);
            }
        });
        point3.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(null,null,new Point(x,y),null);
            }
        });
        point4.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                forwardGuideLineView.updatePos(null,null,null,new Point(x,y));
            }
        });
        tvGuideLineReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset moves the line and handles to the reset corners but stores nothing; the
                // saved corners stay until Save.
                forwardGuideLineView.updatePos(forwardGuideLineView.getPointReset1(),
                        forwardGuideLineView.getPointReset2(),forwardGuideLineView.getPointReset3(),
                        forwardGuideLineView.getPointReset4());

                point1.setX(forwardGuideLineView.getPointReset1().x);
                point1.setY(forwardGuideLineView.getPointReset1().y);
                point2.setX(forwardGuideLineView.getPointReset2().x);
                point2.setY(forwardGuideLineView.getPointReset2().y);
                point3.setX(forwardGuideLineView.getPointReset3().x);
                point3.setY(forwardGuideLineView.getPointReset3().y);
                point4.setX(forwardGuideLineView.getPointReset4().x);
                point4.setY(forwardGuideLineView.getPointReset4().y);
            }
        });
        tvGuideLineSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eight coordinates are written before the handles are hidden.
                sp.putCAR_FORWARD_GUIDE_LINE_1_x(forwardGuideLineView.getPoint1().x);
                sp.putCAR_FORWARD_GUIDE_LINE_1_y(forwardGuideLineView.getPoint1().y);
                sp.putCAR_FORWARD_GUIDE_LINE_2_x(forwardGuideLineView.getPoint2().x);
                sp.putCAR_FORWARD_GUIDE_LINE_2_y(forwardGuideLineView.getPoint2().y);
                sp.putCAR_FORWARD_GUIDE_LINE_3_x(forwardGuideLineView.getPoint3().x);
                sp.putCAR_FORWARD_GUIDE_LINE_3_y(forwardGuideLineView.getPoint3().y);
                sp.putCAR_FORWARD_GUIDE_LINE_4_x(forwardGuideLineView.getPoint4().x);
                sp.putCAR_FORWARD_GUIDE_LINE_4_y(forwardGuideLineView.getPoint4().y);
                hideCarForwardGuideLineControlNum();
            }
        });

        tvGuideLineClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close hides the handles without saving. The line keeps any edited corners on
                // screen, but stored values are unchanged.
                hideCarForwardGuideLineControlNum();
            }
        });
        // Initial visibility follows the stored setting. Handles stay hidden until the
        // control-point mode is opened.
        if (sp.getIS_SHOW_FORWARD_GUIDE_LINE()){
            showCarForwardGuideLine();
        }else {
            hideCarForwardGuideLine();
        }
    }
}
