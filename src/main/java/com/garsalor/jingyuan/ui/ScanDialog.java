/*
 * A one-button message dialog whose confirm action depends on a tag chosen at construction. create
 * inflates the layout, shows the text set through setMsg and wires the button. The button first
 * dismisses the dialog. For tag "1" it then calls the CaptureCallback if one was given, and for
 * tag "2" it posts the tag on the scan_dismss LiveEventBus channel. Any other tag only dismisses.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;

public class ScanDialog extends Dialog {
    private Context context;
    private String msgstr="";
    /**
     * Stays "1" unless the String constructor sets another tag, so by default the button takes the
     * callback path.
     */
    private String tag="1";
    private CaptureCallback captureCallback;
    public ScanDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context=context;
        this.captureCallback=captureCallback;
        setCancelable(true);
    }

    public ScanDialog(Context context,CaptureCallback captureCallback) {
        super(context, R.style.CommonDialog);
        this.context=context;
        this.captureCallback=captureCallback;
        setCancelable(true);
    }

    /**
     * This constructor sets no CaptureCallback, so with tag "1" the button here only dismisses.
     */
    public ScanDialog(Context context,String tag) {
        super(context, R.style.CommonDialog);
        this.context=context;
        this.tag=tag;
        setCancelable(true);
    }

    public void setMsg(String msg){
        this.msgstr=msg;
    }

    @Override
    public void create(){
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View myView = mLayoutInflater.inflate(R.layout.dialog_scan, null);
        TextView tvContent=(TextView)myView.findViewById(R.id.tvContent);
        TextView tvCommit=(TextView) myView.findViewById(R.id.tvCommit);

        // Must run before setContentView, which supplies the dialog's whole content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvContent.setText(msgstr);

        setContentView(myView);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanDialog.this.dismiss();
                switch (tag){
                    case "1":{
                        if(captureCallback!=null)
                            captureCallback.confirm();
                        ScanDialog.this.dismiss();
                    }break;
                    case "2":{
                        // Subscribers to this key receive the tag, here "2", as the event payload.
                        LiveEventBus.get("scan_dismss").post(tag);
                    }break;
                }
            }
        });
    }
    public void disDialog(){
        this.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface CaptureCallback{
        void confirm();
    }
}
