/*
 * Shows eight vertical bars, one per channel 1 to 8, and fills them from live readings measured
 * against per-channel settings stored in the database. update() first resets every bar to a
 * placeholder and then loads each channel's record through GreenDaoManager into the seek fields.
 * The constructor runs update(), so the bounds are in place before any setChannelNum call. Each
 * setChannelNumN passes its reading and that channel's fields to getMyProcess, which turns them
 * into a bar level. Call update() again after the stored records change, or the old bounds stay in
 * use.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.ViewOpencontrolMonitorBinding;
import com.garsalor.jingyuan.sql.GreenDaoManager;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.utils.StringUtil;

public class MyOpenControlMonitorView extends RelativeLayout {
    private Context context;
    /**
     * Only set by setShow and returned by getShow; nothing in this class reads it when drawing the
     * bars.
     */
    private boolean isShow = false;
    /**
     * Settings for channel 1. seekType1 is the record type. For types above 2, seek11 and seek12
     * hold state_one and state_two; otherwise they hold the lower and higher of min and max. The
     * seekN1, seekN2 and seekTypeN fields for channels 2 to 8 follow the same rule, and all start
     * at 0.
     */
    private int seek11 = 0 ;
    private int seek12 = 0 ;
    private int seekType1 = 0 ;
    private int seek21 = 0 ;
    private int seek22 = 0 ;
    private int seekType2 = 0 ;

    private int seek31 = 0 ;
    private int seek32 = 0 ;
    private int seekType3 = 0 ;
    private int seek41 = 0 ;
    private int seek42 = 0 ;
    private int seekType4 = 0 ;

    private int seek51 = 0 ;
    private int seek52 = 0 ;
    private int seekType5 = 0 ;
    private int seek61 = 0 ;
    private int seek62 = 0 ;
    private int seekType6 = 0 ;

    private int seek71 = 0 ;
    private int seek72 = 0 ;
    private int seekType7 = 0 ;
    private int seek81 = 0 ;
    private int seek82 = 0 ;
    private int seekType8 = 0 ;

    ViewOpencontrolMonitorBinding binding;
    public MyOpenControlMonitorView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }
    public MyOpenControlMonitorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }
    public MyOpenControlMonitorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }
    public MyOpenControlMonitorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so inflate returns this view itself, and bind() finds the bars
        // inside it.
        View root = inflater.inflate(R.layout.view_opencontrol_monitor, this,true);
        binding = ViewOpencontrolMonitorBinding.bind(root);
        update();
    }

    public  void update() {
        // Resets every bar to level 0 with the placeholder label before loading, so a channel
        // without a record still shows a defined state.
        binding.VPBar1.setProgress(0,"无");
        binding.VPBar2.setProgress(0,"无");
        binding.VPBar3.setProgress(0,"无");
        binding.VPBar4.setProgress(0,"无");
        binding.VPBar5.setProgress(0,"无");
        binding.VPBar6.setProgress(0,"无");
        binding.VPBar7.setProgress(0,"无");
        binding.VPBar8.setProgress(0,"无");
        // In the layout editor preview the database is never opened, so the bars keep the
        // placeholder.
        if (isInEditMode()) return;
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
        openControlBean one = greenDaoManager.getByChannel(1);
        openControlBean two = greenDaoManager.getByChannel(2);
        openControlBean three = greenDaoManager.getByChannel(3);
        openControlBean four = greenDaoManager.getByChannel(4);
        openControlBean five = greenDaoManager.getByChannel(5);
        openControlBean six = greenDaoManager.getByChannel(6);
        openControlBean seven = greenDaoManager.getByChannel(7);
        openControlBean eight = greenDaoManager.getByChannel(8);
        // A missing record leaves that channel's fields unchanged, so values from an earlier
        // update, or the initial 0, stay in use.
        if (one != null) {
            seekType1 = one.getType();
            // For types above 2, the two fields are compared as discrete states. Otherwise min and
            // max are ordered, so seek11 never exceeds seek12 even if they were stored swapped:
            // min 80 and max 20 become 20 and 80, which keeps max - min in getMyProcess from going
            // negative.
            if (seekType1 > 2) {
                seek11 = one.getState_one();
                seek12 = one.getState_two();
            } else {
                seek11 = Math.min(one.getMax(), one.getMin());
                seek12 = Math.max(one.getMax(), one.getMin());
            }
        }
        if (two != null) {
            seekType2 = two.getType();
            if (seekType2 > 2) {
                seek21 = two.getState_one();
                seek22 = two.getState_two();
            } else {
                seek21 = Math.min(two.getMax(), two.getMin());
                seek22 = Math.max(two.getMax(), two.getMin());
            }
        }
        if (three != null) {
            seekType3 = three.getType();
            if (seekType3 > 2) {
                seek31 = three.getState_one();
                seek32 = three.getState_two();
            } else {
                seek31 = Math.min(three.getMax(), three.getMin());
                seek32 = Math.max(three.getMax(), three.getMin());
            }
        }
        if (four != null) {
            seekType4 = four.getType();
            if (seekType4 > 2) {
                seek41 = four.getState_one();
                seek42 = four.getState_two();
            } else {
                seek41 = Math.min(four.getMax(), four.getMin());
                seek42 = Math.max(four.getMax(), four.getMin());
            }
        }
        if (five != null) {
            seekType5 = five.getType();
            if (seekType5 > 2) {
                seek51 = five.getState_one();
                seek52 = five.getState_two();
            } else {
                seek51 = Math.min(five.getMax(), five.getMin());
                seek52 = Math.max(five.getMax(), five.getMin());
            }
        }
        if (six != null) {
            seekType6 = six.getType();
            if (seekType6 > 2) {
                seek61 = six.getState_one();
                seek62 = six.getState_two();
            } else {
                seek61 = Math.min(six.getMax(), six.getMin());
                seek62 = Math.max(six.getMax(), six.getMin());
            }
        }
        if (seven != null) {
            seekType7 = seven.getType();
            if (seekType7 > 2) {
                seek71 = seven.getState_one();
                seek72 = seven.getState_two();
            } else {
                seek71 = Math.min(seven.getMax(), seven.getMin());
                seek72 = Math.max(seven.getMax(), seven.getMin());
            }
        }
        if (eight != null) {
            seekType8 = eight.getType();
            if (seekType8 > 2) {
                seek81 = eight.getState_one();
                seek82 = eight.getState_two();
            } else {
                seek81 = Math.min(eight.getMax(), eight.getMin());
                seek82 = Math.max(eight.getMax(), eight.getMin());
            }
        }
    }

    public void setChannelNum1(int num){
        // A reading of 0 or below shows level 0 with the "暂 无" label instead of a number. A
        // positive reading is shown as its decimal text, and the bar level comes from
        // getMyProcess. Channels 2 to 8 below work the same way.
        if (num>0){
            binding.VPBar1.setProgress(getMyProcess(seekType1,num,seek11,seek12),num+"");
        }else {
            binding.VPBar1.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum2(int num){
        if (num>0){
            binding.VPBar2.setProgress(getMyProcess(seekType2,num,seek21,seek22),num+"");
        }else {
            binding.VPBar2.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum3(int num){
        if (num>0){
            binding.VPBar3.setProgress(getMyProcess(seekType3,num,seek31,seek32),num+"");
        }else {
            binding.VPBar3.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum4(int num){
        if (num>0){
            binding.VPBar4.setProgress(getMyProcess(seekType4,num,seek41,seek42),num+"");
        }else {
            binding.VPBar4.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum5(int num){
        if (num>0){
            binding.VPBar5.setProgress(getMyProcess(seekType5,num,seek51,seek52),num+"");
        }else {
            binding.VPBar5.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum6(int num){
        if (num>0){
            binding.VPBar6.setProgress(getMyProcess(seekType6,num,seek61,seek62),num+"");
        }else {
            binding.VPBar6.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum7(int num){
        if (num>0){
            binding.VPBar7.setProgress(getMyProcess(seekType7,num,seek71,seek72),num+"");
        }else {
            binding.VPBar7.setProgress(0,"暂 无");
        }
    }
    public void setChannelNum8(int num){
        if (num>0){
            binding.VPBar8.setProgress(getMyProcess(seekType8,num,seek81,seek82),num+"");
        }else {
            binding.VPBar8.setProgress(0,"暂 无");
        }
    }
    public void setShow(boolean show){
        this.isShow = show;
    }
    public boolean getShow(){
        return isShow;
    }

    /**
     * Maps a reading to a bar level from the channel type. Types above 4 give three steps: with
     * states 1 and 2, a value of 1 gives 0, 2 gives 50 and anything else gives 100. Types 3 and 4
     * give two steps: 0 when the value equals the first state, otherwise 100. Types 2 and below
     * scale linearly between the bounds.
     */
    private int getMyProcess(int type,int value, int min, int max){
        if (type>4){
            if (value == min){
                return 0;
            }else if (value == max){
                return 50;
            }else {
                return 100;
            }
        }else if (type>2){
            if (value == min){
                return 0;
            }
            return 100;
        }else {
            // With min 10, max 30 and value 20, StringUtil.getPercent receives 10 and 20. If min
            // equals max, the second argument is 0.
            return StringUtil.getPercent(value-min,max - min);
        }
    }
}
