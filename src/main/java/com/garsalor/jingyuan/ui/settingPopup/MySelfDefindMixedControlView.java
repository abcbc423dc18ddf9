/*
 * Panel for configuring mixed control across eight channels: each master channel 1 to 8 can be
 * paired with one partner channel and given a proportion value with a standard or reversed sign.
 * Once inflated, it finds its child views and wires the listeners. It then shows the on/off state
 * cached in SPUtils and loads the current setup from the server, which overwrites the widgets, the
 * per-channel fields and the cached values. Popup choices and sign toggles change only the
 * in-memory fields until the save button sends all eight channels as JSON and reloads on success.
 * The master switch changes the cached flag, the switch image and the visibility of llMixed only
 * after the server answers with code "1".
 */
package com.garsalor.jingyuan.ui.settingPopup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.MixedChannel;
import com.garsalor.jingyuan.bean.saveMix;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ChooseChannelPopupWindow;
import com.garsalor.jingyuan.ui.OrderEditTextView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Setup runs only from onFinishInflate, so the view must come from an XML layout containing every
 * id looked up in initView. Its context must be a BaseActivity, because saving casts mContext to
 * that type.
 */
public class MySelfDefindMixedControlView extends LinearLayout {

    /**
     * Each etHunkongN holds the size of master N's proportion; the sign lives in
     * isChannelReserveN. Its getText() yields a number here, because the save handler negates it
     * with unary minus.
     */
    TextView tvHunKongChoose1;
    OrderEditTextView etHunkong1;
    TextView tvHunKongChoose2;
    OrderEditTextView etHunkong2;
    TextView tvHunKongChoose3;
    OrderEditTextView etHunkong3;
    TextView tvHunKongChoose4;
    OrderEditTextView etHunkong4;
    TextView tvHunKongChoose5;
    OrderEditTextView etHunkong5;
    TextView tvHunKongChoose6;
    OrderEditTextView etHunkong6;
    TextView tvHunKongChoose7;
    OrderEditTextView etHunkong7;
    TextView tvHunKongChoose8;
    OrderEditTextView etHunkong8;
    /**
     * Tapping this builds the eight channel entries from the current fields and posts them via
     * settMixed.
     */
    TextView ivMixedSave;
    /**
     * Master on/off switch for mixed control; its checked state is set from the cached or server
     * flag, never directly by the tap.
     */
    SelectorImageView siSelfdefindControlMixedButton;
    /**
     * Each siChannelN is checked for a standard (positive) proportion and unchecked for a reversed
     * (negative) one; siChannelNText shows the matching label.
     */
    SelectorImageView siChannel1;
    TextView siChannel1Text;
    SelectorImageView siChannel2;
    TextView siChannel2Text;
    SelectorImageView siChannel3;
    TextView siChannel3Text;
    SelectorImageView siChannel4;
    TextView siChannel4Text;
    SelectorImageView siChannel5;
    TextView siChannel5Text;
    SelectorImageView siChannel6;
    TextView siChannel6Text;
    SelectorImageView siChannel7;
    TextView siChannel7Text;
    SelectorImageView siChannel8;
    TextView siChannel8Text;
    /**
     * Container of the per-channel rows, VISIBLE while mixed control is on and GONE while it is
     * off.
     */
    LinearLayout llMixed;
    SPUtils sp;
    /**
     * Partner channel chosen for master N, or 0 for none. Set by the server load and by the popup,
     * and read both when saving and when building popup candidates.
     */
    private int mixid1 = 0;
    private int mixid2 = 0;
    private int mixid3 = 0;
    private int mixid4 = 0;
    private int mixid5 = 0;
    private int mixid6 = 0;
    private int mixid7 = 0;
    private int mixid8 = 0;
    /**
     * True when channel N may take part in mixing. Computed once in initData from the cached
     * channel type; later changes to that cache are not picked up by this view.
     */
    private boolean isChannelcanuse1 = false;
    private boolean isChannelcanuse2 = false;
    private boolean isChannelcanuse3 = false;
    private boolean isChannelcanuse4 = false;
    private boolean isChannelcanuse5 = false;
    private boolean isChannelcanuse6 = false;
    private boolean isChannelcanuse7 = false;
    private boolean isChannelcanuse8 = false;
    /**
     * Last non-empty mixed_control list from the server; each later successful non-empty load
     * replaces it.
     */
    List<MixedChannel.MixedControlBean> listmixed;
    /**
     * True when master N's proportion is reversed; at save it turns a displayed 40 into "-40".
     */
    private boolean isChannelReserve1 = false;
    private boolean isChannelReserve2 = false;
    private boolean isChannelReserve3 = false;
    private boolean isChannelReserve4 = false;
    private boolean isChannelReserve5 = false;
    private boolean isChannelReserve6 = false;
    private boolean isChannelReserve7 = false;
    private boolean isChannelReserve8 = false;
    /**
     * Kept for toasts, the popup, network calls and the BaseActivity cast in settMixed.
     */
    private Context mContext;

