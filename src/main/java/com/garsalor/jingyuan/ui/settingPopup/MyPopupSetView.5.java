package com.garsalor.jingyuan.ui.settingPopup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.getVideoStateBean;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

/**
 * Drawer popup holding the drive settings tabs. It handles view clicks itself as a
 * View.OnClickListener.
 */
public class MyPopupSetView extends DrawerPopupView implements View.OnClickListener{
    Activity mContext;
    TextView tv_drive_setting_high_set_line,tv_drive_getChannel_text_1,tv_drive_getChannel_text_2,tvDriveSettingVideoDecoderHard,tvDriveSettingVideoDecoderSoft,tvDriveSettingDpiHighback;
    RelativeLayout tvDriveSettingHighSet,rl_drive_getChannel_monitor,rl_drive_getChannel_control_off;
    LinearLayout  llThrottleChannelChoose,llDirectionChannelChoose,ll_drive_set_get_channel,llDriveSetAVLayout,llDriveSetAV,llDriveSetControl,llDriveSetControlLayout,llDriveSetRemote,llDriveSetRemoteLayout,llLeftRightHandSetting;
    RadioButton  rb_drive_set_remote_gamepad_button;
    MySelfDefindMixedControlView MDGetDrivemixed;  //我的混控器
    SelectorImageView siSelfdefindControlmonitorButton;  //控制器查看
    IndicatorSeekBar seekbarDriveSettingFineTuningOrientation, seekbarDriveSettingRockerScope;
    private int choose_type =1;
    SelectorImageView  iv_drive_set_get_channel,ivSwitchServer,ivDriveSetOther,ivDriveSetRemote, ivDriveSetAV,ivDriveSetControl;
    TextView ivDriveSetControlSave1,ivDriveSetControlSave2,ivDriveSetControlSave3,ivDriveSetControlSave4;
    ImageView ivDriveSettingModelLeftImage,ivDriveSettingModelRightImage;
    SelectorImageView ivDriveSettingVideoOffButton, ivdrive_setting_sound_off_button;

    SPUtils sp;

    TextView tvThrottleChannelChoose,tvDirectionChannelChoose;
    TextView tvDriveSettingVideofliph,tvDriveSettingVideofliphback,tvDriveSettingVideoflipv,tvDriveSettingVideoflipvback;
    //视频分辨率
    TextView tvDriveSettingDpiStandard,tvDriveSettingDpiStandardback,tvDriveSettingDpiSuperback,tvDriveSettingDpiLowback, tvDriveSettingDpiLow,tvDriveSettingDpiHigh, tvDriveSettingDpiSuper;

