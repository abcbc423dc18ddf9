/*
 * Shows an editable panel of 24 vehicle controls (four rocker entries, four slider entries and
 * sixteen button entries) whose settings come from the local GreenDao store as a list of
 * openControlBean records. Each control is painted active or grey by whether its record's channel
 * is above zero. Tapping a control opens MySetControlPopWindow on that record and repaints the
 * control when the popup reports a save. The save action and a hidden submit action read the whole
 * list by fixed positions 0 to 23, turn it into a ControlConfigDTO and send it to the server,
 * either as the vehicle's current custom config or as a named preset. Every handler shares the
 * listall field, which is loaded from the store on construction and reloaded by update().
 */
package com.garsalor.jingyuan.ui.settingPopup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.DriveActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.SelfDefinedControlInfo;
import com.garsalor.jingyuan.bean.upPresentSelfConrtolBean;
import com.garsalor.jingyuan.bean.upSelfConrtolBean;
import com.garsalor.jingyuan.databinding.ViewOpencontrolBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.ui.OpenControlUpdateMarkDialog;
import com.garsalor.jingyuan.ui.TipsDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class MyPopOpenControlView extends RelativeLayout {

    /**
     * Kept so the dialogs, popups and network callbacks can use it; the network paths cast it to
     * DriveActivity, so the host must be that activity.
     */
    private Context context;
    private ViewOpencontrolBinding binding;
    /**
     * Snapshot of every stored control record, read by position in the order the handlers expect:
     * 0-3 rockers, 4-7 sliders, 8-15 upper buttons, 16-23 lower buttons. It may be null or empty,
     * which every click handler checks first.
     */
    private List<openControlBean> listall;

    public MyPopOpenControlView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public MyPopOpenControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public MyPopOpenControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public MyPopOpenControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout with this view as parent, paints each control from the stored records,
     * then wires the click handlers.
     */
    private void initView(Context context) {
        binding = ViewOpencontrolBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_opencontrol, this, true));
        // In a layout editor preview the method stops here, so the database is never queried and
        // no listeners are attached.
        if (isInEditMode()) return;
        listall = GreenDaoManager.getInstance().getALL();
        // A record whose channel is above zero shows the active look (isGrey false); a channel of
        // 0 or below shows the grey look. For example, channel 3 gives the coloured icon and
        // channel 0 gives the grey one.
        if (listall != null && listall.size() > 0)
            for (openControlBean openControlBean : listall) {
                if (openControlBean.getChannel() > 0) {
                    setButtonChecked(openControlBean.getId(), false);
                } else {
                    setButtonChecked(openControlBean.getId(), true);
                }
            }
        initListener();
    }

    /**
     * Reloads the records from the store and repaints every control the same way initView does,
     * but does not attach listeners again. Closing the panel calls it, so edits that were never
     * saved are discarded from the display.
     */
    public void update() {
        listall = GreenDaoManager.getInstance().getALL();
        if (listall != null && listall.size() > 0)
            for (openControlBean openControlBean : listall) {
                if (openControlBean.getChannel() > 0) {
                    setButtonChecked(openControlBean.getId(), false);
                } else {
                    setButtonChecked(openControlBean.getId(), true);
                }
            }
    }

    /**
     * Counts taps on the tvShowSubit label; the submit-preset button only becomes visible when the
     * count reaches exactly 10. Later taps keep counting without hiding it again, and the count is
     * never reset.
     */
    private int showSubmit = 0;

    /**
     * Attaches all click handlers. Every control handler calls showSet with an id equal to its
     * list position plus one, so id 9 uses position 8. The record order in the store must match
     * that layout.
     */
    private void initListener() {
        binding.ivSave.setOnClickListener(view -> {
            // With no records loaded there is nothing to send, so the user is told to leave the
            // screen and nothing else happens.
            if (listall == null || listall.size() <= 0) {
                CommonUtil.toast(R.string.drive_save_failed_please_exit);
                return;
            }
            // When DateUtil.isLastVoice() returns true the tap is ignored, before any dialog is
            // built. The same check guards the submit button and showSet.
            if (DateUtil.isLastVoice()) return;
            // The config is built only after the user confirms the dialog. It reads listall at
            // that moment, so edits made while the dialog was open are included. Positions 0 to 23
            // must all exist, or the get calls fail.
            TipsDialog tipsDialog = new TipsDialog(context, new TipsDialog.OnclickCallBck() {
                @Override
                public void onClick() {
                    SelfDefinedControlInfo.ControlConfigDTO controlConfigDTO = new SelfDefinedControlInfo.ControlConfigDTO();
                    // Positions 0-3 go through getrocker (min, middle, max), positions 4-7 through
                    // getSliderrocker (min, defaultX, max), and positions 8-23 through getbutton.
                    // The preset path in showEditNameDialog repeats this exact mapping, so both
                    // must change together.
                    controlConfigDTO.setRocker_left_horizontal(getrocker(listall.get(0)));
                    controlConfigDTO.setRocker_left_vertical(getrocker(listall.get(1)));
                    controlConfigDTO.setRocker_right_horizontal(getrocker(listall.get(2)));
                    controlConfigDTO.setRocker_right_vertical(getrocker(listall.get(3)));
                    controlConfigDTO.setRocker_slider_left_horizontal(getSliderrocker(listall.get(4)));
                    controlConfigDTO.setRocker_slider_left_vertical(getSliderrocker(listall.get(5)));
                    controlConfigDTO.setRocker_slider_right_horizontal(getSliderrocker(listall.get(6)));
                    controlConfigDTO.setRocker_slider_right_vertical(getSliderrocker(listall.get(7)));
                    controlConfigDTO.setButton_up_1(getbutton(listall.get(8)));
                    controlConfigDTO.setButton_up_2(getbutton(listall.get(9)));
                    controlConfigDTO.setButton_up_3(getbutton(listall.get(10)));
                    controlConfigDTO.setButton_up_4(getbutton(listall.get(11)));
                    controlConfigDTO.setButton_up_5(getbutton(listall.get(12)));
                    controlConfigDTO.setButton_up_6(getbutton(listall.get(13)));
                    controlConfigDTO.setButton_up_7(getbutton(listall.get(14)));
                    controlConfigDTO.setButton_up_8(getbutton(listall.get(15)));
                    controlConfigDTO.setButton_down_1(getbutton(listall.get(16)));
                    controlConfigDTO.setButton_down_2(getbutton(listall.get(17)));
                    controlConfigDTO.setButton_down_3(getbutton(listall.get(18)));
                    controlConfigDTO.setButton_down_4(getbutton(listall.get(19)));
                    controlConfigDTO.setButton_down_5(getbutton(listall.get(20)));
                    controlConfigDTO.setButton_down_6(getbutton(listall.get(21)));
                    controlConfigDTO.setButton_down_7(getbutton(listall.get(22)));
                    controlConfigDTO.setButton_down_8(getbutton(listall.get(23)));
                    setSelfDefindCarControlType(controlConfigDTO);
                }
            });
            tipsDialog.setMsg(context.getString(R.string.drive_save_will_reset_mix_config));
            tipsDialog.create();
            tipsDialog.show();
        });
        binding.tvShowSubit.setOnClickListener(view -> {
            // Each tap adds one, and the check below fires only on the tenth tap.
            showSubmit++;
            if (showSubmit == 10) {
                binding.ivSubmitModel.setVisibility(VISIBLE);
            }
        });
        binding.ivSubmitModel.setOnClickListener(view -> {
            // Opens the name-and-comment dialog that leads to a preset upload instead of a normal
            // save.
            if (DateUtil.isLastVoice()) return;
            showEditNameDialog();
        });
        binding.ivClose.setOnClickListener(view -> {
            // The panel is repainted from the store first. Then "CLOSE" is posted on the
            // REFRESH_SELFDEFIND channel so subscribers can react to the close.
            update();
            LiveEventBus.get("REFRESH_SELFDEFIND").post("CLOSE");
        });
        binding.llLeftH.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            // The rockers use ids 1-4 and positions 0-3, the sliders below use ids 5-8 and
            // positions 4-7, and cbButton1 to cbButton16 use ids 9-24 and positions 8-23.
            showSet(1L, 0);
        });
        binding.llLeftV.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(2L, 1);
        });
        binding.llRightH.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(3L, 2);
        });
        binding.llRightV.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(4L, 3);
        });
        binding.ivSeekLeftH.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(5L, 4);
        });
        binding.ivSeekLeftV.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(6L, 5);
        });
        binding.ivSeekRightH.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(7L, 6);
        });
        binding.ivSeekRightV.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(8L, 7);
        });
        binding.cbButton1.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(9L, 8);
        });
        binding.cbButton2.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(10L, 9);
        });
        binding.cbButton3.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(11L, 10);
        });
        binding.cbButton4.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(12L, 11);
        });
        binding.cbButton5.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(13L, 12);
        });
        binding.cbButton6.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(14L, 13);
        });
        binding.cbButton7.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(15L, 14);
        });
        binding.cbButton8.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(16L, 15);
        });
        binding.cbButton9.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            // cbButton9 begins the lower row. Its id 17 and position 16 feed setButton_down_1 on
            // save, while setButtonChecked gives it the same icon number 1 as cbButton1.
            showSet(17L, 16);
        });
        binding.cbButton10.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(18L, 17);
        });

        binding.cbButton11.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(19L, 18);
        });
        binding.cbButton12.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(20L, 19);
        });

        binding.cbButton13.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(21L, 20);
        });

        binding.cbButton14.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(22L, 21);
        });

        binding.cbButton15.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(23L, 22);
        });

        binding.cbButton16.setOnClickListener(view -> {
            if (listall == null || listall.size() <= 0) {
                return;
            }
            showSet(24L, 23);
        });
    }

    /**
     * The id chooses which widget to repaint after a save, and the position chooses which record
     * the popup edits. For example, cbButton10 passes 18 and 17: the popup edits listall.get(17),
     * and a save repaints cbButton10 with icon number 2. The popup also receives the whole list,
     * so it can consult or change the other records.
     */
    private void showSet(long id, int position) {
        if (DateUtil.isLastVoice()) return;
        MySetControlPopWindow mySetControlPopWindow = new MySetControlPopWindow(context, id, listall, listall.get(position), new MySetControlPopWindow.MySetControlCallBack() {
            @Override
            public void save(openControlBean controlBean) {
                // The look comes from the record the popup hands back, not from listall. A channel
                // above zero turns the control active, and anything else greys it.
                if (controlBean.getChannel() > 0) {
                    setButtonChecked(id, false);
                } else {
                    setButtonChecked(id, true);
                }
            }
        });
        // The popup drops down from rlOpenControl, aligned to the right, with no offset.
        mySetControlPopWindow.showAsDropDown(binding.rlOpenControl, 0, 0, Gravity.RIGHT);
    }


    /***
     * 切换UI样式
     */
    private void setButtonChecked(long id, boolean isGrey) {
        // Ids 1-4 swap between two alternative layouts, with the first one visible when grey. Ids
        // 5-8 swap a seekbar background between a grey and a coloured image. Ids 9-16 and 17-24
        // both use button icons 1 to 8 (id minus 8, or id minus 16), white when grey and blue when
        // active. Any other id changes nothing.
        switch ((int) id) {
            case 1:
                if (isGrey) {
                    binding.llLeftH1.setVisibility(VISIBLE);
                    binding.llLeftH2.setVisibility(GONE);
                } else {
                    binding.llLeftH1.setVisibility(GONE);
                    binding.llLeftH2.setVisibility(VISIBLE);
                }
                break;
            case 2:
                if (isGrey) {
                    binding.llLeftV1.setVisibility(VISIBLE);
                    binding.llLeftV2.setVisibility(GONE);
                } else {
                    binding.llLeftV1.setVisibility(GONE);
                    binding.llLeftV2.setVisibility(VISIBLE);
                }
                break;
            case 3:
                if (isGrey) {
                    binding.llRightH1.setVisibility(VISIBLE);
                    binding.llRightH2.setVisibility(GONE);
                } else {
                    binding.llRightH1.setVisibility(GONE);
                    binding.llRightH2.setVisibility(VISIBLE);
                }
                break;
            case 4:
                if (isGrey) {
                    binding.llRightV1.setVisibility(VISIBLE);
                    binding.llRightV2.setVisibility(GONE);
                } else {
                    binding.llRightV1.setVisibility(GONE);
                    binding.llRightV2.setVisibility(VISIBLE);
                }
                break;
            case 5:
                if (isGrey) {
                    binding.ivSeekLeftH.setImageResource(R.mipmap.icon_seekbar_bg_h_gray);
                } else {
                    binding.ivSeekLeftH.setImageResource(R.mipmap.icon_seekbar_bg_h);
                }
                break;
            case 6:
                if (isGrey) {
                    binding.ivSeekLeftV.setImageResource(R.mipmap.icon_seekbar_bg_v_gray);
                } else {
                    binding.ivSeekLeftV.setImageResource(R.mipmap.icon_seekbar_bg_v);
                }
                break;
            case 7:
                if (isGrey) {
                    binding.ivSeekRightH.setImageResource(R.mipmap.icon_seekbar_bg_h_gray);
                } else {
                    binding.ivSeekRightH.setImageResource(R.mipmap.icon_seekbar_bg_h);
                }
                break;
            case 8:
                if (isGrey) {
                    binding.ivSeekRightV.setImageResource(R.mipmap.icon_seekbar_bg_v_gray);
                } else {
                    binding.ivSeekRightV.setImageResource(R.mipmap.icon_seekbar_bg_v);
                }
                break;
            case 9:
                if (isGrey) {
                    // When grey the button shows the white image, not a grey one; only the colour
                    // pair white and blue marks the state.
                    binding.cbButton1.setImageResource(R.mipmap.icon_button_white_1);
                } else {
                    binding.cbButton1.setImageResource(R.mipmap.icon_button_blue_1);
                }
                break;
            case 10:
                if (isGrey) {
                    binding.cbButton2.setImageResource(R.mipmap.icon_button_white_2);
                } else {
                    binding.cbButton2.setImageResource(R.mipmap.icon_button_blue_2);
                }
                break;
            case 11:
                if (isGrey) {
                    binding.cbButton3.setImageResource(R.mipmap.icon_button_white_3);
                } else {
                    binding.cbButton3.setImageResource(R.mipmap.icon_button_blue_3);
                }
                break;
            case 12:
                if (isGrey) {
                    binding.cbButton4.setImageResource(R.mipmap.icon_button_white_4);
                } else {
                    binding.cbButton4.setImageResource(R.mipmap.icon_button_blue_4);
                }
                break;
            case 13:
                if (isGrey) {
                    binding.cbButton5.setImageResource(R.mipmap.icon_button_white_5);
                } else {
                    binding.cbButton5.setImageResource(R.mipmap.icon_button_blue_5);
                }
                break;
            case 14:
                if (isGrey) {
                    binding.cbButton6.setImageResource(R.mipmap.icon_button_white_6);
                } else {
                    binding.cbButton6.setImageResource(R.mipmap.icon_button_blue_6);
                }
                break;
            case 15:
                if (isGrey) {
                    binding.cbButton7.setImageResource(R.mipmap.icon_button_white_7);
                } else {
                    binding.cbButton7.setImageResource(R.mipmap.icon_button_blue_7);
                }
                break;
            case 16:
                if (isGrey) {
                    binding.cbButton8.setImageResource(R.mipmap.icon_button_white_8);
                } else {
                    binding.cbButton8.setImageResource(R.mipmap.icon_button_blue_8);
                }
                break;
            case 17:
                if (isGrey) {
                    // The lower row reuses the upper row's images, so cbButton9 and cbButton1
                    // share icon number 1 and can only be told apart by where they sit.
                    binding.cbButton9.setImageResource(R.mipmap.icon_button_white_1);
                } else {
                    binding.cbButton9.setImageResource(R.mipmap.icon_button_blue_1);
                }
                break;
            case 18:
                if (isGrey) {
                    binding.cbButton10.setImageResource(R.mipmap.icon_button_white_2);
                } else {
                    binding.cbButton10.setImageResource(R.mipmap.icon_button_blue_2);
                }
                break;
            case 19:
                if (isGrey) {
                    binding.cbButton11.setImageResource(R.mipmap.icon_button_white_3);
                } else {
                    binding.cbButton11.setImageResource(R.mipmap.icon_button_blue_3);
                }
                break;
            case 20:
                if (isGrey) {
                    binding.cbButton12.setImageResource(R.mipmap.icon_button_white_4);
                } else {
                    binding.cbButton12.setImageResource(R.mipmap.icon_button_blue_4);
                }
                break;
            case 21:
                if (isGrey) {
                    binding.cbButton13.setImageResource(R.mipmap.icon_button_white_5);
                } else {
                    binding.cbButton13.setImageResource(R.mipmap.icon_button_blue_5);
                }
                break;
            case 22:
                if (isGrey) {
                    binding.cbButton14.setImageResource(R.mipmap.icon_button_white_6);
                } else {
                    binding.cbButton14.setImageResource(R.mipmap.icon_button_blue_6);
                }
                break;
            case 23:
                if (isGrey) {
                    binding.cbButton15.setImageResource(R.mipmap.icon_button_white_7);
                } else {
                    binding.cbButton15.setImageResource(R.mipmap.icon_button_blue_7);
                }
                break;
            case 24:
                if (isGrey) {
                    binding.cbButton16.setImageResource(R.mipmap.icon_button_white_8);
                } else {
                    binding.cbButton16.setImageResource(R.mipmap.icon_button_blue_8);
                }
                break;
        }
    }


    /**
     * Uploads the assembled config as the selected vehicle's current custom control setup. The
     * loading indicator is shown on the host DriveActivity, so the context must be that activity
     * or the cast throws.
     */
    private void setSelfDefindCarControlType(SelfDefinedControlInfo.ControlConfigDTO controlConfigDTO) {
        ((DriveActivity) context).showLoading();
        // Constants.getBaseMap() supplies the shared request map. Unlike the preset call, phone
        // and vehicle_id travel only inside the JSON body here, not in the map.
        HashMap<String, String> map = Constants.getBaseMap();
        Gson gson = new Gson();
        upSelfConrtolBean upSelfConrtolBean = new upSelfConrtolBean();
        upSelfConrtolBean.setPhone(SPUtils.getInstance().getPhone());
        upSelfConrtolBean.setVehicle_id(SPUtils.getInstance().getSELECTED_CAR_ID());
        upSelfConrtolBean.setSelfdefined(controlConfigDTO);
        // Gson turns the bean into JSON, logs it, and wraps it as the request body. The DTO
        // helpers have already made every numeric field a string.
        String param = gson.toJson(upSelfConrtolBean);
        Logger.e("defind------:" + param);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(param);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setAllOpenControlOpen(map, body);
        // The trailing 53 is the flag handed back to httpResponse; the preset upload uses 54.
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSucc, int flag) {
                ((DriveActivity) context).dismissLoading();
                // isSucc false means the request did not complete, so object is not read and only
                // a generic failure message is shown.
                if (!isSucc) {
                    CommonUtil.toast(R.string.tips_request_failed);
                    return;
                }
                // Only a result code of "1" counts as saved. Then "SAVE" is posted on
                // REFRESH_SELFDEFIND for subscribers, and any other code just shows a save-failed
                // message.
                if ("1".equals(((BaseInfo) object).getCode())) {
                    CommonUtil.toast(R.string.save_setting_successfully);
                    LiveEventBus.get("REFRESH_SELFDEFIND").post("SAVE");
                } else {
                    CommonUtil.toast(R.string.drive_save_setting_failed);
                }
            }
        }, 53);
    }

    /**
     * Uploads the same config as a named preset. name and msg come from the user's dialog, and the
     * model type is fixed to "open_1_8".
     */
    private void setPresetSelfDefindCarControlType(SelfDefinedControlInfo.ControlConfigDTO controlConfigDTO, String name, String msg) {
        ((DriveActivity) context).showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        // For this call, phone and vehicle_id are added to the request map as well as to the JSON
        // body.
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("vehicle_id", SPUtils.getInstance().getSELECTED_CAR_ID());
        Gson gson = new Gson();
        upPresentSelfConrtolBean upPresetSelfConrtolBean = new upPresentSelfConrtolBean();
        upPresetSelfConrtolBean.setPhone(SPUtils.getInstance().getPhone());
        upPresetSelfConrtolBean.setVehicle_id(SPUtils.getInstance().getSELECTED_CAR_ID());
        upPresetSelfConrtolBean.setModel_name(name);
        upPresetSelfConrtolBean.setPreset_comment(msg);
        upPresetSelfConrtolBean.setModel_type("open_1_8");
        upPresetSelfConrtolBean.setSelfdefined(controlConfigDTO);
        String param = gson.toJson(upPresetSelfConrtolBean);
        Logger.e("defind------:" + param);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(param);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setPresetAllOpenControlOpen(map, body);
        // Unlike the normal save, success posts no refresh event, and failure shows the server's
        // reason after the save-failed text.
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object object, boolean isSucc, int flag) {
                ((DriveActivity) context).dismissLoading();
                if (!isSucc) {
                    CommonUtil.toast(R.string.tips_request_failed);
                    return;
                }
                if ("1".equals(((BaseInfo) object).getCode())) {
                    CommonUtil.toast(R.string.submit_success);
                } else {
                    CommonUtil.toast(context.getString(R.string.save_failed) + ":" + ((BaseInfo) object).getReason());
                }
            }
        }, 54);
    }

    /**
     * Maps a rocker record to its upload form. Each number becomes a string by concatenation, so a
     * channel of 3 is sent as "3". The numeric type goes through gettype.
     */
    private SelfDefinedControlInfo.ControlConfigDTO.RockerDTO getrocker(openControlBean openControlBean) {
        SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerDTO = new SelfDefinedControlInfo.ControlConfigDTO.RockerDTO();
        rockerDTO.setChannel(openControlBean.getChannel() + "");
        rockerDTO.setMin(openControlBean.getMin() + "");
        rockerDTO.setMiddle(openControlBean.getMiddle() + "");
        rockerDTO.setMax(openControlBean.getMax() + "");
        rockerDTO.setType(gettype(openControlBean.getType()));
        return rockerDTO;
    }

    /**
     * Slider records send defaultX where rockers send middle; the other fields match getrocker.
     */
    private SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO getSliderrocker(openControlBean openControlBean) {
        SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerDTO = new SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO();
        rockerDTO.setChannel(openControlBean.getChannel() + "");
        rockerDTO.setMin(openControlBean.getMin() + "");
        rockerDTO.setDefaultX(openControlBean.getDefaultX() + "");
        rockerDTO.setMax(openControlBean.getMax() + "");
        rockerDTO.setType(gettype(openControlBean.getType()));
        return rockerDTO;
    }

    /**
     * Button records carry three state values, a default, an icon and the type, all sent as
     * strings.
     */
    private SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO getbutton(openControlBean openControlBean) {
        SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDTO = new SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO();
        buttonDTO.setChannel(openControlBean.getChannel() + "");
        buttonDTO.setState_one(openControlBean.getState_one() + "");
        buttonDTO.setState_two(openControlBean.getState_two() + "");
        buttonDTO.setState_three(openControlBean.getState_three() + "");
        buttonDTO.setDefaultX(openControlBean.getDefaultX() + "");
        buttonDTO.setIcon(openControlBean.getIcon() + "");
        buttonDTO.setType(gettype(openControlBean.getType()));
        return buttonDTO;
    }

    /**
     * First asks for a preset name and comment, then asks for confirmation, and only then builds
     * the config and calls setPresetSelfDefindCarControlType. The list is checked inside the name
     * callback, so an empty list is reported after the name is entered.
     */
    private void showEditNameDialog() {
        OpenControlUpdateMarkDialog openControlUpdateMarkDialog = new OpenControlUpdateMarkDialog(context, new OpenControlUpdateMarkDialog.MarkCallBack() {
            @Override
            public void mark(String name, String message) {
                if (listall == null || listall.size() <= 0) {
                    CommonUtil.toast(R.string.drive_save_failed_please_exit);
                    return;
                }
                TipsDialog tipsDialog = new TipsDialog(context, new TipsDialog.OnclickCallBck() {
                    @Override
                    public void onClick() {
                        // Uses the same position-to-field mapping as the save handler. The config
                        // is built from listall when the user confirms, not when the name dialog
                        // opened.
                        SelfDefinedControlInfo.ControlConfigDTO controlConfigDTO = new SelfDefinedControlInfo.ControlConfigDTO();
                        controlConfigDTO.setRocker_left_horizontal(getrocker(listall.get(0)));
                        controlConfigDTO.setRocker_left_vertical(getrocker(listall.get(1)));
                        controlConfigDTO.setRocker_right_horizontal(getrocker(listall.get(2)));
                        controlConfigDTO.setRocker_right_vertical(getrocker(listall.get(3)));
                        controlConfigDTO.setRocker_slider_left_horizontal(getSliderrocker(listall.get(4)));
                        controlConfigDTO.setRocker_slider_left_vertical(getSliderrocker(listall.get(5)));
                        controlConfigDTO.setRocker_slider_right_horizontal(getSliderrocker(listall.get(6)));
                        controlConfigDTO.setRocker_slider_right_vertical(getSliderrocker(listall.get(7)));
                        controlConfigDTO.setButton_up_1(getbutton(listall.get(8)));
                        controlConfigDTO.setButton_up_2(getbutton(listall.get(9)));
                        controlConfigDTO.setButton_up_3(getbutton(listall.get(10)));
                        controlConfigDTO.setButton_up_4(getbutton(listall.get(11)));
                        controlConfigDTO.setButton_up_5(getbutton(listall.get(12)));
                        controlConfigDTO.setButton_up_6(getbutton(listall.get(13)));
                        controlConfigDTO.setButton_up_7(getbutton(listall.get(14)));
                        controlConfigDTO.setButton_up_8(getbutton(listall.get(15)));
                        controlConfigDTO.setButton_down_1(getbutton(listall.get(16)));
                        controlConfigDTO.setButton_down_2(getbutton(listall.get(17)));
                        controlConfigDTO.setButton_down_3(getbutton(listall.get(18)));
                        controlConfigDTO.setButton_down_4(getbutton(listall.get(19)));
                        controlConfigDTO.setButton_down_5(getbutton(listall.get(20)));
                        controlConfigDTO.setButton_down_6(getbutton(listall.get(21)));
                        controlConfigDTO.setButton_down_7(getbutton(listall.get(22)));
                        controlConfigDTO.setButton_down_8(getbutton(listall.get(23)));
                        setPresetSelfDefindCarControlType(controlConfigDTO, name, message);
                    }
                });
                tipsDialog.setMsg(context.getString(R.string.drive_submit_will_reset_mix_config));
                tipsDialog.create();
                tipsDialog.show();
            }
        });
        openControlUpdateMarkDialog.create();
        openControlUpdateMarkDialog.show();
    }

    /**
     * Turns the stored numeric control type into the string the server payload uses. Types 1 and 2
     * are ADC kinds, 3 and 4 are two-state IO, and 5 is three-state IO.
     */
    private String gettype(int type) {
        switch (type) {
            //ADC类型
            case 1:
                return "adc";
            case 2:
                return "adc_fixed";
            //IO类型
            case 3:
                return "io_two";
            case 4:
                return "io_two_fixed";
            //三档IO类型
            case 5:
                return "io_three_fixed";
        }
        // Any type outside 1-5, including 0 or a negative value, is sent as an empty string
        // instead of raising an error.
        return "";
    }
}
