/*
 * Edits a name and a description together in a no-title dialog. Both are returned through a
 * callback only when neither is empty after trimming. setMsg stores prefill values before create
 * builds the layout, fills the two fields and puts each cursor at the end of its text. Both
 * buttons close the dialog, but confirm does so only after validation passes.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.utils.CommonUtil;

public class CarUpdateNameAndMarkDialog extends Dialog {

    private Context context;
    private String name = "";
    private String mark = "";
    MarkCallBack callBack;


    public CarUpdateNameAndMarkDialog(Context context, MarkCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callBack = callBack;
        setCancelable(true);
    }

    /**
     * Empty or null arguments are ignored, so the previous value stays, which is initially an
     * empty string. This keeps the later cursor placement from working on null.
     */
    public void setMsg(String name, String desc) {
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
        if (!TextUtils.isEmpty(desc)) {
            this.mark = desc;
        }
    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_carnamemark, null);
        EditText etContent = view.findViewById(R.id.etContent);
        EditText etContent2 = view.findViewById(R.id.etContent2);
        TextView confirmButton = view.findViewById(R.id.tvCommit);
        TextView cancelButton = view.findViewById(R.id.tvCancel);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        etContent.setText(name);
        etContent.setSelection(name.length());
        etContent2.setText(mark);
        etContent2.setSelection(mark.length());
        setContentView(view);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // These locals shadow the fields, so what the user typed is never stored back into
                // name and mark.
                String name = etContent.getText().toString().trim();
                String desc = etContent2.getText().toString().trim();
                // The name is checked first. If both fields are empty, only the name toast appears
                // and the dialog stays open.
                if (TextUtils.isEmpty(name)) {
                    CommonUtil.toast(App.getInstance().getString(R.string.home_car_add_name));
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    CommonUtil.toast(App.getInstance().getString(R.string.home_tips_add_open_control_mark));
                    return;
                }
                callBack.mark(name, desc);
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
        void mark(String name, String desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
