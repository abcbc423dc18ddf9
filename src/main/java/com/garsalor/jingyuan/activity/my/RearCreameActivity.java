/*
 * Lists the user's rear cameras from the server in a pull-to-refresh list, and lets the user claim
 * a camera by scanning its code, rename one or unbind one. Each action builds a request in its own
 * method and hands it to RtRxOkHttp together with an integer code. All answers come back to the
 * single httpResponse callback, which switches on that code. A successful claim, unbind or rename
 * calls getListNet again, so the list is reloaded from the server rather than edited in place. The
 * phone field is read once in initData and is sent with every request.
 */
package com.garsalor.jingyuan.activity.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.zxing.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.MyRearCreameInfo;
import com.garsalor.jingyuan.databinding.ActivityRearCreameBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.EmptyView;
import com.garsalor.jingyuan.ui.RearCreameMarkDialog;
import com.garsalor.jingyuan.ui.ScanDialog;
import com.garsalor.jingyuan.ui.TipsDialog;
import com.garsalor.jingyuan.ui.zxing.ZxingCaptureActivity;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RearCreameActivity extends BaseActivity implements HttpRxListener {
    /**
     * REQUEST_CODE_SCAN is used only with startActivityForResult and checked in onActivityResult.
     * The other four codes are passed with each network call and matched in httpResponse, so each
     * of them must stay distinct.
     */
    private static final int REQUEST_CODE_SCAN=0;
    private static final int AdoptVehicle =1;
    private static final int REARCREAMELIST =2;
    private static final int UNBIND =3;
    private static final int RENAME =4;
    ActivityRearCreameBinding binding;
    TitleLayoutBinding titleLayoutBinding;
    /**
     * Set in initData from SPUtils. Any request sent before initData runs would carry null here.
     */
    String phone;
    @Override
    public void initView() {
        binding = ActivityRearCreameBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding =binding.titleRearcreame;
        setContentView(binding.getRoot());
    }
    /**
     * Binds one row per CreameListBean. The click listeners are set again on every bind, so each
     * lambda captures the bean of the row currently shown rather than one from a recycled view.
     */
    private BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder> cameraList
            = new BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder>(R.layout.item_rearcamera) {
        @Override
        protected void convert(BaseViewHolder holder, MyRearCreameInfo.CreameListBean bean,int position) {
            TextView tvRearCameraName = holder.getTextView(R.id.tvRearCameraName);
            TextView tvRearCameraStateGray = holder.getTextView(R.id.tvRearCameraStateGray);
            TextView tvRearCameraStateGreen = holder.getTextView(R.id.tvRearCameraStateGreen);
            TextView tvRearCameraID = holder.getTextView(R.id.tvRearCameraID);
            TextView tvRearCameraUnbind = holder.getTextView(R.id.tvRearCameraUnbind);
            TextView tvRearCameraRename = holder.getTextView(R.id.tvRearCameraRename);
            TextView tvRearCameraDistribute = holder.getTextView(R.id.tvRearCameraDistribute);
            // The distribute action is hidden on every row of this screen.
            tvRearCameraDistribute.setVisibility(View.GONE);
            tvRearCameraName.setText(bean.getName());
            // When flashid is empty or null, the row shows this fixed string instead.
            String flashId =TextUtils.isEmpty(bean.getFlashid())?"xxxxxxxx":bean.getFlashid();
            tvRearCameraID.setText("ID:  "+flashId);
            // Only the exact string "online" shows the green state. Any other value, including
            // null, shows the gray one.
            if ("online".equals(bean.getStatus_network())) {
                tvRearCameraStateGreen.setVisibility(View.VISIBLE);
                tvRearCameraStateGray.setVisibility(View.GONE);
            }else{
                tvRearCameraStateGreen.setVisibility(View.GONE);
                tvRearCameraStateGray.setVisibility(View.VISIBLE);
            }
            tvRearCameraUnbind.setOnClickListener(view -> showUnboundDialog(bean.getId()));
            tvRearCameraRename.setOnClickListener(view -> {
                // A null name becomes "" so the dialog never receives null.
                String vehicleName=TextUtils.isEmpty(bean.getName())?"":bean.getName() ;
                showEditNameDialog(vehicleName,bean.getId());

            });
        }
    };
    @Override
    public void initData() {
        // Uses titleLayoutBinding assigned in initView, so initView must have run before this
        // method.
        titleLayoutBinding.tvTitle.setText(getString(R.string.me_camera_manage));
        titleLayoutBinding.ivRight.setVisibility(View.VISIBLE);
        ImageUtil.getInstance().setImage(R.mipmap.icon_small_scan,titleLayoutBinding.ivRight);
        phone = SPUtils.getInstance().getPhone();
        //设置空布局
        EmptyView emptyView= new EmptyView(this);
        // The empty view shows an image, two texts and the two sizes given here, whenever the
        // adapter has no rows.
        emptyView.setData(R.mipmap.steering_wheel_no_one,getString(R.string.rear_camera_you_not_have),getString(R.string.rear_camera_click_to_claim),240, 130);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.setAdapter(cameraList);
        //在添加到列表前，先添加空View
        cameraList.setEmptyView(emptyView);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListNet();
            }
        });
        initListener();
        initEvents();
        // First load of the list. The same call runs on pull-to-refresh and after every successful
        // claim, unbind or rename.
        getListNet();
    }
    private void initListener(){
        //认领
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());
        // The scanner starts only inside the permission callback, after the camera permission is
        // granted. Its result returns to onActivityResult under REQUEST_CODE_SCAN.
        titleLayoutBinding.ivRight.setOnClickListener(view -> CommonUtil.requestPermissionWithDialog(context, () -> {
            Intent intent = new Intent(context, ZxingCaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        }, getString(R.string.permission_request_camera), getString(R.string.permission_request_camera_to_scan), Manifest.permission.CAMERA));

    }
    /**
     * 认领
     */
    private void getClaimNet(String flashId) {
        // Unlike the other three calls, claim sends phone inside a JSON body built from paramsMap,
        // with the base map passed separately. work_mode is always "camera".
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("flashid", flashId);
        paramsMap.put("work_mode", "camera");
        RequestBody body = CreateRequestBodyUtil.createRequestBody(paramsMap);
        Flowable<BaseInfo> upLoadNet = RtRxOkHttp.getInstance().getApiService().getClaimNet(map,body);
        RtRxOkHttp.getInstance().createRtRx(context,upLoadNet,this,AdoptVehicle);
    }
    /**
     * 请求列表
     */
    private void getListNet() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<MyRearCreameInfo> upLoadNet = RtRxOkHttp.getInstance().getApiService().getMyRearCreameListNet(map);
        RtRxOkHttp.getInstance().createRtRx(this,upLoadNet,this, REARCREAMELIST);
    }
    /**
     * 修改备注名称
     */
    private void getMarkNet(String Name,String ID) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("name", Name);
        // Rename sends the bean id as camera_vehicle_id, while unbind sends the same id as
        // vehicle_id.
        map.put("camera_vehicle_id", ID);
        Flowable<BaseInfo> upLoadNet = RtRxOkHttp.getInstance().getApiService().getRearCreameNameNet(map);
        RtRxOkHttp.getInstance().createRtRx(this,upLoadNet,this, RENAME);
    }

    /**
     * 解绑
     */
    private void getUnbindNet(String cameraId) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", cameraId);
        Flowable<BaseInfo> upLoadNet = RtRxOkHttp.getInstance().getApiService().getUnBindCar(map);
        RtRxOkHttp.getInstance().createRtRx(this,upLoadNet,this, UNBIND);
    }
    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestCode) {
        // Only responses the transport marks as successful are read here. The server's own result
        // is then taken from getCode.
        if (isSuccess){
            switch (requestCode){
                case AdoptVehicle:
                    BaseInfo baseInfo=(BaseInfo)response;
                    String code=baseInfo.getCode();
                    // A code not listed below shows no message and does not reload the list.
                    switch (code){
                        case "1": //绑定成功
                            toastMsg(getString(R.string.binding_success));
                            getListNet();
                            break;
                        case "-1"://数据格式化错误
                            showScanDialog(getString(R.string.data_formatting_error));
                            break;
                        case "-2": //用户未找到
                            showScanDialog(getString(R.string.user_not_found));
                            break;
                        case "-3": //车辆未找到
                            showScanDialog(getString(R.string.vehicle_not_found));
                            break;
                        case "-4": //车辆被某宝绑定
                            showScanDialog(getString(R.string.vehicle_is_binding));
                            break;
                        case "-5": //绑定失败
                            showScanDialog(getString(R.string.binding_failure));
                            break;
                        case "-11": //车辆无开机记录
                            showScanDialog(getString(R.string.vehicle_not_boot));
                            break;
                    }
                    break;
                case REARCREAMELIST:
                    // The refresh is finished before the code is checked, so the spinner stops
                    // whether the server reports success or not.
                    binding.refreshLayout.finishRefresh();
                    MyRearCreameInfo response1 = (MyRearCreameInfo)response;
                    if("1".equals(response1.getCode())){
                        // A null or empty list goes to setNull, which leaves the empty view
                        // showing. Otherwise setNewData replaces all rows with the server's list.
                        if(response1.getLists()!=null&&response1.getLists().size()>0){
                            cameraList.setNewData(response1.getLists());
                        }else{
                            cameraList.setNull();
                        }
                    }else{
                        toastMsg(getString(R.string.rear_camera_request_list_failed));
                    }
                    break;
                case UNBIND:
                    BaseInfo baseInfo1=(BaseInfo)response;
                    String code1=baseInfo1.getCode();
                    switch (code1){
                        case "1": //解绑成功
                            toastMsg(getString(R.string.unbundling_success));
                            getListNet();
                            break;
                        case "-1": //参数格式错误
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        case "-2": //用户未找到
                            toastMsg(getString(R.string.user_not_found));
                            break;
                        case "-3": //车辆不属于该用户
                            toastMsg(getString(R.string.vehicle_not_belong_to_user));
                            break;
                        case "-4": //解绑失败
                            toastMsg(getString(R.string.unbundling_failure));
                            break;
                    }
                    break;
                case RENAME:
                    BaseInfo baseInfo3=(BaseInfo)response;
                    String code3=baseInfo3.getCode();
                    if ("1".equals(code3)){
                        toastMsg(getString(R.string.modify_successfully));
                        getListNet();
                    }else{
                        toastMsg(getString(R.string.fail_to_modify));
                    }
                    break;
            }
        }else{
            //HTTP请求错误
            if (requestCode == REARCREAMELIST) {
                binding.refreshLayout.finishRefresh();
            }
            toastMsg(getString(R.string.tips_request_failed));
        }
    }

    @Override
    public void refreshToken() {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code or a null intent is ignored. Otherwise the parsed
        // scan text is sent unchanged as flashid to the claim request.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            //回调扫码成功后的值
            if (data != null) {
                String SN = CameraScan.parseScanResult(data);
                getClaimNet(SN);
            }
        }
    }
    //操作提示
    private void showScanDialog(String str) {
        ScanDialog dialog = new ScanDialog(context);
        dialog.setMsg(str);
        dialog.create();
        dialog.show();
    }
    /**
     * 修改备注名字
     */
    private void showEditNameDialog(String str,String cameraId) {
        RearCreameMarkDialog dialog = new RearCreameMarkDialog(context, Name -> {
            getMarkNet(Name,cameraId);
        });
        // Both branches call setMsg. The only effect of the check is that a null name is turned
        // into "" first.
        if(TextUtils.isEmpty(str)){
            str="";
            dialog.setMsg(str);
        }else{

            dialog.setMsg(str);
        }
        dialog.create();
        dialog.show();
    }
    /**
     * 解绑
     */
    private void showUnboundDialog(String cameraId) {
        // Unbinding is sent only after the user confirms in this dialog. The captured cameraId is
        // the row's bean id.
        TipsDialog dialog = new TipsDialog(context, () -> {
            getUnbindNet(cameraId);
        });
        dialog.setTitles(getString(R.string.rear_camera_confirm_unbind));
        dialog.setMsg(getString(R.string.rear_camera_rear_camera_will_be_invalid));
        dialog.create();
        dialog.show();
    }
    private void initEvents(){

    }
}
