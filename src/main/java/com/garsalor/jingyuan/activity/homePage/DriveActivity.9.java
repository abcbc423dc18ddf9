package com.garsalor.jingyuan.activity.homePage;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.rocker.RockerViewSelfDefinitionHelper;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.ui.MyOpenControlCheckBox;
import com.garsalor.jingyuan.ui.MyOpenControlMonitorView;
import com.garsalor.jingyuan.ui.settingPopup.MyPopOpenControlView;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;
import java.util.HashMap;

/**
 * Drive screen: loads the vehicle's self-defined control layout and mirrors it into the local
 * table, SPUtils and the sixteen button views.
 */
public class DriveActivity extends BaseActivity {

    private GreenDaoManager greenDaoManager;
    private RockerViewSelfDefinitionHelper SelfDefindedrokerViewHelper;
    SelfDefinedControlInfo allOpenControlInfo;
    private SPUtils sp;


    @BindView(R.id.mycontrolView)
    MyPopOpenControlView mycontrolView;
    @BindView(R.id.MyControlMonitorView)
    MyOpenControlMonitorView MyControlMonitorView;

    @BindView(R.id.cbButton1)
    MyOpenControlCheckBox cbButton1;
    @BindView(R.id.cbButton2)
    MyOpenControlCheckBox cbButton2;
    @BindView(R.id.cbButton3)
    MyOpenControlCheckBox cbButton3;
    @BindView(R.id.cbButton4)
    MyOpenControlCheckBox cbButton4;
    @BindView(R.id.cbButton5)
    MyOpenControlCheckBox cbButton5;
    @BindView(R.id.cbButton6)
    MyOpenControlCheckBox cbButton6;
    @BindView(R.id.cbButton7)
    MyOpenControlCheckBox cbButton7;
    @BindView(R.id.cbButton8)
    MyOpenControlCheckBox cbButton8;
    @BindView(R.id.cbButton9)
    MyOpenControlCheckBox cbButton9;
    @BindView(R.id.cbButton10)
    MyOpenControlCheckBox cbButton10;
    @BindView(R.id.cbButton11)
    MyOpenControlCheckBox cbButton11;
    @BindView(R.id.cbButton12)
    MyOpenControlCheckBox cbButton12;
    @BindView(R.id.cbButton13)
    MyOpenControlCheckBox cbButton13;
    @BindView(R.id.cbButton14)
    MyOpenControlCheckBox cbButton14;
    @BindView(R.id.cbButton15)
    MyOpenControlCheckBox cbButton15;
    @BindView(R.id.cbButton16)
    MyOpenControlCheckBox cbButton16;

    String phone;
    public String vehicle_id;

