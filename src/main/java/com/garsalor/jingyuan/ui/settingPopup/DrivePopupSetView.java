/*
 * Builds a side drawer of drive settings that reads and writes preferences through SPUtils and
 * tells other screens about changes by posting LiveEventBus events. onCreate wires it up in a
 * fixed order: the mode, redial and speed-unit views, then the two trim seek bars, the stored
 * drive mode, the click handlers, and finally the remote-control section. The remote section
 * switches between app control and a BLE remote. It requests permissions, scans through the shared
 * BluetoothHelperBLE, lists results in a BluetoothListAdapter and tracks the connected device in
 * choseDevice. When the drawer is opened from DriveShareActivity, it starts from that activity's
 * device list and chosen device, and getBlueList and getBlueChooseDevice hand the state back out.
 */
package com.garsalor.jingyuan.ui.settingPopup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.adapter.BluetoothListAdapter;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.ui.CustomDialog;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.driveshare.DriveShareActivity;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.PermissionUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

@SuppressLint("ViewConstructor")
public class DrivePopupSetView extends DrawerPopupView {
    /**
     * Kept as an Activity rather than a plain Context because the dialogs, the permission request
     * and the DriveShareActivity check in initRemoteControl all work from it.
     */
    private final Activity mContext;

    /**
     * The direction trim bar uses progress 0..400 and shows it as -200..200; the YG bar's buttons
     * keep it at 0..100, and that progress is stored as 50..150.
     */
    private IndicatorSeekBar indicatorSeekBar, indicatorYGSeekBar;
    private TextView tvIndicator, tvYGIndicator;
    private TextView tvClose2, tvClose;
    private ImageView ivDriveSettingModelLeftImage, ivDriveSettingModelRightImage;
    private RelativeLayout rlDriveSettingModelLeft, rlDriveSettingModelRight, rlFX1Jian, rlFX1Jia, rlYGViewJian, rlYGViewJia;
    private TextView tvNet;
    private LinearLayout ll_drive_set_remote_blue_disconnect_layout, ll_drive_set_remote_blue_connect_layout; //蓝牙列表布局,连接成功布局
    private BluetoothHelperBLE bluetoothHelper;
    /**
     * Handed over from DriveShareActivity; choseDevice is then set on connect, cleared on
     * disconnect or on switching back to app control, and read back through getBlueChooseDevice.
     */
    private List<BleDevice> devices;
    private BleDevice choseDevice;
    private BluetoothListAdapter bluetoothListAdapter;
    //遥控控制
    private RadioButton rb_drive_set_remote_app_button, rb_drive_set_remote_blue_button;
    /**
     * Message text inside the Bluetooth loading dialog; initDialogblue sets it, so it is null
     * until initRemoteControl has run.
     */
    private TextView text_blue;
    private CustomDialog customdialogblue;

    private RadioGroup rgUnit;
    private RadioButton rbSpeed1, rbSpeed2;


    public DrivePopupSetView(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lease_popup_set;
    }

    @Override
    protected void onCreate() {
        // The init steps must keep this order: initListener attaches handlers to views that
        // initOther and initDefultControl look up, and initRemoteControl creates the adapter that
        // its own listeners use.
        super.onCreate();
        initOther();          //初始化别的
        initSeekbar();        //初始化拖拽条
        initDefultControl();  //初始化默认控制操作方式
        initListener();       //初始化点击事件
        initRemoteControl();  //初始化蓝牙遥控器

    }

