package com.garsalor.jingyuan.ui.settingPopup;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.adapter.BluetoothListAdapter;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.CarInfo;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.MySpinner;
import com.garsalor.jingyuan.ui.NoGridLayoutManager;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A side drawer holding the drive settings: control type, channel end points, audio and video,
 * Bluetooth remote and gamepad. Most controls write to SPUtils and announce changes over
 * LiveEventBus.
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener {

    SelectorImageView ivDriveSetControl, ivDriveSettingForwardGuideLineImage;
    SelectorImageView ivDriveSettingReverseOrientationAroundIamge;//反转方向环绕
    SelectorImageView ivDriveSettingReverseFrontAndBackImage;//反转前进后退
    ImageView iv_drive_set_remote_blue_refresh_list;
    BluetoothListAdapter bluetoothListAdapter;

    RadioButton rb_drive_set_remote_app_button, rb_drive_set_remote_blue_button, rb_drive_set_remote_gamepad_button;
    SPUtils sp;

    RecyclerView rvBluetooth;
    private TextView text_blue;

    View view;

  EditText settingChannlOpenNum,settingChannlCloseNum;
    ImageView settingChannlOpenSub, settingChannlOpenAdd, settingChannlCloseSub, settingChannlCloseAdd, settingChannlInterchange;
    TextView settingChannlRestart, settingChannlSave;
    RadioGroup settingchannlradiogroup;
    /**
     * Open and close values for channels 03 to 08, kept as the text shown in the two edit boxes.
     * Edits collect here until the save button calls saveControlOpen.
     */
    private String channl3open = "", channl3close = "";
    private String channl4open = "", channl4close = "";
    private String channl5open = "", channl5close = "";
    private String channl6open = "", channl6close = "";
    private String channl7open = "", channl7close = "";
    private String channl8open = "", channl8close = "";

    RadioButton rbDriveSettingSpeedUnitKmS, rbDriveSettingSpeedUnitMS;

    RadioButton rbVideoAntiShakeOff, rbVideoAntiShake1, rbVideoAntiShake2, rbVideoAntiShake3, rbVideoAntiShake4, rbVideoAntiShake5;
    MySpinner rl_drive_setting_battery_spinner;
    RadioGroup rgDriveSettingSpeedUnit, rg_drive_set_remote_choose_radiogroup,rgVideoAntiShake;

    LinearLayout ll_drive_set_remote_blue_disconnect_layout, ll_drive_set_remote_blue_connect_layout;

    BaseQuickAdapter<getVideoStateBean.CameraResolutionOptionsDTO, BaseViewHolder> driveResolutionadapter;
    RecyclerView rv_drive_setting_dpi;

    IndicatorSeekBar seekbarDriveSettingVolume, seekbarDriveSettingMic, seekbarDriveSettingFineTuningOrientation, seekbarDriveSettingFineTuningAccelerator,
            seekbarDriveSettingControlFlowAccelerator, seekbarDriveSettingControlFlowOrientation, seekbarDriveSettingRockerScope;
    TextView tvDriveSettingVolumeNum, tvDriveSettingMicNum, tvDriveSettingFineTuningOrientationNum, tvDriveSettingFineTuningAcceleratorNum,
            tvDriveSettingControlFlowAcceleratorNum, tvDriveSettingControlFlowOrientationNum, tvDriveSettingRockerScopeNum;
    TextView tvflowacceleratorMax, tvflowOrientationMax;
    TextView tvDirectionChannelChoose, tvThrottleChannelChoose;

    ImageView ivDirectionChannelChooseTips, ivThrottleChannelChooseTips, ivDriveSetControlQuestion1, ivDriveSetControlQuestion2, ivDriveSetControlQuestion3, ivDriveSetControlQuestion4,
            ivDriveSetAVQuestion1, ivDriveSetAVQuestion2, ivDriveSetAVQuestion3, ivDriveSetMicQuestion1, ivDriveSetOtherQuestion1, ivDriveSetRemoteQuestion1;
    TextView tvDirectionChannelChooseTips, tvThrottleChannelChooseTips, tvDriveControlTipOritationOffset, tvDriveControlTipThrottleOffset, tvDriveControlTipOritationPower, tvDriveControlTipThrottlePower, tvDriveControlTipRemote,
            tvDriveMicTipRecord, tvDriveAVTipRecord, tvDriveAVTipVideoState, tv_drive_a_v_tip_sound_state, tvDriveOtherTipRockerSize;


    LinearLayout llGamepadLayout;

    TextView ivGamepadLayoutTips,  tv_drive_set_remote_blue_connect_Name,tv_drive_set_remote_blue_connect_Mac;

    /**
     * This wires the whole drawer. Each stored value is restored either before its listener is
     * attached or, for seek bars, through it, and that order decides whether restoring also writes
     * back or posts events.
     */
    private void initView() {
        //告诉用户控制类型，初始展示的 设备也不一样， CONTROL_TYPE，系统读取
        if ("open_1_8".equals(sp.getCONTROL_TYPE())) {
          initOpen18();
        }else if("open_3_8".equals(sp.getCONTROL_TYPE())){
           initOpen38();
        }else if (sp.getCONTROL_TYPE().equals("dumper_wl_001") ||
                sp.getCONTROL_TYPE().equals("loader_wl_001") ||
                sp.getCONTROL_TYPE().equals("excavator_wl_001") || sp.getCONTROL_TYPE().equals("tank_hl_001")) {
            initEngineer();
        }

        // The per-channel open and close strings are loaded after the control-type setup above and
        // are edited in memory from here on.
        channl3open = sp.getchannel_03_open();
        channl3close = sp.getchannel_03_close();

        channl4open = sp.getchannel_04_open();
        channl4close = sp.getchannel_04_close();


        channl5open = sp.getchannel_05_open();
        channl5close = sp.getchannel_05_close();

        channl6open = sp.getchannel_06_open();
        channl6close = sp.getchannel_06_close();


        channl7open = sp.getchannel_07_open();
        channl7close = sp.getchannel_07_close();

        channl8open = sp.getchannel_08_open();
        channl8close = sp.getchannel_08_close();


        /**
         * 输入控制控制方式；
         */
        ivDriveSetControl.toggle(true);


        rvBluetooth = (RecyclerView) findViewById(R.id.rvBluetooth);


        driveResolutionadapter = AdapterUtil.getMyDriveResolutionListAdapter();

        // The resolution options are laid out four per row.
        rv_drive_setting_dpi.setLayoutManager(new NoGridLayoutManager(context, 4));
        rv_drive_setting_dpi.setAdapter(driveResolutionadapter);

        // The adapter data is replaced only when the shared resolution list has entries; a null or
        // empty list leaves whatever the adapter was built with.
        if (App.videoResolutionList != null && App.videoResolutionList.size() > 0) {
            driveResolutionadapter.setNewData(App.videoResolutionList);

        }

        // The reverse flags are stored as "on" or "off" with "off" as the default. Any value other
        // than exactly "on" shows as off.
        reverseDirectionLocal = sp.getString("reverse_direction_local", "off");
        reverseMoveLocal = sp.getString("reverse_move_local", "off");


        ivDriveSettingReverseOrientationAroundIamge.toggle("on".equals(reverseDirectionLocal));
        ivDriveSettingReverseFrontAndBackImage.toggle("on".equals(reverseMoveLocal));


       // Anti-shake is stored as "0" to "5"; any other value leaves every button in the group
       // unchecked.
       crameAntiShake= sp.getString("camera_anti_shake", "0");
        if ("0".equals(crameAntiShake)) {
            rbVideoAntiShakeOff.setChecked(true);
        } else if ("1".equals(crameAntiShake)) {
            rbVideoAntiShake1.setChecked(true);
        } else if ("2".equals(crameAntiShake)) {
            rbVideoAntiShake2.setChecked(true);
        } else if ("3".equals(crameAntiShake)) {
            rbVideoAntiShake3.setChecked(true);
        } else if ("4".equals(crameAntiShake)) {
            rbVideoAntiShake4.setChecked(true);
        } else if ("5".equals(crameAntiShake)) {
            rbVideoAntiShake5.setChecked(true);
        }

        // This listener is attached after the stored button is checked above, so restoring the
        // state does not write the choice back or post the event. Every later tap stores the new
        // value and posts "15" on video_off_event.
        rgVideoAntiShake.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (checkedId == R.id.rbVideoAntiShake1) {
                    crameAntiShake="1";
                } else if (checkedId == R.id.rbVideoAntiShake2) {

                    crameAntiShake="2";
                } else if (checkedId == R.id.rbVideoAntiShake3) {

                    crameAntiShake="3";
                } else if (checkedId == R.id.rbVideoAntiShake4) {
                    crameAntiShake="4";
                } else if (checkedId == R.id.rbVideoAntiShake5) {
                    crameAntiShake="5";

                } else if (checkedId == R.id.rbVideoAntiShakeOff) {
                    crameAntiShake="0";
                }

                sp.putString("camera_anti_shake_choose",crameAntiShake);

                LiveEventBus.get("video_off_event").post("15");


            }
        });


        // Controller type: "0" app, "1" Bluetooth, "2" gamepad, matching the three radio buttons.
        // Any other value leaves all three unchecked.
        String type = sp.getControllerType();

        if (type.equals("0")) {
            rb_drive_set_remote_app_button.setChecked(true);
        } else if (type.equals("1")) {
            rb_drive_set_remote_blue_button.setChecked(true);
        } else if (type.equals("2")) {
            rb_drive_set_remote_gamepad_button.setChecked(true);//选中的是遥控


        }

        // The list becomes "2S", "3S", "4S", so spinner position 0 is 2S.
        List<String> batteryNumber = new ArrayList<>();
        for (int i = 2; i <= 4; i++) {
            batteryNumber.add(i + "S");
        }
        rl_drive_setting_battery_spinner.setNum(sp.getDC_NUM());
        rl_drive_setting_battery_spinner.setData(batteryNumber);
        rl_drive_setting_battery_spinner.setOnItemSelectedListener(new MySpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {

                // A selection is saved only when DateUtil.isLastSave() is false; otherwise the
                // user is told not to operate too often and nothing is saved.
                if (!DateUtil.isLastSave()){
                    saveFXDefult();
                }else{
                    Toast.makeText(mContext, StringUtil.getRstring(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }
            }
        });

/**
 * 控制方式
 * 蓝牙控制
 */
        rg_drive_set_remote_choose_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drive_set_remote_app_button:
                        // Bluetooth is only released, BLUETOOTH_LIST told "0" and the remote
                        // closed when the previous type was "1". changeControllerTypeApp always
                        // receives the type that was active before this tap.
                        String typeOld = sp.getControllerType();
                        if (typeOld.equals("1")) {
                            sp.setControllerType("0");
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);
                        }
                        changeControllerTypeApp(typeOld);

                        break;

                    case R.id.rb_drive_set_remote_blue_button:
                        // changeControllerTypeApp is given the old type before "1" is written, so
                        // it still sees what was active. The BLE library is created only on first
                        // use; if it is already created, the remote is opened directly. A failed
                        // create posts "2" on BLUETOOTH_LIST.
                        changeControllerTypeApp(sp.getControllerType());
                        sp.setControllerType("1");

                        showLoadingblue(6000);
                        if (Ble.getInstance().getBleRequest() == null) {
                            Ble.options().create(context, new Ble.InitCallback() {
                                @Override
                                public void success() {
                                    openBleRemote();
                                }

                                @Override
                                public void failed(int failedCode) {
                                    LiveEventBus.get("BLUETOOTH_LIST").post("2");
                                }
                            });
                        } else {
                            openBleRemote();
                        }
                        break;

                    case R.id.rb_drive_set_remote_gamepad_button:

                        // Leaving Bluetooth tears it down the same way as the app button, but this
                        // branch posts CHANGE_CONTROLLER_TYPE itself instead of calling
                        // changeControllerTypeApp.
                        String typeOld2 = sp.getControllerType();
                        if (typeOld2.equals("1")) {
                            if (bluetoothHelper != null) {
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            closeControllerTypeRemote(false);
                        }
                        sp.setControllerType("2");

                        LiveEventBus.get("CHANGE_CONTROLLER_TYPE").post("2");
                        llGamepadLayout.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });


        // The list is cleared before scanning, so only devices reported again through onScanResult
        // appear. bluetoothListAdapter is assigned further down, but this click handler reads it
        // only when tapped.
        iv_drive_set_remote_blue_refresh_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLoadingblue(6000);
                bluetoothListAdapter.clearList();
                bluetoothHelper.scan();
            }
        });


        bluetoothListAdapter = new BluetoothListAdapter(context);
        rvBluetooth.setAdapter(bluetoothListAdapter);
        rvBluetooth.setLayoutManager(new LinearLayoutManager(context));

        // A tap while already connected swaps devices through disConnectAndConnect; otherwise it
        // is a plain connect. The list spinner is dismissed first so only the connection spinner
        // shows.
        bluetoothListAdapter.setOnItemClickListener(new BluetoothListAdapter.OnItemClickListener() {
            @Override
            public void onClick(BleDevice device) {
                dismissLoadingblue();
                if (text_blue != null) {
                    text_blue.setText(StringUtil.getRstring(R.string.bluetooth_device_connection) + "...");
                }
                if (bluetoothHelper.isConnected()) {
                    bluetoothHelper.disConnectAndConnect(device);
                    showLoadingblue();
                } else {
                    showLoadingblue();
                    bluetoothHelper.connect(device);
                }
            }
        });

        bluetoothHelper.setOnBluetoothListener(new BluetoothHelperBLE.OnBluetoothListener() {
            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanStop() {
            }

            @Override
            public void onScanResult(BleDevice device) {

                bluetoothListAdapter.addDevice(device);
            }

            @Override
            public void onConnected(BleDevice bleDevice, boolean updateList) {
                dismissLoadingblue();
                if (bleDevice != null) {
                    bluetoothListAdapter.updateConnectStates(bleDevice, updateList);
                    if (updateList) {
                        choseDevice = bleDevice;
                        tv_drive_set_remote_blue_connect_Name.setText(bleDevice.getBleName());
                        tv_drive_set_remote_blue_connect_Mac.setText(bleDevice.getBleAddress());
                        ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                        LiveEventBus.get("BLUETOOTH_LIST").post("4");
                    } else {
                        if (bleDevice.getBleAddress().equals(tv_drive_set_remote_blue_connect_Mac.getText().toString())) {
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
                            choseDevice = null;
                        }
                    }
                }
            }

            @Override
            public void onNotify(byte[] data) {

            }
        });


        // These are the defaults when App has no car info: 50 for volume and both trims. With car
        // info, the custom config is read first and the default config fills any empty value. If
        // both are empty, 30 is used, so the fallback differs between these two paths. A
        // non-numeric value makes parseInt throw.
        int speakerInt = 50;
        int trimrollInt = 50;
        int trimpidhInt = 50;
        CarInfo carInfo = App.getCarInfo();
        if (carInfo != null) {

            String speaker_volume = App.getCarInfo().getControl_config_custom().getSpeaker_volume();
            if (TextUtils.isEmpty(speaker_volume)) {
                speaker_volume = App.getCarInfo().getControl_config().getSpeaker_volume();
            }

            String trimrool = App.getCarInfo().getControl_config_custom().getTrimrool();
            if (TextUtils.isEmpty(trimrool)) {
                trimrool = App.getCarInfo().getControl_config().getTrimrool();
            }
            String trimpich = App.getCarInfo().getControl_config_custom().getTrimpich();
            if (TextUtils.isEmpty(trimpich)) {
                trimpich = App.getCarInfo().getControl_config().getTrimpich();
            }

            trimrollInt = Integer.parseInt(TextUtils.isEmpty(trimrool) ? "30" : trimrool);
            trimpidhInt = Integer.parseInt(TextUtils.isEmpty(trimpich) ? "30" : trimpich);
            speakerInt = Integer.parseInt(TextUtils.isEmpty(speaker_volume) ? "30" : speaker_volume);
        }

        LinearLayout.LayoutParams paramsSpeaker = (LinearLayout.LayoutParams) tvDriveSettingVolumeNum.getLayoutParams();

        // Each seek bar gets its listener before its setProgress call, so the initial value can
        // reach the number label through onProgressChanged. The label's left margin is set from
        // progressFloat so the number sits above the thumb.
        seekbarDriveSettingVolume.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsSpeaker.leftMargin = (int) progressFloat;
                tvDriveSettingVolumeNum.setText(progress + "");
                tvDriveSettingVolumeNum.setLayoutParams(paramsSpeaker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingVolume.setProgress(speakerInt);


        // tvDriveSettingMicNum seekbarDriveSettingMic

        LinearLayout.LayoutParams paramsMic = (LinearLayout.LayoutParams) tvDriveSettingMicNum.getLayoutParams();

        seekbarDriveSettingMic.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsMic.leftMargin = (int) progressFloat;
                tvDriveSettingMicNum.setText(progress + "");
                tvDriveSettingMicNum.setLayoutParams(paramsMic);

                // The mic level is written to preferences on every progress change, not only when
                // the user lets go, so the restoring setProgress below also writes it back.
                sp.setMicAdd(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbarDriveSettingMic.setProgress(sp.getMicAdd());

        /**==================================================================*/
        // tvDriveSettingFineTuningOrientationNum seekbarDriveSettingFineTuningOrientation

        // the seek bar is offset by 100 so that negative trim values can be shown
        trimrollInt += 100;

        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) tvDriveSettingFineTuningOrientationNum.getLayoutParams();

        seekbarDriveSettingFineTuningOrientation.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                // The bar holds trim plus 100, and this subtracts it again for display. A stored
                // trim of -20 becomes progress 80 and shows "-20"; a stored 30 becomes 130 and
                // shows "30".
                int progressOffset = progress - 100;
                paramsFX.leftMargin = (int) progressFloat;
                tvDriveSettingFineTuningOrientationNum.setText(progressOffset + "");

                Logger.e("jrq方向微调 ", "======progress==" + progressOffset);

                tvDriveSettingFineTuningOrientationNum.setLayoutParams(paramsFX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingFineTuningOrientation.setProgress(trimrollInt);


        /**==================================================================*/
        // tvDriveSettingFineTuningAcceleratorNum
        // seekbarDriveSettingFineTuningAccelerator

        trimpidhInt += 100;

        // Throttle trim uses the same +100 offset as direction trim, so progress 100 shows as 0.
        LinearLayout.LayoutParams paramsSpeed = (LinearLayout.LayoutParams) tvDriveSettingFineTuningAcceleratorNum.getLayoutParams();

        seekbarDriveSettingFineTuningAccelerator.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                // Progress back to the signed trim: 70 shows "-30", 150 shows "50".
                int progressOffset = progress - 100;
                paramsSpeed.leftMargin = (int) progressFloat;
                tvDriveSettingFineTuningAcceleratorNum.setText(progressOffset + "");

                Logger.e("setting 微调油门", "======progress==" + progressOffset);

                tvDriveSettingFineTuningAcceleratorNum.setLayoutParams(paramsSpeed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingFineTuningAccelerator.setProgress(trimpidhInt);

// tvDriveSettingControlFlowAcceleratorNum  seekbarDriveSettingControlFlowAccelerator

        String speed_range = sp.getSPEED_RANGE();
        // SPEED_RANGE must hold an integer string; anything else makes parseInt throw and initView
        // stops here.
        int speedrangeInit = Integer.parseInt(speed_range);

        if (speedrangeInit > maxThrottleRange) {
            speedrangeInit = maxThrottleRange;
        }

        // The maximum is set before setProgress at the end of this block, so the stored range is
        // checked against maxThrottleRange and not against an earlier maximum. The value is first
        // clamped so it cannot exceed the bar: a stored 300 with a maximum of 200 opens at 200.
        seekbarDriveSettingControlFlowAccelerator.setMax(maxThrottleRange);
        tvflowacceleratorMax.setText(maxThrottleRange + "");

        LinearLayout.LayoutParams paramsSpeedRange = (LinearLayout.LayoutParams) tvDriveSettingControlFlowAcceleratorNum.getLayoutParams();


        int finalTrimrollInt = trimrollInt;
        // finalTrimrollInt exists because trimrollInt was reassigned above, and an anonymous class
        // may only capture an effectively final local. The copy is used only in the log lines of
        // the two range listeners.
        seekbarDriveSettingControlFlowAccelerator.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsSpeedRange.leftMargin = (int) progressFloat;

                Logger.e("jrq油门半径控制 ", finalTrimrollInt + "======progress==" + progress);

                tvDriveSettingControlFlowAcceleratorNum.setLayoutParams(paramsSpeedRange);
                tvDriveSettingControlFlowAcceleratorNum.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingControlFlowAccelerator.setProgress(speedrangeInit);


        /**==================================================================*/
        // tvDriveSettingControlFlowOrientationNum
        // seekbarDriveSettingControlFlowOrientation


        String orientation_range = sp.getORIENTATION_RANGE();
        // Same scheme as the throttle range: parse, clamp to maxDirectionRange, set the maximum,
        // then set the progress.
        int roration_rangeInit = Integer.parseInt(orientation_range);

        if (roration_rangeInit > maxDirectionRange) {
            roration_rangeInit = maxDirectionRange;
        }

        seekbarDriveSettingControlFlowOrientation.setMax(maxDirectionRange);
        tvflowOrientationMax.setText(maxDirectionRange + "");

        LinearLayout.LayoutParams paramsDirectRange = (LinearLayout.LayoutParams) tvDriveSettingControlFlowOrientationNum.getLayoutParams();

        seekbarDriveSettingControlFlowOrientation.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                paramsDirectRange.leftMargin = (int) progressFloat;

                Logger.e("jrq方向半径控制 ", finalTrimrollInt + "======progress==" + progress);

                tvDriveSettingControlFlowOrientationNum.setLayoutParams(paramsDirectRange);
                tvDriveSettingControlFlowOrientationNum.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingControlFlowOrientation.setProgress(roration_rangeInit);




        // yg_value is read through the SPUtils singleton rather than the sp field, with "150" when
        // absent; parseInt throws on a non-numeric value.
        String yg_value = SPUtils.getInstance().getString("yg_value", "150");
        int defultYg = Integer.parseInt(yg_value);

        // the rocker scope seek bar starts at 50
        tvDriveSettingRockerScopeNum.setText((defultYg - 50) + "");
        // Here the progress is set and the label written by hand before the listener exists, so
        // the label does not depend on the listener firing. A stored "150" shows and starts at
        // 100.
        seekbarDriveSettingRockerScope.setProgress(defultYg - 50);
        // tvDriveSettingRockerScopeNum seekbarDriveSettingRockerScope

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDriveSettingRockerScopeNum.getLayoutParams();

        seekbarDriveSettingRockerScope.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

                tvDriveSettingRockerScopeNum.setText(progress + "");
                params.leftMargin = (int) progressFloat;
                tvDriveSettingRockerScopeNum.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Unlike the other radio groups, this listener is registered before the stored unit is
        // checked below. If the restored button was not already checked, the restore itself
        // rewrites SPEED_UNIT and posts speed_unit_event.
        rgDriveSettingSpeedUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drive_setting_speed_unit_km_s:
                        sp.putSPEED_UNIT("2");
                        LiveEventBus.get("speed_unit_event").post("2");
                        break;

                    case R.id.rb_drive_setting_speed_unit_m_s:
                        sp.putSPEED_UNIT("1");
                        LiveEventBus.get("speed_unit_event").post("1");
                        break;
                }
            }
        });

        // Only "1" selects metres per second; any other value, including a missing one, shows
        // km/h.
        String SPEED_UNIT = sp.getSPEED_UNIT();
        if ("1".equals(SPEED_UNIT)) {//米每秒
            rbDriveSettingSpeedUnitMS.setChecked(true);
        } else {//km/h
            rbDriveSettingSpeedUnitKmS.setChecked(true);
        }

        // Only "1" counts as video off; any other value, including null, is passed on as "0".
        if ("1".equals(App.videoOff)) {
            setVideoOffClick("1");
        } else {
            setVideoOffClick("0");
        }

        String videoFlipH = App.getVideoFlipH();//左右
        String videoFlipV = App.getVideoFlipV();//上下
        // Horizontal and vertical flip both go through the same setter.
        setVideoFlip(videoFlipH);
        setVideoFlip(videoFlipV);

        /**
         * 是否开启硬解码
         */
        String isVideoHardDecoder = sp.getIsVideoHardDecoder();
        setVideoDecoder(isVideoHardDecoder);

        //遥控模式
        String contorl_model = sp.getCONTROL_MODEL();
        boolean is_show_forward_guide_line = sp.getIS_SHOW_FORWARD_GUIDE_LINE();
        setModel(contorl_model);

        // Bluetooth mode always shows the disconnect panel. The connect panel appears only when a
        // device is still remembered, and a previously found device list is put back when present.
        if ("1".equals(type)) {

            if (choseDevice != null) {
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                tv_drive_set_remote_blue_connect_Name.setText(choseDevice.getBleName());
                tv_drive_set_remote_blue_connect_Mac.setText(choseDevice.getBleAddress());
            } else {
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            }


            if (devices != null) {
                bluetoothListAdapter.setList(devices);
            }


        }

        if ("2".equals(type)) {
            llGamepadLayout.setVisibility(View.VISIBLE);
        }

        ivDriveSettingForwardGuideLineImage.toggle(is_show_forward_guide_line);


        // showpop gets 1 for the direction channel chooser and 2 for the throttle channel chooser.
        tvDirectionChannelChoose.setOnClickListener(view -> {
            final TextView tvs = tvDirectionChannelChoose;
            showpop(tvs, 1);

        });
        tvThrottleChannelChoose.setOnClickListener(view -> {
            final TextView tvs = tvThrottleChannelChoose;

            showpop(tvs, 2);
        });


        // Asking the ancestors not to intercept keeps a scrolling parent from taking the press. If
        // it did, this view would get ACTION_CANCEL, which is not handled, and the tip would stay
        // visible. Returning true consumes ACTION_DOWN, which is what makes ACTION_UP arrive here
        // and hide the tip.
        ivDirectionChannelChooseTips.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDirectionChannelChooseTips.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDirectionChannelChooseTips.setVisibility(View.GONE);
                        break;


                }

                return true;
            }
        });

        // Same press-and-hold tip as the direction channel: shown on ACTION_DOWN, hidden on
        // ACTION_UP.
        ivThrottleChannelChooseTips.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);


                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvThrottleChannelChooseTips.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvThrottleChannelChooseTips.setVisibility(View.GONE);
                        break;


                }

                return true;
            }
        });

        // Same press-and-hold tip handling, for the direction offset text.
        ivDriveSetControlQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipOritationOffset.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipOritationOffset.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetControlQuestion2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipThrottleOffset.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipThrottleOffset.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetControlQuestion3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        tvDriveControlTipOritationPower.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:

                        tvDriveControlTipOritationPower.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetControlQuestion4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipThrottlePower.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipThrottlePower.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetAVQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveAVTipRecord.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveAVTipRecord.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetMicQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveMicTipRecord.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveMicTipRecord.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetAVQuestion2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveAVTipVideoState.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:

                        tvDriveAVTipVideoState.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });

        ivDriveSetAVQuestion3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tv_drive_a_v_tip_sound_state.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tv_drive_a_v_tip_sound_state.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetRemoteQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipRemote.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipRemote.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        ivDriveSetOtherQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveOtherTipRockerSize.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveOtherTipRockerSize.setVisibility(View.GONE);
                        break;


                }

                return true;

            }
        });


        settingChannlOpenSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("22222","settingChannlOpenSub    "+settingChannlOpenNum.getText());
                // parseInt throws NumberFormatException when the box is empty or holds anything
                // but an integer, since the field can be typed into. The step only happens while
                // the value is above 0, so repeated taps stop at 0.
                int mchannlOpen = Integer.parseInt(settingChannlOpenNum.getText().toString());
                if (mchannlOpen>0){
                    mchannlOpen--;
                    settingChannlOpenNum.setText(mchannlOpen+ "");
                    if (choose_channel.equals("03")){
                        channl3open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8open = settingChannlOpenNum.getText().toString();
                    }

                }

            }
        });

        settingChannlOpenAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parse as the minus button; an empty or non-numeric box throws here too.
                int mchannlOpen = Integer.parseInt(settingChannlOpenNum.getText().toString());
                if (mchannlOpen>0){
                    mchannlOpen++;
                    settingChannlOpenNum.setText(mchannlOpen+ "");
                    if (choose_channel.equals("03")){
                        channl3open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7open = settingChannlOpenNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8open = settingChannlOpenNum.getText().toString();
                    }
                }
            }
        });

        settingChannlCloseSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mchannlClose = Integer.parseInt(settingChannlCloseNum.getText().toString());
                if (mchannlClose>0){
                    mchannlClose--;
                    settingChannlCloseNum.setText(mchannlClose + "");

                    if (choose_channel.equals("03")){
                        channl3close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8close = settingChannlCloseNum.getText().toString();
                    }
                }

            }
        });

        settingChannlCloseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mchannlClose = Integer.parseInt(settingChannlCloseNum.getText().toString());
                if (mchannlClose>0){
                    mchannlClose++;
                    settingChannlCloseNum.setText(mchannlClose + "");

                    if (choose_channel.equals("03")){
                        channl3close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("04")){
                        channl4close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("05")){
                        channl5close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("06")){
                        channl6close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("07")){
                        channl7close = settingChannlCloseNum.getText().toString();
                    }else if (choose_channel.equals("08")){
                        channl8close = settingChannlCloseNum.getText().toString();
                    }
                }
            }
        });

        // Both strings are read before either box is changed; otherwise the second setText would
        // copy the already-swapped value. Each setText also triggers a watcher, but the two
        // assignments that follow leave the channel with the fully swapped pair.
        settingChannlInterchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String openStr = settingChannlOpenNum.getText().toString();
                String closeStr = settingChannlCloseNum.getText().toString();
                settingChannlOpenNum.setText(closeStr);
                settingChannlCloseNum.setText(openStr);
                if (choose_channel.equals("03")){
                    channl3open = settingChannlOpenNum.getText().toString();
                    channl3close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("04")){
                    channl4open = settingChannlOpenNum.getText().toString();
                    channl4close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("05")){
                    channl5open = settingChannlOpenNum.getText().toString();
                    channl5close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("06")){
                    channl6open = settingChannlOpenNum.getText().toString();
                    channl6close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("07")){
                    channl7open = settingChannlOpenNum.getText().toString();
                    channl7close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("08")){
                    channl8open = settingChannlOpenNum.getText().toString();
                    channl8close = settingChannlCloseNum.getText().toString();
                }
            }
        });

        // The boxes are first set to 1000 and 2000, and those two calls already run the watchers
        // for the selected channel. All six channels are then reloaded from their "_system" keys,
        // which default to 1000 and 2000. Finally the boxes are refilled for the selected channel,
        // so the last write the watchers see is that channel's stored default.
        settingChannlRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingChannlOpenNum.setText("1000");
                settingChannlCloseNum.setText("2000");

                channl3open = sp.getString("channel_03_open_system","1000");
                channl3close = sp.getString("channel_03_close_system","2000");


                channl4open = sp.getString("channel_04_open_system","1000");
                channl4close = sp.getString("channel_04_close_system","2000");


                channl5open = sp.getString("channel_05_open_system","1000");
                channl5close = sp.getString("channel_05_close_system","2000");

                channl6open = sp.getString("channel_06_open_system","1000");
                channl6close = sp.getString("channel_06_close_system","2000");

                channl7open = sp.getString("channel_07_open_system","1000");
                channl7close = sp.getString("channel_07_close_system","2000");

                channl8open = sp.getString("channel_08_open_system","1000");
                channl8close = sp.getString("channel_08_close_system","2000");

                if (choose_channel.equals("03")){
                    settingChannlOpenNum.setText(channl3open);
                    settingChannlCloseNum.setText(channl3close);
                }else if (choose_channel.equals("04")){
                    settingChannlOpenNum.setText(channl4open);
                    settingChannlCloseNum.setText(channl4close);
                }else if (choose_channel.equals("05")){
                    settingChannlOpenNum.setText(channl5open);
                    settingChannlCloseNum.setText(channl5close);
                }else if (choose_channel.equals("06")){
                    settingChannlOpenNum.setText(channl6open);
                    settingChannlCloseNum.setText(channl6close);
                }else if (choose_channel.equals("07")){
                    settingChannlOpenNum.setText(channl7open);
                    settingChannlCloseNum.setText(channl7close);
                }else if (choose_channel.equals("08")){
                    settingChannlOpenNum.setText(channl8open);
                    settingChannlCloseNum.setText(channl8close);
                }
            }
        });

      settingChannlSave.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              saveControlOpen();
          }
      });


        // The boxes are filled with channel 03 before the TextWatchers below are attached, so this
        // first fill does not pass through them.
        settingChannlOpenNum.setText(channl3open);
        settingChannlCloseNum.setText(channl3close);


        // Every keystroke, button step, swap and reset is mirrored into the chosen channel's
        // string here. These strings are what saveControlOpen reads, and nothing reaches storage
        // until Save is tapped. Switching channels without saving keeps each channel's edits in
        // memory only.
        settingChannlOpenNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (choose_channel.equals("03")){
                    channl3open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("04")){
                    channl4open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("05")){
                    channl5open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("06")){
                    channl6open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("07")){
                    channl7open = settingChannlOpenNum.getText().toString();
                }else if (choose_channel.equals("08")){
                    channl8open = settingChannlOpenNum.getText().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        settingChannlCloseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (choose_channel.equals("03")){
                    channl3close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("04")){
                    channl4close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("05")){
                    channl5close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("06")){
                    channl6close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("07")){
                    channl7close = settingChannlCloseNum.getText().toString();
                }else if (choose_channel.equals("08")){
                    channl8close = settingChannlCloseNum.getText().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // choose_channel is switched before the two setText calls on purpose. Both setText calls
        // fire the TextWatchers, which copy the field text into whichever channel choose_channel
        // names. Setting it first means the loaded values are written back into the new channel's
        // own strings. With the order reversed, the new channel's values would overwrite the
        // previous channel's.
        settingchannlradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tt_setting_channl_03:
                        choose_channel = "03";

                        settingChannlOpenNum.setText(channl3open);
                        settingChannlCloseNum.setText(channl3close);

                        break;
                    case R.id.tt_setting_channl_04:
                        choose_channel = "04";

                        settingChannlOpenNum.setText(channl4open);
                        settingChannlCloseNum.setText(channl4close);
                        break;

                    case R.id.tt_setting_channl_05:
                        choose_channel = "05";

                        settingChannlOpenNum.setText(channl5open);
                        settingChannlCloseNum.setText(channl5close);
                        break;

                    case R.id.tt_setting_channl_06:
                        choose_channel = "06";
                        settingChannlOpenNum.setText(channl6open);
                        settingChannlCloseNum.setText(channl6close);
                        break;


                    case R.id.tt_setting_channl_07:
                        choose_channel = "07";
                        settingChannlOpenNum.setText(channl7open);
                        settingChannlCloseNum.setText(channl7close);
                        break;


                    case R.id.tt_setting_channl_08:
                        choose_channel = "08";
                        settingChannlOpenNum.setText(channl8open);
                        settingChannlCloseNum.setText(channl8close);
                        break;


                }
            }

        });


        // The one-character string "1" is only a placeholder. The ImageSpan covers its full length
        // and draws the icon in its place between the two tip strings, so the append order sets
        // where the icon appears.
        SpannableString spannableString = new SpannableString("1");
        ImageSpan imageSpan = new ImageSpan(context, R.mipmap.icon_drive_set_control);
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ivGamepadLayoutTips.append(App.getInstance().getString(R.string.gamepad_tips1));
        ivGamepadLayoutTips.append(spannableString);
        ivGamepadLayoutTips.append(App.getInstance().getString(R.string.gamepad_tips2));


        // The rear camera list is requested last, after every view it may fill has been set up.
        getRearCameraListNet();


    }

}
