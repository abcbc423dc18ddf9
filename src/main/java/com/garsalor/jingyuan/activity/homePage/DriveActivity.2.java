package com.garsalor.jingyuan.activity.homePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bluetooth.BluetoothHelperBLE;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.media.record.AudioRecordTTSAli;
import com.garsalor.jingyuan.rocker.RockerViewHelper;
import com.garsalor.jingyuan.ui.IndicatorSeekBar;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.ui.SendBarrageDialog;
import com.garsalor.jingyuan.ui.settingPopup.MyPopupSetView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.List;
import master.flame.danmaku.ui.widget.DanmakuView;
import okhttp3.ResponseBody;
import org.freedesktop.gstreamer.GStreamerVideo;

public class DriveActivity extends BaseActivity {

    @BindView(R.id.SeekBar_Constant_horizontal1)
    IndicatorSeekBar SeekBarConstanthorizontal1;
    private AudioRecordTTSAli audioRecordTTSAli;
    BasePopupView basePopupView;
    private BluetoothHelperBLE bluetoothHelper;
    private BleDevice choose_blue;
    @BindView(R.id.danmakuView)
    DanmakuView danmakuView;
    //文字转语音
    @BindView(R.id.edtChildTts)
    EditText edtChildTts;
    @BindView(R.id.flMap1)
    FrameLayout flMap1;
    @BindView(R.id.flMap2)
    FrameLayout flMap2;
    @BindView(R.id.flVideo1)
    FrameLayout flVideo1;      //主视频
    @BindView(R.id.flVideo2)
    FrameLayout flVideo2;
    @BindView(R.id.ivBarrage)
    ImageView ivBarrage;
    @BindView(R.id.ivCloseVideo2)
    ImageView ivCloseVideo2;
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
    @BindView(R.id.iv_drive_Constant_Speed)
    ImageView ivDriveConstantSpeed;
    @BindView(R.id.iv_drive_Constant_Speed_channl_open)
    ImageView ivDriveConstantSpeedChannlOpen;
    @BindView(R.id.iv_drive_High_and_low)
    SelectorImageView ivDriveHighAndLow;
    @BindView(R.id.iv_drive_RightBottom)
    SelectorImageView ivDriveRightBottom;
    @BindView(R.id.ivInfoTipsClose)
    ImageView ivInfoTipsClose;
    @BindView(R.id.ivMinMap)
    ImageView ivMinMap;
    @BindView(R.id.ivOpen18ControlState)
    ImageView ivOpen18ControlState;
    @BindView(R.id.iv_drive_Record)
    ImageView ivRecord;
    @BindView(R.id.ivSendBarrage)
    ImageView ivSendBarrage;
    @BindView(R.id.iv_drive_Voice)
    ImageView ivVoice;
    @BindView(R.id.iv_drive_sharing)
    ImageView iv_drive_sharing;
    private List<BleDevice> list_blue;
    @BindView(R.id.ll_drive_Right)
    RelativeLayout llDriveRight;
    @BindView(R.id.ll_drive_Right_channl_open)
    RelativeLayout llDriveRightChannlOpen;
    @BindView(R.id.llInfoTips)
    LinearLayout llInfoTips;
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    MyPopupSetView myDrawerPopupSetView;
    OpenChannelInfo openChannelInfo;
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    @BindView(R.id.rgConstantSpeed)
    LinearLayout rgConstantSpeed;
    private RockerViewHelper rokerViewHelper;
    private SendBarrageDialog sendBarrageDialog;
    private SPUtils sp;
    @BindView(R.id.tvSendBarrage)
    TextView tvSendBarrage;
    @BindView(R.id.vChildTts)
    LinearLayout vChildTts;
    protected GStreamerVideo videoHelper2;
    private DriveWidgetPresenter widgetPresenter;
    public String vehicle_id;
    String phone;
    private boolean isRight;
    private boolean isLeftPop;
    private boolean isTopControl;
    private boolean isVoice;    //语音功能
    boolean isConstantSpeed;
    private List<String> RecordHistoryList;
    public String controlType;
    private String aliyunAppkey;
    private String aliyunToken;


