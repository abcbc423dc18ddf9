/*
 * Contact page that opens three social-media profile links in an external app. initView inflates
 * the view binding, and initData wires the back button and link clicks, then asks the server for
 * page data. A successful reply with code "1" replaces the preset links, so clicks before or
 * without that reply open the presets.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.H5pageBean;
import com.garsalor.jingyuan.databinding.ActicityContactusBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;

import io.reactivex.Flowable;

public class ContactUsActivity extends BaseActivity {
    ActicityContactusBinding binding;

    TitleLayoutBinding titleLayoutBinding;

    /**
     * Preset links, overwritten in geth5; the click lambdas read these fields at click time, so
     * they see the latest value.
     */
    String tiktok ="https://www.tiktok.com/@example_brand";
    String ins="https://instagram.com/example_brand";
    String youtube="https://youtube.com/@example-brand";

    @Override
    public void initView() {
        binding = ActicityContactusBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding =binding.contactusTitle;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvTiktok.setOnClickListener(view -> {
            openBrowser(tiktok);
        });
        binding.tvIns.setOnClickListener(view -> {
            openBrowser(ins);
        });

        binding.tvYouTube.setOnClickListener(view -> {
            openBrowser(youtube);
        });
    }

    @Override
    public void initData() {
        // Listeners are set before the request so the buttons work while it is still in flight.
        initListener();
        titleLayoutBinding.tvTitle.setText(getResources().getString(R.string.Contact_Us));
        geth5();
    }

    private void geth5(){
        showLoading();
        Flowable<H5pageBean> pageBeanFlowable = RtRxOkHttp.getInstance().getApiService()
                .getH5Page();
        RtRxOkHttp.getInstance().createRtRx(context,
                pageBeanFlowable, new HttpRxListener() {
                    @Override
                    public void httpResponse(Object obj, boolean isSuccess, int code) {
                        // The loading indicator is removed on both success and failure, before the
                        // reply is examined.
                        dismissLoading();
                        if (isSuccess) {
                            H5pageBean H5pageBean = (H5pageBean) obj;
                            if ("1".equals(H5pageBean.getCode())) {
                                tiktok=H5pageBean.getPageContactusTiktok();
                                ins=H5pageBean.getPageContactusInstagram();
                                youtube=H5pageBean.getPageContactusYoutube();
                            }
                        } else {
                            // On failure the listener passes an error message String instead of a
                            // bean; an empty message shows nothing.
                            String errorMsg = (String) obj;
                            if (!TextUtils.isEmpty(errorMsg)) {
                                CommonUtil.toast(errorMsg);
                            }
                        }
                    }
                }, 15);
    }


    @Override
    public void refreshToken() {

    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        // The action string equals Intent.ACTION_VIEW, so any app able to show the URI may handle
        // it.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            Logger.e("请下载浏览器");
        }
    }
}
