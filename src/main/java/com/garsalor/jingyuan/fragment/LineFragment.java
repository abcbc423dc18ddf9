/*
 * Shows the line list and the user's current queue appointment. It fetches both over HTTP through
 * RtRxOkHttp and receives every response in httpResponse, which tells them apart by the int
 * request code passed with each call. A stored token decides what runs: with one, the fragment
 * fetches the user's line list, appointment status and try-car info on each resume; without one,
 * it fetches only the public list. The map id, name and queue state saved by setDataView drive the
 * click handlers that open LineActivity. MQTT messages relayed through LiveEventBus trigger a
 * status refetch, but only while isSendMqtt is true, between onStart and onStop.
 */
package com.garsalor.jingyuan.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.share.LineActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseFragment;
import com.garsalor.jingyuan.bean.GPSInfo;
import com.garsalor.jingyuan.bean.MapListInfo;
import com.garsalor.jingyuan.bean.TryCarInfoBean;
import com.garsalor.jingyuan.bean.myAppointmentStatusBean;
import com.garsalor.jingyuan.databinding.FragmentLineBinding;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.EmptyView;
import com.garsalor.jingyuan.utils.GsonUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements HttpRxListener so one callback handles all four request types; this fragment is
 * passed as the listener on every createRtRx call.
 */
public class LineFragment extends BaseFragment implements HttpRxListener<Object> {

    FragmentLineBinding binding;

    /**
     * Request codes passed to createRtRx and returned as the mothed argument of httpResponse.
     * LINE_LIST and NOTLOGIN_LINE_LIST share one branch because both return MapListInfo.
     */
    private static final int LINE_LIST = 1;
    private static final int My_Appointment_Status = 2;
    private static final int TRY_CAR = 3;
    private static final int NOTLOGIN_LINE_LIST = 4;

