/*
 * Asks for a name and a mark for an open control and passes both to a callback. The views are
 * built and wired in create(), so the caller must call setMsg first, then create(), then show.
 * Commit checks both fields and either shows a toast or hands the trimmed values to the callback
 * and closes the dialog. Cancel only closes it.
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

public class OpenControlUpdateMarkDialog extends Dialog {
    private Context context;
    MarkCallBack callBack;
    /**
     * Initial text for the name field. It is read only in create(), and the empty default puts the
     * cursor at position 0.
     */
    private String msgstr = "";

    public interface MarkCallBack {
        /**
         * title receives the trimmed name field, and markName receives the trimmed mark field.
         */
        void mark(String title, String markName);
    }

    public OpenControlUpdateMarkDialog(Context context, MarkCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callBack = callBack;
        setCancelable(true);
    }

    public void setMsg(String msg) {
        this.msgstr = msg;
    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_opencontrolmark, null);
        final EditText etContent = layout.findViewById(R.id.etContent);
        final EditText etContent2 = layout.findViewById(R.id.etContent2);
        final TextView tv_commit = layout.findViewById(R.id.tvCommit);
        TextView tv_cancel = layout.findViewById(R.id.tvCancel);
        // Must run before setContentView, because Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        etContent.setText(msgstr);
        // Places the cursor after the prefilled name.
        etContent.setSelection(msgstr.length());
        setContentView(layout);
        tv_commit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String name = etContent.getText().toString().trim();
                String mark = etContent2.getText().toString().trim();
                // Each empty field shows its own toast and keeps the dialog open. The name is
                // checked before the mark.
                if (TextUtils.isEmpty(name)) {
                    CommonUtil.toast(App.getInstance().getString(R.string.home_tips_add_open_control_name));
                    return;
                }
                if (TextUtils.isEmpty(mark)) {
                    CommonUtil.toast(App.getInstance().getString(R.string.home_tips_add_open_control_mark));
                    return;
                }
                // The callback runs before dismiss, so it still sees the dialog open.
                callBack.mark(name, mark);
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Closes the dialog without calling the callback, like the cancel button.
     */
    public void disDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