    public MySelfDefindMixedControlView(Context context) {
        super(context);
        mContext = context;
    }

    public MySelfDefindMixedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MySelfDefindMixedControlView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, so this constructor
     * cannot be used below that level.
     */
    public MySelfDefindMixedControlView(Context context, AttributeSet attrs, int defStyle, int ratio) {
        super(context, attrs, defStyle, ratio);
        mContext = context;
    }

    /**
     * Children exist only after inflation finishes, so view lookup, listener wiring and data
     * loading all start here. The order matters: initListener and initData both use the fields
     * that initView fills.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview this returns early, so no SPUtils or network access is
        // attempted there.
        if (isInEditMode()) {
            return;
        }
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Shared preferences wrapper; it is the cache for the mixed flag, channel types, partners
        // and proportions.
        sp = SPUtils.getInstance();
        // findViewById searches only this view's descendants, and a missing id leaves the field
        // null for the later setup steps.
        llMixed = findViewById(R.id.llMixed);
        tvHunKongChoose1 = findViewById(R.id.tvHunKongChoose1);
        etHunkong1 = findViewById(R.id.etHunkong1);
        tvHunKongChoose2 = findViewById(R.id.tvHunKongChoose2);
        etHunkong2 = findViewById(R.id.etHunkong2);
        tvHunKongChoose3 = findViewById(R.id.tvHunKongChoose3);
        etHunkong3 = findViewById(R.id.etHunkong3);
        tvHunKongChoose4 = findViewById(R.id.tvHunKongChoose4);
        etHunkong4 = findViewById(R.id.etHunkong4);
        tvHunKongChoose5 = findViewById(R.id.tvHunKongChoose5);
        etHunkong5 = findViewById(R.id.etHunkong5);
        tvHunKongChoose6 = findViewById(R.id.tvHunKongChoose6);
        etHunkong6 = findViewById(R.id.etHunkong6);
        tvHunKongChoose7 = findViewById(R.id.tvHunKongChoose7);
        etHunkong7 = findViewById(R.id.etHunkong7);
        tvHunKongChoose8 = findViewById(R.id.tvHunKongChoose8);
        etHunkong8 = findViewById(R.id.etHunkong8);
        ivMixedSave = findViewById(R.id.ivMixedSave);
        siSelfdefindControlMixedButton = findViewById(R.id.siSelfdefindControlMixedButton);
        siChannel1 = findViewById(R.id.siChannel1);
        siChannel1Text = findViewById(R.id.siChannel1Text);
        siChannel2 = findViewById(R.id.siChannel2);
        siChannel2Text = findViewById(R.id.siChannel2Text);
        siChannel3 = findViewById(R.id.siChannel3);
        siChannel3Text = findViewById(R.id.siChannel3Text);
        siChannel4 = findViewById(R.id.siChannel4);
        siChannel4Text = findViewById(R.id.siChannel4Text);
        siChannel5 = findViewById(R.id.siChannel5);
        siChannel5Text = findViewById(R.id.siChannel5Text);
        siChannel6 = findViewById(R.id.siChannel6);
        siChannel6Text = findViewById(R.id.siChannel6Text);
        siChannel7 = findViewById(R.id.siChannel7);
        siChannel7Text = findViewById(R.id.siChannel7Text);
        siChannel8 = findViewById(R.id.siChannel8);
        siChannel8Text = findViewById(R.id.siChannel8Text);

    }

    private void initListener() {

        // All eight masters are always sent, in order 1 to 8, including channels that are not
        // usable or have no partner.
        ivMixedSave.setOnClickListener(view -> {
            List<MixedChannel.MixedControlBean> mcdatas = new ArrayList<>();
            {
                // Example for master 1: mixid1 = 3, etHunkong1 shows 25 and isChannelReserve1 is
                // true, so the bean sent is master "1", slave "3", proportion "-25".
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("1");
                // A zero partner is sent as an empty string, not "0"; getMixedList maps an empty
                // slave back to 0 when it reloads.
                mcdata.setChannel_slave(mixid1 == 0 ? "" : mixid1 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve1 ? -etHunkong1.getText() : etHunkong1.getText()) + "");
                // The proportion is built by appending "" to the signed number, so the server
                // receives it as a decimal string.
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("2");
                mcdata.setChannel_slave(mixid2 == 0 ? "" : mixid2 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve2 ? -etHunkong2.getText() : etHunkong2.getText()) + "");
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("3");
                mcdata.setChannel_slave(mixid3 == 0 ? "" : mixid3 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve3 ? -etHunkong3.getText() : etHunkong3.getText()) + "");
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("4");
                mcdata.setChannel_slave(mixid4 == 0 ? "" : mixid4 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve4 ? -etHunkong4.getText() : etHunkong4.getText()) + "");
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("5");
                mcdata.setChannel_slave(mixid5 == 0 ? "" : mixid5 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve5 ? -etHunkong5.getText() : etHunkong5.getText()) + "");
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("6");
                mcdata.setChannel_slave(mixid6 == 0 ? "" : mixid6 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve6 ? -etHunkong6.getText() : etHunkong6.getText()) + "");
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("7");
                mcdata.setChannel_slave(mixid7 == 0 ? "" : mixid7 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve7 ? -etHunkong7.getText() : etHunkong7.getText()) + "");
                mcdatas.add(mcdata);
            }
            {
                MixedChannel.MixedControlBean mcdata = new MixedChannel.MixedControlBean();
                mcdata.setChannel_master("8");
                mcdata.setChannel_slave(mixid8 == 0 ? "" : mixid8 + "");
                //设置比列正负值
                mcdata.setProportion_value((isChannelReserve8 ? -etHunkong8.getText() : etHunkong8.getText()) + "");
                mcdatas.add(mcdata);
            }

            // The list is handed over without checking partners or values; any validation happens
            // on the server.
            settMixed(mcdatas);


        });
        // The request asks for the opposite of the cached flag, not of the switch's drawn state.
        // The switch only changes once setMixed gets a successful reply.
        siSelfdefindControlMixedButton.setOnClickListener(v -> {
            if (sp.getISMIXED()) {
                setMixed(false);
            } else {
                setMixed(true);
            }
        });
        // Unusable channels show a toast instead of the popup, so no partner can be chosen for
        // them here.
        tvHunKongChoose1.setOnClickListener(v -> {

            if (!isChannelcanuse1) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            // The channel number tells showpop which mixidN to write and which channel to leave
            // out of the candidates.
            showpop(tvHunKongChoose1, 1);

        });
        // Channels 2 to 8 repeat channel 1's gate with their own flag and number.
        tvHunKongChoose2.setOnClickListener(v -> {

            if (!isChannelcanuse2) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose2, 2);
        });
        tvHunKongChoose3.setOnClickListener(v -> {

            if (!isChannelcanuse3) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose3, 3);

        });
        tvHunKongChoose4.setOnClickListener(v -> {

            if (!isChannelcanuse4) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose4, 4);

        });
        tvHunKongChoose5.setOnClickListener(v -> {

            if (!isChannelcanuse5) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose5, 5);

        });
        tvHunKongChoose6.setOnClickListener(v -> {

            if (!isChannelcanuse6) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose6, 6);

        });
        tvHunKongChoose7.setOnClickListener(v -> {

            if (!isChannelcanuse7) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose7, 7);

        });
        tvHunKongChoose8.setOnClickListener(v -> {

            if (!isChannelcanuse8) {
                CommonUtil.toast(R.string.This_channel_cannot_be_set_with_mixed_control);
                return;
            }
            showpop(tvHunKongChoose8, 8);

        });
        // The sign flag and the label change at once, but nothing is sent until the save button is
        // tapped.
        siChannel1.setOnClickListener(v -> {
            // Checked means standard, so tapping a checked toggle unchecks it and marks the
            // proportion as reversed; tapping again restores it.
            if (siChannel1.isChecked()) {
                //负值
                siChannel1.toggle(false);
                isChannelReserve1 = true;
                // The label text comes from the application's resources rather than this view's
                // context.
                siChannel1Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel1.toggle(true);
                isChannelReserve1 = false;
                siChannel1Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });
        siChannel2.setOnClickListener(v -> {
            if (siChannel2.isChecked()) {
                //负值
                siChannel2.toggle(false);
                isChannelReserve2 = true;
                siChannel2Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel2.toggle(true);
                isChannelReserve2 = false;
                siChannel2Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });
        siChannel3.setOnClickListener(v -> {
            if (siChannel3.isChecked()) {
                //负值
                siChannel3.toggle(false);
                isChannelReserve3 = true;
                siChannel3Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel3.toggle(true);
                isChannelReserve3 = false;
                siChannel3Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }
        });
        siChannel4.setOnClickListener(v -> {
            if (siChannel4.isChecked()) {
                //负值
                siChannel4.toggle(false);
                isChannelReserve4 = true;
                siChannel4Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel4.toggle(true);
                isChannelReserve4 = false;
                siChannel4Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });
        siChannel5.setOnClickListener(v -> {
            if (siChannel5.isChecked()) {
                //负值
                siChannel5.toggle(false);
                isChannelReserve5 = true;
                siChannel5Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel5.toggle(true);
                isChannelReserve5 = false;
                siChannel5Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });
        siChannel6.setOnClickListener(v -> {
            if (siChannel6.isChecked()) {
                //负值
                siChannel6.toggle(false);
                isChannelReserve6 = true;
                siChannel6Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel6.toggle(true);
                isChannelReserve6 = false;
                siChannel6Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });
        siChannel7.setOnClickListener(v -> {
            if (siChannel7.isChecked()) {
                //负值
                siChannel7.toggle(false);
                isChannelReserve7 = true;
                siChannel7Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel7.toggle(true);
                isChannelReserve7 = false;
                siChannel7Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });
        // Same flip as channel 1, applied to master 8's toggle, flag and label.
        siChannel8.setOnClickListener(v -> {
            if (siChannel8.isChecked()) {
                //负值
                siChannel8.toggle(false);
                isChannelReserve8 = true;
                siChannel8Text.setText(App.getInstance().getResources().getString(R.string.reverse));
            } else {
                //正值
                siChannel8.toggle(true);
                isChannelReserve8 = false;
                siChannel8Text.setText(App.getInstance().getResources().getString(R.string.standard));
            }

        });

    }

    /**
     * Sends an on/off request for the selected vehicle and phone. The cached flag, the switch and
     * llMixed visibility change only when the reply's code is "1".
     */
    private void setMixed(boolean ismixed) {
        // Constants.getBaseMap supplies the common parameters, and the vehicle id and phone are
        // added to them.
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("vehicle_id", sp.getSELECTED_CAR_ID());
        params.put("phone", sp.getPhone());
        params.put("action", ismixed ? "on" : "off");
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setmixed(params);
        // 24 is passed through to createRtRx as the request code for this call.
        RtRxOkHttp.getInstance().createRtRx(mContext, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object data, boolean success, int requestCode) {
                // success reports whether a response object arrived; code "1" inside it is checked
                // separately before any state changes.
                if (success) {
                    BaseInfo info = (BaseInfo) data;
                    if ("1".equals(info.getCode())) {
                        // The branch uses the requested value rather than anything in the reply,
                        // since BaseInfo carries only the code here.
                        if (ismixed) {
                            sp.putISMIXED(true);
                            siSelfdefindControlMixedButton.toggle(true);
                            llMixed.setVisibility(VISIBLE);
                        } else {
                            sp.putISMIXED(false);
                            siSelfdefindControlMixedButton.toggle(false);
                            llMixed.setVisibility(GONE);
                        }
                    } else {
                        // A non-"1" code leaves the flag and switch unchanged, so the control
                        // keeps its previous state and a toast is shown.
                        Toast.makeText(mContext, App.getInstance().getString(R.string.tips_request_failed), Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(mContext, App.getInstance().getString(R.string.tips_request_failed), Toast.LENGTH_LONG).show();
                }
            }
        }, 24);


    }


