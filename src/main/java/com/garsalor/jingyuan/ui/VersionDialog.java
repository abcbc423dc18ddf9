/*
 * Shows a titled message dialog whose button labels, cancel-button visibility and confirm action
 * are all chosen by a string type code. Callers set title, message and type with setMsg, may call
 * setCanCancel, then call create to inflate and wire the views, and finally show the dialog, for
 * example through showFullScreen. The type is read twice: in create to label the buttons, and
 * again inside the confirm click handler when the click happens. Most codes end by running the
 * optional BindControlCallBack hook, so callers attach their own follow-up work through that
 * single bind method.
 */
package com.garsalor.jingyuan.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseDialog;
import com.garsalor.jingyuan.service.UpdateService;
import com.garsalor.jingyuan.utils.CommonUtil;

/**
 * 版本检测更新弹窗
 */
public class VersionDialog extends BaseDialog {

    /**
     * Used to get the layout inflater, to read the package name for the store link and to start
     * the store activity or the update service.
     */
    private Context context;
    private String msgstr = "";
    /**
     * Must not be null, because a switch on a null String throws NullPointerException; an empty or
     * unknown code leaves the layout's own button texts and makes confirm do nothing.
     */
    private String type = "";
    private String title = "";
    /**
     * Consulted only for type "2" and only inside create, so it must be set before create; the
     * default false hides the "update next" button.
     */
    private boolean canCancel = false;
    /**
     * Optional; when null, confirm still closes the dialog but skips bind.
     */
    public VersionDialog.BindControlCallBack controlCallBack;

    /**
     * Without a callback, every confirm that would run bind only closes the dialog;
     * setCancelable(true) also lets the back key close it.
     */
    public VersionDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        setCancelable(true);
    }

    public VersionDialog(Context context, BindControlCallBack controlCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.controlCallBack = controlCallBack;
        setCancelable(true);
    }

    /**
     * Must run before create, since create copies title and message into the views once; a later
     * call changes only which confirm action runs.
     */
    public void setMsg(String title, String msgstr, String type) {
        this.title = title;
        this.msgstr = msgstr;
        this.type = type;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * Must be called before the dialog is shown, and only once: requestWindowFeature has to come
     * before setContentView, which Android rejects once content has been added.
     */
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_version, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvCommit = view.findViewById(R.id.tvCommit);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        //去除系统默认标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvContent.setText(msgstr);
        tvTitle.setText(title);
        // Example: type "2" with canCancel true shows "update now" and "update next", while the
        // same type with canCancel false leaves a single button.
        switch (type) {
            case "1":
                tvCommit.setText(R.string.button_ok);
                tvCancel.setVisibility(View.GONE);
                break;
            case "2":
                //普通更新
                tvCommit.setText(R.string.tips_update_now);
                tvCancel.setText(R.string.tips_update_next);
                if (canCancel) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
                break;
            case "3":
                tvCommit.setText(R.string.button_i_know);
                tvCancel.setVisibility(View.GONE);
                break;
            case "4":
                tvCommit.setText(R.string.button_ok);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "5":
                //绑定设备
                tvCommit.setText(R.string.button_to_bind);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "6":
                //引导充值
                tvCommit.setText(R.string.button_recharge);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "7":
                tvCommit.setText(R.string.button_ok);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "8":
                tvCommit.setText(R.string.button_ok);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "9":
                tvCommit.setText(R.string.button_ok);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "10":
                tvCommit.setText(R.string.button_i_know);
                tvCancel.setVisibility(View.GONE);
                break;
            case "11":
                tvCommit.setText(R.string.button_i_know);
                tvCancel.setVisibility(View.GONE);
                break;
            case "12":
                tvCommit.setText(R.string.button_i_know);
                tvCancel.setVisibility(View.GONE);
                break;
            case "13":
                tvCommit.setText(R.string.button_i_know);
                tvCancel.setVisibility(View.GONE);
                break;
            case "14":
                tvCommit.setText(R.string.button_ok);
                tvCancel.setText(R.string.button_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            // Codes are matched as exact strings, including these Chinese ones, so callers must
            // pass them character for character.
            case "退出驾驶":
                //中途离开
                tvCommit.setText(R.string.exit_drive);
                tvCancel.setVisibility(View.GONE);
                break;
            case "上报故障2":
                //故障上报
                tvCommit.setText(R.string.charge_exit);
                tvCancel.setText(R.string.wait_for_rescue);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        setContentView(view);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1", "3" and "10" only close the dialog. Type "2" opens the store listing.
                // The remaining listed types call bind before closing.
                switch (type) {
                    case "1":
                    case "3":
                    case "10":
                        dismiss();
                        break;
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "11":
                    case "12":
                    case "13":
                    case "14":
                    case "退出驾驶": {
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                    }
                    break;
                    // This case has no break, so it falls into the "删除信息" branch; both run bind
                    // and then close. "删除信息" has no labelling case in create, so its buttons keep
                    // the layout's default texts.
                    case "上报故障2":
                        //故障上报
                    case "删除信息":
                        //删除信息
                        if (controlCallBack != null) {
                            controlCallBack.bind();
                        }
                        dismiss();
                        break;
                    case "2":
                        String appPackageName = context.getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The market scheme is handled by whatever store app is installed. If none
                        // is, the app downloads the APK itself.
                        intent.setData(Uri.parse("market://details?id=" + appPackageName));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Falls back to the in-app update service when no activity can handle
                            // the market link.
                            context.startService(new Intent(context, UpdateService.class));
                        }
                        // Closes the dialog on both paths, whether the store opened or the service
                        // was started.
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // Cancel never calls bind, for every type.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示时暂设dialog为不可获取焦点，沉浸式全屏后再恢复
     */
    public void showFullScreen() {
        // Clearing the flag afterwards matters: a window left with FLAG_NOT_FOCUSABLE gets no key
        // input, so the back key would not reach the dialog.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void disDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The single hook for every confirm action other than the close-only types and the store type.
     */
    public interface BindControlCallBack {
        void bind();
    }
}