    private boolean isChannelcanuse1 = false;
    private boolean isChannelcanuse2 = false;
    private boolean isChannelcanuse3 = false;
    private boolean isChannelcanuse4 = false;
    private boolean isChannelcanuse5 = false;
    private boolean isChannelcanuse6 = false;
    private boolean isChannelcanuse7 = false;
    private boolean isChannelcanuse8 = false;

public void initOpen18() {
    // Only the exact string "yes" hides the control-off row. Any other value shows it.
    if (sp.getCONTROL_MODEL_PRESET().equals("yes")){
        rl_drive_getChannel_control_off.setVisibility(View.GONE); //控制通道关闭展示
    }else{
        rl_drive_getChannel_control_off.setVisibility(View.VISIBLE); //控制通道关闭展示
    }
    llDirectionChannelChoose.setVisibility(View.VISIBLE);//方向通道选择
    llThrottleChannelChoose.setVisibility(View.VISIBLE);//油门手通道选择
    rb_drive_set_remote_gamepad_button.setVisibility(View.GONE); //gamepad
    llLeftRightHandSetting.setVisibility(View.GONE);//左右手修改
    ll_drive_set_get_channel.setVisibility(View.VISIBLE);//其他通道模式
    siSelfdefindControlmonitorButton.toggle(App.isShowMonitor);

    // Integer.parseInt throws NumberFormatException if a stored value is not a plain integer. The
    // default "0" means no channel is chosen yet.
    DirectionChooseChannel = Integer.parseInt(sp.getString("trimrool_channel","0"));
    ThrottleChooseChannel = Integer.parseInt(sp.getString("trimpich_channel","0"));
    // With no direction channel, save buttons 1 and 3 are greyed. With no throttle channel,
    // buttons 2 and 4 are greyed below.
    if(DirectionChooseChannel > 0 ){
        tvDirectionChannelChoose.setText("CH" + DirectionChooseChannel); //方向通道选择
        setDirectionMax();
    }else {
        ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_gray_4);
        ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_gray_4);
    }
    if(ThrottleChooseChannel > 0){
        tvThrottleChannelChoose.setText("CH" + ThrottleChooseChannel); //油门通道选择
        setThrottleMax();
    }else {
        ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_gray_4);
        ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_gray_4);
    }

    // A channel counts as usable when its type is below 5 and not 0. That covers 1 to 4, and also
    // any negative value.
    isChannelcanuse1 = (sp.getchannel_01_self_type() < 5) && (sp.getchannel_01_self_type() != 0);
    isChannelcanuse2 = (sp.getchannel_02_self_type() < 5) && (sp.getchannel_02_self_type() != 0);
    isChannelcanuse3 = (sp.getchannel_03_self_type() < 5) && (sp.getchannel_03_self_type() != 0);
    isChannelcanuse4 = (sp.getchannel_04_self_type() < 5) && (sp.getchannel_04_self_type() != 0);
    isChannelcanuse5 = (sp.getchannel_05_self_type() < 5) && (sp.getchannel_05_self_type() != 0);
    isChannelcanuse6 = (sp.getchannel_06_self_type() < 5) && (sp.getchannel_06_self_type() != 0);
    isChannelcanuse7 = (sp.getchannel_07_self_type() < 5) && (sp.getchannel_07_self_type() != 0);
    isChannelcanuse8 = (sp.getchannel_08_self_type() < 5) && (sp.getchannel_08_self_type() != 0);


}


    /**
     * Shows the channel and high-setting rows, but hides the control-off row, the monitor row,
     * their captions and the mixer.
     */
    public void initOpen38() {
        ll_drive_set_get_channel.setVisibility(View.VISIBLE);
        tvDriveSettingHighSet.setVisibility(View.VISIBLE);
        tv_drive_setting_high_set_line.setVisibility(View.VISIBLE);

        tv_drive_getChannel_text_1.setVisibility(View.GONE);
        rl_drive_getChannel_control_off.setVisibility(View.GONE);
        tv_drive_getChannel_text_2.setVisibility(View.GONE);
        rl_drive_getChannel_monitor.setVisibility(View.GONE);

        MDGetDrivemixed.setVisibility(View.GONE); //混控器
    }


    public void initEngineer() {
        llDriveSetControl.setVisibility(View.GONE);
        llDriveSetControlLayout.setVisibility(View.GONE);
        llDriveSetRemote.setVisibility(View.GONE);
        llDriveSetRemoteLayout.setVisibility(View.GONE);
        llDriveSetAVLayout.setVisibility(View.VISIBLE);

        // The AV layout is made visible first. performClick then runs the same listener path as a
        // user tap on the AV tab.
        llDriveSetAV.performClick();


    }


    /*------------------------------添加减少小->大------------------------------------------*/
    private void setAddFXData(boolean isAdd, IndicatorSeekBar seekBar) {
        // Progress runs 0..200 and is shown as -100..100, so the progress limit 200 is reported as
        // the maximum "100" and 0 as the minimum "-100". At either limit a toast is shown and the
        // unchanged progress is written back.
        int isFX = seekBar.getProgress();
        if (isAdd) {
            if (isFX >= 200) {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.max_num) + "100", Toast.LENGTH_SHORT).show();
            } else {
                isFX++;
            }
        } else {
            if (isFX > 0) {
                isFX--;
            } else {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.not_less_than) + "-100", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(isFX);
    }

    /**
     * Range is 0..100. At a limit a toast is shown and the progress is written back unchanged.
     */
    private void setAddDataOne(boolean isAdd, IndicatorSeekBar seekBar) {
        int isOne = seekBar.getProgress();
        if (isAdd) {
            if (isOne >= 100) {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.max_num) + "100", Toast.LENGTH_SHORT).show();
            } else {
                isOne++;
            }
        } else {
            if (isOne > 0) {
                isOne--;
            } else {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.not_less_than) + "0", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(isOne);
    }
    /**
     * Range is 0..500, with the same limit handling as setAddDataOne.
     */
    private void setAddDataTwo(boolean isAdd, IndicatorSeekBar seekBar) {
        int isTwo = seekBar.getProgress();
        if (isAdd) {
            if (isTwo >= 500) {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.max_num) + "500", Toast.LENGTH_SHORT).show();
            } else {
                isTwo++;
            }
        } else {
            if (isTwo > 0) {
                isTwo--;
            } else {
                Toast.makeText(mContext, StringUtil.getRstring(R.string.not_less_than) + "0", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(isTwo);
    }
    /**
     * "1" checks the left image. Any other value, null included, checks the right one.
     */
    private void setModel(String modelValue) {
        if ("1".equals(modelValue)){
            ImageUtil.getInstance().setImage(R.mipmap.icon_checked, ivDriveSettingModelLeftImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_check_not, ivDriveSettingModelRightImage);
        }else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_checked, ivDriveSettingModelRightImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_check_not, ivDriveSettingModelLeftImage);
        }
    }
    //视频大小展示
    BaseQuickAdapter<getVideoStateBean.CameraResolutionOptionsDTO, BaseViewHolder> driveResolutionadapter;
    public void updateListCameraResolution(){
        // The adapter may still be null before the resolution list has been set up. In that case
        // this does nothing.
        if(driveResolutionadapter!= null){
            driveResolutionadapter.notifyDataSetChanged();
        }
    }

    public void setCameraResolution(String cameraResolution) {
        // Each level is accepted either as a numeric code or as a name. An unknown value returns
        // before clearVideoSelect, so the current highlight stays. A null argument throws in the
        // String switch.
        switch (cameraResolution) {
            case "2":
            case "high":
                clearVideoSelect();
                tvDriveSettingDpiHigh.setSelected(true);
                break;
            case "3":
            case "standard":
                clearVideoSelect();
                tvDriveSettingDpiStandard.setSelected(true);
                break;
            case "4":
            case "ultra":
                clearVideoSelect();
                tvDriveSettingDpiSuper.setSelected(true);
                break;
            case "5":
            case "low":
                clearVideoSelect();
                tvDriveSettingDpiLow.setSelected(true);
                break;
        }
    }
    //显示回传视频的分辨率
    public void setCameraResolutionBack(String cameraResolution) {
        // Same codes as setCameraResolution, applied to the "back" views. Unknown values leave the
        // current selection alone.
        switch (cameraResolution) {
            case "2":
            case "high":
                clearVideoSelectBack();
                tvDriveSettingDpiHighback.setSelected(true);
                break;
            case "3":
            case "standard":
                clearVideoSelectBack();
                tvDriveSettingDpiStandardback.setSelected(true);
                break;
            case "4":
            case "ultra":
                clearVideoSelectBack();
                tvDriveSettingDpiSuperback.setSelected(true);
                break;
            case "5":
            case "low":
                clearVideoSelectBack();
                tvDriveSettingDpiLowback.setSelected(true);
                break;
        }
    }
    //显示视频的水平、垂直翻转状态
    public void setVideoFlip(String flip) {
        // 11/12 set the horizontal flip off/on and 13/14 set the vertical flip off/on. Each code
        // touches only one axis. Other values do nothing.
        switch (flip) {
            case "11":
                tvDriveSettingVideofliph.setSelected(false);
                break;
            case "12":
                tvDriveSettingVideofliph.setSelected(true);
                break;
            case "13":
                tvDriveSettingVideoflipv.setSelected(false);
                break;
            case "14":
                tvDriveSettingVideoflipv.setSelected(true);
                break;
        }
    }
    //显示回传视频的水平、垂直翻转状态
    public void setVideoFlipBack(String flip) {
        switch (flip) {
            case "11":
                tvDriveSettingVideofliphback.setSelected(false);
                break;
            case "12":
                tvDriveSettingVideofliphback.setSelected(true);
                break;
            case "13":
                tvDriveSettingVideoflipvback.setSelected(false);
                break;
            case "14":
                tvDriveSettingVideoflipvback.setSelected(true);
                break;
        }
    }
    public void setVideoOffClick(String videoOff) {
        // "1" shows the button as off. Any other value, null included, shows it on. The raw string
        // is kept in App.videoOff either way.
        if ("1".equals(videoOff)){
            ivDriveSettingVideoOffButton.toggle(false);
        }else {
            ivDriveSettingVideoOffButton.toggle(true);
        }
        App.videoOff =  videoOff;
    }
    public void setSoundOffClick(String mic) {
        // "1" shows the microphone button as off. Any other value, null included, shows it on.
        if ("1".equals(mic)){
            ivdrive_setting_sound_off_button.toggle(false);
        }else {
            ivdrive_setting_sound_off_button.toggle(true);
        }
    }

    private void clearVideoSelect() {
        tvDriveSettingDpiSuper.setSelected(false);
        tvDriveSettingDpiHigh.setSelected(false);
        tvDriveSettingDpiStandard.setSelected(false);
        tvDriveSettingDpiLow.setSelected(false);
    }
    private void clearVideoSelectBack() {
        tvDriveSettingDpiSuperback.setSelected(false);
        tvDriveSettingDpiHighback.setSelected(false);
        tvDriveSettingDpiStandardback.setSelected(false);
        tvDriveSettingDpiLowback.setSelected(false);
    }
    public void setVideoDecoder(boolean isHard) {
        // The themed background marks the active decoder. The white outline marks the other one.
        if (isHard) {
            tvDriveSettingVideoDecoderHard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_4));
            tvDriveSettingVideoDecoderSoft.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        } else {
            tvDriveSettingVideoDecoderHard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
            tvDriveSettingVideoDecoderSoft.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_4));
        }
    }

