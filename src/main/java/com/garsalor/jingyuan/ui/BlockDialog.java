/*
 * Shows a message layout in a dialog, with an optional full-screen immersive display. The shorter
 * constructors fall back to the common dialog style and the block layout, and setMessage expects
 * the layout to contain a TextView with id message.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.CommonUtil;

public class BlockDialog extends Dialog {
    private Context mContext;
    private View mView;

    private TextView tvMessage;


    public BlockDialog(Context context) {
        this(context, 0);
    }

    /**
     * A theme of 0 is treated as no theme given, so the common dialog style is used instead.
     */
    public BlockDialog(Context context, int themeResId) {
        this(context, themeResId != 0 ? themeResId : R.style.dialog_common, R.layout.dialog_common_block);
    }

    public BlockDialog(Context context, int themeResId, int id) {
        super(context, themeResId);
        mContext = context;
        mView = LayoutInflater.from(getContext()).inflate(id, null);
        tvMessage = mView.findViewById(R.id.message);
        setContentView(mView);
    }

    /**
     * The window stays non-focusable while it is shown so the immersive flags reach the decor view
     * before the window takes focus, and focus is restored afterwards.
     */
    public void showFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }


}