    /**
     * Shows the cached state at once so the panel is not blank while getMixedList is in flight;
     * the server reply then overrides it.
     */
    private void initData() {
        if (sp.getISMIXED()) {
            siSelfdefindControlMixedButton.toggle(true);
            llMixed.setVisibility(VISIBLE);
        } else {
            siSelfdefindControlMixedButton.toggle(false);
            llMixed.setVisibility(GONE);
        }
        // A channel is usable when its cached type is below 9 and not 0. Types 3 and 8 give true,
        // while 0 and 9 give false.
        isChannelcanuse1 = sp.getchannel_01_self_type() < 9 && sp.getchannel_01_self_type() != 0;
        isChannelcanuse2 = sp.getchannel_02_self_type() < 9 && sp.getchannel_02_self_type() != 0;
        isChannelcanuse3 = sp.getchannel_03_self_type() < 9 && sp.getchannel_03_self_type() != 0;
        isChannelcanuse4 = sp.getchannel_04_self_type() < 9 && sp.getchannel_04_self_type() != 0;
        isChannelcanuse5 = sp.getchannel_05_self_type() < 9 && sp.getchannel_05_self_type() != 0;
        isChannelcanuse6 = sp.getchannel_06_self_type() < 9 && sp.getchannel_06_self_type() != 0;
        isChannelcanuse7 = sp.getchannel_07_self_type() < 9 && sp.getchannel_07_self_type() != 0;
        isChannelcanuse8 = sp.getchannel_08_self_type() < 9 && sp.getchannel_08_self_type() != 0;
        // The server load runs last and may overwrite the switch, llMixed visibility and every
        // channel row set above.
        getMixedList();

    }

