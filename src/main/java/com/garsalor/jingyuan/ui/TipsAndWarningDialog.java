/*
 * Shows a dialog with a current and a new value under fixed labels, plus a warning text, an update
 * action and a close icon. Callers set the texts through the setters and then call create(), which
 * inflates dialog_warning_exit and fills it from the fields. Setters called after create() do not
 * change what is shown. Tapping update runs the callback and then dismisses; the close icon only
 * dismisses.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;

public class TipsAndWarningDialog extends Dialog {
    private Context context;
    /**
     * Because the defaults are empty, an unset value shows its label alone.
     */
    private String now = "";
    private String news = "";
    private String warinng = "";
    public TipsAndWarningDialog(Context context, OnclickCallBck onclickCallBck) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onclickCallBck = onclickCallBck;
        setCancelable(true);
    }
    public OnclickCallBck onclickCallBck;
    public interface OnclickCallBck {
        void onClick();
    }
    public void setWarnings(String warinng) {
        this.warinng = warinng;
    }

    public void setNew(String s) {
        this.news = s;
    }

    public void setNow(String s) {
        this.now = s;
    }

    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_warning_exit, null);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        TextView tvNow = view.findViewById(R.id.tvNow);
        TextView tvNew = view.findViewById(R.id.tvNew);
        TextView tvUpdate = view.findViewById(R.id.tvUpdate);
        TextView tvWarnings = view.findViewById(R.id.tvWarnings);
        // requestWindowFeature must come before setContentView below, since Android refuses
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The label text comes from the App instance's resources, not from the dialog's context.
        tvNow.setText(App.getInstance().getString(R.string.now_fir_version)+now);
        tvNew.setText(App.getInstance().getString(R.string.new_fir_version)+news);
        tvWarnings.setText(warinng);
        setContentView(view);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onclickCallBck must be non-null, since the update tap calls it before
                // dismissing.
                onclickCallBck.onClick();
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void disDialog() {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
