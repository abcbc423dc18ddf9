/*
 * Runs the local tank driving screen: after the base setup it requests this phone's control
 * configuration over HTTP, and only when a usable tank config comes back does it build a UDP
 * control client, a two-stick helper bound to that client, and the touch listeners for the key
 * buttons. Each key button maps to a channel number; channels below 8 live in the helper's
 * engineControlBean.io1 array and channels 8 and up in io2 at index minus 8. A press clears the
 * channel's flag and a release sets it back after a delay. Because the client and helper exist
 * only after the response arrives, every lifecycle method and touch handler checks them for null
 * first.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import android.view.MotionEvent;
import android.view.View;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.driveLocal.rockerLocal.RockerViewLocalTankHelper;
import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.ConstructionControlInfo;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.utils.CommonUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

/**
 * 坦克本地驾驶
 */
public class DriveLocalTankActivity extends DriveLocalBaseActivity {
    /**
     * Null until a successful config response creates it; closed and set back to null in
     * myOnDestroy.
     */
    private ControlUDPClient controlHelper;
    /**
     * Same lifetime as controlHelper; the key listeners return early while it is null, so presses
     * before the config arrives or after destroy change nothing.
     */
    private RockerViewLocalTankHelper rockerViewHelper;

    @Override
    public RockerViewCallback getRockerViewHelper() {
        // Returns null until getConstructionControl has succeeded.
        return rockerViewHelper;
    }

