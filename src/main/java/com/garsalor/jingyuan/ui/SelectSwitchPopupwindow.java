/*
 * Popup that lets the user pick between two radio buttons and saves the pick straight into SPUtils
 * as the SWITCH_UPD value: "1" for radioUDP and "2" for radioKCP. Every check change writes
 * immediately, with no confirm step. btn_cancel and rlAll only dismiss. showData reads the stored
 * value back to set the radio state, so it should be called before showing for the popup to
 * reflect the saved choice. The window is full width, wrap height, focusable, translucent and
 * animated with popupAnimation.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.utils.SPUtils;

public class SelectSwitchPopupwindow extends PopupWindow {

    private View mMenuView;
    private RadioGroup groupChange;
    private RadioButton radioUDP,radioKCP;
    RelativeLayout rlAll;
    TextView btn_cancel;

    /**
     * Any stored value other than "1", including a missing one, checks radioKCP. A real check
     * change here fires the group listener, so a missing value is written back as "2" after this
     * call.
     */
    public void showData() {
        if ("1".equals(SPUtils.getInstance().getSWITCH_UPD())){
            radioUDP.setChecked(true);
        }else {
            radioKCP.setChecked(true);
        }
    }

    public SelectSwitchPopupwindow(Context context){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.switch_window_view, null);
        rlAll =  mMenuView.findViewById(R.id.rlAll);
        groupChange =  mMenuView.findViewById(R.id.groupChange);
        radioUDP = mMenuView.findViewById(R.id.radioUDP);
        radioKCP = mMenuView.findViewById(R.id.radioKCP);
        btn_cancel =  mMenuView.findViewById(R.id.btn_cancel);

        //取消按钮
        btn_cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        rlAll.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        groupChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the newly checked button. Any other id, such as the -1
                // the group passes when its checks are cleared, leaves the stored value unchanged.
                switch (checkedId){
                    case R.id.radioUDP:
                        SPUtils.getInstance().putSWITCH_UPD("1");
                        break;
                    case R.id.radioKCP:
                        SPUtils.getInstance().putSWITCH_UPD("2");
                        break;
                    default:
                        break;
                }
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体可点击外部可点击
        this.setOutsideTouchable(true);
        //设置弹出窗体可点击
        this.setFocusable(true);


    }

}