    /**
     * 获取自定义设置信息
     */
    public void getAllPresetOpenControlOpen() {
        // A response with b true, a non-null body and code "1" counts as success; anything else
        // shows the same failure toast.
        App.startControlRandom();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", vehicle_id);
        map.put("phone", phone);
        Flowable<SelfDefinedControlInfo> loginFlowable = RtRxOkHttp.getInstance().getApiService().getAllPresetOpenControlOpen(map);
        RtRxOkHttp.getInstance().createRtRx(this, loginFlowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean b, int i) {
                if (b) {
                    allOpenControlInfo = (SelfDefinedControlInfo) o;
                    // A null body or any code other than "1" is treated as a failure, and nothing
                    // stored is changed.
                    if (allOpenControlInfo != null && "1".equals(allOpenControlInfo.getCode())) {
                        // When selfdefined is null, the table and the channel types keep their old
                        // contents, but the helper and views below are still refreshed.
                        if (allOpenControlInfo.getSelfdefined() != null) {
                            // All eight channel types are zeroed before the table is cleared, and
                            // are rewritten from the new rows once all 24 are added.
                            sp.putchannel_01_self_type(0);
                            sp.putchannel_02_self_type(0);
                            sp.putchannel_03_self_type(0);
                            sp.putchannel_04_self_type(0);
                            sp.putchannel_05_self_type(0);
                            sp.putchannel_06_self_type(0);
                            sp.putchannel_07_self_type(0);
                            sp.putchannel_08_self_type(0);
                            // Every refresh writes the same ids 1–24 into an emptied table. A
                            // control missing from the response still gets a row with channel -1
                            // instead of keeping its previous settings.
                            greenDaoManager.deleteAll();
                            SelfDefinedControlInfo.ControlConfigDTO controlConfig = allOpenControlInfo.getSelfdefined();
                            //左x 1、左y2、右x3、右y4
                            greenDaoManager.addBean(setRockerContent(1L, controlConfig.getRocker_left_horizontal()));
                            greenDaoManager.addBean(setRockerContent(2L, controlConfig.getRocker_left_vertical()));
                            greenDaoManager.addBean(setRockerContent(3L, controlConfig.getRocker_right_horizontal()));
                            greenDaoManager.addBean(setRockerContent(4L, controlConfig.getRocker_right_vertical()));
                            //左x 5、左y 6、右x 7、y8
                            greenDaoManager.addBean(setRockerSliderContent(5L, controlConfig.getRocker_slider_left_horizontal()));
                            greenDaoManager.addBean(setRockerSliderContent(6L, controlConfig.getRocker_slider_left_vertical()));
                            greenDaoManager.addBean(setRockerSliderContent(7L, controlConfig.getRocker_slider_right_horizontal()));
                            greenDaoManager.addBean(setRockerSliderContent(8L, controlConfig.getRocker_slider_right_vertical()));

                            //w上  9-16  s下 17-24
                            greenDaoManager.addBean(setButtonContent(9L, controlConfig.getButton_up_1()));
                            greenDaoManager.addBean(setButtonContent(10L, controlConfig.getButton_up_2()));
                            greenDaoManager.addBean(setButtonContent(11L, controlConfig.getButton_up_3()));
                            greenDaoManager.addBean(setButtonContent(12L, controlConfig.getButton_up_4()));
                            greenDaoManager.addBean(setButtonContent(13L, controlConfig.getButton_up_5()));
                            greenDaoManager.addBean(setButtonContent(14L, controlConfig.getButton_up_6()));
                            greenDaoManager.addBean(setButtonContent(15L, controlConfig.getButton_up_7()));
                            greenDaoManager.addBean(setButtonContent(16L, controlConfig.getButton_up_8()));

                            greenDaoManager.addBean(setButtonContent(17L, controlConfig.getButton_down_1()));
                            greenDaoManager.addBean(setButtonContent(18L, controlConfig.getButton_down_2()));
                            greenDaoManager.addBean(setButtonContent(19L, controlConfig.getButton_down_3()));
                            greenDaoManager.addBean(setButtonContent(20L, controlConfig.getButton_down_4()));
                            greenDaoManager.addBean(setButtonContent(21L, controlConfig.getButton_down_5()));
                            greenDaoManager.addBean(setButtonContent(22L, controlConfig.getButton_down_6()));
                            greenDaoManager.addBean(setButtonContent(23L, controlConfig.getButton_down_7()));
                            greenDaoManager.addBean(setButtonContent(24L, controlConfig.getButton_down_8()));

                            // These reads must follow all 24 addBean calls, because getChannelType
                            // reads the rebuilt table. Moving them earlier would read an empty
                            // table after deleteAll.
                            sp.putchannel_01_self_type(greenDaoManager.getChannelType(1));
                            sp.putchannel_02_self_type(greenDaoManager.getChannelType(2));
                            sp.putchannel_03_self_type(greenDaoManager.getChannelType(3));
                            sp.putchannel_04_self_type(greenDaoManager.getChannelType(4));
                            sp.putchannel_05_self_type(greenDaoManager.getChannelType(5));
                            sp.putchannel_06_self_type(greenDaoManager.getChannelType(6));
                            sp.putchannel_07_self_type(greenDaoManager.getChannelType(7));
                            sp.putchannel_08_self_type(greenDaoManager.getChannelType(8));
                        }
                        // This runs for every code "1" response, including one with no selfdefined
                        // block.
                        SelfDefindedrokerViewHelper.updateData();
                        mycontrolView.update();
                        MyControlMonitorView.update();
                    } else {
                        toast(getString(R.string.drive_tips_get_custom_settings_failed));
                    }
                } else {
                    toast(getString(R.string.drive_tips_get_custom_settings_failed));
                }
            }
        }, 811);
    }

    /**
     * Builds a rocker row with type 1. A null rocker yields channel -1, and middle, min and max
     * are left at the bean's defaults.
     */
    private openControlBean setRockerContent(long id, SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rocker) {
        openControlBean bean = new openControlBean();
        bean.setId(id);
        bean.setType(1);
        if (rocker != null) {
            //中位值
            int middle = StringUtil.getIntByString(rocker.getMiddle());
            //最小值
            int min = StringUtil.getIntByString(rocker.getMin());
            //最大值
            int max = StringUtil.getIntByString(rocker.getMax());
            int channel = StringUtil.getIntByString(rocker.getChannel());

            bean.setMiddle(middle);
            bean.setMin(min);
            bean.setMax(max);
            bean.setChannel(channel);
        } else {
            bean.setChannel(-1);
        }
        return bean;
    }

    /**
     * Builds a slider row with type 2. It stores defaultX instead of a middle value. A null slider
     * yields channel -1, with the other fields left at the bean's defaults.
     */
    private openControlBean setRockerSliderContent(long id, SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rocker) {
        openControlBean bean = new openControlBean();
        bean.setId(id);
        bean.setType(2);
        if (rocker != null) {
            //默认值
            int defaultX = StringUtil.getIntByString(rocker.getDefaultX());
            //最小值
            int min = StringUtil.getIntByString(rocker.getMin());
            //最大值
            int max = StringUtil.getIntByString(rocker.getMax());
            int channel = StringUtil.getIntByString(rocker.getChannel());

            bean.setDefaultX(defaultX);
            bean.setMin(min);
            bean.setMax(max);
            bean.setChannel(channel);
        } else {
            bean.setChannel(-1);
        }
        return bean;
    }

    /**
     * Builds a button row whose type comes from getButtonType. A null button yields channel -1
     * with no type set, and setChannelValue is skipped, so that button's view and stored default
     * keep their previous state.
     */
    private openControlBean setButtonContent(long id, SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO button) {
        openControlBean bean = new openControlBean();
        bean.setId(id);
        if (button != null) {
            // Empty or unrecognised type strings both become 0.
            int t = getButtonType(button.getType());
            //默认值
            int defaultX = StringUtil.getIntByString(button.getDefaultX());
            //通道
            int channel = StringUtil.getIntByString(button.getChannel());
            int s1 = StringUtil.getIntByString(button.getState_one());
            int s2 = StringUtil.getIntByString(button.getState_two());
            int s3 = StringUtil.getIntByString(button.getState_three());
            int icon = StringUtil.getIntByString(button.getIcon());

            bean.setType(t);
            bean.setDefaultX(defaultX);
            bean.setState_one(s1);
            bean.setState_two(s2);
            bean.setState_three(s3);
            bean.setIcon(icon);
            bean.setChannel(channel);
            // This runs before the caller adds the row, so sp and the view change even if the
            // later addBean does not complete.
            setChannelValue(id,defaultX,channel,t,icon,s1,s2,s3);
        } else {
            bean.setChannel(-1);
        }
        return bean;
    }

    /**
     * Stores the default value and shows (channel > 0) or hides the matching button.
     *
     * @param ButtonType 0自定义, 1: adc, 2: adc_fixed, 3: io_two, 4: io_two_fixed, 5: io_three_fixed
     */
    private void setChannelValue(long id, int DefaultValue, int channel,int ButtonType,int icon, int s1, int s2, int s3) {
        // Only ids 9–24 have a case. Each maps to sp value 09–24 and to cbButton(id - 8), so id 17
        // writes putValue_17 and drives cbButton9. Any other id does nothing.
        switch ((int)id) {
            case 9:
                // The default is stored even when channel is 0 or negative and the button is
                // hidden.
                sp.putValue_09(DefaultValue);
                // Channel 0 is treated like -1, so the button is hidden.
                if (channel>0) {
                    cbButton1.setVisibility(View.VISIBLE);
                    cbButton1.setButtonType(ButtonType);
                    cbButton1.setValue(DefaultValue,s1,s2,s3);
                    cbButton1.setImageType(icon);
                } else {
                    // INVISIBLE keeps the view's layout space, so the remaining buttons do not
                    // shift position when one is hidden.
                    cbButton1.setVisibility(View.INVISIBLE);
                }
                break;
            case 10:
                sp.putValue_10(DefaultValue);
                if (channel>0) {
                    cbButton2.setVisibility(View.VISIBLE);
                    cbButton2.setButtonType(ButtonType);
                    cbButton2.setValue(DefaultValue,s1,s2,s3);
                    cbButton2.setImageType(icon);
                } else {
                    cbButton2.setVisibility(View.INVISIBLE);
                }
                break;
            case 11:
                sp.putValue_11(DefaultValue);
                if (channel>0) {
                    cbButton3.setVisibility(View.VISIBLE);
                    cbButton3.setButtonType(ButtonType);
                    cbButton3.setValue(DefaultValue,s1,s2,s3);
                    cbButton3.setImageType(icon);
                } else {
                    cbButton3.setVisibility(View.INVISIBLE);
                }
                break;
            case 12:
                sp.putValue_12(DefaultValue);
                if (channel>0) {
                    cbButton4.setVisibility(View.VISIBLE);
                    cbButton4.setButtonType(ButtonType);
                    cbButton4.setValue(DefaultValue,s1,s2,s3);
                    cbButton4.setImageType(icon);
                } else {
                    cbButton4.setVisibility(View.INVISIBLE);
                }
                break;
            case 13:
                sp.putValue_13(DefaultValue);
                if (channel>0) {
                    cbButton5.setVisibility(View.VISIBLE);
                    cbButton5.setButtonType(ButtonType);
                    cbButton5.setValue(DefaultValue,s1,s2,s3);
                    cbButton5.setImageType(icon);
                } else {
                    cbButton5.setVisibility(View.INVISIBLE);
                }
                break;
            case 14:
                sp.putValue_14(DefaultValue);
                if (channel>0) {
                    cbButton6.setVisibility(View.VISIBLE);
                    cbButton6.setButtonType(ButtonType);
                    cbButton6.setValue(DefaultValue,s1,s2,s3);
                    cbButton6.setImageType(icon);
                } else {
                    cbButton6.setVisibility(View.INVISIBLE);
                }
                break;
            case 15:
                sp.putValue_15(DefaultValue);
                if (channel>0) {
                    cbButton7.setVisibility(View.VISIBLE);
                    cbButton7.setButtonType(ButtonType);
                    cbButton7.setValue(DefaultValue,s1,s2,s3);
                    cbButton7.setImageType(icon);
                } else {
                    cbButton7.setVisibility(View.INVISIBLE);
                }
                break;
            case 16:
                sp.putValue_16(DefaultValue);
                if (channel>0) {
                    cbButton8.setVisibility(View.VISIBLE);
                    cbButton8.setButtonType(ButtonType);
                    cbButton8.setValue(DefaultValue,s1,s2,s3);
                    cbButton8.setImageType(icon);
                } else {
                    cbButton8.setVisibility(View.INVISIBLE);
                }
                break;
            case 17:
                sp.putValue_17(DefaultValue);
                if (channel>0) {
                    cbButton9.setVisibility(View.VISIBLE);
                    cbButton9.setButtonType(ButtonType);
                    cbButton9.setValue(DefaultValue,s1,s2,s3);
                    cbButton9.setImageType(icon);
                } else {
                    cbButton9.setVisibility(View.INVISIBLE);
                }
                break;
            case 18:
                sp.putValue_18(DefaultValue);
                if (channel>0) {
                    cbButton10.setVisibility(View.VISIBLE);
                    cbButton10.setButtonType(ButtonType);
                    cbButton10.setValue(DefaultValue,s1,s2,s3);
                    cbButton10.setImageType(icon);
                } else {
                    cbButton10.setVisibility(View.INVISIBLE);
                }
                break;
            case 19:
                sp.putValue_19(DefaultValue);
                if (channel>0) {
                    cbButton11.setVisibility(View.VISIBLE);
                    cbButton11.setButtonType(ButtonType);
                    cbButton11.setValue(DefaultValue,s1,s2,s3);
                    cbButton11.setImageType(icon);
                } else {
                    cbButton11.setVisibility(View.INVISIBLE);
                }
                break;
            case 20:
                sp.putValue_20(DefaultValue);
                if (channel>0) {
                    cbButton12.setVisibility(View.VISIBLE);
                    cbButton12.setButtonType(ButtonType);
                    cbButton12.setValue(DefaultValue,s1,s2,s3);
                    cbButton12.setImageType(icon);
                } else {
                    cbButton12.setVisibility(View.INVISIBLE);
                }
                break;
            case 21:
                sp.putValue_21(DefaultValue);
                if (channel>0) {
                    cbButton13.setVisibility(View.VISIBLE);
                    cbButton13.setButtonType(ButtonType);
                    cbButton13.setValue(DefaultValue,s1,s2,s3);
                    cbButton13.setImageType(icon);
                } else {
                    cbButton13.setVisibility(View.INVISIBLE);
                }
                break;
            case 22:
                sp.putValue_22(DefaultValue);
                if (channel>0) {
                    cbButton14.setVisibility(View.VISIBLE);
                    cbButton14.setButtonType(ButtonType);
                    cbButton14.setValue(DefaultValue,s1,s2,s3);
                    cbButton14.setImageType(icon);
                } else {
                    cbButton14.setVisibility(View.INVISIBLE);
                }
                break;
            case 23:
                sp.putValue_23(DefaultValue);
                if (channel>0) {
                    cbButton15.setVisibility(View.VISIBLE);
                    cbButton15.setButtonType(ButtonType);
                    cbButton15.setValue(DefaultValue,s1,s2,s3);
                    cbButton15.setImageType(icon);
                } else {
                    cbButton15.setVisibility(View.INVISIBLE);
                }
                break;
            case 24:
                sp.putValue_24(DefaultValue);
                if (channel>0) {
                    cbButton16.setVisibility(View.VISIBLE);
                    cbButton16.setButtonType(ButtonType);
                    cbButton16.setValue(DefaultValue,s1,s2,s3);
                    cbButton16.setImageType(icon);
                } else {
                    cbButton16.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Maps a button type string to the code used by setButtonType: "adc" gives 1, "adc_fixed" 2,
     * "io_two" 3, "io_two_fixed" 4, "io_three_fixed" 5. Matching is exact and case-sensitive.
     */
    private int getButtonType(String t) {
        // This check has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(t)) {
            return 0;//自定义类型
        }
        // Strings that match no case keep 0, the same as the empty case.
        int type = 0;
        switch (t) {
            case "adc":
                type = 1;
                break;
            case "adc_fixed":
                type = 2;
                break;
            case "io_two":
                type = 3;
                break;
            case "io_two_fixed":
                type = 4;
                break;
            case "io_three_fixed":
                type = 5;
                break;
        }
        return type;
    }

}
