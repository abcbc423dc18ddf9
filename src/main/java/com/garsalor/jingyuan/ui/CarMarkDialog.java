/*
 * Edits a single mark text in a no-title dialog and passes the trimmed text to a callback on
 * confirm. The layout is built only when create is called, not in onCreate. setMsg therefore has
 * to come before create for the edit field to start with that text.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalor.jingyuan.R;

public class CarMarkDialog extends Dialog {

    private Context context;
    /**
     * Starts as an empty string so the cursor placement in create works when setMsg is never
     * called.
     */
    private String msgstr = "";
    MarkCallBack callBack;


    public CarMarkDialog(Context context, MarkCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callBack = callBack;
        setCancelable(true);
    }

    public void setMsg(String msg) {
        msgstr = msg;
    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_carmark, null);
        EditText etContent = view.findViewById(R.id.etContent);
        TextView confirmButton = view.findViewById(R.id.tvCommit);
        TextView cancelButton = view.findViewById(R.id.tvCancel);
        // A window feature has to be requested before content is added, which is why this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        etContent.setText(msgstr);
        etContent.setSelection(msgstr.length());
        setContentView(view);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No emptiness check here, so an empty mark is still sent to the callback.
                callBack.mark(etContent.getText().toString().trim());
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void disDialog() {
        this.dismiss();
    }

    public interface MarkCallBack {
        void mark(String mark);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
