/*
 * Builds a side popup that edits one control entry (an openControlBean) and writes the edits back
 * into that same object. The constructor wires the listeners first, then fills the form from the
 * bean and from the list of other entries. The id picks one of three layouts: above 8 a button
 * with one, two or three states; 5 to 8 a type-2 axis with a default value; 4 or below a type-1
 * axis with a middle value. The fields isOpen, NowChannel, NowType, defaultValueType and imageNum
 * hold form state shared by the listeners and the save handler, which validates, mutates the bean,
 * hands it to the callback and dismisses.
 */
package com.garsalor.jingyuan.ui.settingPopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.SetControlWindowViewBinding;
import com.garsalor.jingyuan.sql.openControlBean;
import com.garsalor.jingyuan.ui.ChooseIconPopupWindow;
import com.garsalor.jingyuan.ui.SpinnerPopupWindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller's ob is edited in place and handed back through MySetControlCallBack.save, while
 * allob is only read to learn which channels are already taken.
 */
public class MySetControlPopWindow extends PopupWindow {
    private Context context;
    SetControlWindowViewBinding binding;
    private MySetControlCallBack mySetControlCallBack;
    /**
     * When false, save stores channel 0 and skips value validation; when true, save requires
     * NowChannel above 0.
     */
    private Boolean isOpen = false;//通道开关
    /**
     * Zero means no channel chosen; set from ob in initData, from the spinner callback, and reset
     * to 0 when the switch is turned off.
     */
    private int NowChannel = 0;//当前通道
    /**
     * Values used here: 1 for ids 4 and below, 2 for ids 5 to 8, and 3, 4, 5 for one-, two- and
     * three-state buttons; only the button values are changed by the type radio group.
     */
    private int NowType=0;//类型
    /**
     * Which state (1, 2 or 3) becomes defaultX for two- and three-state buttons; kept in step with
     * rgChooseDefaultValue by its listener.
     */
    private int defaultValueType=1;//默认值判断

    private List<openControlBean> allob;

    /**
     * Zero means no icon chosen; a positive number is turned into a drawable by
     * StringUtil.getImage and stored with setIcon on save.
     */
    private int imageNum=0;//图标

    private openControlBean ob;

    /**
     * Compared against 4 and 8 in both initData and save to choose the layout and the type written
     * to ob.
     */
    private long id;

    /**
     * Channel numbers offered by the spinner; filled once in initData, so channels taken later are
     * not removed while the popup is open.
     */
    List<Integer> datas=new ArrayList<>();//存储可用通道

    public MySetControlPopWindow(Context context, long id, List<openControlBean> allob, openControlBean ob,
                                 MySetControlPopWindow.MySetControlCallBack mySetControlCallBack) {
        super(context);
        this.context=context;
        this.allob=allob;
        this.ob=ob;
        this.id=id;
        this.mySetControlCallBack=mySetControlCallBack;

        // Inflated before initView because every listener is attached to a view of this binding.
        binding = SetControlWindowViewBinding.inflate(LayoutInflater.from(context));

        // initView runs first so the radio group listeners already exist when initData calls
        // setChecked; those calls then fire the listeners, which set NowType and reset the default
        // radio before initData applies the stored default.
        initView();
        initData();
        setContentView(binding.getRoot());
        // Fixed 250 dp width, converted with StringUtil.dp2px, and full height.
        setWidth(StringUtil.dp2px(context,250));//设置宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.popupAnimation);
        // A translucent black background drawable is set behind the content.
        setBackgroundDrawable(new ColorDrawable(0xaa000000));
        // Touches outside do not close the popup; the cancel and save buttons call dismiss.
        setOutsideTouchable(false);
        setFocusable(true);
    }

