/*
 * Screen for driving a dumper with two on-screen joysticks, dump-bed up and down buttons, and a
 * music key. initData asks the server for the control configuration. When the reply carries a
 * dumper_wl_001 block, httpResponse builds a ControlUDPClient from the saved ip, port and uuid. It
 * then creates a RockerViewLocalDumperHelper from both joystick views, that client and the config,
 * and binds each button to a channel number. The buttons set and clear flags in the helper's
 * engineControlBean io1/io2 arrays. The helpers exist only after that reply, so onStart, myOnStop
 * and myOnDestroy null-check them before starting, stopping or closing them.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.activity.homePage.driveLocal.rockerLocal.RockerViewLocalDumperHelper;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.bean.ConstructionControlInfo;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.rocker.ControlUDPClient;
import com.garsalor.jingyuan.rocker.RockerViewCallback;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

public class DriveLocalDumperActivity extends DriveLocalBaseActivity implements HttpRxListener<Object> {

    /**
     * Request code that tags the control-config request so httpResponse can tell its reply apart.
     */
    private final static int Get_Construction_Control = 50;

    @Override
    public RockerViewCallback getRockerViewHelper() {
        // Stays null until the configuration reply has been handled.
        return rockerViewHelper;
    }

    private ControlUDPClient controlHelper;
    private RockerViewLocalDumperHelper rockerViewHelper;

    public void initListener() {
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the cannot-control dialog is shown, the joystick is neither moved nor made
                // visible.
                if (isShowCannotControlDialog()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//显示摇杆座椅
                    // The joystick radius in dp is the saved yg_value, or 150 if unset; the view
                    // becomes a square twice that size in pixels.
                    int dp2px = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150")));
                    RelativeLayout.LayoutParams rockerLayout = new RelativeLayout.LayoutParams(dp2px * 2, dp2px * 2);
                    // The margins put the square's centre under the finger. With a 300 px radius
                    // (a 600 px square), a touch at x=100 in a view whose left is 50 gives a left
                    // margin of 100+50-300 = -150.
                    rockerLayout.setMargins((int) event.getX() + rockerViewRight.getLeft() - rockerLayout.width / 2,
                            (int) event.getY() + rockerViewRight.getTop() - rockerLayout.height / 2, 0, 0);
                    rockerViewRight.setLayoutParams(rockerLayout);
                    rockerViewRight.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//隐藏摇杆座椅
                    // On release the stick is hidden and stretched back to fill its parent, so the
                    // next touch anywhere in that area lands on it.
                    rockerViewRight.setAlpha(0f);
                    rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Returning false leaves the event to the joystick view's own touch handling.
                return false;
            }
        });

        // Same placement and hiding logic as the right joystick, applied to the left one.
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//显示摇杆座椅
                    int dp2px = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150")));
                    RelativeLayout.LayoutParams rockerLayout = new RelativeLayout.LayoutParams(dp2px * 2, dp2px * 2);
                    rockerLayout.setMargins((int) event.getX() + rockerViewLeft.getLeft() - rockerLayout.width / 2,
                            (int) event.getY() + rockerViewLeft.getTop() - rockerLayout.height / 2, 0, 0);
                    rockerViewLeft.setLayoutParams(rockerLayout);
                    rockerViewLeft.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//隐藏摇杆座椅
                    rockerViewLeft.setAlpha(0f);
                    rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        //拦截上层layout触摸事件
        layoutRockerDumperBinding.llDumperBottom.setOnTouchListener((v, event) -> {
            return true;
        });
    }

    @Override
    public void initData() {
        super.initData();
        initListener();

        getConstructionControl();
    }

    /**
     * On the first start both are still null; httpResponse creates them later and starts the
     * helper itself.
     */
    @Override
    protected void onStart() {
        super.onStart();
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

    /**
     * Nulling both helpers makes later button touches return early through the null check in
     * MyOnTouchListener.
     */
    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        // phone is not declared in this class; it comes from the parent activity.
        map.put("phone", phone);
        Flowable<ConstructionControlInfo> flowable = RtRxOkHttp.getInstance().getApiService().getConstructionControl(map);
        RtRxOkHttp.getInstance().createRtRx(context, flowable, this, Get_Construction_Control);
    }

    @Override
    public void httpResponse(Object object, boolean success, int requestCode) {
        if (success) {
            if (requestCode == Get_Construction_Control) {
                ConstructionControlInfo constructionControlInfo = (ConstructionControlInfo) object;
                if (constructionControlInfo.getCode().equals("1")) {
                    // Without the dumper_wl_001 block, no helper or button listener is set up and
                    // the controls stay inert.
                    if (constructionControlInfo.getConfig() == null || constructionControlInfo.getConfig().getDumper_wl_001() == null) {
                        CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
                        return;
                    }
                    ConstructionControlInfo.DateBean.DumperControlInfo dumper_wl_001 = constructionControlInfo.getConfig().getDumper_wl_001();
                    //初始化ControlUDPClient
                    String controll_ip = sp.getString("controll_ip", "");
                    String controll_port = sp.getString("controll_port", "10500");
                    String controll_uuid = sp.getString("controll_uuid", "");
                    controlHelper = new ControlUDPClient();
                    controlHelper.init(controll_ip, controll_port, controll_uuid);

                    rockerViewHelper = new RockerViewLocalDumperHelper(this);
                    rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, dumper_wl_001);
                    rockerViewHelper.start();
                    handOnRockerViewHelper();

                    // Fallback channels are used when the config values are missing or not
                    // numeric. Each assignment happens only on a successful parse, so if the
                    // second one fails, the first keeps its parsed value.
                    int dump_bed_up = 2;
                    int dump_bed_down = 4;
                    try {
                        dump_bed_up = Integer.parseInt(dumper_wl_001.getDump_bed_up().getChannel());
                        dump_bed_down = Integer.parseInt(dumper_wl_001.getDump_bed_down().getChannel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The music key is driven on channel 0.
                    binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
                    layoutRockerDumperBinding.ivDumpBedUp.setOnTouchListener(new MyOnTouchListener(dump_bed_up));
                    layoutRockerDumperBinding.ivDumpBedDown.setOnTouchListener(new MyOnTouchListener(dump_bed_down));
                } else {
                    CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
                }
            }
        } else {
            if (requestCode == Get_Construction_Control) {
                CommonUtil.toast(getString(R.string.wl_getcontrol_fail));
            }
        }
    }

    /**
     * Maps one button to one output flag. Channels 0 to 7 go to io1[index] and channels 8 and
     * above go to io2[index - 8], so channel 10 sets io2[2].
     */
    public class MyOnTouchListener implements View.OnTouchListener {
        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The dialog blocks only a new press; a release still runs, so a flag set earlier is
            // cleared.
            if (DriveLocalDumperActivity.this.isShowCannotControlDialog() && event.getAction() == MotionEvent.ACTION_DOWN) {
                return false;
            }
            if (rockerViewHelper == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = true;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The flag stays set for 100 ms after release. The view is disabled meanwhile, so
                // a quick second press cannot overlap the pending clear.
                v.setEnabled(false);
                // Captured in a local so the delayed clear still reaches this helper after
                // myOnDestroy nulls the field.
                final RockerViewLocalDumperHelper helper = rockerViewHelper;
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (index < 8) {
                        helper.engineControlBean.io1[index] = false;
                    } else {
                        helper.engineControlBean.io2[index - 8] = false;
                    }
                    v.setEnabled(true);
                }, 100);
            }
            // Returning true keeps the later events of the gesture, including the release, coming
            // to this listener.
            return true;
        }
    }
}
