/*
 * A quantity stepper made of an edit field between add and delete buttons that keeps its value
 * within MIN and max. The constructors set the bounds before init: 5000 and 100, unless XML
 * attributes override them. init puts MIN in the field and wires the buttons and a text watcher.
 * Button clicks and typing both go through the watcher, which clamps the text and then reports it
 * to the registered callback. setMax and setMIN change the bounds for later edits only; the
 * current text is not re-clamped.
 */
package com.garsalor.jingyuan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.StringUtil;

public class OrderEditTextView2 extends FrameLayout implements View.OnClickListener{
    private View add;
    private View del;
    private EditText edit;
    /**
     * When false, the watcher clamps values above max without a toast; the add button's toast
     * ignores this flag.
     */
    public boolean canToast=true;
    private OnOrderEditCallBack callback;
    private int max;
    private int MIN;
    public OrderEditTextView2(Context context) {
        super(context);
        this.max=5000;
        this.MIN=100;
        init();
    }

    public OrderEditTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.OrderEditTextView2);
        // Styleable index 0 is read as the maximum and index 1 as the minimum, falling back to
        // 5000 and 100 when absent.
        this.max=t.getInteger(0,5000);
        this.MIN=t.getInteger(1,100);
        t.recycle();
        init();
    }

    public void init(){
        addView(LayoutInflater.from(getContext()).inflate(R.layout.order_edit, null));
        add=findViewById(R.id.add);
        del=findViewById(R.id.delete);
        edit=findViewById(R.id.edit);
        // The field starts at MIN, so the bounds must be set before init runs; the watcher is
        // added afterwards and does not see this first value.
        edit.setText(String.valueOf(MIN));
        add.setOnClickListener(this);
        del.setOnClickListener(this);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is left alone so the field can be cleared while typing, and text that
                // StringUtil.isNum rejects resets to MIN. Each setText here re-enters this method,
                // so the nested call reports the clamped value and the outer call reports it
                // again. Example with max 5000: typing 6000 becomes 5000 and, if the field is
                // visible and canToast is set, a toast shows the limit.
                String str=edit.getText().toString();
                if(!TextUtils.isEmpty(str)){
                    if(StringUtil.isNum(str)) {
                        int num = Integer.parseInt(str);
                        if (num > max) {
                            edit.setText(String.valueOf(max));
                            if(edit.getVisibility()==VISIBLE) {
                                if (canToast)
                                    Toast.makeText(getContext(), "最大为" + OrderEditTextView2.this.max, Toast.LENGTH_SHORT).show();
                            }
                        }else if(num<MIN){
                            edit.setText(String.valueOf(MIN));
                        }
                    }else {
                        edit.setText(String.valueOf(MIN));
                    }
                }
                if(OrderEditTextView2.this.callback!=null){
                    OrderEditTextView2.this.callback.OnCallBack(edit.getText().toString());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        String str=edit.getText().toString();
        switch (view.getId()){
            case R.id.add:{
                if(!TextUtils.isEmpty(str)){
                    int s=Integer.parseInt(edit.getText().toString());
                    // Below max the value steps up by one; at max it stays put and a toast shows
                    // the limit whatever canToast says.
                    if(s<max) {
                        edit.setText(String.valueOf(s + 1));
                    }else {
                        Toast.makeText(getContext(), "最大为" + OrderEditTextView2.this.max, Toast.LENGTH_SHORT).show();
                    }
                }else {
                    edit.setText(String.valueOf(MIN));
                }
            }break;
            case R.id.delete:{
                if(!TextUtils.isEmpty(str)){
                    int s=Integer.parseInt(edit.getText().toString());
                    // Steps down by one but never below MIN: with MIN 100, 101 becomes 100 and 100
                    // stays 100; a value already under MIN is raised to MIN.
                    if((s-1)<MIN){
                        edit.setText(String.valueOf(MIN));
                    }else if(s>MIN){
                        edit.setText(String.valueOf(s - 1));
                    }
                }else {
                    edit.setText(String.valueOf(MIN));
                }
            }break;

        }
        // Places the cursor after the last digit after any button change.
        edit.setSelection(edit.getText().length());
    }

    /**
     * Null or empty input falls back to MIN; other text passes through the watcher for clamping
     * and the callback.
     */
    public void setText(String str){
        if(!TextUtils.isEmpty(str)){
            edit.setText(str);
        }else {
            edit.setText(String.valueOf(MIN));
        }
    }

    public String getText(){
        return edit.getText().toString();
    }

    public void setOnOrderEditCallBack(OnOrderEditCallBack callback){
        this.callback=callback;
    }

    public interface OnOrderEditCallBack{
        void OnCallBack(String num);
    }

    public void setMax(int max){
        this.max=max;
    }

    public void setMIN(int min){
        this.MIN=min;
    }

    public void setTextColor(int color){
        edit.setTextColor(color);
    }
}
