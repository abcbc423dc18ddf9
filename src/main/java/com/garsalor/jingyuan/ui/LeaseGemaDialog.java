/*
 * Shows a modal message dialog built from the dialog_version layout. setMsg stores a title, a
 * message and a type key, and create() later reads them to fill the texts, label the buttons and
 * wire the clicks. The type key chooses the button labels and whether the second button shows. For
 * the keys "取消预约", "异地登录" and "结束驾驶", a tap on the commit button passes that same key to the
 * LeaseGemaCallBack before the dialog dismisses. setMsg has to run before create(), because
 * create() only reads the stored fields.
 */
package com.garsalor.jingyuan.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;

public class LeaseGemaDialog extends Dialog {

    private Context context;
    /**
     * Called by the commit button's handler only for the three text type keys. It stays null when
     * the one-argument constructor is used.
     */
    public LeaseGemaCallBack leaseGemaCallBack;
    /**
     * All three fields start empty. If create() runs without setMsg, the texts are blank and the
     * type matches no case.
     */
    private String title="";
    private String msgstr="";
    private String type="";

    public LeaseGemaDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.setCancelable(true);
    }

    public LeaseGemaDialog(Context context, LeaseGemaCallBack leaseGemaCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.leaseGemaCallBack = leaseGemaCallBack;
        this.setCancelable(true);

    }

    public void setMsg(String titlestr, String msg, String resultCode) {
        title=titlestr;
        msgstr=msg;
        type=resultCode;
    }

    @SuppressLint("InflateParams")
    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; setContentView below attaches it as the dialog's content.
        View layout = inflater.inflate(R.layout.dialog_version, null);
        TextView tvtip = layout.findViewById(R.id.tvTitle);
        final TextView tvContext = layout.findViewById(R.id.tvContent);
        final TextView tvCommit = layout.findViewById(R.id.tvCommit);
        final TextView tvCancel = layout.findViewById(R.id.tvCancel);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        tvContext.setText(msgstr);
        tvtip.setText(title);

        // Overrides the setCancelable(true) from the constructors, so a back press or an outside
        // tap no longer closes the dialog. The buttons or disDialog close it instead.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A type matching no case, such as the empty default, leaves both buttons with the labels
        // and visibility set in the layout.
        switch (type) {
            case "1":
                tvCommit.setText("知道了");
                tvCancel.setVisibility(View.GONE);
                break;
            case "2":
                tvCommit.setText("退出驾驶");
                tvCancel.setVisibility(View.GONE);
                break;
            case "3":
                tvCommit.setText("取消");
                tvCancel.setText("确定");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "取消预约":
                tvCommit.setText("确定");
                tvCancel.setText("再想想");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "异地登录":
                tvCommit.setText("确定");
                tvCancel.setVisibility(View.GONE);
                break;
            case "结束驾驶":
                tvCommit.setText(App.getInstance().getString(R.string.end_driving));
                tvCancel.setText(App.getInstance().getString(R.string.button_cancel));
                tvCancel.setVisibility(View.VISIBLE);
                break;
        }

        setContentView(layout);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Types "1", "2" and "3" reach no case here, so commit just dismisses without a
                // callback.
                switch (type) {
                    case "取消预约":
                        leaseGemaCallBack.dialogSubmit("取消预约");
                        break;
                    case "异地登录":
                        leaseGemaCallBack.dialogSubmit("异地登录");
                        break;
                    case "结束驾驶":
                        leaseGemaCallBack.dialogSubmit("结束驾驶");
                        break;
                }
                dismiss();
            }
        });
        // The second button only dismisses and never calls the callback, whatever the type.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



    }

    /**
     * Lets callers holding the dialog close it from outside its buttons.
     */
    public void disDialog() {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface LeaseGemaCallBack {
        /**接口回调*/
        void dialogSubmit(String dialog);
    }
}