    // Handles every bound button of the drive screen
    @OnClick({R.id.iv_drive_RightBottom, R.id.iv_drive_High_and_low, R.id.ivSendBarrage, R.id.iv_drive_channl_open_03,
            R.id.iv_drive_channl_open_04, R.id.iv_drive_channl_open_05, R.id.iv_drive_channl_open_06,
            R.id.ivOpen18ControlState, R.id.iv_drive_channl_open_07, R.id.iv_drive_channl_open_08, R.id.rl_drive_Back,
            R.id.iv_drive_Constant_Speed, R.id.iv_drive_Record, R.id.iv_drive_Setting, R.id.iv_drive_sharing,
            R.id.iv_drive_Voice,R.id.vChildTts, R.id.flVideo1, R.id.ivBarrage, R.id.iv_drive_Constant_Speed_channl_open,R.id.ivCloseVideo2,
            R.id.iv_drive_Stop, R.id.ivMinMap, R.id.ivInfoTipsClose
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vChildTts:  //文字转语音播放
                // The text is trimmed first, so input made only of spaces counts as empty.
                String text = edtChildTts.getText().toString().trim();
                if(TextUtils.isEmpty(text)){
                    toast(getString(R.string.drive_tts_enter));
                    return;
                }
                // Without an Aliyun appkey or token, this tap only fetches one and speaks nothing.
                // The text stays in the box, so the user has to tap again once the token is set.
                if(TextUtils.isEmpty(aliyunAppkey)||TextUtils.isEmpty(aliyunToken)){
                    getAliyunToken(true);
                    return;
                }
                if(audioRecordTTSAli!=null){
                    // The start state is set before the audio is downloaded. Only a failed
                    // download calls onTtsEnd here; a successful one hands playback to
                    // audioRecordTTSAli.send().
                    onTtsStart();
                    // The history holds at most 3 distinct phrases and drops the oldest first. For
                    // example, [a, b, c] plus d gives [b, c, d]. Sending b again leaves the list
                    // and its order unchanged.
                    if (RecordHistoryList.size() > 0) {
                        boolean isInsert = false;
                        for (String item : RecordHistoryList) {
                            if (text.equals(item)) {
                                isInsert = true;
                            }
                        }
                        if (!isInsert) {
                            if (RecordHistoryList.size() >= 3)
                                RecordHistoryList.remove(0);
                            RecordHistoryList.add(text);
                        }
                    } else
                        RecordHistoryList.add(text);
                    if(recordHistoryAdapter!=null)
                        recordHistoryAdapter.notifyDataSetChanged();

                    // The synthesized audio is downloaded into audioRecordTTSAli.getFile(), which
                    // send() then uses.
                    Observable<ResponseBody> responseBodyObservable = RtRxOkHttp.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(text));
                    RtRxOkHttp.getInstance().sendDownloadRequest(responseBodyObservable, new HttpRxListener() {
                        @Override
                        public void httpResponse(Object response, boolean isSuccess, int type) {
                            if(isSuccess){
                                // This is checked again because the response arrives
                                // asynchronously and the field may have been cleared by then.
                                if(audioRecordTTSAli != null)
                                    audioRecordTTSAli.send();
                            }else onTtsEnd();
                        }
                    },audioRecordTTSAli.getFile(),0);
                }
                break;
            case R.id.flVideo1:
                // Tapping the main video swaps video and map only while the large map is visible.
                if(flMap1.getVisibility() == View.VISIBLE)
                    widgetPresenter.changeVideoMap(true);
                break;
            case R.id.ivBarrage:
                // A selected barrage button means barrages are hidden. The send icon, its label
                // and the danmaku view are all hidden together.
                boolean isSelectedbarrage = !ivBarrage.isSelected();
                ivBarrage.setSelected(isSelectedbarrage);
                ivSendBarrage.setVisibility(!isSelectedbarrage ? View.VISIBLE : View.GONE);
                tvSendBarrage.setVisibility(!isSelectedbarrage ? View.VISIBLE : View.GONE);
                danmakuView.setVisibility(!isSelectedbarrage ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivMinMap:
                // The mini map's visibility follows the button's selected state.
                boolean isMinMap = !ivMinMap.isSelected();
                ivMinMap.setSelected(isMinMap);
                flMap2.setVisibility(isMinMap ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivCloseVideo2:
                flVideo2.setVisibility(View.GONE);
                if(flVideo2.getChildCount()>0) flVideo2.removeAllViews();
                // The view is detached at once, but the player is stopped and closed on a later
                // pass of the UI queue. Setting it to null makes a repeated close tap do nothing.
                flVideo2.post(() -> {
                    if (videoHelper2 != null) {
                        videoHelper2.stop();
                        videoHelper2.close();
                        videoHelper2=null;
                    }
                });
                break;
            case R.id.ivInfoTipsClose:
                llInfoTips.setVisibility(View.GONE);
                break;
            case R.id.ivOpen18ControlState:
                // This flips the stored flag and shows the icon for its new value.
                if(sp.getIsOpenControlOff()){
                    sp.putIsOpenControlOff(false);
                    ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_off);
                }else{
                    sp.putIsOpenControlOff(true);
                    ivOpen18ControlState.setImageResource(R.mipmap.icon_open18_control_on);
                }
                break;
            case R.id.ivSendBarrage:
                // The barrage dialog is created once and reused. Its callback reads vehicle_id and
                // phone at send time, not when the dialog was created.
                if(sendBarrageDialog == null){
                    sendBarrageDialog = new SendBarrageDialog(this,message-> {
                        HashMap map = Constants.getBaseMap();
                        map.put("vehicle_id", vehicle_id);
                        map.put("phone", phone);
                        map.put("message",message);
                        Flowable<BaseInfo> sendDanmu = RtRxOkHttp.getInstance().getApiService().getSendDanmu(map);
                        // 51 is the request type passed back to the listener.
                        RtRxOkHttp.getInstance().createRtRx(DriveActivity.this, sendDanmu, new HttpRxListener() {
                            @Override
                            public void httpResponse(Object response, boolean isSuccess, int code) {
                                // The failure toast appears only when the request completed and
                                // the server code is not "1". A request that fails outright shows
                                // nothing here.
                                if(isSuccess&&
                                        !"1".equals(((BaseInfo)response).getCode()))
                                    toast(getString(R.string.drive_barrage_send_failed));
                            }
                        },51);
                    });
                }
                sendBarrageDialog.showFullScreen();
                break;
            case R.id.iv_drive_sharing:
                // Sharing is refused while isTopControl is set.
                if (isTopControl)
                    toast(getString(R.string.please_close_stopcar));
                else getShareHistory();
                break;
            case R.id.rl_drive_Back:
                showExitDialog();
                break;
            case R.id.iv_drive_RightBottom:
                isRight = !isRight;
                // controlType must be non-null here. "open_3_8" picks which right panel is shown
                // or hidden.
                if (isRight) {
                    if (controlType.equals("open_3_8"))
                        llDriveRightChannlOpen.setVisibility(View.VISIBLE);
                    else llDriveRight.setVisibility(View.VISIBLE);
                    // The button's checked state is the reverse of isRight when CONTROL_MODEL is
                    // "2".
                    if (sp.getCONTROL_MODEL().equals("2"))
                        ivDriveRightBottom.toggle(true);
                    else
                        ivDriveRightBottom.toggle(false);
                } else {

                    // INVISIBLE hides the panel but keeps its space in the layout.
                    if (controlType.equals("open_3_8"))
                        llDriveRightChannlOpen.setVisibility(View.INVISIBLE);
                    else llDriveRight.setVisibility(View.INVISIBLE);
                    if (sp.getCONTROL_MODEL().equals("2"))
                        ivDriveRightBottom.toggle(false);
                    else
                        ivDriveRightBottom.toggle(true);
                }
                break;
            case R.id.iv_drive_High_and_low:
                // This writes the same channel_03 slot as the channel 03 button, so each of the
                // two buttons overwrites the value the other stored.
                if (ivDriveHighAndLow.isChecked()) {
                    String self_running_OFF = sp.getHIGH_OFF();
                    sp.putchannel_03(self_running_OFF);
                    ivDriveHighAndLow.toggle(false);
                } else {
                    String self_running_START = sp.getHIGH_START();
                    sp.putchannel_03(self_running_START);
                    ivDriveHighAndLow.toggle(true);
                }
                break;
            case R.id.iv_drive_channl_open_03:
                // Each channel button flips its checked state, then stores that channel's saved
                // open or close value into the channel slot.
                if (ivDriveChannlOpen03.isChecked()) {
                    ivDriveChannlOpen03.toggle(false);
                    sp.putchannel_03(sp.getchannel_03_close());
                } else {
                    ivDriveChannlOpen03.toggle(true);
                    sp.putchannel_03(sp.getchannel_03_open());
                }
                break;
            case R.id.iv_drive_channl_open_04:
                if (ivDriveChannlOpen04.isChecked()) {
                    ivDriveChannlOpen04.toggle(false);
                    sp.putchannel_04(sp.getchannel_04_close());

                } else {
                    ivDriveChannlOpen04.toggle(true);
                    sp.putchannel_04(sp.getchannel_04_open());

                }
                break;
            case R.id.iv_drive_channl_open_05:
                if (ivDriveChannlOpen05.isChecked()) {
                    ivDriveChannlOpen05.toggle(false);
                    sp.putchannel_05(sp.getchannel_05_close());
                } else {
                    ivDriveChannlOpen05.toggle(true);
                    sp.putchannel_05(sp.getchannel_05_open());
                }
                break;
            case R.id.iv_drive_channl_open_06:
                if (ivDriveChannlOpen06.isChecked()) {
                    ivDriveChannlOpen06.toggle(false);
                    sp.putchannel_06(sp.getchannel_06_close());
                } else {
                    ivDriveChannlOpen06.toggle(true);
                    sp.putchannel_06(sp.getchannel_06_open());
                }
                break;
            case R.id.iv_drive_channl_open_07:
                if (ivDriveChannlOpen07.isChecked()) {
                    ivDriveChannlOpen07.toggle(false);
                    sp.putchannel_07(sp.getchannel_07_close());
                } else {
                    ivDriveChannlOpen07.toggle(true);
                    sp.putchannel_07(sp.getchannel_07_open());
                }
                break;
            case R.id.iv_drive_channl_open_08:
                if (ivDriveChannlOpen08.isChecked()) {
                    ivDriveChannlOpen08.toggle(false);
                    sp.putchannel_08(sp.getchannel_08_close());
                } else {
                    ivDriveChannlOpen08.toggle(true);
                    sp.putchannel_08(sp.getchannel_08_open());
                }
                break;
            case R.id.iv_drive_Constant_Speed:
                // Both constant-speed buttons share isConstantSpeed, the rgConstantSpeed panel and
                // the stored "1"/"0" switch, but each keeps its own selected state.
                isConstantSpeed = !ivDriveConstantSpeed.isSelected();
                ivDriveConstantSpeed.setSelected(isConstantSpeed);
                rgConstantSpeed.setVisibility(isConstantSpeed ? View.VISIBLE : View.GONE);
                sp.putString("cruise_control_OnOff", isConstantSpeed ? "1" : "0");
                // The seek bar starts at the current joystick value when it is above 0, otherwise
                // at the stored default. For example, joystick 0 and default "30" give progress
                // 30. The default must parse as an integer, or parseInt throws.
                if (rokerViewHelper.getNowMoveNum() > 0)
                    SeekBarConstanthorizontal1.setProgress(rokerViewHelper.getNowMoveNum());
                else
                    SeekBarConstanthorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                break;
            case R.id.iv_drive_Constant_Speed_channl_open:
                isConstantSpeed = !ivDriveConstantSpeedChannlOpen.isSelected();
                ivDriveConstantSpeedChannlOpen.setSelected(isConstantSpeed);
                rgConstantSpeed.setVisibility(isConstantSpeed ? View.VISIBLE : View.GONE);
                sp.putString("cruise_control_OnOff", isConstantSpeed ? "1" : "0");
                if (rokerViewHelper.getNowMoveNum() > 0)
                    SeekBarConstanthorizontal1.setProgress(rokerViewHelper.getNowMoveNum());
                else
                    SeekBarConstanthorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                break;

            case R.id.iv_drive_Record:
                // The record panel's visibility follows the button's selected state.
                boolean isRecord = !ivRecord.isSelected();
                ivRecord.setSelected(isRecord);
                llRecord.setVisibility(isRecord ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_drive_Setting:
                // isLeftPop stops a second settings popup from opening while one is shown. Only
                // the popup's dismiss listener sets it back to true.
                if (isLeftPop) {
                    isLeftPop = false;
                    // A new popup is built on every open, so it gets the current vehicle, channel
                    // info and Bluetooth state.
                    myDrawerPopupSetView = new MyPopupSetView(DriveActivity.this, vehicle_id, new MyPopupSetView.PopuListener() {
                        @Override
                        public void dismiss() {
                            Logger.e("setting---", isLeftPop + "");
                            isLeftPop = true;
                        }
                    }, openChannelInfo, bluetoothHelper, list_blue, choose_blue);
                    (basePopupView = new XPopup.Builder(this)
                            .hasStatusBarShadow(false)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .popupPosition(PopupPosition.Right)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated() {
                                    Logger.e("弹窗内部onCreate执行完调用---", isLeftPop + "");
                                }

                                @Override
                                public void onShow() {
                                    Logger.e("完全显示的时候执行---", isLeftPop + "");
                                }

                                @Override
                                public void onDismiss() {
                                    Logger.e("完全隐藏的时候执行---", isLeftPop + "");
                                }
                            })
                            .asCustom(myDrawerPopupSetView)).show();
                }
                break;
            case R.id.iv_drive_Stop:   //急刹车
                if (!isTopControl) {
                    setStopCar();
                } else {
                    setStopCar();
                }
                break;
            case R.id.iv_drive_Voice:
                // Voice works only when App.videoOff is "1". Otherwise isVoice and the button stay
                // as they are.
                if ("1".equals(App.videoOff)) {
                    isVoice = !isVoice;
                    ivVoice.setSelected(isVoice);
                    if (isVoice)
                        startVoice();
                    else stopVoice();
                } else {
                    CommonUtil.toast(StringUtil.getRstring(R.string.video_close_please_open));
                }
                break;
            default:
                break;
        }
    }
}