    private void initData() {
        //构造列表
        datas.clear();
        // Starts with channels 1 through 8, then removes the taken ones.
        for (int i = 1; i < 9; i++) {
            datas.add(i);
        }
        // Each entry of allob removes its channel if it lies in 1..8; channel 0 or any other
        // number removes nothing.
        for (int i = 0; i < allob.size(); i++) {
            if(allob.get(i).getChannel()==1){//删除CH1
                datas.remove(Integer.valueOf(1));
            }
            if(allob.get(i).getChannel()==2){//删除CH2
                datas.remove(Integer.valueOf(2));
            }
            if(allob.get(i).getChannel()==3){//删除CH3
                datas.remove(Integer.valueOf(3));
            }
            if(allob.get(i).getChannel()==4){//删除CH4
                datas.remove(Integer.valueOf(4));
            }
            if(allob.get(i).getChannel()==5){//删除CH5
                datas.remove(Integer.valueOf(5));
            }
            if(allob.get(i).getChannel()==6){//删除CH6
                datas.remove(Integer.valueOf(6));
            }
            if(allob.get(i).getChannel()==7){//删除CH7
                datas.remove(Integer.valueOf(7));
            }
            if(allob.get(i).getChannel()==8){//删除CH8
                datas.remove(Integer.valueOf(8));
            }
        }//建好通道列表
        // The entry's own channel is appended at the end so it stays selectable; e.g. allob
        // channels 2 and 5 with ob on channel 5 gives [1, 3, 4, 6, 7, 8, 5].
        if (this.ob != null && this.ob.getChannel() > 0) {//当前通道
            datas.add(this.ob.getChannel());
        }

        //设置默认值
        if(ob==null){
            // With no bean the form keeps its layout defaults, and the save handler refuses to
            // save.
            CommonUtil.toast(R.string.drive_get_setting_failed_please_re_enter);//获取该值失败，请重新进入，点保存不管用了
            return;
        }
        // A positive channel means the entry is enabled: the switch is turned on and the label
        // shows the current channel.
        if(this.ob.getChannel()>0){
            isOpen=true;
            NowChannel=this.ob.getChannel();
            binding.ivSetControlOpenOrClose.toggle(true);
            binding.tvChooseChannel.setText(context.getString(R.string.drive_current)+"CH"+NowChannel);
            binding.tvSetControlOpenOrCloseText.setText("ON");
        }else {
            isOpen=false;
            binding.ivSetControlOpenOrClose.toggle(false);
            binding.tvSetControlOpenOrCloseText.setText("OFF");
        }

        // Read before the id branches; for ids 8 and below it only decides whether stored values
        // are shown.
        NowType=this.ob.getType();//类型
        // Button mode shows the type, icon and default-value controls and labels the fields as
        // release, press and press-twice.
        if(id>8){
            binding.llChooseType.setVisibility(View.VISIBLE);
            binding.llChooseIcon.setVisibility(View.VISIBLE);
            binding.rgChooseDefaultValue.setVisibility(View.VISIBLE);

            binding.tvSetValueText1.setText(R.string.drive_release_value);
            binding.tvSetValueText2.setText(R.string.drive_press_value);
            binding.tvSetValueText3.setText(R.string.drive_press_twice_value);

            // Any stored state that is 0 or negative is shown as a placeholder instead: 1000, 1500
            // and 2000 for the three fields.
            if(this.ob.getState_one()>0) {
                binding.etValueOne.setText(this.ob.getState_one() + "");
            }else {
                binding.etValueOne.setText("1000");
            }
            if(this.ob.getState_two()>0) {
                binding.etValueTwo.setText(this.ob.getState_two() + "");
            }else {
                binding.etValueTwo.setText("1500");
            }
            if(this.ob.getState_three()>0) {
                binding.etValueThree.setText(this.ob.getState_three() + "");
            }else {
                binding.etValueThree.setText("2000");
            }
            // One-state button: only the first two value fields stay visible and the default is
            // always the first state.
            if(NowType==3){//单按钮
                defaultValueType=1;//默认释放
                // If this changes the check, the rgChooseType listener fires and also sets NowType
                // to 3 and checks rbSetDefault1.
                binding.rbButtonTypeOne.setChecked(true);
                binding.rbSetDefault1.setChecked(true);
                binding.rbSetDefault2.setVisibility(View.GONE);
                binding.rbSetDefault3.setVisibility(View.GONE);
                //3按钮隐藏
                binding.tvSetValueText3.setVisibility(View.GONE);
                binding.etValueThree.setVisibility(View.GONE);
                if(this.ob.getIcon()>0) {
                    imageNum = this.ob.getIcon();
                    binding.ivNowIcon.setImageResource(StringUtil.getImage(imageNum));
                }else {
                    binding.ivNowIcon.setVisibility(View.GONE);
                }
            }else if(NowType==4){//双按钮
                // The type radio is checked before the default radio, so the listener's reset to
                // the first default happens first and the stored default chosen below then
                // overrides it.
                binding.rbButtonTypeTwo.setChecked(true);
                binding.rbSetDefault2.setVisibility(View.VISIBLE);
                binding.rbSetDefault3.setVisibility(View.GONE);
                //3按钮隐藏
                binding.tvSetValueText3.setVisibility(View.GONE);
                binding.etValueThree.setVisibility(View.GONE);

                // The stored default is found by matching defaultX against the states; e.g.
                // defaultX 1500 with state_one 1000 and state_two 1500 gives defaultValueType 2.
                // No match falls back to 1, and if both states are equal the first wins.
                if(this.ob.getDefaultX()==this.ob.getState_one()){
                    defaultValueType=1;//默认释放
                    binding.rbSetDefault1.setChecked(true);
                }else if(this.ob.getDefaultX()==this.ob.getState_two()){
                    defaultValueType=2;//默认按下
                    binding.rbSetDefault2.setChecked(true);
                }else {
                    defaultValueType=1;//默认释放
                    binding.rbSetDefault1.setChecked(true);
                }

                if(this.ob.getIcon()>0) {
                    imageNum = this.ob.getIcon();
                    binding.ivNowIcon.setImageResource(StringUtil.getImage(imageNum));
                }else {
                    binding.ivNowIcon.setVisibility(View.GONE);
                }
            }else if(NowType==5){//三按钮
                binding.rbButtonTypeThree.setChecked(true);
                binding.rbSetDefault2.setVisibility(View.VISIBLE);
                binding.rbSetDefault3.setVisibility(View.VISIBLE);
                //出现3按钮
                binding.tvSetValueText3.setVisibility(View.VISIBLE);
                binding.etValueThree.setVisibility(View.VISIBLE);
                // Same matching as above with a third state; defaultX 2000 with states 1000, 1500,
                // 2000 gives defaultValueType 3.
                if(this.ob.getDefaultX()==this.ob.getState_one()){
                    defaultValueType=1;//默认释放
                    binding.rbSetDefault1.setChecked(true);
                }else if(this.ob.getDefaultX()==this.ob.getState_two()){
                    defaultValueType=2;//默认按下
                    binding.rbSetDefault2.setChecked(true);
                }else if(this.ob.getDefaultX()==this.ob.getState_three()){
                    defaultValueType=3;//默认按2下
                    binding.rbSetDefault3.setChecked(true);
                }else {
                    defaultValueType=1;//默认释放
                    binding.rbSetDefault1.setChecked(true);
                }

                if(this.ob.getIcon()>0) {
                    imageNum = this.ob.getIcon();
                    binding.ivNowIcon.setImageResource(StringUtil.getImage(imageNum));
                }else {
                    binding.ivNowIcon.setVisibility(View.GONE);
                }
            }else {
                // Any other stored type, such as 0 for a new entry, is shown as a one-state button
                // with no icon.
                NowType=3;
                defaultValueType=1;//默认释放
                binding.rbButtonTypeOne.setChecked(true);
                binding.rbSetDefault1.setChecked(true);
                binding.rbSetDefault2.setVisibility(View.GONE);
                binding.rbSetDefault3.setVisibility(View.GONE);
                //3按钮隐藏
                binding.tvSetValueText3.setVisibility(View.GONE);
                binding.etValueThree.setVisibility(View.GONE);
                binding.ivNowIcon.setVisibility(View.GONE);
            }

        }
        else if(id>4){
            // Ids 5 to 8 hide the button controls and show three fields: two ends and a default.
            binding.llChooseType.setVisibility(View.GONE);
            binding.llChooseIcon.setVisibility(View.GONE);
            binding.rgChooseDefaultValue.setVisibility(View.GONE);
            // Odd ids 5 and 7 are labelled left and right, even ids 6 and 8 bottom and top.
            if(id==5||id==7){
                binding.tvSetValueText1.setText(R.string.drive_left_value);
                binding.tvSetValueText2.setText(R.string.drive_default);
                binding.tvSetValueText3.setText(R.string.drive_right_value);
            }else if(id==6||id==8){
                binding.tvSetValueText1.setText(R.string.drive_bottom_value);
                binding.tvSetValueText2.setText(R.string.drive_default);
                binding.tvSetValueText3.setText(R.string.drive_top_value);
            }

            binding.tvSetValueText3.setVisibility(View.VISIBLE);
            binding.etValueThree.setVisibility(View.VISIBLE);

            // Stored values are shown only for type 2; a positive min shows the stored triple,
            // otherwise 1000, 1000, 2000 are filled in, and any other type leaves the fields as
            // laid out.
            if(NowType==2){//摇杆可以编辑
                if(this.ob.getMin()>0){
                    binding.etValueOne.setText(this.ob.getMin()+"");
                    binding.etValueTwo.setText(this.ob.getDefaultX()+"");
                    binding.etValueThree.setText(this.ob.getMax()+"");
                }else {
                    binding.etValueOne.setText("1000");
                    binding.etValueTwo.setText("1000");
                    binding.etValueThree.setText("2000");
                }
            }
        }

        else {
            // Ids 4 and below, including 0 or negative ids, use the type-1 layout with a middle
            // value.
            binding.llChooseType.setVisibility(View.GONE);
            binding.llChooseIcon.setVisibility(View.GONE);
            binding.rgChooseDefaultValue.setVisibility(View.GONE);

            if(id==1||id==3){
                binding.tvSetValueText1.setText(R.string.drive_left_value);
                binding.tvSetValueText2.setText(R.string.drive_middle_value);
                binding.tvSetValueText3.setText(R.string.drive_right_value);
            }else if(id==2||id==4){
                binding.tvSetValueText1.setText(R.string.drive_bottom_value);
                binding.tvSetValueText2.setText(R.string.drive_middle_value);
                binding.tvSetValueText3.setText(R.string.drive_top_value);
            }

            binding.tvSetValueText3.setVisibility(View.VISIBLE);
            binding.etValueThree.setVisibility(View.VISIBLE);

            // Stored values are shown only for type 1 with a positive middle; otherwise 1000,
            // 1500, 2000 are filled in, and any other type leaves the fields as laid out.
            if(NowType==1){//摇杆可以编辑
                if(this.ob.getMiddle()>0){
                    binding.etValueOne.setText(this.ob.getMin()+"");
                    binding.etValueTwo.setText(this.ob.getMiddle()+"");
                    binding.etValueThree.setText(this.ob.getMax()+"");
                }else {
                    binding.etValueOne.setText("1000");
                    binding.etValueTwo.setText("1500");
                    binding.etValueThree.setText("2000");
                }
            }
        }
    }

