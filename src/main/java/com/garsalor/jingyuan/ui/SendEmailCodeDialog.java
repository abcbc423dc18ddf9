/*
 * Dialog that shows a message set through setMsg, runs SendCallBack.send and closes when
 * tvSendCode2 is tapped, and just closes on tvSendCodeCancle. The layout is built in the
 * overridden create() rather than in onCreate, so setMsg must be called before create() for its
 * text to appear, because the text is copied into the view only once.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

public class SendEmailCodeDialog extends Dialog {
    private Context context;
    private String msgstr = "";
    SendCallBack callBack;

    public interface  SendCallBack {
        void send();
    }
    public SendEmailCodeDialog(Context context, SendCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callBack = callBack;
        // Lets the back key cancel the dialog.
        this.setCancelable(true);
    }

    public void setMsg(String msgstr) {
        this.msgstr = msgstr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_sendemailcode, null);
        TextView tvSendCodeEmail =  layout.findViewById(R.id.tvSendCodeEmail);
        TextView tvSendCode2 =  layout.findViewById(R.id.tvSendCode2);
        TextView tvSendCodeCancle =  layout.findViewById(R.id.tvSendCodeCancle);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvSendCodeEmail.setText(msgstr);
        setContentView(layout);
        tvSendCode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dialog closes.
                callBack.send();
                dismiss();
            }
        });
        tvSendCodeCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public  void disDialog(){
        dismiss();
    }
}
