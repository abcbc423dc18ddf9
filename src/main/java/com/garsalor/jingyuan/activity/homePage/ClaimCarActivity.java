/*
 * Walks a user through claiming a vehicle in three on-screen steps. It fetches the vehicle's
 * transfer servers, pings each one on a worker executor and assigns the vehicle to the head of the
 * sorted server list. It then loads the user's preset vehicle types so one can be assigned, and
 * finally saves an optional name and remark. Every request goes through RtRxOkHttp with this
 * activity as listener, and httpResponse dispatches on the returnType tag to start the next
 * request. Ping results return on the PING_TEST LiveEventBus channel, and a countdown forces the
 * server choice if they do not all arrive; both paths check and set isSetServerIp before choosing.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.ServerListBean;
import com.garsalor.jingyuan.bean.presetlistBean;
import com.garsalor.jingyuan.databinding.ActivityClaimcarBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.ClaimChooseTypePopupWindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.CountDown;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.NetworkUtils;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 认领车辆设置权限
 *
 */
public class ClaimCarActivity extends BaseActivity implements HttpRxListener<Object> {

    private ActivityClaimcarBinding binding;

    private TitleLayoutBinding titleLayoutBinding;

    /**
     * Request tags: each is handed to createRtRx with its request and comes back as returnType in
     * httpResponse, so the values must stay distinct.
     */
    private static final int MyPresetList = 1;     //我的预设类型列表
    private static final int ChooseServerType = 2;  //设置服务器类型
    private static final int ServerList = 3;  //服务器列表
    private static final int UpdateMyPreset = 4;
    private static final int MarkNet = 5;     //设置具体信息
    private String phone;

    /**
     * Counts PING_TEST results since the last server list arrived; reset to 0 before pings start
     * and compared with the listService size to detect that every server has answered.
     */
    int PingOverNum = 0; //Ping的返回数量
    /**
     * Set once a transfer server has been chosen, by either the last ping result or the countdown,
     * so the other path does not send a second choice.
     */
    boolean isSetServerIp = false; //是否已经设置
    /**
     * Timer that forces the server choice; cancelled and cleared in onDestroy.
     */
    private CountDown countExperienceDown;

    @Override
    public void initView() {
        // The title bar binding comes from the included layout inside the same inflated root, so
        // both bindings are ready before setContentView.
        binding = ActivityClaimcarBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.claimcarTitle;
        setContentView(binding.getRoot());

    }

    /**
     * Step navigation: "next" on step 2 shows step 3 and "back" on step 3 returns to step 2; the
     * car image opens a full-screen view only when a preset image URL has been stored.
     */
    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvCliamtype2Next.setOnClickListener(v -> setType(3));
        binding.tvCliamtype3Back.setOnClickListener(v -> setType(2));
        binding.ivClaimTypeCarInfoImage.setOnClickListener((v) -> {
            if(!TextUtils.isEmpty(Choose_preset_type_image)){
                startActivity(PhotoViewActivity.getStartIntent(context,"Details",Choose_preset_type_image));
            }

        });
        // Name and remark are captured here because they are sent only later, from httpResponse,
        // after the preset update succeeds.
        binding.tvCliamtype3Ok.setOnClickListener(v -> {

            NowName = binding.etClaimCarName.getText().toString();
            NowRemark = binding.etClaimCarRemark.getText().toString();

            getgetUpdateMyPresetNet();
        });

