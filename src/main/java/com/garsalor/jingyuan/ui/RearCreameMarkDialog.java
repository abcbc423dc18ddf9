/*
 * A dialog for editing a note. create builds the view from a layout and fills the text field with
 * the message given through setMsg. Commit passes the trimmed text to the MarkCallBack and then
 * dismisses; cancel dismisses without calling back. setMsg has to be called before create for the
 * text to appear.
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

public class RearCreameMarkDialog extends Dialog {
    private Context context;
    private String msgstr="";
    MarkCallBack callBack;
    public RearCreameMarkDialog(Context context,MarkCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context=context;
        this.callBack=callBack;
        setCancelable(true);
    }

    public void setMsg(String msg){
        this.msgstr=msg;
    }

    @Override
    public void create(){
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View myView = mLayoutInflater.inflate(R.layout.dialog_rearcreame, null);
        EditText etContent=(EditText)myView.findViewById(R.id.etContent);
        TextView tvCommit=(TextView) myView.findViewById(R.id.tvCommit);
        TextView tvCancel=(TextView)myView.findViewById(R.id.tvCancel);

        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        etContent.setText(msgstr);
        etContent.setSelection(msgstr.length());

        setContentView(myView);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is dropped, so a blank entry reaches the callback as an
                // empty string.
                callBack.mark(etContent.getText().toString().trim());
                RearCreameMarkDialog.this.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RearCreameMarkDialog.this.dismiss();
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

    public interface MarkCallBack{
        void mark(String content);
    }
}