    private void initView() {
        // Turning the switch off also clears NowChannel, so after turning it back on a channel
        // must be chosen again before save accepts it.
        binding.ivSetControlOpenOrClose.setOnClickListener((View view)->{
            if(isOpen){
                isOpen=false;
                NowChannel=0;
                binding.tvChooseChannel.setText(R.string.drive_select_channel);//通道描述界面
                binding.ivSetControlOpenOrClose.toggle(false);
                binding.tvSetControlOpenOrCloseText.setText("OFF");
            }else {
                isOpen=true;
                binding.ivSetControlOpenOrClose.toggle(true);
                binding.tvSetControlOpenOrCloseText.setText("ON");
            }
        });
        // The picker opens only when the switch is on and at least one channel is available.
        binding.tvChooseChannel.setOnClickListener(view -> {
            if (!isOpen) {
                CommonUtil.toast(R.string.drive_set_enabled_on);
                return;
            }
            if(datas.size()<=0){
                CommonUtil.toast(R.string.drive_no_channel_to_choose);
                return;
            }
            // The spinner gets the channel list and the label's text; its callback stores the
            // chosen number and shows its name after the current-channel text.
            SpinnerPopupWindow pop = new SpinnerPopupWindow(context , datas,
                    binding.tvChooseChannel.getText().toString(), new SpinnerPopupWindow.popSeleterCallBack() {
                @Override
                public void select(int num, String name) {
                    NowChannel = num;// 更新值
                    binding.tvChooseChannel.setText( context.getString(R.string.drive_current) + name);
                }
            });
            pop.init();
            // Drawn as a dropdown as wide as the channel label, 6 dp below it.
            pop.setWidth(binding.tvChooseChannel.getWidth());
            pop.showAsDropDown(binding.tvChooseChannel, 0,
                    StringUtil.dp2px( context, 6));
        });

        // Switching the button type sets NowType, checks the first default radio (which fires the
        // default listener and sets defaultValueType to 1) and shows only as many value fields as
        // the type has states.
        binding.rgChooseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbButtonTypeOne) {
                    NowType=3;
                    binding.rbSetDefault1.setChecked(true);
                    binding.rbSetDefault2.setVisibility(View.GONE);
                    binding.rbSetDefault3.setVisibility(View.GONE);
                    //3按钮隐藏
                    binding.tvSetValueText3.setVisibility(View.GONE);
                    binding.etValueThree.setVisibility(View.GONE);

                    binding.tvSetValueText1.setText(R.string.drive_release_value);
                    binding.tvSetValueText2.setText(R.string.drive_press_value);
                } else if (checkedId == R.id.rbButtonTypeTwo) {
                    NowType=4;
                    binding.rbSetDefault1.setChecked(true);
                    binding.rbSetDefault2.setVisibility(View.VISIBLE);
                    binding.rbSetDefault3.setVisibility(View.GONE);
                    //3按钮隐藏
                    binding.tvSetValueText3.setVisibility(View.GONE);
                    binding.etValueThree.setVisibility(View.GONE);

                    binding.tvSetValueText1.setText(R.string.drive_release_value);
                    binding.tvSetValueText2.setText(R.string.drive_press_value);
                } else if (checkedId == R.id.rbButtonTypeThree) {
                    NowType=5;
                    binding.rbSetDefault1.setChecked(true);
                    binding.rbSetDefault2.setVisibility(View.VISIBLE);
                    binding.rbSetDefault3.setVisibility(View.VISIBLE);
                    //3按钮出现
                    binding.tvSetValueText3.setVisibility(View.VISIBLE);
                    binding.etValueThree.setVisibility(View.VISIBLE);

                    binding.tvSetValueText1.setText(R.string.drive_release_value);
                    binding.tvSetValueText2.setText(R.string.drive_press_value);
                }
            }
        });
        // Maps the three default radios to 1, 2 and 3; any other id, such as -1 when the group is
        // cleared, leaves the value unchanged.
        binding.rgChooseDefaultValue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if(checkedId == R.id.rbSetDefault1){
                   defaultValueType=1;
               }else if(checkedId == R.id.rbSetDefault2){
                   defaultValueType=2;
               }else if(checkedId == R.id.rbSetDefault3){
                   defaultValueType=3;
               }
            }
        });

        // Choosing an icon makes the preview visible again, since initData hides it when the entry
        // has no icon.
        binding.tvChooseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseIconPopupWindow pop = new ChooseIconPopupWindow(context , new ChooseIconPopupWindow.popIconSeleterCallBack() {
                    @Override
                    public void select(int num) {
                        imageNum = num;// 更新值
                        binding.ivNowIcon.setVisibility(View.VISIBLE);
                        binding.ivNowIcon.setImageResource(StringUtil.getImage(imageNum));
                    }
                });
                pop.init();
                pop.setWidth(binding.tvChooseChannel.getWidth());
                // Shown 24 dp upward from the bottom of the icon row, so it overlaps that row.
                pop.showAsDropDown(binding.tvChooseIcon, 0,
                        -StringUtil.dp2px( context, 24));
            }
        });

        binding.ivCancel.setOnClickListener((View view)->{
            dismiss();
        });
        binding.ivSave.setOnClickListener((View view)-> {
            // Without a bean nothing can be written, so the popup stays open.
            if(ob==null){
                CommonUtil.toast(R.string.drive_save_failed_check_network);//保存失败，请检查网络
                return;
            }
            String one=binding.etValueOne.getText().toString();//最小
            String two=binding.etValueTwo.getText().toString();//中间
            String three=binding.etValueThree.getText().toString();//最大
            boolean min,m,max;
            // A field counts as filled only if it is non-empty and not exactly "0"; "00" therefore
            // counts as filled.
            min= !TextUtils.isEmpty(one)&&!"0".equals(one);
            m=!TextUtils.isEmpty(two)&&!"0".equals(two);
            max=!TextUtils.isEmpty(three)&&!"0".equals(three);
            // These numbers serve only the order checks below and stay 0 for unfilled fields; the
            // values stored on ob are converted from the raw text with StringUtil.getIntByString.
            int oneNum=0;
            int twoNum=0;
            int threeNum=0;
            if(min){
                oneNum=Integer.parseInt(one);
            }
            if(m){
                twoNum=Integer.parseInt(two);
            }
            if(max){
                threeNum=Integer.parseInt(three);
            }
            // 通道
            if (isOpen) {
                if (NowChannel <= 0) {
                    CommonUtil.toast(R.string.drive_select_control_channel);
                    return;
                } else {

                        ob.setChannel(NowChannel);
                }
            } else {
                ob.setChannel(0);
            }
            // 控制类型
            if(id>8){//按钮
                if(NowType==3) {//单按钮
                    ob.setType(3);
                    if (isOpen) {
                        if (min && m) {
                            // The text is compared, not the numbers, so "1000" and "01000" pass as
                            // different values.
                            if (one.equals(two)) {
                                CommonUtil.toast(R.string.drive_not_enter_same_value);
                                return;
                            }
                            ob.setState_one(StringUtil.getIntByString(one));
                            ob.setState_two(StringUtil.getIntByString(two));
                            // A one-state button always defaults to its first state, whatever the
                            // default radio shows.
                            ob.setDefaultX(StringUtil.getIntByString(one));//默认都是状态值一
                        } else {
                            CommonUtil.toast(R.string.drive_enter_right_control_value);
                            return;
                        }
                    } else {
                        ob.setState_one(StringUtil.getIntByString(one));
                        ob.setState_two(StringUtil.getIntByString(two));
                        ob.setDefaultX(StringUtil.getIntByString(one));
                    }
                }else if(NowType==4) {//双按钮

                    ob.setType(4);
                    if (isOpen) {
                        if (min && m) {
                            if (one.equals(two)) {
                                CommonUtil.toast(R.string.drive_not_enter_same_value);
                                return;
                            }
                            ob.setState_one(StringUtil.getIntByString(one));
                            ob.setState_two(StringUtil.getIntByString(two));
                            // Any defaultValueType other than 1, including a leftover 3, selects
                            // the second state.
                            ob.setDefaultX(defaultValueType==1?StringUtil.getIntByString(one):StringUtil.getIntByString(two));
                        } else {
                            CommonUtil.toast(R.string.drive_enter_right_control_value);
                            return;
                        }
                    } else {
                        ob.setState_one(StringUtil.getIntByString(one));
                        ob.setState_two(StringUtil.getIntByString(two));
                        ob.setDefaultX(defaultValueType==1?StringUtil.getIntByString(one):StringUtil.getIntByString(two));
                    }
                }else if(NowType==5) {//三按钮

                    ob.setType(5);
                    if (isOpen) {
                        if (min && m && max) {
                            // All three states must differ pairwise as text.
                            if (one.equals(two)||two.equals(three)||one.equals(three)) {
                                CommonUtil.toast(R.string.drive_not_enter_same_value);
                                return;
                            }
                            ob.setState_one(StringUtil.getIntByString(one));
                            ob.setState_two(StringUtil.getIntByString(two));
                            ob.setState_three(StringUtil.getIntByString(three));

                            // Here 1 and 2 pick the first and second states, and any other value
                            // picks the third.
                            if(defaultValueType==1) {//默认是状态值一
                                ob.setDefaultX(StringUtil.getIntByString(one));
                            }else if(defaultValueType==2){
                                ob.setDefaultX(StringUtil.getIntByString(two));
                            }else {
                                ob.setDefaultX(StringUtil.getIntByString(three));
                            }
                        } else {
                            CommonUtil.toast(R.string.drive_enter_right_control_value);
                            return;
                        }
                    } else {
                        ob.setState_one(StringUtil.getIntByString(one));
                        ob.setState_two(StringUtil.getIntByString(two));
                        ob.setState_three(StringUtil.getIntByString(three));
                        if(defaultValueType==1) {//默认是状态值一
                            ob.setDefaultX(StringUtil.getIntByString(one));
                        }else if(defaultValueType==2){
                            ob.setDefaultX(StringUtil.getIntByString(two));
                        }else {
                            ob.setDefaultX(StringUtil.getIntByString(three));

                        }
                    }
                }else {
                    CommonUtil.toast(R.string.drive_select_button_type);
                    return;
                }
                // An enabled button must have an icon; a disabled one without an icon stores 0.
                if(imageNum>0){
                    ob.setIcon(imageNum);
                }else {
                    if (isOpen){
                        CommonUtil.toast(R.string.drive_please_select_icon);
                        return;
                    }
                    ob.setIcon(0);
                }
            } else if(id>4){
                // Ids 5 to 8 are stored as type 2 with min, defaultX and max.
                ob.setType(2);
                if (isOpen) {
                    if (min && m&&max) {
                        // The default must lie between the two ends in either order: it is
                        // rejected only if greater than both or smaller than both. E.g. 1000,
                        // 2500, 2000 is rejected, 2000, 1500, 1000 passes, and 1000, 1000, 2000
                        // passes since equality is allowed here.
                        if (twoNum > threeNum&&twoNum>oneNum) {
                            CommonUtil.toast(R.string.drive_enter_right_default_value);
                            return;
                        }if (twoNum < threeNum&&twoNum<oneNum) {
                            CommonUtil.toast(R.string.drive_enter_right_default_value);
                            return;
                        }
                        ob.setMin(StringUtil.getIntByString(one));
                        ob.setDefaultX(StringUtil.getIntByString(two));
                        ob.setMax(StringUtil.getIntByString(three));
                    }else {
                        CommonUtil.toast(R.string.drive_enter_right_control_value);
                        return;
                    }
                }else {
                    ob.setMin(StringUtil.getIntByString(one));
                    ob.setDefaultX(StringUtil.getIntByString(two));
                    ob.setMax(StringUtil.getIntByString(three));
                }

            }
            else {//摇杆
                // Ids 4 and below are stored as type 1 with min, middle and max.
                ob.setType(1);
                if (isOpen) {

                    if (min && m&&max) {
                        // Unlike type 2, all three numbers must differ, so 1000, 1000, 2000 is
                        // rejected here; then the middle must lie between the ends, so 1000, 1500,
                        // 2000 passes.
                        if(threeNum==oneNum||twoNum==threeNum||twoNum==oneNum){
                            CommonUtil.toast(R.string.drive_not_enter_same_value);
                            return;
                        }
                        if (twoNum > threeNum&&twoNum>oneNum) {
                            CommonUtil.toast(R.string.drive_enter_right_middle_value);
                            return;
                        }if (twoNum < threeNum&&twoNum<oneNum) {
                            CommonUtil.toast(R.string.drive_enter_right_middle_value);
                            return;
                        }
                        ob.setMin(StringUtil.getIntByString(one));
                        ob.setMiddle(StringUtil.getIntByString(two));
                        ob.setMax(StringUtil.getIntByString(three));
                    }else {
                        CommonUtil.toast(R.string.drive_enter_right_control_value);
                        return;
                    }
                }else {
                    ob.setMin(StringUtil.getIntByString(one));
                    ob.setMiddle(StringUtil.getIntByString(two));
                    ob.setMax(StringUtil.getIntByString(three));
                }
            }
            // Reached only when every check passed; the callback receives the same bean that was
            // edited, then the popup closes.
            mySetControlCallBack.save(ob);
            dismiss();
        });
    }

    // 设置回调
    public interface MySetControlCallBack{
        /**
         * Called once per successful save, with the edited bean.
         */
        void save(openControlBean ob);//保存
    }
}
