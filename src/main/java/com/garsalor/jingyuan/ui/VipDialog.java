/*
 * Shows a VIP prompt whose buttons act according to dialogType. With type 0, confirm opens the
 * phone dialer with the stored number. With type 1, the message becomes a membership-expired
 * notice, and confirm and cancel are forwarded to an OnClickListener. Callers construct the
 * dialog, call create to inflate and wire the views, and then show it. All three controls close
 * the dialog after their own action.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

//VIP去充值弹窗
public class VipDialog extends Dialog {
    private Context context;
    private String phone = "";
    private int dialogType = 0;//0去电话人工  1 去充值提示
    /**
     * Read only when dialogType is 1; a null listener just skips the callback.
     */
    VipDialog.OnClickListener onClickListener;
    private CaptureCallback captureCallback;

    /**
     * Cancelable, so the back key can close this variant.
     */
    public VipDialog(Context context, CaptureCallback captureCallback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.captureCallback = captureCallback;
        setCancelable(true);
    }

    public VipDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.captureCallback = captureCallback;
    }

    /**
     * Not cancelable, so the back key does nothing and the user must use one of the buttons or the
     * close icon.
     */
    public VipDialog(Context context, String phone) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.phone = phone;
        setCancelable(false);
    }

    /**
     * The only constructor that sets dialogType; every other one leaves it at 0, the dial variant.
     */
    public VipDialog(Context context, String phone, int dialogType, VipDialog.OnClickListener onClickListener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.phone = phone;
        this.dialogType = dialogType;
        this.onClickListener = onClickListener;
        setCancelable(false);
    }

    public interface OnClickListener {
        void onSubmit();

        void onCancel();
    }

    public void setOnSubmitListener(VipDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Must run before show; as in VersionDialog, the title feature is requested before
     * setContentView, which is the order Android requires.
     */
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //定义View
        View view = inflater.inflate(R.layout.dialog_vip_2, null);
        TextView tvContent = view.findViewById(R.id.tvContent);
        // For type 0 the layout's own message text is kept.
        if (dialogType == 1) {
            tvContent.setText("您的VIP会员已到期，VIP特权已失效");
        }
        TextView tvCommit = view.findViewById(R.id.tvCommit);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        //去除系统默认标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogType == 0) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. NEW_TASK lets the call work when the context is not an activity.
                    Intent iCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    iCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(iCall);
                } else if (dialogType == 1) {
                    if (onClickListener != null) {
                        onClickListener.onSubmit();
                    }
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In type 0, cancel only closes the dialog.
                if (dialogType == 1) {
                    if (onClickListener != null) {
                        onClickListener.onCancel();
                    }
                }
                dismiss();
            }
        });
        // Unlike tvCancel, the close icon never notifies the listener, even in type 1.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void disDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface CaptureCallback {
        void confirm();
    }
}
