/*
 * Lets the user pick a preset model for one vehicle and save that choice to the server. initData
 * reads the phone from SPUtils and the vehicle id and current model name from intent extras, then
 * loads the preset list. That response preselects a model, shows its drive image and decides
 * whether the tip text with inline icons is visible. The popup under the type field changes the
 * selection in the same way, and the OK button sends the chosen model id for the vehicle. The
 * activity is its own HttpRxListener, so both requests return to one httpResponse, which tells
 * them apart by the request codes MyPresetList and UpdateMyPreset.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.presetlistBean;
import com.garsalor.jingyuan.databinding.ActivityChooseCarModelBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ClaimChooseTypePopupWindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class ChooseVehicleModelActivity extends BaseActivity implements HttpRxListener<Object> {

    ActivityChooseCarModelBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    private String phone,vehicle_id="",modelname="";
    /**
     * Preset list from the last successful load; it stays null until a non-empty list arrives, and
     * while it is null the type popup does not open.
     */
    private List<presetlistBean.ListDTO> prelist;
    /**
     * Model id sent on OK; it is empty until a model is chosen, and while it is empty the OK
     * button does nothing.
     */
    public String Choose_preset_type_id = "";
    public String Choose_preset_type_image = "";
    /**
     * Request codes passed to createRtRx and read back as the third httpResponse argument to route
     * each response.
     */
    private static final int MyPresetList =1;
    private static final int UpdateMyPreset =4;

    @Override
    public void initView() {
        binding = ActivityChooseCarModelBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.ChoosemodelTitle;
        setContentView(binding.getRoot());
    }
    private void initListener(){
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvChoosemodelCancel.setOnClickListener(v -> finish());
        binding.tvChoosemodelOK.setOnClickListener(v -> getgetUpdateMyPresetNet());
        // The image viewer opens only after a drive image has been recorded.
        binding.ivChoosemodelCarInfoImage.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(Choose_preset_type_image)) {
                Intent startIntent = PhotoViewActivity.getStartIntent(context, "Details", Choose_preset_type_image);
                startActivity(startIntent);
            }
        });
        binding.spChoosemodelType.setOnClickListener(v -> {
            showpop(binding.spChoosemodelType);
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        vehicle_id = getIntent().getStringExtra("id");
        modelname = getIntent().getStringExtra("modelname");

        // Listeners are attached before the list loads, so OK does nothing and the popup stays
        // closed until the response fills Choose_preset_type_id and prelist.
        initListener();

        titleLayoutBinding.tvTitle.setText(R.string.vehicle_model);

        // Inline icons shown between the tip texts
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_claim_little_1, null);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_claim_little_2, null);
        // Each span covers a one-character placeholder string, so the ImageSpan draws the bitmap
        // in place of that character inside the appended tip text.
        SpannableString span1 = new SpannableString("1");
        ImageSpan imageSpan = new ImageSpan(context, bitmap1);
        span1.setSpan(imageSpan, 0, span1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString span2 = new SpannableString("1");
        ImageSpan imageSpan2 = new ImageSpan(context, bitmap2);
        span2.setSpan(imageSpan2, 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvChoosemodelTips.append(getString(R.string.Claim_Tips1));
        binding.tvChoosemodelTips.append(span1);
        binding.tvChoosemodelTips.append(getString(R.string.Claim_Tips2));
        binding.tvChoosemodelTips.append(span2);
        binding.tvChoosemodelTips.append(getString(R.string.Claim_Tips3));

        getgetMyPresetListNet();
    }
    private void getgetMyPresetListNet() {
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<presetlistBean> observable = RtRxOkHttp.getInstance().getApiService().getMyPresetListNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, MyPresetList);
    }
    /**
     * Returns without sending a request or showing loading when no model id has been chosen.
     */
    private void getgetUpdateMyPresetNet() {
        if (TextUtils.isEmpty(Choose_preset_type_id)) {
            return;
        }
        showLoading();
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        map.put("model_id", Choose_preset_type_id);
        Flowable<BaseInfo> observable = RtRxOkHttp.getInstance().getApiService().getUpdatePresetNet(map);
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, UpdateMyPreset);
    }
    @Override
    public void httpResponse(Object o, boolean b, int i) {
        // Any failed request dismisses loading, logs the request code and payload, and shows a
        // network error toast.
        if(b){
            if(i ==MyPresetList){
                dismissLoading();
                presetlistBean bean = (presetlistBean) o;
                // A code other than "1" or an empty list only dismisses loading and leaves the
                // selection, image and tips as they were.
                if ("1".equals(bean.getCode())) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        prelist = bean.getList();
                        presetlistBean.ListDTO dto_temp =null;
                        // With a model name from the intent, every entry is checked and the last
                        // one whose name matches wins; without a name, the first entry is chosen.
                        // Example: modelname "A" with no entry named "A" leaves dto_temp null and
                        // Choose_preset_type_id unchanged, yet the field still shows "A" while the
                        // image and tips are hidden.
                        if(!TextUtils.isEmpty(modelname)){
                            for(presetlistBean.ListDTO dto:bean.getList()){
                                if(modelname.equals(dto.getModel_name())){
                                    Choose_preset_type_id = dto.getModel_id();
                                    dto_temp=dto;
                                }
                            }
                            binding.spChoosemodelType.setText(modelname);
                        }else{
                            dto_temp=bean.getList().get(0);
                            Choose_preset_type_id = dto_temp.getModel_id();
                            binding.spChoosemodelType.setText(dto_temp.getModel_name());
                        }
                        if(dto_temp!=null){
                            if (!TextUtils.isEmpty(dto_temp.getModel_drive_image())) {
                                Choose_preset_type_image =dto_temp.getModel_drive_image();
                                binding.ivChoosemodelCarInfoImage.setVisibility(View.VISIBLE);
                                ImageUtil.getInstance().setImage(Choose_preset_type_image, binding.ivChoosemodelCarInfoImage);
                            } else {
                                binding.ivChoosemodelCarInfoImage.setVisibility(View.GONE);
                            }
                            // Tips show only for model type "open_1_8" when preset_commit is "no";
                            // every other case hides them.
                            if (dto_temp.getModel_type().equals("open_1_8")) {
                                if ("no".equals(dto_temp.getPreset_commit())) {
                                    binding.tvChoosemodelTips.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvChoosemodelTips.setVisibility(View.GONE);
                                }
                            } else {
                                binding.tvChoosemodelTips.setVisibility(View.GONE);
                            }
                        }else{
                            binding.ivChoosemodelCarInfoImage.setVisibility(View.GONE);
                            binding.tvChoosemodelTips.setVisibility(View.GONE);
                        }
                    }
                }
            }else if(i ==UpdateMyPreset){
                dismissLoading();
                BaseInfo info = (BaseInfo) o;
                // Only code "1" closes the screen. The listed negative codes get their own toasts,
                // and any other code appends the server reason to a generic failure message,
                // leaving the screen open for another try.
                if ("1".equals(info.getCode())) {
                    toastMsg(getString(R.string.tips_set_success));
                    finish();
                } else if ("-3".equals(info.getCode())) {
                    toastMsg(getString(R.string.no_operation_permission));
                } else if ("-5".equals(info.getCode())) {
                    toastMsg(getString(R.string.preset_type_not_approved));
                } else if ("-6".equals(info.getCode())) {
                    toastMsg(getString(R.string.setting_failed));
                } else {
                    toastMsg(getString(R.string.tips_request_failed)+info.getReason());
                }
            }
        }else{
            dismissLoading();
            Logger.e("出错了" + i);
            Logger.e("出错了" + o);
            CommonUtil.toast(R.string.network_error_connect);
        }
    }


    @Override
    public void refreshToken() {

    }

    /**
     * Does nothing until the preset list has loaded. The popup takes the anchor's width and is
     * placed at the position StringUtil computes from the anchor and content view, then moved down
     * by 30 dp converted to pixels.
     */
    private void showpop(TextView tv) {
        if (prelist != null) {
            ClaimChooseTypePopupWindow popupWindow = new ClaimChooseTypePopupWindow(context, 1, prelist, new ClaimChooseTypePopupWindow.popSeleterCallBack() {
                @Override
                public void select(presetlistBean.ListDTO type) {
                    Choose_preset_type_id =type.getModel_id();
                    binding.spChoosemodelType.setText(type.getModel_name());
                    if (!TextUtils.isEmpty(type.getModel_drive_image())) {
                        Choose_preset_type_image =type.getModel_drive_image();
                        binding.ivChoosemodelCarInfoImage.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(Choose_preset_type_image, binding.ivChoosemodelCarInfoImage);
                    } else {
                        binding.ivChoosemodelCarInfoImage.setVisibility(View.GONE);
                    }

                    if (type.getModel_type().equals("open_1_8")){
                        if ("no".equals(type.getPreset_commit())){
                            binding.tvChoosemodelTips.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvChoosemodelTips.setVisibility(View.GONE);
                        }
                    }else{
                        binding.tvChoosemodelTips.setVisibility(View.GONE);
                    }
                }
            });
            popupWindow.init();
            popupWindow.setWidth(tv.getWidth());
            int[] pos = StringUtil.calculatePopWindowPos(tv, popupWindow.getContentView());
            int dp = StringUtil.dip2px(30, context);
            pos[1] += dp;
            popupWindow.showAtLocation(tv, Gravity.START | Gravity.TOP, pos[0], pos[1]);
        }
    }
}
