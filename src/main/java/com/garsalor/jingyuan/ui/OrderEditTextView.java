package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.StringUtil;

/**
 * Integer stepper for a mixing ratio: an EditText between add and delete buttons, kept within
 * MIN..MAX (0..100). Unlike OrderEditTextView2, getText() returns the value as an int.
 */
public class OrderEditTextView extends FrameLayout implements View.OnClickListener {
    private static final int MAX = 100;
    private static final int MIN = 0;
    private EditText edit;

    public OrderEditTextView(Context context) {
        super(context);
        init();
    }

    public OrderEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.order_edit, null));
        edit = findViewById(R.id.edit);
        edit.setText(String.valueOf(MIN));
        findViewById(R.id.add).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is left for typing; anything else is clamped or reset to MIN.
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                if (!StringUtil.isNum(str)) {
                    edit.setText(String.valueOf(MIN));
                } else if (Integer.parseInt(str) > MAX) {
                    edit.setText(String.valueOf(MAX));
                } else if (Integer.parseInt(str) < MIN) {
                    edit.setText(String.valueOf(MIN));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int value = getText();
        if (view.getId() == R.id.add) {
            edit.setText(String.valueOf(Math.min(MAX, value + 1)));
        } else if (view.getId() == R.id.delete) {
            edit.setText(String.valueOf(Math.max(MIN, value - 1)));
        }
        edit.setSelection(edit.getText().length());
    }

    /**
     * Null or empty falls back to MIN; other text is clamped by the watcher.
     */
    public void setText(String str) {
        edit.setText(TextUtils.isEmpty(str) ? String.valueOf(MIN) : str);
    }

    /**
     * The current value; empty text counts as MIN.
     */
    public int getText() {
        String str = edit.getText().toString();
        return TextUtils.isEmpty(str) || !StringUtil.isNum(str) ? MIN : Integer.parseInt(str);
    }
}
