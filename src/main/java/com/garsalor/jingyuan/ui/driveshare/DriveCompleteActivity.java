/*
 * Shows the summary of a finished drive. On start it reads mapId from the launching intent,
 * requests the completion figures for that map, and fills in mileage, duration and an optional fee
 * notice. Only after a successful completion reply does it request the H5 page address and load
 * the share page into the WebView, passing the stored token and phone. Both requests go through
 * RtRxOkHttp with this activity as the listener, and httpResponse tells the replies apart by the
 * request-type tags H5 and Complete_Drive.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.drivecompleteBean;
import com.garsalor.jingyuan.databinding.ActivityDrivecompleteBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Locale;

//行程完成
public class DriveCompleteActivity extends BaseActivity implements HttpRxListener<Object> {
    ActivityDrivecompleteBinding binding;
    private String phone = "";
    private String mapName = "";
    private String mapId = "";
    private String share_id = "";
    private String share_url = "";
    /**
     * Makes sure the share page is loaded at most once, even if more than one successful H5 reply
     * arrives.
     */
    boolean isLoadH5 = false;
    /**
     * Request-type tags passed to createRtRx and handed back to httpResponse; they must stay
     * distinct for the switch there to route each reply.
     */
    private static final int H5 = 2;
    private static final int Complete_Drive = 8;


    @Override
    public void initView() {
        binding = ActivityDrivecompleteBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        initListener();
        phone = SPUtils.getInstance().getPhone();
        mapId = getIntent().getStringExtra("mapId");
        mapName = getIntent().getStringExtra("mapName");
        // Without a mapId extra, getCompleteDrive returns at once, so nothing is requested and the
        // views keep their layout defaults.
        getCompleteDrive();
    }

    private void initListener() {
        binding.btnComplete.setOnClickListener(view -> finish());
    }

    private void getWebUrl() {
        Flowable<BaseInfo> mFlowable = RtRxOkHttp
                .getInstance()
                .getApiService()
                .getH5Net();
        RtRxOkHttp
                .getInstance()
                .createRtRx(context, mFlowable, this, H5);
    }

    //结束驾驶
    public void getCompleteDrive() {
        if (TextUtils.isEmpty(mapId)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> baseHashMap = Constants.getBaseMap();
        // Adds phone and map_id to the parameter map returned by Constants.getBaseMap before
        // building the request.
        baseHashMap.put("phone", phone);
        baseHashMap.put("map_id", mapId);
        Flowable<drivecompleteBean> mFlowable = RtRxOkHttp
                .getInstance()
                .getApiService()
                .getCompleteDriveNet(baseHashMap);
        RtRxOkHttp
                .getInstance()
                .createRtRx(context, mFlowable, this, Complete_Drive);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object response, boolean success, int request_type) {
        // Failed requests fall through with no message to the user.
        if (success) {
            switch (request_type) {
                case H5:
                    BaseInfo baseInfo = (BaseInfo) response;
                    if ("1".equals(baseInfo.getCode())) {
                        if (!isLoadH5) {
                            isLoadH5 = true;
                            if (!TextUtils.isEmpty(baseInfo.getPage_drive_share())) {
                                // The URL is built by appending "?token=...&phone=..." directly to
                                // the page address returned by the server.
                                binding.webView.loadUrl(baseInfo.getPage_drive_share() + "?token=" + SPUtils.getInstance().getToken() + "&phone=" + phone);
                            }
                        }
                    }
                    break;
                case Complete_Drive:
                    drivecompleteBean drivecompleteBean = (drivecompleteBean) response;
                    if ("1".equals(drivecompleteBean.getCode())) {
                        binding.tvLen.setText(drivecompleteBean.getDrive_mileage() + "km");
                        if (!TextUtils.isEmpty(drivecompleteBean.getDrive_seconds())) {
                            // The seconds string must hold a plain integer, since parseInt throws
                            // otherwise; for example, "3725" is shown as 01:02:05.
                            String costTime = getStringTime(Integer.parseInt(drivecompleteBean.getDrive_seconds()));
                            binding.tvTime.setText(costTime);
                        }

                        //行程费用
                        if (drivecompleteBean.getPlan_type() != null && drivecompleteBean.getPlan_type().equals("freedom")) {
                            if (!TextUtils.isEmpty(drivecompleteBean.getDrive_fee())) {
                                if (Double.parseDouble(drivecompleteBean.getDrive_fee()) == 0) {
                                    binding.tvMoney.setVisibility(View.GONE);
                                    binding.tvMoney.setText("");
                                } else {
                                    binding.tvMoney.setVisibility(View.VISIBLE);
                                    binding.tvMoney.setText(getString(R.string.friendly_tip) + drivecompleteBean.getDrive_fee() + getString(R.string.diamonds_are_required_for));
                                }
                            } else {
                                binding.tvMoney.setVisibility(View.GONE);
                                binding.tvMoney.setText("");
                            }
                        } else {
                            binding.tvMoney.setVisibility(View.GONE);
                            binding.tvMoney.setText("");
                        }

                        if (!TextUtils.isEmpty(drivecompleteBean.getBilling_expense_id())) {
                        }

                        // The share page address is requested only after a code "1" completion
                        // reply.
                        getWebUrl();

                    } else if ("2".equals(drivecompleteBean.getCode())) {
                    } else if ("-1".equals(drivecompleteBean.getCode())) {
                        toastMsg(getString(R.string.tips_request_failed));
                    } else if ("-2".equals(drivecompleteBean.getCode())) {//驾驶已提前结束
                        // Code "-2" shows a long toast and closes the screen.
                        CommonUtil.toastLong(getString(R.string.Driving_has_ended_ahead_schedule));
                        finish();
                    } else {
                        String msg = drivecompleteBean.getReason();
                        toastMsg(getString(R.string.tips_request_failed) + "\n" + msg);
                    }
                    break;
            }
        }
    }

    /**
     * Splits the total seconds into hours, minutes and seconds without wrapping at 24 hours, so
     * 90000 gives 25:00:00. %02d pads each part to at least two digits.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on binding being set in initView; destroying the WebView here releases it along
        // with the activity.
        binding.webView.destroy();
    }
}
