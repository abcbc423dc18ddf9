/*
 * Fault-report screen for one vehicle: it builds a fixed list of fault tags, lets the user select
 * tags and type a description, and posts them with the stored phone and the intent's vehicle id
 * through reportTrouble. A radio group switches between two panels. A web view in the layout
 * reports load progress to a progress overlay. It also sends page file-upload requests to a system
 * content picker, whose result comes back in onActivityResult to whichever callback was stored.
 * isEngineVehicle must be read from the intent in initView before initData runs, because it
 * decides which tags the list gets.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.FaultTagInfo;
import com.garsalor.jingyuan.databinding.ActivityFaultBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.NoGridLayoutManager;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaultActivity extends BaseActivity {

    private ActivityFaultBinding binding;
    /**
     * Read from the "vehicle_id" extra and sent unchanged as the vehicle_id field; it is null if
     * the extra is absent.
     */
    private String vehicle_id;
    /**
     * Defaults to false when the extra is missing, which gives the short tag list with no
     * engine-specific tags.
     */
    protected boolean isEngineVehicle;
    private BaseQuickAdapter<FaultTagInfo, BaseViewHolder> listAdapter;
    /**
     * The same list objects are handed to the adapter, so the submit handler reads the selection
     * flags from the exact items shown on screen.
     */
    private List<FaultTagInfo> listTag = new ArrayList<>();
    /**
     * Rebuilt on every submit tap, and submit() reads it, so it must be assigned before submit()
     * is called.
     */
    private StringBuffer label;

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initView() {
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        binding = ActivityFaultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        isEngineVehicle = getIntent().getBooleanExtra("is_engine_vehicle", false);
        binding.ivBack.setOnClickListener(view -> finish());
        // Joins the content of every selected tag in list order with no separator between them;
        // with nothing selected the result is empty, and submit() rejects that.
        binding.rlSubmit.setOnClickListener(view -> {
            // A fresh buffer on each tap keeps tags from earlier taps from piling up.
            label = new StringBuffer();
            for (FaultTagInfo faultTagInfo : listTag) {
                if (faultTagInfo.getSelect()) {
                    label.append(faultTagInfo.getContent());
                }
            }
            submit();
        });
        binding.rgFault.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the panel of the checked button stays visible; any other checked id leaves
                // both panels unchanged.
                if (i == R.id.rbFault1) {
                    binding.rlFault1.setVisibility(View.VISIBLE);
                    binding.rlFault2.setVisibility(View.GONE);
                } else if (i == R.id.rbFault2) {
                    binding.rlFault1.setVisibility(View.GONE);
                    binding.rlFault2.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                // The single-Uri callback is kept until onActivityResult delivers the picked file
                // or null.
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                // Returning true tells the web view that this activity will complete
                // filePathCallback itself.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // The bar only moves forward; currProgress is never reset, so later loads stay
                // silent until they pass the highest value seen.
                if (progress > currProgress) {
                    try {
                        currProgress = progress;
                        binding.seekbar.setProgress(progress);
                        binding.tvProgress.setText(progress + "%");
                        Thread.sleep(30);
                        // The loading overlay is hidden once the page reports 100 percent.
                        if (progress >= 100) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        listAdapter = AdapterUtil.getFaultListAdapter(this);
        // The tags are laid out in a grid of 4 columns.
        binding.recyclerView.setLayoutManager(new NoGridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(listAdapter);
        FaultTagInfo tagInfo1 = new FaultTagInfo();
        tagInfo1.setContent("车辆翻车");
        listTag.add(tagInfo1);
        FaultTagInfo tagInfo2 = new FaultTagInfo();
        tagInfo2.setContent("画面卡顿");
        listTag.add(tagInfo2);
        FaultTagInfo tagInfo3 = new FaultTagInfo();
        tagInfo3.setContent("画面黑屏");
        listTag.add(tagInfo3);
        FaultTagInfo tagInfo4 = new FaultTagInfo();
        tagInfo4.setContent("无视频信号");
        listTag.add(tagInfo4);
        FaultTagInfo tagInfo5 = new FaultTagInfo();
        tagInfo5.setContent("车辆无法控制");
        listTag.add(tagInfo5);
        FaultTagInfo tagInfo6 = new FaultTagInfo();
        tagInfo6.setContent("电量低");
        listTag.add(tagInfo6);
        // Engine vehicles get five extra tags, giving 12 tags instead of 7; the final tag is
        // always added last in both cases.
        if (isEngineVehicle) {
            FaultTagInfo tagInfo7 = new FaultTagInfo();
            tagInfo7.setContent("车斗异常");
            listTag.add(tagInfo7);
            FaultTagInfo tagInfo8 = new FaultTagInfo();
            tagInfo8.setContent("铲斗异常");
            listTag.add(tagInfo8);
            FaultTagInfo tagInfo9 = new FaultTagInfo();
            tagInfo9.setContent("大臂异常");
            listTag.add(tagInfo9);
            FaultTagInfo tagInfo10 = new FaultTagInfo();
            tagInfo10.setContent("小臂异常");
            listTag.add(tagInfo10);
            FaultTagInfo tagInfo11 = new FaultTagInfo();
            tagInfo11.setContent("塔台异常");
            listTag.add(tagInfo11);
        }
        FaultTagInfo tagInfo12 = new FaultTagInfo();
        tagInfo12.setContent("其他");
        listTag.add(tagInfo12);
        // Hands listTag itself to the adapter, which shares it with the submit handler.
        listAdapter.setNewData(listTag);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the base class has done its own teardown.
        binding.webView.destroy();
    }

    /**
     * At most one of the two callbacks is pending per picker launch; each is set to null after
     * use, so it receives a value only once.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * The highest progress value shown so far, used to ignore lower or repeated progress reports.
     */
    private int currProgress = 0;
    private String OnlineServiceUrl = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful pick is handled only for request code 0. A cancel resolves any pending
        // callback with null whatever the request code, and other result codes leave the callbacks
        // pending.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                            : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                            : intent.getData();
                    // The single picked Uri is wrapped in a one-element array; if no intent came
                    // back, that element is null.
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (null != uploadFile) {
                // Passing null tells the web view that nothing was chosen.
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // Request code 0 is the code that onActivityResult checks for.
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    private void submit() {
        // The loading indicator is shown first, so every return path below must dismiss it,
        // including the empty-label case.
        showLoading();
        String phone = SPUtils.getInstance().getPhone();
        String subscribe = binding.etContent.getText().toString().trim();
        String strLabel = label.toString();
        if (TextUtils.isEmpty(strLabel)) {
            dismissLoading();
            CommonUtil.toast(getString(R.string.choose_a_label));
            return;
        }
        // The headers come from the shared base map, and the body is built from the phone,
        // description, vehicle id and joined label.
        HashMap<String, String> headMap = Constants.getBaseMap();
        HashMap<String, Object> rawDataMap = new HashMap<>();
        rawDataMap.put("phone", phone);
        rawDataMap.put("subscribe", subscribe);
        rawDataMap.put("vehicle_id", vehicle_id);
        rawDataMap.put("label", strLabel);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(rawDataMap);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService().reportTrouble(headMap, body);
        // The listener runs once per request and dismisses the loading indicator before it handles
        // the outcome.
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object result, boolean isOk, int requestCode) {
                dismissLoading();
                if (isOk) {
                    BaseInfo info = (BaseInfo) result;
                    String code = info.getCode();
                    switch (code) {
                        // Code "1" means the report was accepted: the caller receives RESULT_OK
                        // and this screen closes; any other code keeps the screen open and shows
                        // the server's reason.
                        case "1":
                            CommonUtil.toast(getString(R.string.success_report));
                            setResult(RESULT_OK);
                            finish();
                            break;
                        default:
                            toastMsg(getString(R.string.Failed_report) + "\n" + info.getReason());
                            break;
                    }
                } else {
                    // On failure the result is treated as a message string and shown to the user.
                    toastMsg((String) result);
                }
            }
        }, 0);
    }
}
