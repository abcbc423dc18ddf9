/*
 * Shows one bound cockpit and lets the user rename or unbind it. Its serial, id, name and time
 * arrive as intent extras and are kept in fields that the click handlers read when tapped.
 * Renaming goes from CarMarkDialog to getMarkNet, which changes the label only after a success
 * code. Unbinding first shows ExitDialog with the flag Unbind; the request is sent only when the
 * value Unbind arrives on the EXIT_LOGIN event channel observed in initEvent, and a success code
 * closes the screen.
 */
package com.garsalor.jingyuan.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.databinding.ActivityGameboxsetBinding;
import com.garsalor.jingyuan.databinding.TitleLayoutBinding;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.ui.CarMarkDialog;
import com.garsalor.jingyuan.ui.ExitDialog;
import com.garsalor.jingyuan.utils.SPUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

public class GameBoxSetActivity extends BaseActivity {
    ActivityGameboxsetBinding binding;
    TitleLayoutBinding titleLayoutBinding;

    @Override
    public void initView() {
        binding = ActivityGameboxsetBinding.inflate(LayoutInflater.from(context));
        titleLayoutBinding = binding.titleGameboxset;
        setContentView(binding.getRoot());
    }

    /**
     * Listeners are set before the extras are read; this works because each lambda reads the
     * fields at click time, not when it is registered.
     */
    private void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> finish());

        binding.ivEdit.setOnClickListener(view -> showMarkDialog(TextUtils.isEmpty(names) ? "" : names));

        // Forwards the cockpit id and serial to the next screen; either is null if that extra was
        // absent from the launching intent.
        binding.llContent.setOnClickListener(v -> startActivity(new Intent(context, DistributeAX3Activity.class).putExtra("cid", cid).putExtra("snid", snid)));

        binding.tvUnbind.setOnClickListener(v -> showExitDialog(getString(R.string.if_unbind_cockpit), "Unbind"));
    }

    /**
     * Filled from intent extras in initData; names is also rewritten after a successful rename.
     */
    String time, snid, phone, cid, names;

    @Override
    public void initData() {
        initListener();
        titleLayoutBinding.tvTitle.setText(R.string.cockpit_gamebox);
        phone = SPUtils.getInstance().getPhone();
        cid = getIntent().getStringExtra("cid");
        snid = getIntent().getStringExtra("snid");
        names = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");

        binding.tvRearCameraName.setText(names);
        binding.tvTime.setText("    " + time);

        initEvent();
    }

    private void showExitDialog(String s, String unbind) {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.setMsg(s,unbind);
        exitDialog.create();
        exitDialog.show();
    }

    private void showMarkDialog(String msg) {

        CarMarkDialog markDialog = new CarMarkDialog(this, new CarMarkDialog.MarkCallBack() {
            @Override
            public void mark(String name) {
                getMarkNet(name);
            }
        });
        // A null or empty message is passed on as an empty string, so the dialog never receives
        // null.
        if (TextUtils.isEmpty(msg)) {
            markDialog.setMsg("");
        }else{
            markDialog.setMsg(msg);
        }
        markDialog.create();
        markDialog.show();
    }

    private void initEvent() {
        // The observer is bound to this activity's lifecycle and ignores every value on this
        // channel except Unbind.
        LiveEventBus.get("EXIT_LOGIN", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("Unbind".equals(s)) {
                    getUnbindNet();
                }
            }
        });
    }

    private void getUnbindNet() {
        // Without a serial there is nothing to unbind, so it returns without a request or a
        // message.
        if (TextUtils.isEmpty(snid)) {
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("cockpit_sn", snid);
        Flowable<BaseInfo> flowNet = RtRxOkHttp.getInstance().getApiService().getMyCockpitDeleteNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, flowNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int tag) {
                if (success) {
                    BaseInfo info = (BaseInfo) o;
                    String code = info.getCode();
                    // Code "1" closes the screen, "-1" shows a local format message, and any other
                    // code shows the server's reason.
                    switch (code){
                        case "1":
                            toastMsg(getString(R.string.unbundling_success));
                            finish();
                            break;
                        case "-1":
                            toastMsg(getString(R.string.parameter_format_error));
                            break;
                        default:
                            toastMsg(info.getReason());
                            break;
                    }
                }else{
                    // A failed request is reported with a generic setting-failed toast.
                    toastMsg(getString(R.string.setting_failed));
                }
            }
        }, 2);
    }

    private void getMarkNet(String name) {
        // Same guard as for unbinding: a missing serial means no request is sent and the label
        // stays unchanged.
        if (TextUtils.isEmpty(snid)) {
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("comment", name);
        baseMap.put("cockpit_sn", snid);
        Flowable<BaseInfo> flowNet = RtRxOkHttp.getInstance().getApiService().getMyCockpitUpdateNet(baseMap);
        RtRxOkHttp.getInstance().createRtRx(this, flowNet, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int tag) {
                if (success) {
                    BaseInfo baseInfo = (BaseInfo) o;
                    if (baseInfo.getCode().equals("1")) {
                        // The label changes only after the server confirms. The names field is
                        // updated too, so the next dialog is prefilled with the new value.
                        names = name;
                        binding.tvRearCameraName.setText(name);
                        toastMsg(getString(R.string.save_setting_successfully));
                    } else {
                        toastMsg(baseInfo.getReason());
                    }
                } else {
                    toastMsg(getString(R.string.setting_failed));
                }
            }
        }, 1);
    }

    @Override
    public void refreshToken() {

    }
}
