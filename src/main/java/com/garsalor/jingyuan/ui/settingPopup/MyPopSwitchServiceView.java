/*
 * Settings panel view where the user picks the phone's video transport (TCP or UDP, kept in local
 * preferences), the vehicle unit's transport (TCP, UDP or KCP, kept on the server), triggers a
 * redial, and switches between automatic and manual relay server selection. After XML inflation,
 * onFinishInflate binds the views, wires the listeners, loads the current settings and subscribes
 * to LiveEventBus topics, in that order. Server data flows from getServerList into listVIP and
 * VipServerAdapter; getLastPing then queues one pingRunnable per server, whose PING_TEST results
 * update latencies, re-sort the list and dismiss the loading indicator once the result count
 * reaches the list size. The fields chooseServerID, isAuto and carType hold the last state the
 * server reported and decide whether a tap sends a request or only shows a success toast.
 */
package com.garsalor.jingyuan.ui.settingPopup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.bean.ServerListBean;
import com.garsalor.jingyuan.bean.getCarVideoBean;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.TipsDialog;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.DateUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.NetworkUtils;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class MyPopSwitchServiceView extends LinearLayout {

    /**
     * Cast to BaseActivity for showLoading, dismissLoading and as the lifecycle owner of the event
     * observers, so the view must be hosted in a BaseActivity or those casts throw
     * ClassCastException.
     */
    private Context mContext;
    RadioGroup rgMyCarPopSSVxieyi;//车机的设置
    RadioButton rbMyCarPopSSVTCP;//TCP
    RadioButton rbMyCarPopSSVUDP;//UDP
    RadioButton rbMyCarPopSSVKCP;//KCP
    RadioGroup rgMyAppPopSSVxieyi;//手机的设置
    RadioButton rbMyAppPopSSVTCP;//TCP
    RadioButton rbMyAppPopSSVUDP;//UDP

    TextView ivMyPopSSVRedial;//重新拨号
    TextView tvMyPopSSVTip1;//车机的设置说明
    TextView tvMyCarPopSSVTip2;//TCP/KCP/UDP说明
    TextView tvMyAppPopSSVTip2;//TCP/UDP说明
    TextView tvMyPopSSVTip3;//服务器说明
    TextView ivMyCarPopSSVSwitchOK;//车机协议切换
    TextView ivMyAppPopSSVSwitchOK;//手机协议切换
    ImageView ivMyPopSSVQuestion1;//车机问号
    ImageView ivMyCarPopSSVQuestion2;//车机tcp问号
    ImageView ivMyAppPopSSVQuestion2;//手机tcp问号
    ImageView ivMyPopSSVQuestion3;//服务器问号

    LinearLayout llMyPopSSVChooseType;//auto Or 手动
    ImageView ivMyPopSSVChooseType;
    LinearLayout llServerList;
    RecyclerView rvVIPServer;
    ImageView ivRefreshService;



    /**
     * Preferences holder assigned in initView; every later step reads the phone, vehicle id, VIP
     * state and protocol type from it, so it must be set before initListener and initData run.
     */
    SPUtils sp;
    /**
     * Compared against item.getId() in the adapters to highlight the selected row and in
     * onChangeServer to skip re-selecting it; it stays "" until a server list response carries a
     * non-empty vehicle server id.
     */
    private String chooseServerID = "";//选择的服务器id

    /**
     * Starts as true and is overwritten by each successful server list load; it picks the dialog
     * message and, negated, the mode requested when the user toggles the selection type.
     */
    boolean isAuto=true;


    /**
     * Rows shown by VipServerAdapter; rebuilt from each server list response and re-sorted
     * whenever a ping result arrives.
     */
    List<ServerListBean.ServerListsDTO> listVIP = new ArrayList<>();

    /**
     * The constructors only keep the context; all setup happens in onFinishInflate, which Android
     * calls only when the view is inflated from XML, so a view created with new stays unbound.
     */
    public MyPopSwitchServiceView(Context context) {
        super(context);
        this.mContext=context;
    }

    public MyPopSwitchServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
    }

    public MyPopSwitchServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
    }

    public MyPopSwitchServiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext=context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor preview has no preferences, network or host activity, so setup is
        // skipped there.
        if (isInEditMode()) return;
        // Order matters: listeners and data loading dereference the views found here, and initData
        // needs sp.
        initView();
        initListener();
        initData();
        initEvent();
    }

    private void initView() {
        sp = SPUtils.getInstance();


        rgMyCarPopSSVxieyi =findViewById(R.id.rgMyCarPopSSVxieyi);
        rbMyCarPopSSVTCP=findViewById(R.id.rbMyCarPopSSVTCP);
        rbMyCarPopSSVUDP=findViewById(R.id.rbMyCarPopSSVUDP);
        rbMyCarPopSSVKCP=findViewById(R.id.rbMyCarPopSSVKCP);

        rgMyAppPopSSVxieyi=findViewById(R.id.rgMyAppPopSSVxieyi);
        rbMyAppPopSSVTCP=findViewById(R.id.rbMyAppPopSSVTCP);
        rbMyAppPopSSVUDP=findViewById(R.id.rbMyAppPopSSVUDP);

        ivMyPopSSVRedial=findViewById(R.id.ivMyPopSSVRedial);

        tvMyPopSSVTip1=findViewById(R.id.tvMyPopSSVTip1);
        tvMyCarPopSSVTip2=findViewById(R.id.tvMyCarPopSSVTip2);
        tvMyAppPopSSVTip2=findViewById(R.id.tvMyAppPopSSVTip2);
        tvMyPopSSVTip3=findViewById(R.id.tvMyPopSSVTip3);

        ivMyCarPopSSVSwitchOK=findViewById(R.id.ivMyCarPopSSVSwitchOK);
        ivMyAppPopSSVSwitchOK=findViewById(R.id.ivMyAppPopSSVSwitchOK);
        ivMyPopSSVQuestion1=findViewById(R.id.ivMyPopSSVQuestion1);
        ivMyCarPopSSVQuestion2=findViewById(R.id.ivMyCarPopSSVQuestion2);
        ivMyAppPopSSVQuestion2=findViewById(R.id.ivMyAppPopSSVQuestion2);
        ivMyPopSSVQuestion3=findViewById(R.id.ivMyPopSSVQuestion3);



        llMyPopSSVChooseType=findViewById(R.id.llMyPopSSVChooseType);
        ivMyPopSSVChooseType=findViewById(R.id.ivMyPopSSVChooseType);
        llServerList=findViewById(R.id.llServerList);
        rvVIPServer=findViewById(R.id.rvVIPServer);
        ivRefreshService=findViewById(R.id.ivRefreshService);

    }

    private void initListener() {
        // Each question icon shows its tip text while pressed and hides it on release; disallowing
        // intercept keeps a scrolling parent from taking the gesture, and returning true consumes
        // ACTION_DOWN so that the matching ACTION_UP is delivered to this listener.
        ivMyPopSSVQuestion1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //通知父控件不拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyPopSSVTip1.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvMyPopSSVTip1.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Same press-and-hold pattern for the vehicle protocol tip.
        ivMyCarPopSSVQuestion2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //通知父控件不拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyCarPopSSVTip2.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvMyCarPopSSVTip2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Same press-and-hold pattern for the phone protocol tip.
        ivMyAppPopSSVQuestion2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //通知父控件不拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyAppPopSSVTip2.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvMyAppPopSSVTip2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Same press-and-hold pattern for the server tip.
        ivMyPopSSVQuestion3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //通知父控件不拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvMyPopSSVTip3.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvMyPopSSVTip3.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });





        // Posts an empty payload to the "net_redial" topic; whoever observes that topic does the
        // redial.
        ivMyPopSSVRedial.setOnClickListener(view -> {
            LiveEventBus.get("net_redial").post("");
        });




        // Compares the checked phone protocol with the stored one; only a change is persisted and
        // announced on SWITCH_TCP_UDP, otherwise the user just sees the success toast.
        ivMyAppPopSSVSwitchOK.setOnClickListener(view -> {
            int myType= sp.getVIDEO_PROTOCOL_TYPE();//1.tcp 2.udp
            // Defaults to 2 (UDP) and becomes 1 only when TCP is checked, so with TCP checked and
            // 2 stored, 1 is saved and the event is posted.
            int videoType =2;
            if(rbMyAppPopSSVTCP.isChecked()) videoType=1;
            if(myType != videoType){
                sp.setVIDEO_PROTOCOL_TYPE(videoType);
                LiveEventBus.get("SWITCH_TCP_UDP").post("SWITCH_TCP_UDP");
            }else{
                CommonUtil.toast(R.string.drive_tips_change_success);
            }
        });

        // Sends the vehicle protocol to the server only when it differs from carType, the last
        // value the server confirmed.
        ivMyCarPopSSVSwitchOK.setOnClickListener(view -> {
            // Returns early whenever DateUtil.isCarStopClick() reports true, so no request is
            // built.
            if (DateUtil.isCarStopClick()) return;


            // Stays "" when no radio button is checked; with carType also "" (no successful read
            // yet) the comparison matches and only the toast is shown.
            String videoType ="";
            if(rbMyCarPopSSVTCP.isChecked()) videoType="tcp";
            else if(rbMyCarPopSSVUDP.isChecked()) videoType="udp";
            else if(rbMyCarPopSSVKCP.isChecked()) videoType="kcp";
            if(!videoType.equals(carType)){
                setCarVideoMode(videoType);
            }else{
                CommonUtil.toast(R.string.drive_tips_change_success);
            }

        });
        // Asks for confirmation before flipping between automatic and manual server selection; the
        // message describes the mode being left.
        llMyPopSSVChooseType.setOnClickListener(view -> {
            TipsDialog dialog = new TipsDialog(mContext, new TipsDialog.OnclickCallBck() {
                @Override
                public void onClick() {
                    // isAuto is read when the dialog is confirmed, so a server list reload that
                    // lands while the dialog is open changes which mode is requested.
                    setChooseServerType(chooseServerID,!isAuto);
                }
            });
            if(isAuto){
                dialog.setMsg(mContext.getString(R.string.drive_server_cancel_auto));
            }else{
                dialog.setMsg(mContext.getString(R.string.drive_server_be_auto));
            }
            dialog.create();
            dialog.show();
        });

        // Reloads the server list behind a loading indicator that the PING_TEST observer or a
        // failed request later dismisses.
        ivRefreshService.setOnClickListener(view -> {
            // When DateUtil.isSwitchServerClick() reports true the tap does nothing.
            if(!DateUtil.isSwitchServerClick()){
                ((BaseActivity) mContext).showLoading();
                getServerList();
            }
        });



    }

    /**
     * Fills the controls from stored and remote state; the vehicle protocol arrives asynchronously
     * through getCarVideoMode.
     */
    public void initData() {

        //视频传输模式 app自己设置本地模式
        int videoTransType = sp.getVIDEO_PROTOCOL_TYPE();//1.tcp 2.udp
        // Stored values are 1 for TCP and 2 for UDP; any other value leaves both phone buttons
        // unchecked.
        rbMyAppPopSSVTCP.setChecked(videoTransType == 1);
        rbMyAppPopSSVUDP.setChecked(videoTransType == 2);

        //车机视频传输模式
        getCarVideoMode();

        // The adapter is attached here with no rows; rows appear only after getServerList
        // succeeds.
        rvVIPServer.setLayoutManager(new LinearLayoutManager(mContext));
        rvVIPServer.setAdapter(VipServerAdapter);
    }

    /**
     * Both observers are bound to the host activity's lifecycle, so they stop receiving events
     * when it is destroyed.
     */
    private void initEvent() {
        // Other components post to GET_SWITCH_SERVER_LIST to make this view reload the servers;
        // the payload is ignored.
        LiveEventBus.get("GET_SWITCH_SERVER_LIST",String.class).observe((BaseActivity)mContext, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                getServerList();
            }
        });

        // Receives one latency result per pingRunnable, copies it into the listVIP entries with
        // the same IP, re-sorts and redraws.
        LiveEventBus.get("PING_TEST", ServerListBean.ServerListsDTO.class).observe((BaseActivity)mContext, new Observer<ServerListBean.ServerListsDTO>() {
            @Override
            public void onChanged(ServerListBean.ServerListsDTO bean) {
                Logger.e("Ping测完----");
                if(bean!=null){
                    String ip = bean.getServer_ip();
                    int less = bean.getLess();
                    Logger.e(ip+" Ping详情----"+less);
                    // Matching is by IP, so every listed server sharing that IP receives the same
                    // latency.
                    for(ServerListBean.ServerListsDTO bean2:listVIP){
                        if(ip.equals(bean2.getServer_ip())){
                            bean2.setLess(less);
                        }
                    }
                    // The order comes from ServerListsDTO's own compareTo, so rows move as
                    // latencies arrive.
                    Collections.sort(listVIP);
                    VipServerAdapter.notifyDataSetChanged();
                    // Counts results for the current batch; with three servers the third result
                    // dismisses the loading indicator.
                    lessNum++;
                    if(lessNum>=listVIP.size()){
                        ((BaseActivity)mContext).dismissLoading();
                    }
                }
            }
        });
    }


    //获取车机 tcp udp kcp视频传输模式
    private void getCarVideoMode() {
        // Base query map plus vehicle id and phone; the response handler runs with request code
        // 28.
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("vehicle_id", sp.getSELECTED_CAR_ID());
        params.put("phone", sp.getPhone());
        Flowable<getCarVideoBean> Flowable =
                RtRxOkHttp.getInstance().getApiService().getCarVideoMode(params);
        RtRxOkHttp.getInstance().createRtRx(mContext, Flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean state, int requestCode) {
                if (state) {
                    getCarVideoBean bean = (getCarVideoBean) o;
                    // Only a "1" code with a data object updates state; a failed or empty reply
                    // leaves carType as it was, which is "" on first load.
                    if ("1".equals(bean.getCode())) {
                        if (bean.getData() != null) {
                            String trans_protocol_type = bean.getData().getTrans_protocol_type();
                            // Stored even when it is none of kcp, tcp or udp; in that case no
                            // radio button changes.
                            carType = trans_protocol_type;
                            if ("kcp".equals(trans_protocol_type)) {
                                rbMyCarPopSSVKCP.setChecked(true);
                            } else if ("tcp".equals(trans_protocol_type)) {
                                rbMyCarPopSSVTCP.setChecked(true);
                            } else if ("udp".equals(trans_protocol_type)) {
                                rbMyCarPopSSVUDP.setChecked(true);
                            }
                        }
                    }
                }
            }
        }, 28);
    }


    //设置车机 tcp udp kcp视频传输模式
    String carType="";
    /**
     * carType above holds the vehicle protocol last read from or accepted by the server.
     * setCarVideoMode posts the new protocol in the request body with request code 29 and updates
     * carType only on a "1" reply, so pressing again with the same selection shows the toast
     * instead of resending.
     */
    private void setCarVideoMode(final String value) {
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("vehicle_id", sp.getSELECTED_CAR_ID());
        bodyParams.put("phone", sp.getPhone());
        bodyParams.put("trans_protocol_type", value);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(bodyParams);
        Flowable<BaseInfo> Flowable = RtRxOkHttp.getInstance().getApiService().
                setCarVideoMode(params, requestBody);
        RtRxOkHttp.getInstance().createRtRx(mContext, Flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean state, int requestCode) {
                if (state) {
                    BaseInfo info = (BaseInfo) o;
                    String code = info.getCode();
                    if ("1".equals(code)) {
                        carType=value;
                        CommonUtil.toast(R.string.drive_tips_change_success);
                    }else {
                        CommonUtil.toast(R.string.drive_server_switch_failed);
                    }
                }
            }
        }, 29);
    }




    /**
     * Number of PING_TEST results received since getLastPing last reset it.
     */
    int lessNum = 0;
    /**
     * Loads the relay servers and the vehicle's current selection with request code 22, refreshes
     * mode, selection and rows, then starts pinging; a failed request only dismisses the loading
     * indicator.
     */
    private void getServerList() {
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("vehicle_id", sp.getSELECTED_CAR_ID());
        bodyParams.put("phone", sp.getPhone());
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(bodyParams);
        Flowable<ServerListBean> Flowable = RtRxOkHttp.getInstance().getApiService().
                getServerList(params, requestBody);
        RtRxOkHttp.getInstance().createRtRx(mContext, Flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean state, int requestCode) {
                if (state) {
                    ServerListBean bean = (ServerListBean) o;
                    if ("1".equals(bean.getCode())) {
                        // Any status other than "auto" counts as manual mode, which shows the
                        // server list.
                        isAuto = "auto".equals(bean.getServer_connect_status());
                        ivMyPopSSVChooseType.setImageResource(
                                isAuto ? R.mipmap.icon_mypopssv_duihao : R.mipmap.icon_mypopssv_duihao_2);
                        if (isAuto) {
                            llServerList.setVisibility(GONE);
                        } else {
                            llServerList.setVisibility(VISIBLE);
                        }
                        // An absent or empty server id keeps the previous chooseServerID instead
                        // of clearing it.
                        if ( bean.getVehicle_server() !=null
                                &&!TextUtils.isEmpty(bean.getVehicle_server().getTrans_server_id()))
                        chooseServerID = bean.getVehicle_server().getTrans_server_id();


                        // Cleared before refilling so a reload never duplicates rows; the adapter
                        // is handed listVIP itself, the same list the ping observer later sorts.
                        listVIP.clear();
                        if (null != bean.getServer_lists() && bean.getServer_lists().size() > 0) {
                            for (ServerListBean.ServerListsDTO dto : bean.getServer_lists() ) {
                                listVIP.add(dto);
                            }
                            VipServerAdapter.setNewData(listVIP);

                            // Pings the response's list, whose IPs match the entries just copied
                            // into listVIP.
                            getLastPing(bean.getServer_lists());
                        }
                    }
                }else{
                    ((BaseActivity)mContext).dismissLoading();
                }
            }
        }, 22);
    }

    /**
     * Calls workThread().shutdownNow() before queuing this batch and resets lessNum, so the
     * PING_TEST observer counts from zero; an empty list does neither.
     */
    public void getLastPing(List<ServerListBean.ServerListsDTO> serverList) {
        if (serverList.size() > 0) {
            AppExecutors.getInstance().workThread().shutdownNow();
            lessNum = 0;
            for (ServerListBean.ServerListsDTO dto : serverList) {
                String ip = dto.getServer_ip();
                String type = dto.getType();
                AppExecutors.getInstance().workThread().execute(new pingRunnable(ip, type));
            }
        }

    }
    /**
     * Static, so a queued ping holds no reference to the view; it carries only the IP and type it
     * needs.
     */
    public static class pingRunnable implements Runnable {
        private String ip;
        private String type;

        public pingRunnable(String ip, String type) {
            this.ip = ip;
            this.type = type;
        }

        @Override
        public void run() {
            // Runs NetworkUtils.startLow on the worker thread; the PING_TEST observer treats a
            // result of 0 or less as no latency and shows "--ms".
            int less = NetworkUtils.startLow(ip);
            ServerListBean.ServerListsDTO serverListsDTO = new ServerListBean.ServerListsDTO();
            serverListsDTO.setServer_ip(ip);
            serverListsDTO.setLess(less);
            serverListsDTO.setType(type);
            Logger.e(ip + "  Ping  runover----" + less);
            // The new DTO has only IP, latency and type set; the observer reads the IP and latency
            // and merges them into the listed entry.
            LiveEventBus.get("PING_TEST").post(serverListsDTO);
        }
    }



    /**
     * Row binder that puts name and latency in one text, e.g. "Name  42ms", and shows the name
     * alone when latency is 0 or less.
     */
    BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder> serverAdapter = new BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder>(R.layout.item_serverlist) {

        @Override
        protected void convert(BaseViewHolder holder, ServerListBean.ServerListsDTO item, int position) {
            LinearLayout llItemServer = holder.getView(R.id.llItemServer);
            ImageView ivChooseStatte = holder.getImageView(R.id.ivChooseStatte);
            TextView tvServerName = holder.getTextView(R.id.tvServerName);
            ImageView ivServertState = holder.getImageView(R.id.ivServertState);

            if (item.getLess() > 0) {
                tvServerName.setText(item.getName() + "  " + item.getLess() + "ms");
            } else {
                tvServerName.setText(item.getName());
            }

            // Status "1" is green, "2" yellow, "3" red; other values set no status image.
            if ("1".equals(item.getServer_status())) {
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_green);
            } else if ("2".equals(item.getServer_status())) {
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_yellow);
            } else if ("3".equals(item.getServer_status())) {
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_red);
            }

            // Highlights the row whose id equals chooseServerID; tapping any row goes through
            // onChangeServer.
            if (chooseServerID.equals(item.getId())) {
                ivChooseStatte.setImageResource(R.drawable.circle_point_green);
            } else {
                ivChooseStatte.setImageResource(R.drawable.circle_point_gray);
            }


            llItemServer.setOnClickListener(view -> {
                onChangeServer(item.getName(), item.getId());
            });


        }
    };


    /**
     * Row binder used by rvVIPServer; latency has its own text field and the selected row also
     * gets a background.
     */
    BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder> VipServerAdapter = new BaseQuickAdapter<ServerListBean.ServerListsDTO, BaseViewHolder>(R.layout.item_serverlist) {

        @Override
        protected void convert(BaseViewHolder holder, ServerListBean.ServerListsDTO item, int position) {
            LinearLayout llItemServer = holder.getView(R.id.llItemServer);
            ImageView ivChooseStatte = holder.getImageView(R.id.ivChooseStatte);
            TextView tvServerName = holder.getTextView(R.id.tvServerName);
            TextView tvServerLess = holder.getTextView(R.id.tvServerLess);
            ImageView ivServertState = holder.getImageView(R.id.ivServertState);

            tvServerName.setText(item.getName());
            // Latency is 0 or less until a ping result arrives, so new rows show "--ms".
            if (item.getLess() > 0) {
                tvServerLess.setText(item.getLess() + "ms");
            } else {
                tvServerLess.setText("--ms");
            }

            if ("1".equals(item.getServer_status())) {
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_green);
            } else if ("2".equals(item.getServer_status())) {
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_yellow);
            } else if ("3".equals(item.getServer_status())) {
                ivServertState.setImageResource(R.mipmap.icon_mypopssv_point_red);
            }

            // Both image and background are set in each branch because holders are recycled
            // between rows.
            if (chooseServerID.equals(item.getId())) {
                ivChooseStatte.setImageResource(R.drawable.circle_point_green);
                ivChooseStatte.setBackgroundResource(R.drawable.bg_blue_green_4);
            } else {
                ivChooseStatte.setImageResource(R.drawable.circle_point_gray);
                ivChooseStatte.setBackgroundResource(R.color.transparent);
            }


            llItemServer.setOnClickListener(view -> {
                // Only VIP states 1 and 2 may pick a server; others get a toast and no request.
                if (sp.getVIP_STATE() == 1 || sp.getVIP_STATE() == 2) {
                    onChangeServer(item.getName(), item.getId());
                } else {
                    CommonUtil.toast(R.string.drive_server_public_member_can_not_choose_vip_server);
                }
            });
        }
    };

    /**
     * Sends the selection mode with request code 21; automatic mode omits trans_server_id, so id
     * is sent only for manual selection.
     */
    private void setChooseServerType(String id,boolean auto) {
        HashMap<String, String> params = Constants.getBaseMap();
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("phone", sp.getPhone());
        bodyParams.put("vehicle_id", sp.getSELECTED_CAR_ID());
        if(auto){
            bodyParams.put("connect_status", "auto");
        }else{
            bodyParams.put("trans_server_id", id);
            bodyParams.put("connect_status", "no_auto");
        }

        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(bodyParams);
        Flowable<BaseInfo> Flowable = RtRxOkHttp.getInstance().getApiService().getSwitchServer(params, requestBody);
        RtRxOkHttp.getInstance().createRtRx(mContext, Flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean state, int requestCode) {
                if (state) {
                    BaseInfo info = (BaseInfo) o;
                    String code = info.getCode();
                    String reason = info.getReason();
                    if ("1".equals(code)) {
                        // In automatic mode the current id is kept; the reload below replaces it
                        // with what the server reports.
                        if (!auto) chooseServerID = id;
                        String ip = info.getServer_ip();
                        String port = info.getServer_port();
                        // Control, video and voice all switch to the same ip and port, and
                        // SWITCH_SERVER is posted only when both values are present.
                        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(port)) {
                            sp.putcontroll_ip(ip);
                            sp.putcontroll_port(port);
                            sp.putvideo_ip(ip);
                            sp.putvideo_port(port);
                            sp.putvoice_ip(ip);
                            sp.putvoice_port(port);
                            LiveEventBus.get("SWITCH_SERVER").post("");
                        }
                        // Reloads so isAuto, the icon, list visibility and row highlight reflect
                        // the server's new state.
                        getServerList();
                    }else if("-2".equals(code)){
                        CommonUtil.toast(R.string.drive_server_public_member_can_not_choose_vip_server);
                    }else if("-4".equals(code)){
                        CommonUtil.toast(R.string.drive_server_switch_failed_has_bound);
                    }else {
                        CommonUtil.toast(mContext.getString(R.string.drive_server_switch_failed)+reason);
                    }
                }
            }
        }, 21);
    }

    /**
     * Re-tapping the selected server only shows the success toast; another server needs
     * confirmation in a dialog naming it.
     */
    private void onChangeServer(String name, final String id) {
        if (id.equals(chooseServerID)) {
            CommonUtil.toast(R.string.drive_tips_change_success);
        } else {
            TipsDialog dialog = new TipsDialog(mContext, new TipsDialog.OnclickCallBck() {
                @Override
                public void onClick() {
                    // The throttle is checked on confirmation, not on the row tap, so a dialog can
                    // be opened but its switch is refused while DateUtil.isSwitchServerClick()
                    // reports true.
                    if(DateUtil.isSwitchServerClick()){
                        CommonUtil.toast(R.string.drive_server_not_switch_frequently);
                    }else{
                        // The ID is set once the server accepts the switch, and the row highlight is
                        // redrawn by the reload that follows a successful switch.
                        setChooseServerType(id,false);
                    }

                }
            });
            dialog.setMsg(mContext.getString(R.string.drive_server_whether_to_switch) + name + "?");
            dialog.create();
            dialog.show();
        }
    }

}
