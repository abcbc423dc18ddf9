/*
 * Runs a driving screen that turns touches on two on-screen rockers into control data sent through
 * a UDP client, and takes input from a Bluetooth remote as well. initData reads the server
 * address, port and identity from preferences, builds the ControlUDPClient, and hands it with both
 * rocker views to RockerViewShareHelper, which is also wrapped in the Bluetooth deal client.
 * onStart and myOnStop start and stop both helpers, and myOnDestroy closes them and releases
 * Bluetooth. LiveEventBus messages drive the voltage display, the stall-overload dialog and the
 * Bluetooth remote state. onActivityResult handles the replies to requests 11 and 12 by scanning
 * or by tearing the remote down.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.bluetooth.BluetoothDealClient;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewShareHelper;
import com.garsalor.jingyuan.ui.settingPopup.DrivePopupSetView;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.List;

public class DriveShareActivity extends DriveShareBaseActivity {
    /**
     * Set from the popup's chosen device on message "4" and cleared to null on "2", "3", "0" or a
     * null message.
     */
    public BleDevice choose_blue;
    private ControlUDPClient controlHelper;
    private RockerViewShareHelper rockerViewHelper;
    private BluetoothHelperBLE bluetoothHelper;
    /**
     * Filled from the popup's device list only when message "5" arrives while the popup is a
     * DrivePopupSetView.
     */
    public List<BleDevice> list_blue;
    /**
     * Built lazily on the first overload and reused after that, so its confirm button keeps
     * restarting the current rocker helper.
     */
    private DialogUtil stallOverLoadDialog;

    @Override
    public void initView() {
        super.initView();
        layoutRockerOrdinaryBinding.rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 然后，我们在down事件中，绘制右侧摇杆圆心
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The side is the converted "yg_value" doubled, so the stored value acts as a
                    // radius; if dp2px returns 200 for the default "100", length is 400. A value
                    // that is not numeric makes parseInt throw.
                    int length = StringUtil.dp2px(context,
                            Integer.parseInt(sp.getString("yg_value", "100"))) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(length, length);
                    // getLeft and getTop move the touch point into parent coordinates, and half
                    // the length is taken off so the square is centred on the finger; a touch at
                    // x=300 on a view whose left is 0, with length 400, gives a left margin of
                    // 100.
                    layoutParams.setMargins(
                            (int) event.getX() + layoutRockerOrdinaryBinding.rockerViewRight.getLeft() - length / 2,
                            (int) event.getY() + layoutRockerOrdinaryBinding.rockerViewRight.getTop() - length / 2,
                            0,
                            0);
                    layoutRockerOrdinaryBinding.rockerViewRight.setLayoutParams(layoutParams);
                    layoutRockerOrdinaryBinding.rockerViewRight.setAlpha(1F);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {

                    // On release the rocker is hidden and stretched back to fill the parent, so
                    // the next press anywhere in the parent lands on it and is re-centred there.
                    layoutRockerOrdinaryBinding.rockerViewRight.setAlpha(0F);
                    layoutRockerOrdinaryBinding.rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                // Returning false leaves the event to the rocker view's own touch handling, so it
                // still follows the finger after being moved.
                return false;
            }
        });
        layoutRockerOrdinaryBinding.rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 然后，我们在down事件中，绘制左侧摇杆圆心
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touching the left rocker turns cruise control off and stores "0", so manual
                    // input replaces the constant speed.
                    if (binding.ivConstantSpeed.isSelected()) {
                        binding.ivConstantSpeed.setSelected(false);
                        binding.rgConstantSpeed.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");

                    }

                    int length = StringUtil.dp2px(context,
                            Integer.parseInt(sp.getString("yg_value", "100"))) * 2;
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(length, length);
                    layout.setMargins(
                            (int) event.getX() + layoutRockerOrdinaryBinding.rockerViewLeft.getLeft() - length / 2,
                            (int) event.getY() + layoutRockerOrdinaryBinding.rockerViewLeft.getTop() - length / 2,
                            0,
                            0);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setLayoutParams(layout);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setAlpha(1F);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {

                    layoutRockerOrdinaryBinding.rockerViewLeft.setAlpha(0F);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                }
                return false;
            }
        });
        // Index 6 is the only value MyOnTouchListener treats specially, and here it switches the
        // stored light value.
        binding.ivLight.setOnTouchListener(new MyOnTouchListener(6));

        binding.ivConstantSpeed.setOnClickListener(v -> {
            // Flips the selection, shows or hides the speed group and stores "1" or "0" to match.
            boolean isSelect = !binding.ivConstantSpeed.isSelected();
            binding.ivConstantSpeed.setSelected(isSelect);
            binding.rgConstantSpeed.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            sp.putString("cruise_control_OnOff", isSelect ? "1" : "0");
            // The seek bar starts at the current move value when the rocker is already moving,
            // otherwise at the stored default, which must be numeric for parseInt.
            if (rockerViewHelper.getNowMoveNum() > 0)//已经在动了
                binding.SeekBarConstantHorizontal1.setProgress(rockerViewHelper.getNowMoveNum());
            else
                binding.SeekBarConstantHorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults are an empty address and identity and port "10500".
        String controlIP = sp.getString("control_server_ip", "");
        String controlPort = sp.getString("control_server_port", "10500");
        String vehicleIdentityValue = sp.getString("control_uuid", "");
        //创建ControlUDPClient并初始化
        controlHelper = new ControlUDPClient();
        // The client is set up before it is passed to the rocker helper, which sends through it.
        controlHelper.init(controlIP, controlPort, vehicleIdentityValue);
        rockerViewHelper = new RockerViewShareHelper(this);
        rockerViewHelper.init(layoutRockerOrdinaryBinding.rockerViewLeft, layoutRockerOrdinaryBinding.rockerViewRight, controlHelper);

        // This must follow creation of rockerViewHelper, because the Bluetooth deal client is
        // built around it and would get null if called earlier.
        initBlueTooth();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //启动操作控制器，持续发包
        if (controlHelper != null) {
            // The null checks cover onStart running before initData or after destroy has cleared
            // the fields.
            controlHelper.start();
        }
        if (rockerViewHelper != null)
            rockerViewHelper.start();
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        if (controlHelper != null) {
            // Stopping both helpers here pairs with onStart, so sending resumes only when the
            // screen starts again.
            controlHelper.stop();
        }
        if (rockerViewHelper != null)
            rockerViewHelper.stop();
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        //释放摇杆类
        if (controlHelper != null) {
            // Each helper is closed and then set to null, so later events and lifecycle calls skip
            // it.
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
        // The controller type goes back to "0" before the Bluetooth helper is released.
        SPUtils.getInstance().setControllerType("0");
        if (null != bluetoothHelper) {
            bluetoothHelper.release();
            bluetoothHelper = null;
        }
    }

    /**
     * 注册liveEventBus监听控制摇杆UI更新程序
     */
    @Override
    protected void initLiveEventBus() {
        super.initLiveEventBus();
        //监听更新电压信息
        LiveEventBus.get("UPDATE_VOLTAGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (controlHelper != null) {
                    //获取平均电压
                    backVoltage = controlHelper.getAverageVoltage();
                    backPowerPercent = controlHelper.getPowerPercent(backVoltage);
                    // A negative voltage or percentage is treated as having no reading, so the
                    // display keeps its last value.
                    if (backVoltage >= 0)
                        binding.tvVoltage.setText(backVoltage + " v");
                    if (backPowerPercent >= 0 && widgetPresenter != null)
                        //更新电池电量显示信息
                        widgetPresenter.setBatteryData(backPowerPercent + "");

                    // The overload check runs on every voltage event, so the dialog reappears
                    // whenever the client still reports a stall.
                    boolean isOverLoad = controlHelper.isCarStallOverLoad();
                    if (isOverLoad) {
                        showStallOverLoadDialog();
                    }
                }
            }
        });
        // The payload is ignored; any message only tells the rocker helper to refresh its data.
        LiveEventBus.get("controll_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (rockerViewHelper != null) {
                    rockerViewHelper.updateData();
                }
            }
        });
        LiveEventBus.get("BLUETOOTH_LIST", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(final String o) {
                        // A null or "0" message falls through to the reset at the end, which only
                        // clears Bluetooth mode, the label and the chosen device.
                        if (o != null && !"0".equals(o)) {
                            if ("1".equals(o)) {
                                if (null != rockerViewHelper)
                                    rockerViewHelper.setIsBluetooth(true);
                                binding.tvRemoteControlType.setText(R.string.remote_disconnected);
                                binding.tvRemoteControlType.setVisibility(View.VISIBLE);
                            } else if ("2".equals(o)) {
                                // Messages "2" and "3" run the same teardown: controller type "0",
                                // helper released, Bluetooth mode off, popup switch reset, a
                                // toast, and the chosen device cleared.
                                SPUtils.getInstance().setControllerType("0");
                                if (bluetoothHelper != null) {
                                    bluetoothHelper.release();
                                }
                                if (null != rockerViewHelper)
                                    rockerViewHelper.setIsBluetooth(false);
                                if (basePopupView != null && basePopupView instanceof DrivePopupSetView)
                                    ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                                Toast.makeText(context, getString(R.string.ble_disconnected),
                                        Toast.LENGTH_SHORT).show();
                                binding.tvRemoteControlType.setVisibility(View.GONE);
                                choose_blue = null;
                            } else if ("3".equals(o)) {
                                SPUtils.getInstance().setControllerType("0");
                                if (bluetoothHelper != null) {
                                    bluetoothHelper.release();
                                }
                                if (null != rockerViewHelper)
                                    rockerViewHelper.setIsBluetooth(false);
                                if (basePopupView != null && basePopupView instanceof DrivePopupSetView)
                                    ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                                Toast.makeText(context, getString(R.string.ble_disconnected),
                                        Toast.LENGTH_SHORT).show();
                                binding.tvRemoteControlType.setVisibility(View.GONE);
                                choose_blue = null;
                            } else if ("4".equals(o)) {
                                binding.tvRemoteControlType.setText(R.string.remote_connected);
                                if (basePopupView != null && basePopupView instanceof DrivePopupSetView)
                                    choose_blue = ((DrivePopupSetView) basePopupView).getBlueChooseDevice();
                                if (null != rockerViewHelper) {
                                    rockerViewHelper.setIsBluetoothWorking(true);
                                }
                            } else if ("5".equals(o)) {
                                if (basePopupView != null && basePopupView instanceof DrivePopupSetView)
                                    list_blue = ((DrivePopupSetView) basePopupView).getBlueList();
                            }
                        } else {
                            if (null != rockerViewHelper)
                                rockerViewHelper.setIsBluetooth(false);
                            binding.tvRemoteControlType.setVisibility(View.GONE);
                            choose_blue = null;
                        }
                    }
                });
    }

    // 初始化蓝牙遥控器
    private void initBlueTooth() {
        // A shared instance is used, and its deal client is set before init, so incoming remote
        // data reaches this screen's rocker helper.
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(rockerViewHelper));
        bluetoothHelper.init(this);
        SPUtils.getInstance().setControllerType("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of -1 (Activity.RESULT_OK) starts a scan; any other result posts "0", which the
        // observer above handles by clearing Bluetooth state, and then releases the helper and
        // resets the popup.
        if (requestCode == 11) {
            if (resultCode == -1) {//打开成功
                bluetoothHelper.scan();
            } else { //用户不允许
                LiveEventBus.get("BLUETOOTH_LIST")
                        .post("0");
                SPUtils.getInstance().setControllerType("0");
                if (bluetoothHelper != null)
                    bluetoothHelper.release();
                if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                    ((DrivePopupSetView) basePopupView).dismissLoadingblue();
                    ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                }
                Toast.makeText(DriveShareActivity.this, getString(R.string.blue_tooth_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        // Request 12 checks the GPS state; when it is on, the screen scans and posts "1", which
        // puts the rocker helper into Bluetooth mode and shows the disconnected label, and
        // otherwise it tears down as above with a location toast.
        if (requestCode == 12) {
            if (Utils.isGpsOpen(context)) {
                bluetoothHelper.scan();
                LiveEventBus.get("BLUETOOTH_LIST")
                        .post("1");
            } else {
                LiveEventBus.get("BLUETOOTH_LIST")
                        .post("0");
                sp.setControllerType("0");
                if (bluetoothHelper != null)
                    bluetoothHelper.release();
                if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                    ((DrivePopupSetView) basePopupView).dismissLoadingblue();
                    ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                }
                Toast.makeText(DriveShareActivity.this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A press marks the view selected, and for index 6 stores "2000". A release disables the view,
     * then after 100 ms deselects it, stores "1000" for index 6 and enables it again.
     */
    public class MyOnTouchListener implements View.OnTouchListener {
        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index == 6) {
                    sp.put("light_value_default", "2000");
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Android does not call the touch listener of a disabled view, so a new press
                // within the 100 ms is ignored by this listener.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (index == 6) {
                        sp.put("light_value_default", "1000");
                    }
                    v.setEnabled(true);
                }, 100);
            }
            // Every event is consumed, so the view's own touch handling never sees it.
            return true;
        }
    }

    private void showStallOverLoadDialog() {
        // The rocker helper is stopped on every overload report, and the dialog's confirm button
        // is what starts it again.
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
        if (stallOverLoadDialog == null) {
            stallOverLoadDialog = new DialogUtil(context);
            stallOverLoadDialog.setTitle(getString(R.string.tips));
            stallOverLoadDialog.setMessage(getString(R.string.motor_overload));
            stallOverLoadDialog.setOneConfirmBtn(getString(R.string.button_i_know), v -> {
                if (rockerViewHelper != null) {
                    rockerViewHelper.start();
                }
            });
            // The dialog is marked not cancelable, which leaves the confirm button as the way to
            // restart the rocker helper.
            stallOverLoadDialog.setCancelable(false);
        }

        // The isShowing check keeps repeated voltage events from stacking dialogs while one is
        // already open.
        if (!stallOverLoadDialog.isShowing()) {
            stallOverLoadDialog.showFullScreen();
        }
    }
}
