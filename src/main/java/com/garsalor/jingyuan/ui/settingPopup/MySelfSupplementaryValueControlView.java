/*
 * A collapsible panel that reads and writes eight numbered channel value pairs for the vehicle
 * selected in SPUtils. Each pair is a cal value (etBuBaoN) and a def value (etMoRenN). Tapping the
 * header row toggles the body; every expand fetches all eight pairs in one request and fills the
 * sixteen fields. Each row's save button checks its own pair locally and then posts only that
 * channel. onFinishInflate binds the children and then attaches listeners, so the inflated layout
 * has to contain every referenced ID. The shared state is the expand flag, the SPUtils instance
 * that supplies vehicle id and phone, and the context, which is used for the loading dialog.
 */
package com.garsalor.jingyuan.ui.settingPopup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.ConfigCalanddefBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.OrderEditTextView2;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 用户自助补包值控制
 */
public class MySelfSupplementaryValueControlView extends LinearLayout {
    /**
     * mContext is cast to BaseActivity for the loading dialog, so this view must be inflated inside
     * one of the drive screens.
     */
    private Context mContext;
    /**
     * Assigned only in initView, so it stays null until inflation finishes. Both request methods
     * read vehicle id and phone from it each time they run.
     */
    SPUtils sp;


    /**
     * Each constructor only stores the context. Child lookups wait for onFinishInflate because the
     * children are not yet attached while the constructor runs.
     */
    public MySelfSupplementaryValueControlView(Context context) {
        super(context);
        mContext = context;
    }

    public MySelfSupplementaryValueControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MySelfSupplementaryValueControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public MySelfSupplementaryValueControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * Starts false, so the first header tap expands the body and fetches. Later taps alternate
     * between collapsing and expanding, and each expand fetches again.
     */
    private boolean isShow = false;
    //获取渠道补保
    RelativeLayout rlDriveGetChannelBuBao;
    ImageView ivChannelBuBaoBg;
    LinearLayout llBuBao;
    /**
     * Row N pairs save button ivBuBaoSaveN with cal field etBuBaoN and def field etMoRenN, and is
     * sent as channel id "N".
     */
    TextView ivBuBaoSave1, ivBuBaoSave2, ivBuBaoSave3, ivBuBaoSave4, ivBuBaoSave5, ivBuBaoSave6, ivBuBaoSave7, ivBuBaoSave8;
    OrderEditTextView2 etBuBao1, etMoRen1, etBuBao2, etMoRen2, etBuBao3, etMoRen3, etBuBao4, etMoRen4, etBuBao5, etMoRen5, etBuBao6, etMoRen6, etBuBao7, etMoRen7, etBuBao8, etMoRen8;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview, binding and listener setup are skipped, so no SPUtils or
        // findViewById work runs there.
        if (isInEditMode())
            return;
        // initView must come first, since initListener calls setOnClickListener on the fields it
        // assigns; the reverse order would dereference null views.
        initView();
        initListener();
    }

    private void initView() {

        sp = SPUtils.getInstance();
        //获取渠道补保
        rlDriveGetChannelBuBao = (RelativeLayout) findViewById(R.id.rlDriveGetChannelBuBao);
        ivChannelBuBaoBg = (ImageView) findViewById(R.id.ivChannelBuBaoBg);
        llBuBao = (LinearLayout) findViewById(R.id.llBuBao);
        ivBuBaoSave1 = (TextView) findViewById(R.id.ivBuBaoSave1);
        etBuBao1 = (OrderEditTextView2) findViewById(R.id.etBuBao1);
        etMoRen1 = (OrderEditTextView2) findViewById(R.id.etMoRen1);
        ivBuBaoSave2 = (TextView) findViewById(R.id.ivBuBaoSave2);
        etBuBao2 = (OrderEditTextView2) findViewById(R.id.etBuBao2);
        etMoRen2 = (OrderEditTextView2) findViewById(R.id.etMoRen2);
        ivBuBaoSave3 = (TextView) findViewById(R.id.ivBuBaoSave3);
        etBuBao3 = (OrderEditTextView2) findViewById(R.id.etBuBao3);
        etMoRen3 = (OrderEditTextView2) findViewById(R.id.etMoRen3);
        ivBuBaoSave4 = (TextView) findViewById(R.id.ivBuBaoSave4);
        etBuBao4 = (OrderEditTextView2) findViewById(R.id.etBuBao4);
        etMoRen4 = (OrderEditTextView2) findViewById(R.id.etMoRen4);
        ivBuBaoSave5 = (TextView) findViewById(R.id.ivBuBaoSave5);
        etBuBao5 = (OrderEditTextView2) findViewById(R.id.etBuBao5);
        etMoRen5 = (OrderEditTextView2) findViewById(R.id.etMoRen5);
        ivBuBaoSave6 = (TextView) findViewById(R.id.ivBuBaoSave6);
        etBuBao6 = (OrderEditTextView2) findViewById(R.id.etBuBao6);
        etMoRen6 = (OrderEditTextView2) findViewById(R.id.etMoRen6);
        ivBuBaoSave7 = (TextView) findViewById(R.id.ivBuBaoSave7);
        etBuBao7 = (OrderEditTextView2) findViewById(R.id.etBuBao7);
        etMoRen7 = (OrderEditTextView2) findViewById(R.id.etMoRen7);
        ivBuBaoSave8 = (TextView) findViewById(R.id.ivBuBaoSave8);
        etBuBao8 = (OrderEditTextView2) findViewById(R.id.etBuBao8);
        // Only the eighth cal field gets the gray_999 colour; all other fields keep whatever
        // colour the layout gives them.
        etBuBao8.setTextColor(mContext.getResources().getColor(R.color.gray_999));
        etMoRen8 = (OrderEditTextView2) findViewById(R.id.etMoRen8);
    }

    private void initListener() {
        //获取渠道补保
        rlDriveGetChannelBuBao.setOnClickListener(v -> {
            if (isShow) {
                //隐藏
                isShow = false;
                llBuBao.setVisibility(GONE);
                ivChannelBuBaoBg.setImageResource(R.mipmap.icon_arrow_right);
            } else {
                //显示
                isShow = true;
                llBuBao.setVisibility(VISIBLE);
                ivChannelBuBaoBg.setImageResource(R.mipmap.icon_arrow_down);
                // Sends an empty channel_id. The response handler reads all eight pairs from the
                // single reply, and any unsaved edits in the fields are overwritten.
                getConfigCalanddef("");
            }
        });


        //values保存
        ivBuBaoSave1.setOnClickListener(v -> {
            // Channel ids here are "1" through "8", while the fetched getters use two-digit names
            // such as channel_01_cal. The mapping is by position only.
            setConfigCalanddef("1", etBuBao1.getText(), etMoRen1.getText());
        });
        ivBuBaoSave2.setOnClickListener(v -> {
            setConfigCalanddef("2", etBuBao2.getText(), etMoRen2.getText());
        });
        ivBuBaoSave3.setOnClickListener(v -> {
            setConfigCalanddef("3", etBuBao3.getText(), etMoRen3.getText());
        });
        ivBuBaoSave4.setOnClickListener(v -> {
            setConfigCalanddef("4", etBuBao4.getText(), etMoRen4.getText());
        });
        ivBuBaoSave5.setOnClickListener(v -> {
            setConfigCalanddef("5", etBuBao5.getText(), etMoRen5.getText());
        });
        ivBuBaoSave6.setOnClickListener(v -> {
            setConfigCalanddef("6", etBuBao6.getText(), etMoRen6.getText());
        });
        ivBuBaoSave7.setOnClickListener(v -> {
            setConfigCalanddef("7", etBuBao7.getText(), etMoRen7.getText());
        });
        ivBuBaoSave8.setOnClickListener(v -> {
            setConfigCalanddef("8", etBuBao8.getText(), etMoRen8.getText());
        });

    }


    /**
     * 获取渠道补保
     */
    private void getConfigCalanddef(String channelID) {
        //请求
        if (mContext != null) {
            ((BaseActivity) mContext).showLoading();
        }
        // The fetch sends vehicle, channel and phone as entries in this query map. The save
        // instead puts them in a JSON-style body. Values are read at call time, so choosing
        // another car and re-expanding loads that car's pairs.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", sp.getSELECTED_CAR_ID());
        map.put("channel_id", channelID);
        map.put("phone", sp.getPhone());

        Flowable<ConfigCalanddefBean> flowable = RtRxOkHttp.getInstance().getApiService().getConfigCalanddef(map);
        // Request id 22 is passed through to the listener, but the handler never reads it.
        RtRxOkHttp.getInstance().createRtRx(mContext, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean success, int requestId) {
                // The dialog is dismissed before the success check, so it closes on both transport
                // success and failure.
                if (mContext != null) {
                    ((BaseActivity) mContext).dismissLoading();
                }
                if (success) {
                    ConfigCalanddefBean result = (ConfigCalanddefBean) response;
                    if ("1".equals(result.getCode())) {
                        // initView assigns all sixteen fields together, so checking the first one
                        // covers the rest when the view was never bound.
                        if (etBuBao1 == null) {
                            return;
                        }
                        // A null channel_config blanks all sixteen fields instead of leaving the
                        // previous channel values on screen.
                        if (result.getChannel_config() != null) {
                            etBuBao1.setText(result.getChannel_config().getChannel_01_cal());
                            etMoRen1.setText(result.getChannel_config().getChannel_01_def());
                            etBuBao2.setText(result.getChannel_config().getChannel_02_cal());
                            etMoRen2.setText(result.getChannel_config().getChannel_02_def());
                            etBuBao3.setText(result.getChannel_config().getChannel_03_cal());
                            etMoRen3.setText(result.getChannel_config().getChannel_03_def());
                            etBuBao4.setText(result.getChannel_config().getChannel_04_cal());
                            etMoRen4.setText(result.getChannel_config().getChannel_04_def());
                            etBuBao5.setText(result.getChannel_config().getChannel_05_cal());
                            etMoRen5.setText(result.getChannel_config().getChannel_05_def());
                            etBuBao6.setText(result.getChannel_config().getChannel_06_cal());
                            etMoRen6.setText(result.getChannel_config().getChannel_06_def());
                            etBuBao7.setText(result.getChannel_config().getChannel_07_cal());
                            etMoRen7.setText(result.getChannel_config().getChannel_07_def());
                            etBuBao8.setText(result.getChannel_config().getChannel_08_cal());
                            etMoRen8.setText(result.getChannel_config().getChannel_08_def());
                        } else {
                            etBuBao1.setText("");
                            etMoRen1.setText("");
                            etBuBao2.setText("");
                            etMoRen2.setText("");
                            etBuBao3.setText("");
                            etMoRen3.setText("");
                            etBuBao4.setText("");
                            etMoRen4.setText("");
                            etBuBao5.setText("");
                            etMoRen5.setText("");
                            etBuBao6.setText("");
                            etMoRen6.setText("");
                            etBuBao7.setText("");
                            etMoRen7.setText("");
                            etBuBao8.setText("");
                            etMoRen8.setText("");
                        }
                    } else if ("-3".equals(result.getCode())) {
                        CommonUtil.toast(R.string.drive_get_subpackage_and_default_failed);
                    } else {
                        CommonUtil.toast(R.string.tips_request_failed);
                    }
                }
            }
        }, 22);
    }

    /**
     * 补保设置/默认设置保存
     *
     * @param channelID
     */
    private void setConfigCalanddef(String channelID, String cal_value, String def_value) {
        // Checks run in a fixed order (cal empty, def empty, cal parse, def parse, cal minimum,
        // def minimum) and each stops at the first failure, so one tap shows at most one toast.
        // The limit is appended to the message as a literal string.
        if (TextUtils.isEmpty(cal_value)) {
            CommonUtil.toast(mContext.getString(R.string.drive_subpackage_min) + "100");
            return;
        }
        if (TextUtils.isEmpty(def_value)) {
            CommonUtil.toast(mContext.getString(R.string.drive_default_min) + "1000");
            return;
        }
        // Both values must be plain decimal integers. Any other text, including numbers above
        // 2147483647, gets the same minimum message and stops here, so the checks below only run
        // for parseable input.
        int calValue;
        int defValue;
        try {
            calValue = Integer.parseInt(cal_value);
        } catch (NumberFormatException e) {
            CommonUtil.toast(mContext.getString(R.string.drive_subpackage_min) + "100");
            return;
        }
        try {
            defValue = Integer.parseInt(def_value);
        } catch (NumberFormatException e) {
            CommonUtil.toast(mContext.getString(R.string.drive_default_min) + "1000");
            return;
        }
        // Example: cal "50" parses to 50 and fails here. "100" passes. "-5" parses but also fails.
        // " 120" with a space never reaches this line, because parseInt rejects it.
        if (calValue < 100) {
            CommonUtil.toast(mContext.getString(R.string.drive_subpackage_min) + "100");
            return;
        }
        // Example: def "999" fails and "1000" passes. The check is inclusive at exactly 1000.
        if (defValue < 1000) {
            CommonUtil.toast(mContext.getString(R.string.drive_default_min) + "1000");
            return;
        }

        //请求
        if (mContext != null) {
            ((BaseActivity) mContext).showLoading();
        }
        // map carries only the base query parameters. Everything specific to this save goes into
        // param, which CreateRequestBodyUtil turns into the request body.
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> param = new HashMap<>();
        param.put("vehicle_id", sp.getSELECTED_CAR_ID());
        param.put("phone", sp.getPhone());

        param.put("channel_id", channelID);
        // The original strings are sent, not the parsed ints. For example, "+150" or "0150" both
        // parse to 150 and pass the minimum, but reach the server unchanged.
        param.put("cal_value", cal_value);
        param.put("def_value", def_value);
        RequestBody paramBody = CreateRequestBodyUtil.createRequestBody(param);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().setConfigCalanddef(map, paramBody);
        // Request id 55 is passed through and, like 22 above, is not read by the handler.
        RtRxOkHttp.getInstance().createRtRx(mContext, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object response, boolean success, int requestId) {
                if (mContext != null) {
                    ((BaseActivity) mContext).dismissLoading();
                }
                if (success) {
                    BaseInfo result = (BaseInfo) response;
                    // Code "1" means saved and "-2" means the vehicle was not found. "-4" and
                    // every other code show the same save_failed toast. A failed transport shows
                    // tips_request_failed instead.
                    if ("1".equals(result.getCode())) {
                        CommonUtil.toast(R.string.save_successfully);
                    } else if ("-2".equals(result.getCode())) {
                        CommonUtil.toast(R.string.tips_vehicle_not_fount);
                    } else if ("-4".equals(result.getCode())) {
                        CommonUtil.toast(R.string.save_failed);
                    } else {
                        CommonUtil.toast(R.string.save_failed);
                    }
                } else {
                    CommonUtil.toast(R.string.tips_request_failed);
                }
            }
        }, 55);
    }
}