/**
 * choose_type picks the one sidebar icon shown as selected, 1 to 6 in the order of the branches.
 * Any other value leaves every icon as it was.
 */
private void setlefttype(){
    if(choose_type == 1 ){
        ivDriveSetControl.toggle(true);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }else if(choose_type == 2 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(true);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }
    if(choose_type == 3 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(true);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }
    if(choose_type == 4 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(true);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(false);
    }
    if(choose_type == 5 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(true);
        ivSwitchServer.toggle(false);
    }

    if(choose_type == 6 ){
        ivDriveSetControl.toggle(false);
        ivDriveSetAV.toggle(false);
        ivDriveSetRemote.toggle(false);
        ivDriveSetOther.toggle(false);
        iv_drive_set_get_channel.toggle(false);
        ivSwitchServer.toggle(true);
    }
}

    public void updateFineTuningOrientation(int isControl) {
        // 进度条 0..200 对应 -100..100
        seekbarDriveSettingFineTuningOrientation.setProgress(isControl+100);
        getSaveNet(false);
    }
    /*方向满杆 和 油门满杆处理*/
    private int DirectionChooseChannel = 0; //方向舵选择通道
    private int ThrottleChooseChannel = 0; //油门低选择通道

    /*保存微调信息到网络*/
    private void saveFXDefult() {
        int isControl = seekbarDriveSettingRockerScope.getProgress();
        // Stores progress plus 50 as a string, e.g. progress 20 becomes "70". This goes through
        // SPUtils.getInstance(), not the sp field.
        SPUtils.getInstance().putString("yg_value",""+(isControl+50));
        getSaveNet(true);
    }

}
