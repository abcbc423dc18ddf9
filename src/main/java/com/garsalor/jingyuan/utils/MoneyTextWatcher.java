/*
 * Restricts an EditText to money-style input as it is typed: each change is checked in
 * onTextChanged and written back through the same EditText, with the caret moved to the end or
 * just past the fixed prefix.
 */
package com.garsalor.jingyuan.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {
    private int digits = 2;//保留小数位
    private EditText editText;
    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }
    /*
      处理金额的输入限制
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Cuts the text to digits places after the first dot: with digits 2, "12.345" has 6 -
            // 1 - 2 = 3 places, so it becomes subSequence(0, 5) = "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }//判断输入是否只有'.'
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }//判断第一个字符是否为'0'
        // A leading zero followed by anything but a dot collapses the field to "0", so "05"
        // becomes "0" while "0.5" is kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
