/*
 * Shows a confirm-or-cancel dialog with a title and a message. The title starts as the tips string
 * and the message as empty; setTitles and setMsg change them. create() then inflates dialog_exit
 * and copies both values into it, so they must be set before that call. Confirm runs the callback
 * and dismisses, cancel only dismisses, and disDialog is a plain dismiss for callers.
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

public class TipsDialog extends Dialog {
    private Context context;
    private String msgstr = "";
    private String title = "";

    public TipsDialog(Context context, OnclickCallBck onclickCallBck) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onclickCallBck = onclickCallBck;
        setCancelable(true);
        // The default title is read from the given context's resources at construction, and a
        // later setTitles call replaces it.
        title = context.getString(R.string.tips);
    }

    public OnclickCallBck onclickCallBck;

    public interface OnclickCallBck {
        void onClick();
    }

    public void setTitles(String s) {
        this.title = s;
    }

    public void setMsg(String s) {
        this.msgstr = s;
    }

    public void create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_exit, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvCommit = view.findViewById(R.id.tvCommit);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        // This must come before setContentView, since Android refuses feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvContent.setText(msgstr);
        tvTitle.setText(title);
        setContentView(view);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), while the dialog is still showing, so
                // onclickCallBck must be non-null.
                onclickCallBck.onClick();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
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