    /**
     * Loads the switch state and per-channel configuration for the selected vehicle, and writes
     * them to the fields, widgets and SP cache.
     */
    private void getMixedList() {

        HashMap<String, String> params = Constants.getBaseMap();
        params.put("vehicle_id", sp.getSELECTED_CAR_ID());
        params.put("phone", sp.getPhone());
        Flowable<MixedChannel> flowable = RtRxOkHttp.getInstance().getApiService().getmixedChannel(params);
        // 23 is passed as the request code for this call.
        RtRxOkHttp.getInstance().createRtRx(mContext, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object data, boolean success, int requestCode) {
                // Transport failure and non-"1" codes both end without any change or message; the
                // cached values stay on screen.
                if (success) {
                    MixedChannel info = (MixedChannel) data;
                    if ("1".equals(info.getCode())) {
                        String mixanswer = info.getMixed_control_switch();
                        // Only the exact string "on" turns mixing on; null or any other value
                        // counts as off.
                        final boolean ismixed = "on".equals(mixanswer);
                        sp.putISMIXED(ismixed);
                        if (ismixed) {
                            siSelfdefindControlMixedButton.toggle(true);
                            llMixed.setVisibility(VISIBLE);
                        } else {
                            siSelfdefindControlMixedButton.toggle(false);
                            llMixed.setVisibility(GONE);
                        }
                        List<MixedChannel.MixedControlBean> mixData = info.getMixed_control();
                        // The switch state is already applied before this check. An empty or
                        // missing list leaves the channel fields, widgets and cache as they were.
                        if (mixData == null || mixData.size() <= 0) return;
                        listmixed = mixData;
                        // Each bean goes to the master whose number matches exactly; masters
                        // outside "1" to "8" are skipped. If a master appears twice, the later
                        // bean wins.
                        for (MixedChannel.MixedControlBean bean : listmixed) {
                            if ("1".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    // getinttt turns a non-numeric slave into 0, so it is then
                                    // treated as no partner.
                                    mixid1 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid1 = 0;
                                }
                                // getmixtext gives "CH3" for 3 and the "choose" string for 0.
                                tvHunKongChoose1.setText(getmixtext(mixid1));
                                sp.putMIXEDCHANNEL1(mixid1);
                                // The signed proportion is cached as is; for example "-25" gives
                                // num -25, which is stored before the sign is split off for
                                // display.
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL1Num(num);
                                // Zero counts as standard, so "0" shows a checked toggle and the
                                // text "0".
                                if (num >= 0) {
                                    isChannelReserve1 = false;
                                    siChannel1.toggle(true);
                                    siChannel1Text.setText(App.getInstance().getResources().getString(R.string.standard));

                                    etHunkong1.setText(num + "");
                                } else {
                                    isChannelReserve1 = true;
                                    siChannel1.toggle(false);
                                    siChannel1Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    // A reversed value is shown without its sign: -25 displays as
                                    // 25 with the toggle unchecked and the reverse label.
                                    etHunkong1.setText(-num + "");
                                }

                            } else if ("2".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid2 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid2 = 0;
                                }
                                tvHunKongChoose2.setText(getmixtext(mixid2));
                                sp.putMIXEDCHANNEL2(mixid2);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL2Num(num);
                                if (num >= 0) {
                                    isChannelReserve2 = false;
                                    siChannel2.toggle(true);
                                    siChannel2Text.setText(App.getInstance().getResources().getString(R.string.standard));
                                    etHunkong2.setText(num + "");

                                } else {
                                    isChannelReserve2 = true;
                                    siChannel2.toggle(false);
                                    siChannel2Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong2.setText(-num + "");
                                }
                            } else if ("3".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid3 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid3 = 0;
                                }
                                tvHunKongChoose3.setText(getmixtext(mixid3));
                                sp.putMIXEDCHANNEL3(mixid3);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL3Num(num);
                                if (num >= 0) {
                                    isChannelReserve3 = false;
                                    siChannel3.toggle(true);
                                    siChannel3Text.setText(App.getInstance().getResources().getString(R.string.standard));
                                    etHunkong3.setText(num + "");

                                } else {
                                    isChannelReserve3 = true;
                                    siChannel3.toggle(false);
                                    siChannel3Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong3.setText(-num + "");

                                }
                            } else if ("4".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid4 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid4 = 0;
                                }
                                tvHunKongChoose4.setText(getmixtext(mixid4));
                                sp.putMIXEDCHANNEL4(mixid4);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL4Num(num);
                                if (num >= 0) {
                                    isChannelReserve4 = false;
                                    siChannel4.toggle(true);
                                    siChannel4Text.setText(App.getInstance().getResources().getString(R.string.standard));
                                    etHunkong4.setText(num + "");
                                } else {
                                    isChannelReserve4 = true;
                                    siChannel4.toggle(false);
                                    siChannel4Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong4.setText(-num + "");

                                }
                            } else if ("5".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid5 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid5 = 0;
                                }
                                tvHunKongChoose5.setText(getmixtext(mixid5));
                                sp.putMIXEDCHANNEL5(mixid5);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL5Num(num);
                                if (num >= 0) {
                                    isChannelReserve5 = false;
                                    siChannel5.toggle(true);
                                    siChannel5Text.setText(App.getInstance().getResources().getString(R.string.standard));
                                    etHunkong5.setText(num + "");
                                } else {
                                    isChannelReserve5 = true;
                                    siChannel5.toggle(false);
                                    siChannel5Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong5.setText(-num + "");
                                }
                            } else if ("6".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid6 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid6 = 0;
                                }
                                tvHunKongChoose6.setText(getmixtext(mixid6));
                                sp.putMIXEDCHANNEL6(mixid6);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL6Num(num);
                                if (num >= 0) {
                                    isChannelReserve6 = false;
                                    siChannel6.toggle(true);
                                    siChannel6Text.setText(App.getInstance().getResources().getString(R.string.standard));
                                    etHunkong6.setText(num + "");
                                } else {
                                    isChannelReserve6 = true;
                                    siChannel6.toggle(false);
                                    siChannel6Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong6.setText(-num + "");
                                }
                            } else if ("7".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid7 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid7 = 0;
                                }
                                tvHunKongChoose7.setText(getmixtext(mixid7));
                                sp.putMIXEDCHANNEL7(mixid7);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL7Num(num);
                                if (num >= 0) {
                                    isChannelReserve7 = false;
                                    siChannel7.toggle(true);
                                    siChannel7Text.setText(App.getInstance().getResources().getString(R.string.standard));


                                    etHunkong7.setText(num + "");
                                } else {
                                    isChannelReserve7 = true;
                                    siChannel7.toggle(false);
                                    siChannel7Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong7.setText(-num + "");
                                }
                            } else if ("8".equals(bean.getChannel_master())) {
                                if (!TextUtils.isEmpty(bean.getChannel_slave())) {
                                    mixid8 = getinttt(bean.getChannel_slave());
                                } else {
                                    mixid8 = 0;
                                }
                                tvHunKongChoose8.setText(getmixtext(mixid8));
                                sp.putMIXEDCHANNEL8(mixid8);
                                int num = getinttt(bean.getProportion_value());
                                sp.putMIXEDCHANNEL8Num(num);
                                if (num >= 0) {
                                    isChannelReserve8 = false;
                                    siChannel8.toggle(true);
                                    siChannel8Text.setText(App.getInstance().getResources().getString(R.string.standard));
                                    etHunkong8.setText(num + "");

                                } else {
                                    isChannelReserve8 = true;
                                    siChannel8.toggle(false);
                                    siChannel8Text.setText(App.getInstance().getResources().getString(R.string.reverse));
                                    etHunkong8.setText(-num + "");
                                }
                            }

                        }


                    }

                }


            }
        }, 23);
    }

    /**
     * Posts the full configuration as a JSON body. It shows a loading indicator that the response
     * callback dismisses before checking any result.
     */
    private void settMixed(List<MixedChannel.MixedControlBean> data) {
        ((BaseActivity) mContext).showLoading();
        // Only the base map goes into params; phone and vehicle id travel inside the JSON body.
        HashMap<String, String> params = Constants.getBaseMap();


        final saveMix saveMix = new saveMix();
        saveMix.setPhone(sp.getPhone());
        saveMix.setVehicle_id(sp.getSELECTED_CAR_ID());
        saveMix.setMixed_control(data);

        // Gson serialises saveMix, including the eight beans, into the request body text.
        String jsonStr = new Gson().toJson(saveMix);
        // Writes the whole request JSON, phone included, to the error log.
        Logger.e("defind------:" + jsonStr);

        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(jsonStr);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setmixedChannel(params, requestBody);
        RtRxOkHttp.getInstance().createRtRx(mContext, flowable, new HttpRxListener() {
            // 55 is the request code given for this save call.
            @Override
            public void httpResponse(Object data, boolean success, int requestCode) {
                ((BaseActivity) mContext).dismissLoading();
                // Any reply ends the loading indicator first, so the indicator never stays up
                // after a response.
                if (success) {
                    BaseInfo info = (BaseInfo) data;
                    if ("1".equals(info.getCode())) {
                        // After a successful save the setup is reloaded, so fields and cache match
                        // what the server now holds rather than what was typed.
                        getMixedList();
                        Toast.makeText(mContext, App.getInstance().getString(R.string.save_successfully), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, App.getInstance().getString(R.string.save_failed), Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(mContext, App.getInstance().getString(R.string.tips_request_failed), Toast.LENGTH_LONG).show();
                }
            }
        }, 55);
    }


    /**
     * Opens the partner picker under the label tvs for master channel; the callback updates only
     * mixidN and the label.
     */
    private void showpop(TextView tvs, final int channel) {

        // Candidates are built from the current mixid fields at opening time, so unsaved choices
        // made in other rows already affect the list.
        final ChooseChannelPopupWindow pop = new ChooseChannelPopupWindow(mContext, getListchannel(channel), new ChooseChannelPopupWindow.popSeleterCallBack() {
            @Override
            public void select(int id) {
                // Numbers outside 1 to 8 match no case and change no field, though the label below
                // is still updated.
                switch (channel) {
                    case 1:
                        mixid1 = id;
                        break;
                    case 2:
                        mixid2 = id;
                        break;
                    case 3:
                        mixid3 = id;
                        break;
                    case 4:
                        mixid4 = id;
                        break;
                    case 5:
                        mixid5 = id;
                        break;
                    case 6:
                        mixid6 = id;
                        break;
                    case 7:
                        mixid7 = id;
                        break;
                    case 8:
                        mixid8 = id;
                        break;
                }
                // Choosing 0 clears the partner; the label goes back to the "choose" text,
                // matching getmixtext.
                if (id == 0) {
                    tvs.setText(App.getInstance().getResources().getString(R.string.choose));

                } else {
                    tvs.setText("CH" + id);
                }
            }
        });
        // The popup is prepared first, then sized to the label's width before its position is
        // worked out.
        pop.init();
        pop.setWidth(tvs.getWidth());
        // StringUtil.calculatePopWindowPos returns x and y for the popup from the anchor and the
        // popup's content view.
        int[] pos = StringUtil.calculatePopWindowPos(tvs, pop.getContentView());
        // The x position is moved left by 27 dp converted to pixels for this context's display.
        int disx = StringUtil.dip2px(27, mContext);


        pos[0] = pos[0] - disx;

        // TOP|START gravity makes pos an offset from the window's top-left corner.
        pop.showAtLocation(tvs, Gravity.TOP | Gravity.START, pos[0], pos[1]);

    }

    // Channels that can be picked as mix partner for the given channel; 0 means none
    private List<Integer> getListchannel(int curchannel) {
        // The order of insertion sets the order shown: 0 first, then usable channels from low to
        // high.
        List<Integer> list = new ArrayList<>();

        // 0 stands for no partner and is always offered, so any existing pairing can be cleared.
        list.add(0);

        // A channel is never offered as its own partner.
        if (isChannelcanuse1 && curchannel != 1) {
            list.add(1);
        }
        if (isChannelcanuse2 && curchannel != 2) {
            list.add(2);
        }
        if (isChannelcanuse3 && curchannel != 3) {
            list.add(3);
        }
        if (isChannelcanuse4 && curchannel != 4) {
            list.add(4);
        }
        if (isChannelcanuse5 && curchannel != 5) {
            list.add(5);
        }
        if (isChannelcanuse6 && curchannel != 6) {
            list.add(6);
        }
        if (isChannelcanuse7 && curchannel != 7) {
            list.add(7);
        }
        if (isChannelcanuse8 && curchannel != 8) {
            list.add(8);
        }
        // Example with all channels usable and mixid1 = 3. For channel 2, the list
        // [0,1,3,4,5,6,7,8] loses 1 and 3, giving [0,4,5,6,7,8]. For channel 3, it becomes [0].
        // For channel 1, 3 is removed, giving [0,2,4,5,6,7,8].
        if (mixid1 > 0) {
            // A channel already picked as someone's partner may only clear its own pairing. Later
            // checks cannot add entries back, because they only remove.
            if (curchannel == mixid1) {
                list.clear();
                list.add(0);
            } else {
                // Integer.valueOf makes this remove the element with that value; remove(int) would
                // treat 1 as a list index instead.
                list.remove(Integer.valueOf(1));
                list.remove(Integer.valueOf(mixid1));
            }

        }
        if (mixid2 > 0) {
            if (curchannel == mixid2) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(2));
                list.remove(Integer.valueOf(mixid2));
            }

        }
        if (mixid3 > 0) {
            if (curchannel == mixid3) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(3));
                list.remove(Integer.valueOf(mixid3));
            }

        }
        if (mixid4 > 0) {
            if (curchannel == mixid4) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(4));
                list.remove(Integer.valueOf(mixid4));
            }

        }
        if (mixid5 > 0) {
            if (curchannel == mixid5) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(5));
                list.remove(Integer.valueOf(mixid5));
            }

        }
        if (mixid6 > 0) {
            if (curchannel == mixid6) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(6));
                list.remove(Integer.valueOf(mixid6));
            }

        }
        if (mixid7 > 0) {
            if (curchannel == mixid7) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(7));
                list.remove(Integer.valueOf(mixid7));
            }

        }
        if (mixid8 > 0) {
            if (curchannel == mixid8) {
                list.clear();
                list.add(0);
            } else {
                list.remove(Integer.valueOf(8));
                list.remove(Integer.valueOf(mixid8));
            }

        }
        return list;
    }


    /**
     * Parses a decimal int. Null, empty or non-numeric text, and values beyond int range, all
     * return 0. For example "-30" gives -30 and "abc" gives 0.
     */
    public int getinttt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns "0" for null or empty input and the input unchanged otherwise; for example "12"
     * stays "12".
     */
    public String getAString(String s) {
        return (TextUtils.isEmpty(s)) ? "0" : s;
    }

    /**
     * Label text for a partner id: 5 gives "CH5", while 0 or a negative id gives the localized
     * "choose" string.
     */
    public String getmixtext(int mixid) {
        String s = "";
        if (mixid > 0) {
            s = "CH" + mixid;
        } else {
            s = App.getInstance().getResources().getString(R.string.choose);

        }
        return s;
    }
}
