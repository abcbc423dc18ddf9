/*
 * Full-screen transparent dialog for typing and sending a short barrage message. Showing it
 * focuses the input and opens the soft keyboard after a short delay. The send view and the
 * keyboard's send action both lead to onClickSend, which passes the trimmed text to
 * SendBarrageListener, clears the field and closes. A counter shows how many of 25 characters
 * remain. showFullScreen shows the dialog in immersive mode, and release drops the held listener
 * and context.
 */
package com.garsalor.jingyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.lxj.xpopup.util.KeyboardUtils;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.DialogSendBarrageBinding;

public class SendBarrageDialog extends Dialog {

    private Context context;
    private SendBarrageListener sendBarrageListener;
    private DialogSendBarrageBinding binding;

    public SendBarrageDialog(Context context, SendBarrageListener sendBarrageListener) {
        super(context, R.style.dialog_common_transparent);
        this.context = context;
        this.sendBarrageListener = sendBarrageListener;
        binding = DialogSendBarrageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if(window!=null){
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initListener();
    }

    public void release(){
        context = null;
        sendBarrageListener = null;
    }

    private void initListener() {
        binding.getRoot().setOnClickListener(view -> dismiss());

        // Waits 200 ms after the dialog shows before making the field focusable, focusing it and
        // opening the keyboard; every show repeats this.
        setOnShowListener(dialog -> binding.etInputContent.postDelayed(() -> {
            binding.etInputContent.setFocusable(true);
            binding.etInputContent.setFocusableInTouchMode(true);
            binding.etInputContent.requestFocus();
            KeyboardUtils.showSoftInput(binding.etInputContent);
        }, 200));
        binding.tvInputSend.setOnClickListener(view -> onClickSend());
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final int maxNum = 25;
                // Only trimmed text is counted, so surrounding spaces are free: "  hi " gives 25 -
                // 2 = 23.
                final int curNum = maxNum - s.toString().trim().length();
                binding.tvInputNum.setText("" + curNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only the IME send action is consumed; returning false for any other action leaves it to
        // default handling.
        binding.etInputContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSend();
                return true;
            }
            return false;
        });
    }

    /**
     * 弹幕消息发送
     */
    private void onClickSend() {
        // The keyboard is hidden first, even when the input turns out to be empty.
        KeyboardUtils.hideSoftInput(binding.etInputContent);
        //内容
        final String content = binding.etInputContent.getText().toString().trim();
        // Empty or all-whitespace input shows a toast and keeps the dialog open, with the typed
        // text left in place.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), R.string.drive_enter_send_barrage, Toast.LENGTH_SHORT).show();
            return;
        }
        // After release the listener is null, so a send then only clears the field and closes.
        if (sendBarrageListener != null) {
            sendBarrageListener.onSendMessage(content);
        }
        binding.etInputContent.setText("");
        dismiss();
    }

    public void showFullScreen() {
        // Shown while not focusable, so the window does not take focus before the immersive flags
        // are set on its decor view. Clearing the flag afterwards lets the input field take focus
        // and the keyboard.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void fullScreenImmersive(View view) {
        // Hides the status and navigation bars and lays content out behind them; IMMERSIVE_STICKY
        // lets a swipe bring the bars back briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }

    public interface SendBarrageListener {
        void onSendMessage(String content);
    }
}