    /**
     * 初始化驾驶模式控件、拨号重连、速度显示单位等。
     */
    private void initOther() {
        rlDriveSettingModelLeft = findViewById(R.id.rl_drive_setting_model_left);
        rlDriveSettingModelRight = findViewById(R.id.rl_drive_setting_model_right);
        ivDriveSettingModelLeftImage = findViewById(R.id.iv_drive_setting_model_left_image);
        ivDriveSettingModelRightImage = findViewById(R.id.iv_drive_setting_model_right_image);
        tvNet = findViewById(R.id.tvNet);

        rlYGViewJian = findViewById(R.id.rlYGViewJian);
        rlYGViewJia = findViewById(R.id.rlYGViewJia);
        rlFX1Jia = findViewById(R.id.rlFX1Jia);
        rlFX1Jian = findViewById(R.id.rlFX1Jian);

        //速度显示单位
        rgUnit = findViewById(R.id.rgUnit);
        rbSpeed1 = findViewById(R.id.rbSpeed1);
        rbSpeed2 = findViewById(R.id.rbSpeed2);

        // Tapping the network label only posts a redial request on the bus; the redial itself is
        // up to whoever observes net_redial.
        tvNet.setOnClickListener(v -> LiveEventBus.get("net_redial").post("拨号重连"));

        // The chosen unit is saved as "1" for rbSpeed1 and "2" for anything else, then
        // speed_unit_event tells observers to re-read it.
        rgUnit.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbSpeed1) {
                SPUtils.getInstance().putString("", "1");
            } else {
                SPUtils.getInstance().putString("", "2");
            }
            LiveEventBus.get("speed_unit_event").post("切换速度单位");
        });

        // Any stored value other than "1", including "2", checks rbSpeed2.
        String sp = SPUtils.getInstance().getString("", "1");
        if ("1".equals(sp)) {
            rbSpeed1.setChecked(true);
        } else {
            rbSpeed2.setChecked(true);
        }


    }

    /**
     * 初始化拖拽条
     */
    private void initSeekbar() {
        indicatorSeekBar = findViewById(R.id.indicator_seek_bar);
        indicatorYGSeekBar = findViewById(R.id.indicator_seek_bar_yg);
        tvIndicator = findViewById(R.id.tv_indicator);
        tvYGIndicator = findViewById(R.id.tv_indicator_yg);


        // The label's layout params are fetched once and reused by the listener, which moves the
        // label by changing leftMargin and reapplying the same object.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvIndicator.getLayoutParams();
        indicatorSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // Progress is offset by 200 for display, so progress 0 shows -200, 200 shows 0 and
                // 400 shows 200.
                int value = progress - 200;
                String valueStr = "" + value;
                tvIndicator.setText(valueStr);
                params.leftMargin = (int) progressFloat;
                tvIndicator.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        LinearLayout.LayoutParams paramsYG = (LinearLayout.LayoutParams) tvYGIndicator.getLayoutParams();
        indicatorYGSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // Unlike the direction trim, the YG value is written to preferences on every
                // change, as progress plus 50: progress 0 stores "50" and progress 100 stores
                // "150".
                tvYGIndicator.setText(progress + "");
                paramsYG.leftMargin = (int) progressFloat;
                tvYGIndicator.setLayoutParams(paramsYG);
                int value = progress + 50;
                SPUtils.getInstance().putString("yg_value", value + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Restores the saved trim by undoing the display offset. A stored "-15" becomes progress
        // 185, and with nothing stored the bar starts at 200, which displays as 0.
        int value = Integer.parseInt(SPUtils.getInstance().getString("direction_value_trim", "0"));
        indicatorSeekBar.setProgress(value + 200);

        // Undoes the +50 applied when saving, so the default "100" gives progress 50.
        int ygValue = Integer.parseInt(SPUtils.getInstance().getString("yg_value", "100"));
        indicatorYGSeekBar.setProgress(ygValue - 50);
    }

    /**
     * 初始化默认控制操作方式
     */
    private void initDefultControl() {
        tvClose2 = findViewById(R.id.tvClose2);
        tvClose = findViewById(R.id.tvClose);

        // Control mode defaults to "1" when nothing has been saved; setModel only updates the two
        // check images.
        String model = SPUtils.getInstance().getString("control_model", "1");
        SPUtils.getInstance().getString("video_resolution", "standard");

        setModel(model);


    }

    /**
     * 初始化点击按钮
     */
    private void initListener() {
        // The minus and plus buttons step the direction trim by one. The new value lives only in
        // the seek bar until a close button saves it.
        rlFX1Jian.setOnClickListener(v -> {
            setAddData(false);
        });
        rlFX1Jia.setOnClickListener(v -> {
            setAddData(true);
        });
        rlYGViewJian.setOnClickListener(v -> {
            setAddYGData(false);
        });
        rlYGViewJia.setOnClickListener(v -> {
            setAddYGData(true);
        });
        // Both close buttons save the direction trim before dismissing; saveFXDefult is called
        // nowhere else in this class.
        tvClose.setOnClickListener(v -> {
            saveFXDefult();
            dismiss();
        });
        tvClose2.setOnClickListener(v -> {
            saveFXDefult();
            dismiss();
        });

        rlDriveSettingModelLeft.setOnClickListener(v -> {
            // Acts only when the tapped mode differs from the stored one, so tapping the current
            // mode posts no control_model_event.
            if (!"1".equals(SPUtils.getInstance().getString("control_model", "1"))) {
                setModel("1");
                SPUtils.getInstance().putString("control_model", "1");
                LiveEventBus.get("control_model_event").post("切换驾驶模式");
            }
        });
        rlDriveSettingModelRight.setOnClickListener(v -> {
            if (!"2".equals(SPUtils.getInstance().getString("control_model", "1"))) {
                setModel("2");
                SPUtils.getInstance().putString("control_model", "2");
                LiveEventBus.get("control_model_event").post("切换驾驶模式");
            }
        });

    }

    /**
     * 初始化蓝牙遥控器，APP控制，蓝牙遥控设备
     */
    private void initRemoteControl() {
        //***配置****
        RadioGroup rgRemoteControl = findViewById(R.id.rgRemoteControl);   //控制选择按钮组
        rb_drive_set_remote_app_button = findViewById(R.id.rb_drive_set_remote_app_button); //控制选择按钮：APP控制
        rb_drive_set_remote_blue_button = findViewById(R.id.rb_drive_set_remote_blue_button);   //控制选择按钮：蓝牙遥控

        ll_drive_set_remote_blue_disconnect_layout = findViewById(R.id.ll_drive_set_remote_blue_disconnect_layout);    //断开状态布局
        ll_drive_set_remote_blue_connect_layout = findViewById(R.id.ll_drive_set_remote_blue_connect_layout);    //连接状态布局

        ImageView ivRefreshList;
        RecyclerView rvBluetooth;
        TextView tv_drive_set_remote_blue_connect_Name, tv_drive_set_remote_blue_connect_Mac;   //连接状态下，蓝牙设备名和蓝牙mac地址

        tv_drive_set_remote_blue_connect_Name = findViewById(R.id.tv_drive_set_remote_blue_connect_Name);
        tv_drive_set_remote_blue_connect_Mac = findViewById(R.id.tv_drive_set_remote_blue_connect_Mac);
        ivRefreshList = findViewById(R.id.iv_drive_set_remote_blue_refresh_list);
        rvBluetooth = findViewById(R.id.rvBluetooth);

        initDialogblue();

        //****连接蓝牙
        bluetoothHelper = BluetoothHelperBLE.getInstance(); //获取通信类
        // Only DriveShareActivity hands over its known devices; from any other Activity, devices
        // and choseDevice stay null and the list starts empty.
        if (mContext instanceof DriveShareActivity) {    //从驾驶界面获取已经连接过的蓝牙数据
            this.devices = ((DriveShareActivity) mContext).list_blue;
            this.choseDevice = ((DriveShareActivity) mContext).choose_blue;
        }
        String controllerType = SPUtils.getInstance().getControllerType();
        // These buttons are checked before the group listener is attached below, so restoring the
        // saved type does not run the switch logic. A type of "2" or any other value leaves both
        // buttons unchecked.
        if (controllerType.equals("0")) {
            rb_drive_set_remote_app_button.setChecked(true);
        } else if (controllerType.equals("1")) {
            rb_drive_set_remote_blue_button.setChecked(true);
        }
        rgRemoteControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drive_set_remote_app_button: {       //APP控制键盘选择提交:切换到app控制
                        // The teardown runs only while the stored type is still "1". Callers that
                        // store "0" first, as the permission-denied path does, change only the
                        // radio state, without a second release or "0" event.
                        if (SPUtils.getInstance().getControllerType().equals("1")) { //从蓝牙遥控切换过来
                            SPUtils.getInstance().setControllerType("0");
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            // 通知切换到APP控制
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            choseDevice = null;
                            bluetoothListAdapter.setBlueChooseDevicenull();
                            bluetoothListAdapter.clearList();
                            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case R.id.rb_drive_set_remote_blue_button: {   //蓝牙遥控器控制选择提交
                        // The type is stored as "1" before permissions or scanning succeed. The 6
                        // second loading dialog closes itself if nothing else dismisses it sooner.
                        SPUtils.getInstance().setControllerType("1");
                        showLoadingblue(6000);
                        // When there is no BLE request yet, the library is created first and
                        // openBleRemote runs only from the success callback; a failed init posts
                        // "2" on BLUETOOTH_LIST instead.
                        if (Ble.getInstance().getBleRequest() == null) {
                            Ble.options().create(mContext, new Ble.InitCallback() {
                                @Override
                                public void success() {
                                    openBleRemote();
                                }

                                @Override
                                public void failed(int errorCode) {
                                    LiveEventBus.get("BLUETOOTH_LIST").post("2");
                                }
                            });
                        } else {
                            openBleRemote();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        //刷新蓝牙设备列表
        ivRefreshList.setOnClickListener(v -> {
            // Refresh empties the list before a new scan, so onScanResult fills it from scratch
            // under a 6 second loading dialog.
            showLoadingblue(6 * 1000);
            bluetoothListAdapter.clearList();
            bluetoothHelper.scan();
        });

        rvBluetooth.setAdapter(bluetoothListAdapter = new BluetoothListAdapter(mContext));  //设置列表adpter
        bluetoothListAdapter.setOnItemClickListener(new BluetoothListAdapter.OnItemClickListener() {      //列表适配器：点击连接某设备
            @Override
            public void onClick(BleDevice bleDevice) {
                // The scan dialog is closed first because showLoadingblue skips a dialog that is
                // already showing; the connecting dialog shown next has no timer and is closed by
                // onConnected.
                dismissLoadingblue();
                if (text_blue != null) {
                    text_blue.setText(CommonUtil.getContext().getString(R.string.bluetooth_device_connection) + "...");
                }
                // An existing connection is swapped for the tapped device with
                // disConnectAndConnect; otherwise a plain connect is started.
                if (bluetoothHelper.isConnected()) {            //判断蓝牙是否已连接
                    bluetoothHelper.disConnectAndConnect(bleDevice);
                    showLoadingblue();
                } else {
                    showLoadingblue();
                    bluetoothHelper.connect(bleDevice);
                }
            }
        });


        // Registered on the shared helper obtained from getInstance; onDismiss sets it back to
        // null.
        bluetoothHelper.setOnBluetoothListener(new BluetoothHelperBLE.OnBluetoothListener() {
            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanStop() {
            }

            @Override
            public void onScanResult(BleDevice device) {
                // Each scan result is added to the adapter as it arrives.
                bluetoothListAdapter.addDevice(device);  //bluetoothListAdapter刷新

            }

            @Override
            public void onConnected(BleDevice bleDevice, boolean state) {
                dismissLoadingblue();
                if (bleDevice != null) {
                    bluetoothListAdapter.updateConnectStates(bleDevice, state);
                    if (state) {
                        choseDevice = bleDevice;
                        tv_drive_set_remote_blue_connect_Name.setText(bleDevice.getBleName());
                        tv_drive_set_remote_blue_connect_Mac.setText(bleDevice.getBleAddress());
                        ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                        LiveEventBus.get("BLUETOOTH_LIST").post("4");

                    } else {

                        // A disconnect hides the connected layout only when its address matches
                        // the one on screen, so losing some other device leaves the current one
                        // shown.
                        if (bleDevice.getBleAddress().equals(tv_drive_set_remote_blue_connect_Mac.getText().toString())) {
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE); //连接界面消失，回到连接前样式
                            choseDevice = null;
                        }
                    }
                }
            }

            @Override
            public void onNotify(byte[] value) {
            }
        });

        // Sets the starting layout from the stored type: "0" and "2" hide both Bluetooth layouts.
        // Any other value shows the device list, plus the connected panel when a device was handed
        // over.
        String type = SPUtils.getInstance().getControllerType();
        if ("0".equals(type)) {   //APP按钮控制
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
        } else {  //蓝牙遥控器控制
            if (choseDevice != null) {     //已经链接过设备
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                tv_drive_set_remote_blue_connect_Name.setText(choseDevice.getBleName());
                tv_drive_set_remote_blue_connect_Mac.setText(choseDevice.getBleAddress());
            } else {                      //未链接过设备
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            }
            // The handed-over device list fills the adapter only in the remote case.
            if (devices != null) {       //接受驾驶界面传递过来的数据列表
                bluetoothListAdapter.setList(devices);
            }
        }

    }

    /**
     * 方向调整
     *
     * @param isAdd true 增加，false 减少
     */
    private void setAddData(boolean isAdd) {
        // The check comes before the step, so 399 can still rise to 400, and only at 400 is the
        // maximum toast shown; likewise 1 can fall to 0, and at 0 the minimum toast is shown.
        int progress = indicatorSeekBar.getProgress();
        if (isAdd) {
            if (progress > 399) {
                showToast("最大范围" + 200);
            } else {
                progress++;
            }
        } else {
            if (progress < 1) {
                showToast("最小范围" + (-200));
            } else {
                progress--;
            }
        }
        indicatorSeekBar.setProgress(progress);
    }

    /**
     * YG值调整
     *
     * @param isAdd true 增加，false 减少
     */
    private void setAddYGData(boolean isAdd) {
        // Example: pressing plus at progress 100 shows the maximum toast and leaves the progress
        // at 100.
        int progress = indicatorYGSeekBar.getProgress();
        if (isAdd) {
            // Progress can only rise while below 100 and fall while above 0, so the buttons keep
            // it within 0..100.
            if (progress < 100) {
                progress++;
            } else {
                showToast("最大范围" + 100);
            }
        } else {
            if (progress > 0) {
                progress--;
            } else {
                showToast("最小范围" + 0);
            }
        }
        indicatorYGSeekBar.setProgress(progress);
    }

    private void showToast(String massage) {
        Toast.makeText(mContext, massage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the helper's listener so scan and connect callbacks no longer reach this popup's
        // views after it closes.
        if (bluetoothHelper != null) {
            bluetoothHelper.setOnBluetoothListener(null);
        }
    }


    /**
     * 保存调整值
     */
    private void saveFXDefult() {
        // Converts back to the signed trim, so progress 185 saves "-15", then posts controll_info
        // so observers pick up the new value.
        int currentValue = indicatorSeekBar.getProgress() - 200;
        SPUtils.getInstance().putString("direction_value_trim", currentValue + "");
        LiveEventBus.get("controll_info").post("控制流修改半径值");
    }

    /**
     * 驾驶模式切换方法
     *
     * @param model 模式key
     */
    private void setModel(String model) {
        // Any model other than "1" shows the right option as checked.
        if ("1".equals(model)) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_checked, ivDriveSettingModelLeftImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_check_not, ivDriveSettingModelRightImage);
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_checked, ivDriveSettingModelRightImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_check_not, ivDriveSettingModelLeftImage);
        }
    }

    /**
     * 蓝牙连接界面
     */
    public void initDialogblue() {
        // The dialog is built once here and reused by every showLoadingblue call; text_blue comes
        // from its inflated view so the connect handler can change the message.
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom_loading_bluetooth, null);
        customdialogblue = builder.setView(view).create().clickDisappear(true);
        text_blue = view.findViewById(R.id.tv_blue_loading_text);
    }

    public void showLoadingblue() {
        if (customdialogblue != null && !customdialogblue.isShowing()) {
            customdialogblue.showView();
        }
    }

    public void dismissLoadingblue() {
        if (customdialogblue != null) {
            customdialogblue.dismissView();
        }
    }

    /**
     * Shows the dialog and schedules dismissLoadingblue on this view after delayMillis, for
     * example 6000 for the scan and refresh paths.
     */
    public void showLoadingblue(int delayMillis) {
        showLoadingblue();
        postDelayed(() -> {
            dismissLoadingblue();
        }, delayMillis);
    }

    /**
     * "0" resets the panel to app control: it checks the app button, hides both layouts and clears
     * the chosen device and the list. Any other value only shows the device-list layout. Checking
     * the app button runs the group listener, whose teardown depends on the stored type.
     */
    public void setBlueToothRemoteControl(String availble) {
        if ("0".equals(availble)) {
            rb_drive_set_remote_app_button.setChecked(true);
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            choseDevice = null;
            bluetoothListAdapter.clearList();
            bluetoothListAdapter.setBlueChooseDevicenull();
        } else {
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the adapter's current device list, which reflects scan results and any handed-over
     * list.
     */
    public List<BleDevice> getBlueList() {
        return bluetoothListAdapter.getList();
    }

    /**
     * Null while nothing is connected, after a disconnect of the shown device, or after switching
     * back to app control.
     */
    public BleDevice getBlueChooseDevice() {
        return choseDevice;
    }

    private void openBleRemote() {
        String[] permissionArray;

        // 注意：⚠️ 安卓12申请定位权限 + 蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            // 安卓12以下只需要申请定位权限
            permissionArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }

        // If every permission is already granted, the scan starts at once. Otherwise an
        // explanation dialog is shown first, and only its confirm button starts the runtime
        // request.
        if (CommonUtil.checkPermission(permissionArray)) {
            scan();
        } else {
            DialogUtil dialogUtil = new DialogUtil(mContext);
            dialogUtil.setTitle("实暻飞车需要获取下列权限才可正常使用");
            dialogUtil.setMessage("定位权限，用于搜索附近的蓝牙设备。");
            dialogUtil.setTwoConfirmBtn("开启", v -> AndPermission.with(mContext).runtime().permission(permissionArray).onGranted(permissions -> scan()).onDenied(permissions -> {
                // On denial the screen falls back to app control. The type "0" is stored before
                // setBlueToothRemoteControl checks the app button, so the group listener's
                // teardown branch is skipped.
                SPUtils.getInstance().setControllerType("0");
                dismissLoadingblue();
                setBlueToothRemoteControl("0");
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    // 这些权限被用户总是拒绝。
                    PermissionUtil.showSettingDialog(mContext, permissions);
                }
            }).start());
            // Refusing closes the dialog without requesting anything; the loading dialog then
            // closes on its timer.
            dialogUtil.setTwoCancelBtn("拒绝", v -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.show();
        }
    }

    private void scan() {
        // Starting a scan posts "1" on BLUETOOTH_LIST and shows the device-list layout, where
        // onScanResult adds each result.
        bluetoothHelper.scan();
        LiveEventBus.get("BLUETOOTH_LIST").post("1");
        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
    }
}
