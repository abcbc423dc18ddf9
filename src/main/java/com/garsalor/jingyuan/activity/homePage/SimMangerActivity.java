/*
 * Shows the SIM entries for the stored phone number in a vertical RecyclerView. initView inflates
 * the layout. initData reads the phone, wires the back button and attaches the adapter. Each
 * onResume requests the list again through RtRxOkHttp, which hands the result to httpResponse
 * tagged with SIM_LIST.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.SimListBean;
import com.garsalor.jingyuan.databinding.ActivitySimmangerBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

public class SimMangerActivity extends BaseActivity implements HttpRxListener<Object> {

    ActivitySimmangerBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    String phone;
    /**
     * Request code passed with the list request so httpResponse can recognise its reply.
     */
    private static final int SIM_LIST = 1;
    BaseQuickAdapter<SimListBean.ListDTO, BaseViewHolder> adapter;

    @Override
    public void initView() {
        binding = ActivitySimmangerBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.simTitle;
        setContentView(binding.getRoot());
    }

    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // Read once here; getSimList uses this cached value rather than reading preferences again.
        phone = SPUtils.getInstance().getPhone();
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.sim_manage);
        adapter = AdapterUtil.getSimListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.SimRecycle.setLayoutManager(manager);
        binding.SimRecycle.setAdapter(adapter);
    }

    /**
     * Reloading on every resume refreshes the list after the user returns from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSimList();
    }

    public void getSimList() {
        // Base parameters come from Constants, and the reply arrives in this activity's
        // httpResponse with SIM_LIST as the request code.
        HashMap<String, String> map = Constants.getBaseMap();
        Flowable<SimListBean> simList = RtRxOkHttp.getInstance().getApiService().getSimList(map);
        map.put("phone", phone);
        RtRxOkHttp.getInstance().createRtRx(this, simList, this, SIM_LIST);
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void httpResponse(Object object, boolean success, int requestCode) {
        // Failed requests and other request codes are dropped without any message.
        if (success && requestCode == SIM_LIST) {
            SimListBean simListBean = (SimListBean) object;
            if ("1".equals(simListBean.getCode())) {
                // A null or empty list leaves the adapter's current rows in place instead of
                // clearing them.
                if (simListBean.getList() != null && simListBean.getList().size() > 0) {
                    adapter.setNewData(simListBean.getList());
                }
            } else {
                // Shown whenever the server answers with any code other than "1".
                toastMsg(getString(R.string.tips_request_failed));
            }
        }
    }
}
