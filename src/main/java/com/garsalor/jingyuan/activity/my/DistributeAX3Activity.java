/*
 * Screen for assigning vehicles to one cockpit. It loads the cockpit's assigned and unassigned
 * vehicles into two collapsible lists and lets the user move a vehicle from one to the other. The
 * cockpit id comes from the "cid" extra and the phone from preferences, and both go into every
 * request. Each add or remove tap asks for confirmation and sends its request; on success, getList
 * reloads everything, so the screen is rebuilt from the server rather than edited locally. All
 * three requests share httpResponse and are told apart by the Cockpit, Classify and ClassifyCancel
 * codes.
 */
package com.garsalor.jingyuan.activity.my;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.MyCockpitCarList;
import com.garsalor.jingyuan.databinding.ActivityDistributeax3Binding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.DialogUtil;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

public class DistributeAX3Activity extends BaseActivity implements HttpRxListener<Object> {
    String phone = "";
    String cockpitsn = "";
    String cockpitid = "";
    TitleLayoutBinding titleLayoutBinding;
    ActivityDistributeax3Binding binding;
    /**
     * These request codes are passed to createRtRx and matched in httpResponse, so they must stay
     * distinct.
     */
    private static final int Cockpit = 1;//座舱列表
    private static final int Classify = 2;//车辆分配状态
    private static final int ClassifyCancel = 3;//车辆取消分配
    // 已分配
    private BaseQuickAdapter<MyCockpitCarList.DataDTO.VehicleDTO, BaseViewHolder> assAdapter;//列表
    // 未分配
    private BaseQuickAdapter<MyCockpitCarList.DataDTO.VehicleDTO, BaseViewHolder> unassAdapter;//列表