    String phone = "";
    private BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder> LineListAdapter;
    /**
     * True only between onStart and onStop; the MQTT observer ignores queue messages while it is
     * false.
     */
    private boolean isSendMqtt;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // The binding is kept so later callbacks can reach the views; httpResponse and setDataView
        // check it for null before using it.
        binding = FragmentLineBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }

    private void initListener() {
        // Opens LineActivity for the map from the last appointment status. mapid and mapname stay
        // empty until setDataView has run.
        binding.ivGo.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), LineActivity.class).putExtra("map_id",mapid).putExtra("title",mapname));
        });
        binding.tvFreeCar.setOnClickListener(view -> {
            // page_trials_indicate comes from the try-car response. Before that response arrives
            // it is empty, and isUrl true is still passed.
            startActivity(new Intent(context,WebActivity.class).putExtra("title" , getString(R.string.how_to_get_free_trials)).putExtra("url" , page_trials_indicate).putExtra("isUrl" , true));
        });
        binding.cvAppointment.setOnClickListener(view -> {
            // Only a queued appointment opens LineActivity from the card. While state is still
            // empty, or holds any other status, the click does nothing.
            if (state.equals("waiting")||state.equals("waiting_unpaid")){
                startActivity(new Intent(getActivity(), LineActivity.class).putExtra("map_id",mapid).putExtra("title",mapname));
            }
        });
        binding.ivGo.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), LineActivity.class).putExtra("map_id",mapid).putExtra("title",mapname));
        });
    }

    @Override
    public void initData() {
        initListener();
        // phone is read here and again on every resume. It builds the MQTT topic and keys the
        // try-car and appointment requests.
        phone = SPUtils.getInstance().getPhone();

        EmptyView emptyView = new EmptyView(getActivity());
        // The adapter shows this EmptyView whenever its data is empty.
        emptyView.setData(R.mipmap.icon_empty_linelist,"",159,140);
        binding.rvLineRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        LineListAdapter = AdapterUtil.getLineListAdapter(getActivity());
        binding.rvLineRecord.setAdapter(LineListAdapter);
        LineListAdapter.setEmptyView(emptyView);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the list. Appointment status and try-car info are
                // refreshed on resume or through refreshStates.
                if (!"".equals(SPUtils.getInstance().getToken())){
                    getLineList();
                }else {
                    getNotLoginLineListNet();
                }
            }
        });
        initLiveEventBus();
    }

    private void initLiveEventBus() {
        // Observed with this fragment as the lifecycle owner, so delivery is tied to the
        // fragment's lifecycle.
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (s !=null){
                    // Each message is expected as the topic, then the marker "_topic_message",
                    // then the JSON payload. For example,
                    // "realfly/app/555/common_topic_message{...}" gives s1
                    // "realfly/app/555/common" and s2 the JSON. Limit -1 keeps an empty payload as
                    // split[1] instead of dropping it.
                    String[] split = s.split("_topic_message", -1);
                    String s1 = split[0];
                    String s2 = split[1];
                    // Only messages on this user's own common topic are handled, so phone must
                    // already be loaded for the topic to match.
                    String s_topic = "realfly/app/" + phone + "/common";

                    Logger.e("mqtt--->" + s2);

                    if (s1.equals(s_topic)){
                        GPSInfo gpsInfo = GsonUtil.getInstance().gsonToBean(s2, GPSInfo.class);
                        if (gpsInfo==null)return;
                        if (isSendMqtt){
                            String cmd = gpsInfo.getCmd();
                            String status = gpsInfo.getStatus();

                            // Both ready and expired queue updates trigger the same status
                            // refetch, and the card then shows the new state through setDataView.
                            if (cmd.equals("queue_information")){
                                if (status.equals("ready")){
                                    getMyAppointmentStatusNet();
                                }else if (status.equals("expired")){
                                    getMyAppointmentStatusNet();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Public entry for reloading the list and, when a token is stored, the appointment status.
     * Unlike onResume, it does not fetch try-car info.
     */
    public void refreshStates(){
        if (!"".equals(SPUtils.getInstance().getToken())){
            getLineList();
            getMyAppointmentStatusNet();
        }else {
            getNotLoginLineListNet();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isSendMqtt = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // phone is read again so the requests below use any login or account change made since the
        // last resume.
        phone = SPUtils.getInstance().getPhone();
        if (!"".equals(SPUtils.getInstance().getToken())){
            getLineList();
            getTryCarOk();
            getMyAppointmentStatusNet();
        }else {
            getNotLoginLineListNet();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isSendMqtt = false;
    }

    private String page_trials_indicate = "";
    /**
     * The response is handled under TRY_CAR, which sets page_trials_indicate and the visibility of
     * tvFreeCar.
     */
    private void getTryCarOk() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone" , phone);
        Flowable<TryCarInfoBean> tryCarInfo = RtRxOkHttp.getInstance().getApiService().gettrycarInfo(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity() , tryCarInfo ,this, TRY_CAR);
    }

    /**
     * Sends no base map and no phone; it is used when no token is stored.
     */
    private void getNotLoginLineListNet() {
        Flowable<MapListInfo> notLoginLineListNet = RtRxOkHttp.getInstance().getApiService().getNotLoginLineListNet();
        RtRxOkHttp.getInstance().createRtRx(getActivity(),notLoginLineListNet,this,NOTLOGIN_LINE_LIST);
    }

    private void getLineList() {
        HashMap<String,String > map = Constants.getBaseMap();
        Flowable<MapListInfo> lineListNet = RtRxOkHttp.getInstance().getApiService().getLineListNet(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(),lineListNet,this,LINE_LIST);
    }

    private String mapid = "";
    private String mapname = "";
    private String state = "";
    /**
     * Also called from the MQTT observer. The result reaches setDataView only when the response
     * code is "1".
     */
    public void getMyAppointmentStatusNet(){
        HashMap<String,String > map = Constants.getBaseMap();
        map.put("phone",phone);
        Flowable<myAppointmentStatusBean> myAppointmentStatus = RtRxOkHttp.getInstance().getApiService().getMyAppointmentStatus(map);
        RtRxOkHttp.getInstance().createRtRx(getActivity(),myAppointmentStatus,this,My_Appointment_Status);
    }

    @Override
    public void httpResponse(Object entity, boolean success, int mothed) {
        if (binding!=null){
            // The refresh indicator is stopped before any branching, so it ends on failure and for
            // every request code.
            binding.refreshLayout.finishRefresh();
        }
        if (success){
            switch (mothed){
//                Home list
                case LINE_LIST:
                case NOTLOGIN_LINE_LIST:
                    MapListInfo mapListInfo = (MapListInfo) entity;
                    // Code "1" marks success; any other code leaves the shown list unchanged.
                    if ("1".equals(mapListInfo.getCode())){
                        // listline is cleared and refilled on each logged-in response, then handed
                        // to the adapter as its new data.
                        listline.clear();
                        if (mapListInfo.getMaps()!=null&&mapListInfo.getMaps().size()>0){
                            // Logged-in users see only maps with at least one vehicle. For
                            // example, map A with 2 vehicles and map B with none show only A; if
                            // no map has vehicles, the adapter's setNull is called instead.
                            // Logged-out users get every map unfiltered.
                            if (!"".equals(SPUtils.getInstance().getToken())){
                                for (MapListInfo.MapsBean mapsBean:mapListInfo.getMaps()){
                                    if (mapsBean.getVehicles()!=null&&mapsBean.getVehicles().size()>0){
                                        listline.add(mapsBean);
                                    }
                                }
                                if (listline.size()>0){
                                    if (LineListAdapter != null) {
                                        LineListAdapter.setNewData(listline);
                                    }
                                }else {
                                    if (LineListAdapter != null) {
                                        LineListAdapter.setNull();
                                    }
                                }
                            }else {
                                if (LineListAdapter != null) {
                                    LineListAdapter.setNewData(mapListInfo.getMaps());
                                }
                            }
                        }else{
                            if (LineListAdapter != null) {
                                LineListAdapter.setNull();
                            }
                        }
                    }
                    break;
                case My_Appointment_Status:
                    myAppointmentStatusBean bean = (myAppointmentStatusBean) entity;
                    if("1".equals(bean.getCode())){
                        setDataView(bean);
                    }
                    break;
                case TRY_CAR:
                    TryCarInfoBean b2 = (TryCarInfoBean) entity;
                    if("1".equals(b2.getCode()))
                        if (b2.getData()!= null){
                            // Stored for the tvFreeCar click, which opens this page in
                            // WebActivity.
                            page_trials_indicate = b2.getData().getPage_trials_indicate();
                            binding.tvFreeCar.setVisibility(b2.getData().isShow_trials_indicate() ? View.VISIBLE : View.GONE);
                        }
                    break;
            }
        }else {
            // On failure, entity is expected to be the error message string, empty while the token
            // is refreshed.
            if (!TextUtils.isEmpty((String) entity)) {
                toastMsg((String) entity);
            }
        }
    }

    /**
     * Reused across responses; it holds the filtered maps for logged-in users.
     */
    List<MapListInfo.MapsBean> listline = new ArrayList<>();

    private void setDataView(myAppointmentStatusBean bean) {

        // When binding is null, the saved map id, name and state are not updated either, so the
        // click handlers keep their earlier values.
        if (binding == null) return;

        // These values are what the ivGo and cvAppointment click handlers pass to LineActivity.
        mapid = bean.getMap_id();
        mapname = bean.getMap_name();
        state = bean.getQueue_status();

        binding.tvMapName.setVisibility(View.VISIBLE);
        binding.tvMapName.setText(bean.getMap_name());
        binding.tv1.setVisibility(View.VISIBLE);

        // Each state sets its own mix of visibilities. "expired" only hides the card and
        // tvRecover, leaving ivGo, tvState and the labels as the previous state set them.
        // "no_appointment" and any unrecognised state hide the card.
        switch (state) {
            case "free_ready":
                binding.cvAppointment.setVisibility(View.VISIBLE);
                binding.ivGo.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.GONE);
                binding.tvRecover.setVisibility(View.GONE);
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tvMapName.setVisibility(View.VISIBLE);
                break;
            case "free_remaining":
                binding.cvAppointment.setVisibility(View.VISIBLE);
                // Unlike free_ready, this shows the recover label and hides the map name and tv1.
                binding.tvRecover.setVisibility(View.VISIBLE);
                binding.ivGo.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.GONE);
                binding.tv1.setVisibility(View.GONE);
                binding.tvMapName.setVisibility(View.GONE);
                break;
            case "expired":
                binding.cvAppointment.setVisibility(View.GONE);
                binding.tvRecover.setVisibility(View.GONE);
                break;
            case "waiting":
            case "waiting_unpaid":
                binding.cvAppointment.setVisibility(View.VISIBLE);
                binding.ivGo.setVisibility(View.GONE);
                binding.tvRecover.setVisibility(View.GONE);
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tvMapName.setVisibility(View.VISIBLE);
                binding.tvState.setText(R.string.Queuing);
                break;
            case "no_appointment":
            default:
                binding.cvAppointment.setVisibility(View.GONE);
                break;
        }
    }
}