        binding.spClaimChooseType.setOnClickListener((v)->{
            showpop(binding.spClaimChooseType);
        });
    }

    /**
     * Presets from the last successful preset list response; null until then, which keeps the
     * chooser popup from opening.
     */
    private List<presetlistBean.ListDTO> prelist;

    /**
     * Taken from the "id" intent extra; the server list, server switch, preset update and rename
     * requests all return early when it is empty.
     */
    private String vehicle_id = ""; //车辆id
    @Override
    public void initData() {
        // The listeners are attached before any data loads, so taps during loading are handled.
        phone = SPUtils.getInstance().getPhone();
        vehicle_id = getIntent().getStringExtra("id");
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.vehicle_binding);

        // Step 1's spinner; the view's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivLoading1.getDrawable();
        animationDrawable.start();

        //提示文字中插入的小图标
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_claim_little_1, null);
        // The two icons are wrapped in ImageSpans and appended between the three tip strings, so
        // the tip reads text, icon, text, icon, text.
        Bitmap mBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_claim_little_2, null);

        SpannableString sp = new SpannableString("");
        ImageSpan span = new ImageSpan(context, mBitmap);
        sp.setSpan(span, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString sp2 = new SpannableString("");
        ImageSpan span2 = new ImageSpan(context, mBitmap2);
        sp2.setSpan(span2, 0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvCliamtype2Tips.append(getString(R.string.Claim_Tips1));
        binding.tvCliamtype2Tips.append(sp);
        binding.tvCliamtype2Tips.append(getString(R.string.Claim_Tips2));
        binding.tvCliamtype2Tips.append(sp2);
        binding.tvCliamtype2Tips.append(getString(R.string.Claim_Tips3));



        // The PING_TEST observer is registered before the server list request, so it already
        // exists when ping results start posting; the countdown starts alongside as a fallback.
        initEvent();
        getServerList();  //拿到服务器列表
        setStartExperience();

    }

    private void initEvent() {

        // Observed with this activity as lifecycle owner. Each ping result copies its value into
        // every listService entry with the same IP, counts the result and re-sorts the list, so
        // the head reflects the pings received so far.
        LiveEventBus.get("PING_TEST", ServerListBean.ServerListsDTO.class).observe(ClaimCarActivity.this, new Observer<ServerListBean.ServerListsDTO>() {
            @Override
            public void onChanged(ServerListBean.ServerListsDTO serverListsDTO) {
                Logger.e("Ping测完----");
                if(serverListsDTO != null){
                    String ip = serverListsDTO.getServer_ip();
                    int less = serverListsDTO.getLess();
                    Logger.e(ip + " Ping详情----" + less);

                    // Results that arrive while listService is empty are dropped without being
                    // counted.
                    if(listService != null && listService.size() > 0){
                        for (ServerListBean.ServerListsDTO bean:listService) {
                            if(ip.equals(bean.getServer_ip())){
                                bean.setLess(less);
                            }
                        }
                        PingOverNum ++;
                        Collections.sort(listService);
                        // Example: with 3 servers, the third result raises PingOverNum to 3; 3 <=
                        // 3 and the flag is still false, so the id of the list head after sorting
                        // is sent. Which entry is the head depends on the element type's
                        // compareTo.
                        if(listService.size() <= PingOverNum && !isSetServerIp){
                            isSetServerIp = true;
                            setChooseServerType(listService.get(0).getId());
                        }

                    }



                }
            }
        });
    }

    /**
     * 获取服务器列表
     */
    private void getServerList(){

        // The server list is requested with vehicle_id and phone in the request body and the base
        // map as the params argument.
        if(TextUtils.isEmpty(vehicle_id)) return;
        showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String,String> map = new HashMap<>();
        map.put("vehicle_id",vehicle_id);
        map.put("phone",phone);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<ServerListBean> flowable = RtRxOkHttp.getInstance().getApiService()
                .getServerList(params,body);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this,
                ServerList);
    }

    /**
     * 获取车辆预设类型
     */
    private void getgetMyPresetListNet(){
        // Requests the presets for this phone only, with no vehicle check; the loading dialog is
        // dismissed in the MyPresetList branch or the failure branch of httpResponse.
        showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        Flowable<presetlistBean> flowable = RtRxOkHttp.getInstance().getApiService()
                .getMyPresetListNet(params);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this,
                MyPresetList);
    }

    /**
     * 给车辆分配预设类型
     */
    private void getgetUpdateMyPresetNet(){
        // Nothing is sent, and no message is shown, unless both a preset is selected and a vehicle
        // id is present.
        if(TextUtils.isEmpty(Choose_preset_type_id)) return;
        if(TextUtils.isEmpty(vehicle_id)) return;
        showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        params.put("vehicle_id", vehicle_id);
        params.put("model_id", Choose_preset_type_id);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService()
                .getUpdatePresetNet(params);
        RtRxOkHttp.getInstance().createRtRx(this, flowable, this,
                UpdateMyPreset);
    }


    /**
     * 更新传输服务器网络
     */
    private void setChooseServerType(String Service_id){

        // Unlike the other requests this shows no loading dialog; the response branch moves on to
        // step 2 whatever code comes back.
        if(TextUtils.isEmpty(vehicle_id)) return;

        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String,String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("vehicle_id",vehicle_id);
        map.put("trans_server_id",Service_id);
        map.put("connect_status","no_auto");
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService()
                .getSwitchServer(params,body);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this,
                ChooseServerType);

    }

    /**
     * 设置车辆名称和备注
     */
    private void getMarkNet(String name ,String owner_mark){

        // Called only after a successful preset update when name or remark is non-empty; an empty
        // value is still sent as an empty string.
        if(TextUtils.isEmpty(vehicle_id)) return;
        showLoading();
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String,String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("name",name);
        map.put("owner_mark",owner_mark);
        map.put("vehicle_id",vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        Flowable<BaseInfo> flowable = RtRxOkHttp.getInstance().getApiService()
                .getCarUpdateNameNet(params,body);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this,
                MarkNet);

    }

    @Override
    public void refreshToken() {

    }

    /**
     * model_id of the current selection; defaults to the first preset in the list and is replaced
     * by popup choices.
     */
    public String Choose_preset_type_id = "";
    /**
     * Image URL of the selection; it keeps the previous value when a later selection has no image,
     * but the image view is hidden then, so it cannot be tapped.
     */
    public String Choose_preset_type_image = "";

    private String NowName = "";
    private String NowRemark = "";

    /**
     * Working copy of the server list, sorted in place as pings return, so index 0 is the server
     * that gets chosen.
     */
    private List<ServerListBean.ServerListsDTO> listService = new ArrayList<>();


    @Override
    public void httpResponse(Object data, boolean isSuccess, int returnType) {
        // On any failed request the loading dialog is closed and a generic network toast shown; no
        // next request is started.
        if (isSuccess) {
            if(returnType == MyPresetList){  //用户预设类型列表

                dismissLoading();

                // The first preset is preselected. The tips line shows only when model_type is
                // "open_1_8" and preset_commit is "no". An empty list leaves the selection empty,
                // so OK sends nothing.
                presetlistBean bean = (presetlistBean)data;

                if("1".equals(bean.getCode())){

                    if(bean.getList() != null && bean.getList().size() > 0){
                        presetlistBean.ListDTO listDTO = bean.getList().get(0);
                        prelist = bean.getList();
                        Choose_preset_type_id = listDTO.getModel_id();

                        binding.spClaimChooseType.setText(listDTO.getModel_name());

                        if(TextUtils.isEmpty(listDTO.getModel_drive_image())){
                            binding.ivClaimTypeCarInfoImage.setVisibility(View.GONE);

                        }else{
                            Choose_preset_type_image = listDTO.getModel_drive_image();
                            binding.ivClaimTypeCarInfoImage.setVisibility(View.VISIBLE);
                            ImageUtil.getInstance().setImage(Choose_preset_type_image,binding.ivClaimTypeCarInfoImage);
                        }

                        if(listDTO.getModel_type().equals("open_1_8")){
                            if("no".equals(listDTO.getPreset_commit())){
                                binding.tvCliamtype2Tips.setVisibility(View.VISIBLE);

                            }else{
                                binding.tvCliamtype2Tips.setVisibility(View.GONE);
                            }
                        }else{
                            binding.tvCliamtype2Tips.setVisibility(View.GONE);
                        }
                    }

                }else{

                    toastMsg(getString(R.string.tips_request_failed) + bean.getReason());
                }

            }else if(returnType == ChooseServerType){  //设置传输服务器类型

                // The flow advances to step 2 and loads presets whatever the code is. Code "1" is
                // silent; "-2" and "-4" show specific toasts, and any other code shows a generic
                // toast with the reason.
                BaseInfo info = (BaseInfo)data;

                String code = info.getCode();

                String reason = info.getReason();
                setType(2);
                getgetMyPresetListNet();  //获取预设类型列表
                if("1".equals(code)){

                }else if("-2".equals(code)){
                    CommonUtil.toast(R.string.drive_server_public_member_can_not_choose_vip_server);
                }else if("-4".equals(code)){
                    CommonUtil.toast(R.string.drive_server_switch_failed_has_bound);
                }else {
                    CommonUtil.toast(getString(R.string.drive_server_switch_failed)+reason);
                }


            }
            else if(returnType == ServerList){  //获取服务器列表

                // The list is replaced and the ping counter is reset. Pings start only for a
                // non-empty list; a non-"1" code or an empty list leaves the countdown to move the
                // flow on.
                dismissLoading();
                ServerListBean bean = (ServerListBean)data;

                if("1".equals(bean.getCode())){
                    listService.clear();

                    if(bean.getServer_lists() != null && bean.getServer_lists().size() > 0){

                        for (ServerListBean.ServerListsDTO serverIp:bean.getServer_lists()) {

                            listService.add(serverIp);
                        }

                        PingOverNum = 0; //Ping的返回数量
                        getLastPing(bean.getServer_lists());
                    }

                }

            }else if(returnType == UpdateMyPreset){  //换预设车类型

                dismissLoading();
                BaseInfo info = (BaseInfo)data;

                // On success, typed name or remark chains into getMarkNet. Example: name "" and
                // remark "x" gives getMarkNet("", "x"). With both empty the activity finishes at
                // once.
                if("1".equals(info.getCode())){
                    if(!TextUtils.isEmpty(NowName) || !TextUtils.isEmpty(NowRemark)){
                        getMarkNet(NowName,NowRemark); //设置姓名备注
                    }else{
                        toastMsg(getString(R.string.tips_set_success));
                        finish();
                    }

                }else if("-3".equals(info.getCode())){  //权限不足

                    toastMsg(getString(R.string.no_operation_permission));
                }else if("-5".equals(info.getCode())){  //预设车类型不存在或审核未通过

                    toastMsg(getString(R.string.preset_type_not_approved));
                }else if("-6".equals(info.getCode())){  //设置失败

                    toastMsg(getString(R.string.setting_failed));
                }else{

                    toastMsg(getString(R.string.tips_request_failed)+info.getReason());
                }


            }else if(returnType == MarkNet){
                dismissLoading();
                BaseInfo info = (BaseInfo)data;
                // Success finishes the activity. On failure the user stays on step 3, and pressing
                // OK again repeats the preset update before retrying the rename.
                if(info.getCode().equals("1")){

                    toastMsg(getString(R.string.tips_set_success));
                    finish();
                }else{
                    toastMsg(getString(R.string.fail_to_modify));
                }


            }

        }else{

            dismissLoading();
            CommonUtil.toast(R.string.network_error_connect);
        }

    }

    /**
     * 120s不设置自动选配，再请求设置权限
     */
    private void setStartExperience(){

        // Built with a total of 120 and a step of 1. On finish, if no server was chosen yet, the
        // pings are stopped and the current list head is picked. Without pings the list can still
        // be unsorted. With no server list at all, the server step is skipped and presets load
        // directly.
        countExperienceDown = new CountDown(120L,1L, new CountDown.CountDownCallback() {
            @Override
            public void onFinish() {
                if(!isSetServerIp){
                    isSetServerIp = true;
                    AppExecutors.getInstance().workThread().shutdownNow();
                    if(listService != null && listService.size() > 0){
                        setChooseServerType(listService.get(0).getId());
                    }else{
                        setType(2);
                        getgetMyPresetListNet();  //获取预设类型列表
                    }

                }

            }

            @Override
            public void ongoingCallback(long millisUntilFinished) {

            }
        });
        countExperienceDown.start();

    }

    /**
     * 显示选择车类型Pop
     */
    private void showpop(TextView v){

        // Opens only after the preset list has loaded. The selection callback repeats the
        // MyPresetList display rules: name, optional image, and tips only for "open_1_8" with
        // preset_commit "no".
        if(prelist != null){
            ClaimChooseTypePopupWindow window = new ClaimChooseTypePopupWindow(context, 0, prelist, new ClaimChooseTypePopupWindow.popSeleterCallBack() {
                @Override
                public void select(presetlistBean.ListDTO data) {
                    Choose_preset_type_id = data.getModel_id();
                    binding.spClaimChooseType.setText(data.getModel_name());
                    if(TextUtils.isEmpty(data.getModel_drive_image())){
                        binding.ivClaimTypeCarInfoImage.setVisibility(View.GONE);
                    }else{
                        Choose_preset_type_image = data.getModel_drive_image();
                        binding.ivClaimTypeCarInfoImage.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setImage(Choose_preset_type_image,binding.ivClaimTypeCarInfoImage);
                    }

                    if(data.getModel_type().equals("open_1_8")){
                        if("no".equals(data.getPreset_commit())){
                            binding.tvCliamtype2Tips.setVisibility(View.VISIBLE);

                        }else{
                            binding.tvCliamtype2Tips.setVisibility(View.GONE);
                        }
                    }else{
                        binding.tvCliamtype2Tips.setVisibility(View.GONE);
                    }



                }
            });
            window.init();
            window.setWidth(v.getWidth());

            // The popup is as wide as the anchor and placed at the computed point, moved down by
            // 30 dp converted to pixels.
            int[] xy = StringUtil.calculatePopWindowPos(v, window.getContentView());//获取中心xy轴坐标
            int yoff = StringUtil.dip2px(30,context);//自定义菜单栏距离点击控件的距离
            xy[1] = xy[1] + yoff;
            //在这里实现显示位置的动态计算，设置偏移量
            window.showAtLocation(v, Gravity.TOP|Gravity.START, xy[0], xy[1]);				//显示位置

        }

    }

    /**
     * 获取所有Ping 服务器  有结果之后选延迟最小服务器
     */
    public void getLastPing(List<ServerListBean.ServerListsDTO> Arraylist){

        // shutdownNow is called on the app's work thread executor before one pingRunnable per
        // server is submitted to it; an empty list submits nothing.
        if(Arraylist.size()>0){
            AppExecutors.getInstance().workThread().shutdownNow();

            for (ServerListBean.ServerListsDTO str:Arraylist) {

                String ip = str.getServer_ip();

                AppExecutors.getInstance().workThread().execute(new pingRunnable(ip));
            }
        }

    }

    /**
     * A static nested class holds no reference to the activity; it reports only through the
     * PING_TEST event, carrying the IP and the value from NetworkUtils.startLow as less.
     */
    public static class pingRunnable implements Runnable{

        private String ip;
        public pingRunnable(String ip){
            this.ip = ip;
        }
        @Override
        public void run() {

            int less = NetworkUtils.startLow(ip);
            ServerListBean.ServerListsDTO data = new ServerListBean.ServerListsDTO();
            data.setServer_ip(ip);
            data.setLess(less);
            Logger.e(ip + "  Ping  runover----" + less);
            LiveEventBus.get("PING_TEST").post(data);
        }
    }

    /**
     * Index 2 shows the step 2 panel and marks step 1 done; index 3 shows the step 3 panel and
     * marks steps 1 and 2 done. Any other index changes nothing.
     */
    private void setType(int index){
        if(index == 2){

            binding.llClaimType1.setVisibility(View.GONE);
            binding.llClaimType2.setVisibility(View.VISIBLE);
            binding.llClaimType3.setVisibility(View.GONE);

            binding.tvClaimType2.setTextColor(getResources().getColor(R.color.black_222222));
            binding.tvClaimType3.setTextColor(getResources().getColor(R.color.gray_999));

            binding.ivClaimType1.setImageResource(R.mipmap.icon_claim_dian_blue_dui);
            binding.ivClaimType2.setImageResource(R.mipmap.icon_claim_dian_blue_2);
            binding.ivClaimType3.setImageResource(R.mipmap.icon_claim_dian_gray_3);

        }else if(index == 3){  //显示设置名称备注

            binding.llClaimType1.setVisibility(View.GONE);
            binding.llClaimType2.setVisibility(View.GONE);
            binding.llClaimType3.setVisibility(View.VISIBLE);

            binding.tvClaimType3.setTextColor(getResources().getColor(R.color.black_222222));

            binding.ivClaimType1.setImageResource(R.mipmap.icon_claim_dian_blue_dui);
            binding.ivClaimType2.setImageResource(R.mipmap.icon_claim_dian_blue_dui);
            binding.ivClaimType3.setImageResource(R.mipmap.icon_claim_dian_blue_3);

            
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ping executor and the countdown, so no server choice is sent after the
        // activity is gone.
        AppExecutors.getInstance().workThread().shutdownNow();
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
    }


}
