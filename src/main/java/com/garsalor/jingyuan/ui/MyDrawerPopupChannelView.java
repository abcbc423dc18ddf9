/*
 * Shows a drawer panel for editing an open value and a close value for each of six channels, 03 to
 * 08, and keeps the edits in per-channel string fields until the user saves. onCreate loads the
 * stored pairs from SPUtils, binds the views in initView, and wires a radio group so the two text
 * fields show the pair of the channel named by choose_channel. The step, swap and reset buttons
 * write their results back into those fields. Save posts them, together with per-channel keys and
 * defaults from the OpenChannelInfo given to the constructor, through RtRxOkHttp; on a success
 * code it stores the values, posts a refresh event and closes.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.bean.OpenChannelInfo;
import com.garsalor.jingyuan.bean.ResultInfo;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.HttpRxListener;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MyDrawerPopupChannelView extends DrawerPopupView {
    Context context;
    RelativeLayout channlBack;
    TextView settingChannlRestart;
    TextView settingChannlSave;
    EditText settingChannlOpenNum;
    EditText settingChannlCloseNum;
    RadioGroup settingchannlradiogroup;
    RadioButton ttSettingChannl03;
    RadioButton ttSettingChannl04;
    RadioButton ttSettingChannl05;
    RadioButton ttSettingChannl06;
    RadioButton ttSettingChannl07;
    RadioButton ttSettingChannl08;
    ImageView settingChannlOpenSub;
    ImageView settingChannlOpenAdd;
    ImageView settingChannlInterchange;
    ImageView settingChannlCloseSub;
    ImageView settingChannlCloseAdd;
    /**
     * Supplies the per-channel keys and default values that saveControlOpen sends alongside the
     * edited pairs; when it is null, saving stops at a toast.
     */
    OpenChannelInfo openChannelInfo;

    /**
     * Working copies of each channel's open and close text, seeded from SPUtils in onCreate. Only
     * the step, swap and reset handlers write them, so text typed straight into the fields stays
     * in the fields and is not what saveControlOpen sends.
     */
    private String channl3open = "";
    private String channl3close = "";
    private String channl4open = "";
    private String channl4close = "";
    private String channl5open = "";
    private String channl5close = "";
    private String channl6open = "";
    private String channl6close = "";
    private String channl7open = "";
    private String channl7close = "";
    private String channl8open = "";
    private String channl8close = "";

    /**
     * Two-digit code of the channel whose pair is on screen. Every handler compares it against the
     * literals "03" to "08" to pick which working copy to update, and it starts at "03" to match
     * the pair that onCreate displays first.
     */
    private String choose_channel = "03";
    /**
     * Loading dialog built by initDialog at the start of onCreate; showLoading and dismissLoading
     * do nothing while it is still null.
     */
    private CustomDialog customdialog;

    /**
     * Only stores its arguments; the layout's views are not looked up until onCreate, so they stay
     * null until then.
     */
    public MyDrawerPopupChannelView(Context context, OpenChannelInfo openChannelInfo) {
        super(context);
        this.context = context;
        this.openChannelInfo = openChannelInfo;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs first so the loading dialog exists before any save can call showLoading.
        initDialog();

        // Each channel's stored open and close strings become the working copies that the panel
        // edits.
        channl3open = SPUtils.getInstance().getchannel_03_open();
        channl3close = SPUtils.getInstance().getchannel_03_close();

        channl4open = SPUtils.getInstance().getchannel_04_open();
        channl4close = SPUtils.getInstance().getchannel_04_close();

        channl5open = SPUtils.getInstance().getchannel_05_open();
        channl5close = SPUtils.getInstance().getchannel_05_close();

        channl6open = SPUtils.getInstance().getchannel_06_open();
        channl6close = SPUtils.getInstance().getchannel_06_close();

        channl7open = SPUtils.getInstance().getchannel_07_open();
        channl7close = SPUtils.getInstance().getchannel_07_close();

        channl8open = SPUtils.getInstance().getchannel_08_open();
        channl8close = SPUtils.getInstance().getchannel_08_close();

        // The view fields are null until initView looks them up, so the setText calls below must
        // come after it.
        initView();

        // The first screen shows channel 03, which matches the initial value of choose_channel.
        settingChannlOpenNum.setText(channl3open);
        settingChannlCloseNum.setText(channl3close);

        // Switching channels only changes which pair is displayed. The pair of the channel being
        // left keeps whatever the buttons last wrote to its working copies.
        settingchannlradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the six channel buttons matches no case and leaves
                // choose_channel and the fields unchanged.
                switch (checkedId) {
                    case R.id.tt_setting_channl_03:
                        choose_channel = "03";
                        settingChannlOpenNum.setText(channl3open);
                        settingChannlCloseNum.setText(channl3close);
                        break;
                    case R.id.tt_setting_channl_04:
                        choose_channel = "04";
                        settingChannlOpenNum.setText(channl4open);
                        settingChannlCloseNum.setText(channl4close);
                        break;
                    case R.id.tt_setting_channl_05:
                        choose_channel = "05";
                        settingChannlOpenNum.setText(channl5open);
                        settingChannlCloseNum.setText(channl5close);
                        break;
                    case R.id.tt_setting_channl_06:
                        choose_channel = "06";
                        settingChannlOpenNum.setText(channl6open);
                        settingChannlCloseNum.setText(channl6close);
                        break;
                    case R.id.tt_setting_channl_07:
                        choose_channel = "07";
                        settingChannlOpenNum.setText(channl7open);
                        settingChannlCloseNum.setText(channl7close);
                        break;
                    case R.id.tt_setting_channl_08:
                        choose_channel = "08";
                        settingChannlOpenNum.setText(channl8open);
                        settingChannlCloseNum.setText(channl8close);
                        break;
                }
            }
        });

    }


    /**
     * Binds every view from the layout and attaches all click handlers, so it must run after the
     * popup's content is inflated, which is why onCreate calls it.
     */
    private void initView() {
        channlBack = (RelativeLayout) findViewById(R.id.channl_back);
        settingchannlradiogroup = (RadioGroup) findViewById(R.id.setting_channl_radiogroup);

        ttSettingChannl03 = (RadioButton) findViewById(R.id.tt_setting_channl_03);
        ttSettingChannl04 = (RadioButton) findViewById(R.id.tt_setting_channl_04);
        ttSettingChannl05 = (RadioButton) findViewById(R.id.tt_setting_channl_05);
        ttSettingChannl06 = (RadioButton) findViewById(R.id.tt_setting_channl_06);
        ttSettingChannl07 = (RadioButton) findViewById(R.id.tt_setting_channl_07);
        ttSettingChannl08 = (RadioButton) findViewById(R.id.tt_setting_channl_08);

        settingChannlOpenSub = (ImageView) findViewById(R.id.setting_channl_open_sub);
        settingChannlOpenNum = (EditText) findViewById(R.id.setting_channl_open_num);
        settingChannlOpenAdd = (ImageView) findViewById(R.id.setting_channl_open_add);

        settingChannlInterchange = (ImageView) findViewById(R.id.setting_channl_interchange);

        settingChannlCloseSub = (ImageView) findViewById(R.id.setting_channl_close_sub);
        settingChannlCloseNum = (EditText) findViewById(R.id.setting_channl_close_num);
        settingChannlCloseAdd = (ImageView) findViewById(R.id.setting_channl_close_add);

        settingChannlRestart = (TextView) findViewById(R.id.setting_channl_restart);
        settingChannlSave = (TextView) findViewById(R.id.setting_channl_save);

        // Lowers the open value by one and records the result for the selected channel.
        settingChannlOpenSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or non-numeric field text reads as 0, and then nothing happens.
                int num = StringUtil.getIntByString(settingChannlOpenNum.getText().toString());
                // Keeps the value at or above zero: 1 becomes 0, and further clicks at 0 change
                // nothing.
                if (num > 0) {
                    settingChannlOpenNum.setText(num - 1 + "");

                    // Copies the new text into the selected channel's working copy, so switching
                    // away and back shows it again and a save sends it.
                    if (choose_channel.equals("03")) {
                        channl3open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("04")) {
                        channl4open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("05")) {
                        channl5open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("06")) {
                        channl6open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("07")) {
                        channl7open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("08")) {
                        channl8open = settingChannlOpenNum.getText().toString();
                    }

                }
            }
        });
        // Raises the open value by one and records the result for the selected channel.
        settingChannlOpenAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is read the same way here, and the same num > 0 check
                // applies before incrementing. For example, 5 becomes 6.
                int num = StringUtil.getIntByString(settingChannlOpenNum.getText().toString());
                // With the field at 0 or unparseable, this check also blocks the increase, so a
                // value lowered to 0 stays at 0 when this button is pressed.
                if (num > 0) {
                    settingChannlOpenNum.setText(num + 1 + "");

                    if (choose_channel.equals("03")) {
                        channl3open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("04")) {
                        channl4open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("05")) {
                        channl5open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("06")) {
                        channl6open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("07")) {
                        channl7open = settingChannlOpenNum.getText().toString();
                    } else if (choose_channel.equals("08")) {
                        channl8open = settingChannlOpenNum.getText().toString();
                    }

                }
            }
        });

        // Lowers the close value the same way the open value is lowered: it reads, floors at zero,
        // then copies the result into the selected channel's close field.
        settingChannlCloseSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = StringUtil.getIntByString(settingChannlCloseNum.getText().toString());
                if (num > 0) {
                    settingChannlCloseNum.setText(num - 1 + "");

                    if (choose_channel.equals("03")) {
                        channl3close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("04")) {
                        channl4close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("05")) {
                        channl5close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("06")) {
                        channl6close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("07")) {
                        channl7close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("08")) {
                        channl8close = settingChannlCloseNum.getText().toString();
                    }

                }
            }
        });
        // Raises the close value under the same num > 0 rule as the open button, then copies the
        // result into the selected channel's close field.
        settingChannlCloseAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = StringUtil.getIntByString(settingChannlCloseNum.getText().toString());
                if (num > 0) {
                    settingChannlCloseNum.setText(num + 1 + "");

                    if (choose_channel.equals("03")) {
                        channl3close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("04")) {
                        channl4close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("05")) {
                        channl5close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("06")) {
                        channl6close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("07")) {
                        channl7close = settingChannlCloseNum.getText().toString();
                    } else if (choose_channel.equals("08")) {
                        channl8close = settingChannlCloseNum.getText().toString();
                    }

                }
            }
        });

        // Swaps the two fields' raw text without parsing, so empty or non-numeric text is swapped
        // as well. For example, open 1000 and close 2000 become open 2000 and close 1000.
        settingChannlInterchange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String open = settingChannlOpenNum.getText().toString();
                String close = settingChannlCloseNum.getText().toString();

                settingChannlOpenNum.setText(close);
                settingChannlCloseNum.setText(open);

                // Both working copies of the selected channel take the swapped texts; the other
                // channels are untouched.
                if (choose_channel.equals("03")) {
                    channl3open = settingChannlOpenNum.getText().toString();
                    channl3close = settingChannlCloseNum.getText().toString();
                } else if (choose_channel.equals("04")) {
                    channl4open = settingChannlOpenNum.getText().toString();
                    channl4close = settingChannlCloseNum.getText().toString();
                } else if (choose_channel.equals("05")) {
                    channl5open = settingChannlOpenNum.getText().toString();
                    channl5close = settingChannlCloseNum.getText().toString();
                } else if (choose_channel.equals("06")) {
                    channl6open = settingChannlOpenNum.getText().toString();
                    channl6close = settingChannlCloseNum.getText().toString();
                } else if (choose_channel.equals("07")) {
                    channl7open = settingChannlOpenNum.getText().toString();
                    channl7close = settingChannlCloseNum.getText().toString();
                } else if (choose_channel.equals("08")) {
                    channl8open = settingChannlOpenNum.getText().toString();
                    channl8close = settingChannlCloseNum.getText().toString();
                }
            }
        });


        // Closes the panel without sending anything, so the values stored in SPUtils stay as they
        // were.
        channlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Resets the on-screen pair and all six channels' working copies to 1000 and 2000. This
        // happens in memory only: SPUtils is updated only after a save that succeeds.
        settingChannlRestart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                settingChannlOpenNum.setText("1000");
                settingChannlCloseNum.setText("2000");
                channl3open = "1000";
                channl3close = "2000";
                channl4open = "1000";
                channl4close = "2000";
                channl5open = "1000";
                channl5close = "2000";
                channl6open = "1000";
                channl6close = "2000";
                channl7open = "1000";
                channl7close = "2000";
                channl8open = "1000";
                channl8close = "2000";

            }
        });

        // Every save goes through saveControlOpen, which sends all six channels at once, not just
        // the selected one.
        settingChannlSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveControlOpen();
            }
        });
    }

    /**
     * Builds a form from the working copies plus the server-side config and sends it. The listener
     * then decides between persisting and closing, or reporting failure and keeping the panel
     * open.
     */
    private void saveControlOpen() {

        // Checked before showLoading, so a missing config never leaves the loading dialog on
        // screen.
        if (openChannelInfo == null) {
            Toast.makeText(context, "通道配置信息未获取", Toast.LENGTH_LONG).show();
            return;
        }
        showLoading();

        // Account and vehicle identifiers come from SPUtils, whatever they hold at the moment of
        // saving.
        String token = SPUtils.getInstance().getToken();

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", SPUtils.getInstance().getPhone());
        params.put("token", token);
        params.put("vehicle_id", SPUtils.getInstance().getSELECTED_CAR_ID());


        // Each channel adds four keys: its flag and its default come from the config passed to the
        // constructor, and its on and off values come from the edited working copies.
        params.put("channel_open_03", openChannelInfo.getControl_config_open_custom().getChannel_open_03());
        params.put("channel_open_03_value_on", channl3open);
        params.put("channel_open_03_value_off", channl3close);
        params.put("channel_open_03_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_03_value_default());

        params.put("channel_open_04", openChannelInfo.getControl_config_open_custom().getChannel_open_04());
        params.put("channel_open_04_value_on", channl4open);
        params.put("channel_open_04_value_off", channl4close);
        params.put("channel_open_04_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_04_value_default());

        params.put("channel_open_05", openChannelInfo.getControl_config_open_custom().getChannel_open_05());
        params.put("channel_open_05_value_on", channl5open);
        params.put("channel_open_05_value_off", channl5close);
        params.put("channel_open_05_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_05_value_default());

        params.put("channel_open_06", openChannelInfo.getControl_config_open_custom().getChannel_open_06());
        params.put("channel_open_06_value_on", channl6open);
        params.put("channel_open_06_value_off", channl6close);
        params.put("channel_open_06_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_06_value_default());

        params.put("channel_open_07", openChannelInfo.getControl_config_open_custom().getChannel_open_07());
        params.put("channel_open_07_value_on", channl7open);
        params.put("channel_open_07_value_off", channl7close);
        params.put("channel_open_07_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_07_value_default());

        params.put("channel_open_08", openChannelInfo.getControl_config_open_custom().getChannel_open_08());
        params.put("channel_open_08_value_on", channl8open);
        params.put("channel_open_08_value_off", channl8close);
        params.put("channel_open_08_value_default", openChannelInfo.getControl_config_open_custom().getChannel_open_08_value_default());


        // The six channels make 24 channel keys, plus phone, token and vehicle_id, so the body
        // carries 27 entries.
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(params);
        Flowable<ResultInfo> flowable = RtRxOkHttp.getInstance().getApiService().updateControlOpen(requestBody);

        // Called once the request finishes. The success flag separates a failed call from a reply,
        // and the reply's code decides whether the save was accepted.
        HttpRxListener httpRxListener = new HttpRxListener() {
            @Override
            public void httpResponse(Object t, boolean success, int requestType) {
                // Runs before the branches, so the loading dialog closes on every outcome.
                dismissLoading();
                if (success) {
                    ResultInfo resultInfo = (ResultInfo) t;
                    // Only the code "1" counts as accepted. Any other code shows the server's
                    // reason and leaves the panel open with its edits, so the user can save again.
                    if ("1".equals(resultInfo.getCode())) {
                        // Values are stored only after the server has accepted them, so SPUtils
                        // keeps the last values the server took.
                        SPUtils.getInstance().putchannel_03_open(channl3open);
                        SPUtils.getInstance().putchannel_03_close(channl3close);
                        SPUtils.getInstance().putchannel_04_open(channl4open);
                        SPUtils.getInstance().putchannel_04_close(channl4close);
                        SPUtils.getInstance().putchannel_05_open(channl5open);
                        SPUtils.getInstance().putchannel_05_close(channl5close);
                        SPUtils.getInstance().putchannel_06_open(channl6open);
                        SPUtils.getInstance().putchannel_06_close(channl6close);
                        SPUtils.getInstance().putchannel_07_open(channl7open);
                        SPUtils.getInstance().putchannel_07_close(channl7close);
                        SPUtils.getInstance().putchannel_08_open(channl8open);
                        SPUtils.getInstance().putchannel_08_close(channl8close);

                        // Tells any observer of the key CHANNEL_INFO_REFRESH that the channel
                        // settings changed; the payload is the string "0".
                        LiveEventBus
                                .get("CHANNEL_INFO_REFRESH")
                                .post("0");

                        Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
                        // Closes the panel only on an accepted save; both failure branches leave
                        // it open.
                        dismiss();
                    } else {
                        Toast.makeText(context, "保存失败：" + resultInfo.getReason(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The request itself failed, so no reason from the server is available to
                    // show.
                    Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                }
            }
        };

        // Starts the request. The 1 is passed as the request type, which the listener above
        // receives but does not read.
        RtRxOkHttp.getInstance().createRtRx(context, flowable, httpRxListener, 1);
    }


    /**
     * Inflates the loading layout into a CustomDialog and starts its frame animation, which is
     * ready before the dialog is first shown.
     */
    public void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading2, null);

        // The dialog keeps the inflated view, so the ImageView found below is the one that appears
        // when showLoading runs.
        customdialog = builder.setView(view).create().clickDisappear(true);

        ImageView iv = view.findViewById(R.id.ivLoading);


        // The cast requires the image's background in the layout to be an AnimationDrawable; the
        // animation starts here once, not on each show.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv.getBackground();
        animationDrawable.start();
    }


    //显示
    public void showLoading() {
        // Skips the call when the dialog is already showing, so repeated saves do not open it
        // twice.
        if (customdialog != null && !customdialog.isShowing()) {
            customdialog.showView();
        }
    }

    //关闭
    public void dismissLoading() {
        // Dismisses without checking whether the dialog is showing, and the response listener
        // calls it on every path.
        if (customdialog != null) {
            customdialog.dismissView();
        }
    }


    /**
     * DrawerPopupView inflates this layout as the drawer's content, and initView looks up its
     * views by the ids used there.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_channel_setting;
    }
}