    @Override
    public void initView() {
        binding = ActivityDistributeax3Binding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleDisax3;
        setContentView(binding.getRoot());
    }


    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Each header toggles its own selected state. When selected, its arrow shows the down icon
        // and its list is visible; when unselected, the arrow shows the up icon and the list is
        // gone.
        binding.llAssigned.setOnClickListener(v -> {
            binding.llAssigned.setSelected(!binding.llAssigned.isSelected());
            binding.ivass.setImageResource(binding.llAssigned.isSelected() ? R.mipmap.icon_ax5_down : R.mipmap.icon_ax5_up);
            binding.llrcass.setVisibility(binding.llAssigned.isSelected() ? View.VISIBLE : View.GONE);
        });
        binding.llUnassigned.setOnClickListener(v -> {
            binding.llUnassigned.setSelected(!binding.llUnassigned.isSelected());
            binding.ivunass.setImageResource(binding.llUnassigned.isSelected() ? R.mipmap.icon_ax5_down : R.mipmap.icon_ax5_up);
            binding.llrcUnass.setVisibility(binding.llUnassigned.isSelected() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(getString(R.string.distribute_ax3));
        phone = SPUtils.getInstance().getPhone();
        cockpitsn = getIntent().getStringExtra("snid");//座舱分类编号
        // Sent as cockpit_id in all three requests, so every call works on the cockpit this screen
        // was opened for.
        cockpitid = getIntent().getStringExtra("cid");//座舱编号
        binding.rcAssigned.setLayoutManager(new LinearLayoutManager(context));
        // Callback for the assigned list. Tapping YES in the confirmation sends getClassifyCancel
        // with the vehicle id, and the vehicle name only appears in the message.
        assAdapter = AdapterUtil.getMyDistributeList1Adapter(new AdapterUtil.CockpitAssignedCallBack() {
            @Override
            public void toRemove(String id, String vehicle_id, String vehicle_name) {
                DialogUtil exitDialog = new DialogUtil(context);
                exitDialog.setTitle(R.string.tips);
                exitDialog.setMessage(getString(R.string.whether_to_remove) + " \"" + vehicle_name + "\"\n" + getString(R.string.from_cockpit));
                exitDialog.setTwoConfirmBtn(getString(R.string.button_YES), v -> {
                    getClassifyCancel(id, vehicle_id);
                });
                exitDialog.setTwoCancelBtn(getString(R.string.button_NO), null);
                exitDialog.show();
            }
        });
        binding.rcAssigned.setAdapter(assAdapter);
        binding.rcUnassigned.setLayoutManager(new LinearLayoutManager(context));
        // Mirror of the assigned list: confirming here sends getClassify, which needs only the
        // vehicle id.
        unassAdapter = AdapterUtil.getMyDistributeList2Adapter(new AdapterUtil.CockpitUnAssignedCallBack() {
            @Override
            public void toAdd(String id, String vehicle_id, String vehicle_name) {
                DialogUtil exitDialog = new DialogUtil(context);
                exitDialog.setTitle(R.string.tips);
                exitDialog.setMessage(getString(R.string.whether_add) + " \"" + vehicle_name + "\"\n" + getString(R.string.to_cockpit));
                exitDialog.setTwoConfirmBtn(getString(R.string.button_YES), v -> {
                    getClassify(vehicle_id);
                });
                exitDialog.setTwoCancelBtn(getString(R.string.button_NO), null);
                exitDialog.show();
            }
        });
        binding.rcUnassigned.setAdapter(unassAdapter);


        getList();
    }

    private void getList() {
        // Only the list load shows the loading indicator. httpResponse still dismisses it for
        // every response, add and remove included.
        showLoading();
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("cockpit_id", cockpitid);
        Flowable<MyCockpitCarList> model = RtRxOkHttp.getInstance().getApiService().getMyCockpitCarListNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, model, this, Cockpit);
    }

    /**
     * Adds the vehicle to this cockpit; the result arrives in httpResponse under Classify.
     */
    private void getClassify(String vehicle_id) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("cockpit_id", cockpitid);
        baseMap.put("vehicle_id", vehicle_id);
        Flowable<BaseInfo> model = RtRxOkHttp.getInstance().getApiService().getMyCockpitCarClassifyNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, model, this, Classify);
    }

    /**
     * Removes the vehicle from this cockpit using the same phone, cockpit_id and vehicle_id keys
     * as getClassify. The result is answered under ClassifyCancel.
     */
    private void getClassifyCancel(String id, String vehicleId) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("cockpit_id", cockpitid);
        baseMap.put("vehicle_id", vehicleId);
        Flowable<BaseInfo> model = RtRxOkHttp.getInstance().getApiService().getMyCockpitCarClassifyCancelNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, model, this, ClassifyCancel);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object o, boolean success, int requestCode) {
        // Loading is dismissed before the success check, so a failed request also clears the
        // indicator. Apart from that, failures show nothing.
        dismissLoading();
        if (success) {
            switch (requestCode) {
                case Cockpit://座舱列表
                    MyCockpitCarList model = (MyCockpitCarList) o;
                    if ("1".equals(model.getCode())) {
                        // Each list is handled separately. Null data, a null list or an empty list
                        // each lead to setNull instead of setNewData. A response code other than
                        // "1" leaves both adapters untouched.
                        if (model.getData() != null && model.getData().getClassify_vehicles() != null && model.getData().getClassify_vehicles().size() > 0) {//分类车
                            assAdapter.setNewData(model.getData().getClassify_vehicles());
                        } else {
                            assAdapter.setNull();
                        }
                        if (model.getData() != null && model.getData().getNot_classify_vehicles() != null && model.getData().getNot_classify_vehicles().size() > 0) {//未分类车
                            unassAdapter.setNewData(model.getData().getNot_classify_vehicles());
                        } else {
                            unassAdapter.setNull();
                        }
                    }
                    break;
                case Classify://车辆分类
                    BaseInfo baseInfo = (BaseInfo) o;
                    // On success the whole list is fetched again instead of moving the row
                    // locally, so both sections reflect the server state.
                    if ("1".equals(baseInfo.getCode())) {
                        toastMsg(getString(R.string.accomplish));
                        getList();
                    } else {
                        toastMsg(getString(R.string.tips_request_failed));
                    }
                    break;
                case ClassifyCancel://车辆取消分类
                    BaseInfo baseInfo2 = (BaseInfo) o;
                    if ("1".equals(baseInfo2.getCode())) {
                        toastMsg(getString(R.string.accomplish));
                        getList();
                    } else {
                        toastMsg(getString(R.string.tips_request_failed));
                    }
                    break;
            }
        }
    }
}