    /**
     * Only hides the direction arcs after the stick is released; both listeners return false so
     * the touch still reaches the stick view's own handling.
     */
    public void initListener() {
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }
                // The arcs are hidden 100 ms after the finger lifts rather than at once, so the
                // last direction stays visible briefly.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    //松开后延时隐藏方向指示
                    AppExecutors.getInstance().mainThread().postDelayed(() -> {
                        layoutRockerTankLocalBinding.ivRightArcTop.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivRightArcBottom.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivRightArcLeft.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivRightArcRight.setVisibility(View.GONE);
                    }, 100);
                }
                return false;
            }
        });

        // Mirror of the right-stick listener, hiding the left-stick arcs instead.
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AppExecutors.getInstance().mainThread().postDelayed(() -> {
                        layoutRockerTankLocalBinding.ivLeftArcTop.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivLeftArcBottom.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivLeftArcLeft.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivLeftArcRight.setVisibility(View.GONE);
                    }, 100);
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The stick listeners are attached here, but the key-button listeners are attached only
        // inside the response of getConstructionControl, so the keys do nothing until the config
        // arrives.
        initListener();
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the request is usually still pending, so both fields are null and
        // nothing starts here; the response handler starts the helper itself.
        if (controlHelper != null) {
            controlHelper.start();
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.start();
        }
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        if (controlHelper != null) {
            controlHelper.stop();
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        // Closing and then nulling matters because key-release callbacks posted with a delay check
        // rockerViewHelper for null and skip their work once it is gone.
        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    /**
     * Request tag passed to createRtRx; the callback acts only on responses carrying this flag.
     */
    private static final int Get_Construction_Control = 50;

    //获取控制数据
    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Flowable<ConstructionControlInfo> flowable = RtRxOkHttp.getInstance().getApiService().getConstructionControl(map);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, new HttpRxListener() {
            @Override
            public void httpResponse(Object obj, boolean isAll, int flag) {
                // A result with isAll false is treated as a failed request and only shows the
                // failure toast.
                if (isAll) {
                    if (flag == Get_Construction_Control) {
                        ConstructionControlInfo info = (ConstructionControlInfo) obj;
                        // Success requires code "1" and a non-null tank_hl_001 block; in every
                        // other case only a toast is shown, no client or helper is created, and
                        // the screen cannot drive.
                        if (info.getCode().equals("1")) {
                            if (info.getConfig() == null || info.getConfig().getTank_hl_001() == null) {
                                CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
                            } else {
                                //控制数据
                                ConstructionControlInfo.DateBean.TankControlInfo tankInfo = info.getConfig().getTank_hl_001();

                                // Connection settings come from shared preferences, defaulting to
                                // an empty ip and uuid and port "10500".
                                String ip = sp.getString("controll_ip", "");
                                String port = sp.getString("controll_port", "10500");
                                String uuid = sp.getString("controll_uuid", "");

                                //UDP控制客户端
                                controlHelper = new ControlUDPClient();
                                controlHelper.init(ip, port, uuid);

                                //左右摇杆
                                rockerViewHelper = new RockerViewLocalTankHelper(DriveLocalTankActivity.this);
                                rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, tankInfo);
                                // Started here directly because onStart may already have run while
                                // the helper was still null.
                                rockerViewHelper.start();
                                handOnRockerViewHelper();

                                //按键通道，配置解析失败时使用默认值
                                int keyA = 5;
                                int keyB = 1;
                                int keyV = 2;
                                int keyS = 14;
                                int keyG = 3;
                                int keyK = 4;
                                int keyLock = 13;

                                // The parses run in order, so one failure keeps the earlier parsed
                                // values and leaves the rest at their defaults; for example, if
                                // Key_V's channel is missing, keyA and keyB come from the config
                                // while keyV, keyS, keyG, keyK and keyLock stay 2, 14, 3, 4 and
                                // 13.
                                try {
                                    keyA = Integer.parseInt(tankInfo.getKey_A().getChannel());
                                    keyB = Integer.parseInt(tankInfo.getKey_B().getChannel());
                                    keyV = Integer.parseInt(tankInfo.getKey_V().getChannel());
                                    keyS = Integer.parseInt(tankInfo.getKey_S().getChannel());
                                    keyG = Integer.parseInt(tankInfo.getKey_G().getChannel());
                                    keyK = Integer.parseInt(tankInfo.getKey_K().getChannel());
                                    keyLock = Integer.parseInt(tankInfo.getKey_LOCK().getChannel());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                layoutRockerTankLocalBinding.ivKeyA.setOnTouchListener(new MyOnTouchListener(keyA));
                                layoutRockerTankLocalBinding.ivKeyB.setOnTouchListener(new MyOnTouchListener(keyB));
                                layoutRockerTankLocalBinding.ivKeyV.setOnTouchListener(new MyOnTouchListener(keyV));
                                layoutRockerTankLocalBinding.ivKeyS.setOnTouchListener(new MyOnTouchListener(keyS));
                                layoutRockerTankLocalBinding.ivKeyG.setOnTouchListener(new MyOnTouchListener(keyG));
                                layoutRockerTankLocalBinding.ivKeyK.setOnTouchListener(new MyOnTouchListener(keyK));
                                layoutRockerTankLocalBinding.ivKeyLock.setOnTouchListener(new MyOnTouchListener(keyLock));

                                // The machine-gun button reuses channel keyA, and the main-gun
                                // button drives keyA and keyB together.
                                layoutRockerTankLocalBinding.ivKeyMachineGun.setOnTouchListener(new MyOnTouchListener(keyA));
                                layoutRockerTankLocalBinding.ivKeyMainGun.setOnTouchListener(new MyOnTouchListenerMainGun(keyA, keyB));
                            }
                        } else {
                            CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
                        }
                    }
                } else {
                    if (flag == Get_Construction_Control) {
                        CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
                    }
                }
            }
        }, Get_Construction_Control);
    }

    //按下时清除对应通道位，松开后延时恢复
    public class MyOnTouchListener implements View.OnTouchListener {
        //通道
        private int index;

        /**
         * index is the channel number; 0 to 7 address io1 and 8 or more address io2.
         */
        public MyOnTouchListener(int index) {
            this.index = index;
        }

        /**
         * Worked mapping: index 5 clears io1[5] on press, and index 13 clears io2[5]. Returning
         * true consumes the whole gesture so the later up or cancel events arrive here.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isShowCannotControlDialog()) {
                return false;
            }
            if (rockerViewHelper == null) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The view is disabled until the flag is restored; a disabled view does not
                // deliver touches to its listener, so a new press cannot start inside the 100 ms
                // window.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    // The activity may have been destroyed during the delay, which nulls the
                    // helper.
                    if (rockerViewHelper == null) {
                        return;
                    }
                    v.setSelected(false);
                    if (index < 8) {
                        rockerViewHelper.engineControlBean.io1[index] = true;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index - 8] = true;
                    }
                    v.setEnabled(true);
                }, 100);
            }
            return true;
        }
    }

    //主炮 发射按钮
    public class MyOnTouchListenerMainGun implements View.OnTouchListener {
        //通道
        private int index1;
        private int index2;

        /**
         * Both channels are switched together; with the fallback values these are 5 and 1.
         */
        public MyOnTouchListenerMainGun(int index1, int index2) {
            this.index1 = index1;
            this.index2 = index2;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isShowCannotControlDialog()) {
                return false;
            }

            if (rockerViewHelper == null) {
                return false;
            }

            // On press both flags are cleared; with channels 5 and 1 that means io1[5] and io1[1]
            // both become false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index1 < 8) {
                    rockerViewHelper.engineControlBean.io1[index1] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index1 - 8] = false;
                }
                if (index2 < 8) {
                    rockerViewHelper.engineControlBean.io1[index2] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index2 - 8] = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Unlike the other keys, the flags stay cleared for 1000 ms after release, and the
                // button stays disabled for that whole second.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    // Skips the restore if the helper was closed during the one-second wait.
                    if (rockerViewHelper == null) {
                        return;
                    }
                    v.setSelected(false);
                    if (index1 < 8) {
                        rockerViewHelper.engineControlBean.io1[index1] = true;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index1 - 8] = true;
                    }
                    if (index2 < 8) {
                        rockerViewHelper.engineControlBean.io1[index2] = true;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index2 - 8] = true;
                    }
                    v.setEnabled(true);
                }, 1000);

            }
            // Consumes the gesture for the same reason as the single-channel listener.
            return true;

        }
    }
}
