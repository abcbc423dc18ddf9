package com.garsalor.jingyuan.activity.homePage;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.engine.AdapterUtil;
import com.garsalor.jingyuan.media.networkquality.NetworkQualityHelper;
import com.garsalor.jingyuan.rocker.RockerView;
import com.garsalor.jingyuan.ui.SelectorImageView;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import com.garsalor.jingyuan.utils.WidgetController;
import java.util.List;

public class DriveActivity extends BaseActivity {



    @BindView(R.id.iv_drive_RightBottom)
    SelectorImageView ivDriveRightBottom;
    @BindView(R.id.ll_drive_Right)
    RelativeLayout llDriveRight;
    @BindView(R.id.frame_drive_RightBottom)
    FrameLayout frameDriveRightBottom;
    @BindView(R.id.rockerView_drive_right)
    RockerView rockerViewDriveRight;
    @BindView(R.id.rockerView_drive_left)
    RockerView rockerViewDriveLeft;
    @BindView(R.id.ll_drive_Right_channl_open)
    RelativeLayout llDriveRightChannlOpen;
    @BindView(R.id.Frame_Left_drive_rockerView)
    FrameLayout FrameLeftDriveRockerView;
    @BindView(R.id.Frame_Right_drive_rockerView)
    FrameLayout FrameRightDriveRockerView;
    @BindView(R.id.rgConstantSpeed)
    LinearLayout rgConstantSpeed;

    @BindView(R.id.recycleViewRecordHistory)
    RecyclerView recycleViewRecordHistory;
    @BindView(R.id.rlGuide)
    RelativeLayout rlGuide;
    @BindView(R.id.rl_GuideOne)
    RelativeLayout rlGuideOne;
    @BindView(R.id.tv_GuideOne_Next1)
    TextView tvGuideOneNext1;
    @BindView(R.id.rl_GuideTwo)
    RelativeLayout rlGuideTwo;
    @BindView(R.id.tv_GuideTwo_Next2)
    TextView tvGuideTwoNext2;
    @BindView(R.id.rl_GuideThree)
    RelativeLayout rlGuideThree;
    @BindView(R.id.tv_GuideThree_Next3)
    TextView tvGuideThreeNext3;
    @BindView(R.id.rl_GuideThree_open)
    RelativeLayout rlGuideThreeOpen;
    @BindView(R.id.tv_GuideThree_Next3_open)
    TextView tvGuideThreeNext3Open;

    @BindView(R.id.tvNetQualityPhonePing)
    TextView tvNetQualityPhonePing;
    @BindView(R.id.tvNetQualityPhoneLost)
    TextView tvNetQualityPhoneLost;
    @BindView(R.id.tvNetQualityCarPing)
    TextView tvNetQualityCarPing;
    @BindView(R.id.tvNetQualityCarLost)
    TextView tvNetQualityCarLost;
    @BindView(R.id.tvNetQualityQuestion)
    ImageView tvNetQualityQuestion;
    @BindView(R.id.ivNetQuality)
    ImageView ivNetQuality;
    @BindView(R.id.tvNetQuality)
    TextView tvNetQuality;
    @BindView(R.id.llNetQuality)
    LinearLayout llNetQuality;
    @BindView(R.id.tvNetQualityCarTips)
    TextView tvNetQualityCarTips;
    @BindView(R.id.tvNetQualityPhoneTips)
    TextView tvNetQualityPhoneTips;

    private NetworkQualityHelper networkQualityHelper;

    private SPUtils sp;

    private List<String> RecordHistoryList;

    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;

    // 初始化新手导航
    private void initGuide() {
        // The first-run flag is cleared before the guide is shown, so the guide appears at most
        // once even if the user leaves part-way through.
        if (sp.getIS_StART()) {
            sp.putIS_StART(false);
            rlGuide.setVisibility(View.VISIBLE);

            // Each step can be advanced either by its "next" text or by tapping the step panel
            // itself; both listeners must stay in step.
            tvGuideOneNext1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.VISIBLE);

                }
            });
            rlGuideOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.VISIBLE);
                }
            });

            tvGuideTwoNext2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.GONE);
                    // The third step has two layouts: the "open_3_8" control type gets its own
                    // panel, and every other value gets the default one.
                    if(sp.getCONTROL_TYPE().equals("open_3_8")){
                        rlGuideThreeOpen.setVisibility(View.VISIBLE);
                    }else {
                        rlGuideThree.setVisibility(View.VISIBLE);
                    }
                }
            });

            rlGuideTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuideOne.setVisibility(View.GONE);
                    rlGuideTwo.setVisibility(View.GONE);
                    if(sp.getCONTROL_TYPE().equals("open_3_8")){
                        rlGuideThreeOpen.setVisibility(View.VISIBLE);
                    }else {
                        rlGuideThree.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Either third-step panel closes the whole guide overlay, not just itself.
            tvGuideThreeNext3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

            rlGuideThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

            tvGuideThreeNext3Open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

            rlGuideThreeOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlGuide.setVisibility(View.GONE);
                }
            });

        } else {
            rlGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a helper for the stored control IP and routes its updates to the status views.
     */
    private void initNetworkQuality() {
        String ip = SPUtils.getInstance().getcontroll_ip();
        networkQualityHelper = new NetworkQualityHelper();
        networkQualityHelper.init(ip);
        // Updates arrive through the helper and are posted to the UI thread before any view is
        // touched.
        NetworkQualityHelper.OnUpdateListener listener = (quality, phonePing, phoneLost, carPing, carLost, checkIsShowBadNetDilog, carState, phoneState) -> runOnUiThread(() -> {

            // Quality 0 is green, 1 is yellow, and any other value falls through to red.
            if (quality == 0) {
                tvNetQuality.setText(R.string.quality_a);
                ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_green));
            } else if (quality == 1) {
                tvNetQuality.setText(R.string.quality_b);
                ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_yellow));
            } else {
                tvNetQuality.setText(R.string.quality_c);
                ivNetQuality.setImageDrawable(CommonUtil.getContext().getDrawable(R.drawable.circle_net_state_red));
            }


            if (carState == 0) {
                tvNetQualityCarTips.setVisibility(View.INVISIBLE);
                tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.green_71B605));
                tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.green_71B605));
            } else {
                if (carState == 1) {
                    tvNetQualityCarTips.setVisibility(View.INVISIBLE);
                    tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                    tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                } else {
                    // A car state of -1 still colours the figures red but keeps the tip hidden;
                    // only other non-0/1 values show it.
                    tvNetQualityCarTips.setVisibility(carState == -1 ? View.INVISIBLE : View.VISIBLE);
                    tvNetQualityCarPing.setTextColor(getResources().getColor(R.color.red_D8021A));
                    tvNetQualityCarLost.setTextColor(getResources().getColor(R.color.red_D8021A));
                }
            }


            if (phoneState == 0) {
                tvNetQualityPhoneTips.setVisibility(View.INVISIBLE);
                tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.green_71B605));
                tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.green_71B605));
            } else {
                if (phoneState == 1) {
                    tvNetQualityPhoneTips.setVisibility(View.INVISIBLE);
                    tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                    tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.yellow_F59B23));
                } else {
                    // Unlike the car row, any phone state other than 0 or 1 shows the tip.
                    tvNetQualityPhoneTips.setVisibility(View.VISIBLE);
                    tvNetQualityPhonePing.setTextColor(getResources().getColor(R.color.red_D8021A));
                    tvNetQualityPhoneLost.setTextColor(getResources().getColor(R.color.red_D8021A));
                }
            }


            // Figures are written only while the detail panel is visible. A negative ping or loss
            // clears both cells of that row instead of showing e.g. "-1ms".
            if (llNetQuality.getVisibility() == View.VISIBLE) {
                if (phonePing < 0 || phoneLost < 0) {
                    tvNetQualityPhonePing.setText("");
                    tvNetQualityPhoneLost.setText("");
                } else {
                    tvNetQualityPhonePing.setText(phonePing + "ms");
                    tvNetQualityPhoneLost.setText(phoneLost + "%");
                }
                if (carPing < 0 || carLost < 0) {
                    tvNetQualityCarPing.setText("");
                    tvNetQualityCarLost.setText("");
                } else {
                    tvNetQualityCarPing.setText(carPing + "ms");
                    tvNetQualityCarLost.setText(carLost + "%");
                }
            }
            if (checkIsShowBadNetDilog) {
                showBadNetDialog();
            }
        });
        networkQualityHelper.setListener(listener);

        // The selected state is inverted relative to visibility: selecting the icon hides the
        // panel, and deselecting shows it again.
        tvNetQualityQuestion.setOnClickListener(view -> {
            boolean b = !tvNetQualityQuestion.isSelected();
            tvNetQualityQuestion.setSelected(b);
            llNetQuality.setVisibility(b ? View.GONE : View.VISIBLE);
        });
    }

    private void setRockerView() {


        // Lay out the two frames once from the stored hand model before any touch arrives.
        FirstRockerViewControll(sp.getCONTROL_MODEL());
        rockerViewDriveRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While the cannot-control dialog applies, the rocker is not resized or moved.
                if (isShowCannotControlDialog()) {
                    return false;
                }
                // getAction() is compared to ACTION_DOWN directly, so secondary-pointer downs
                // carry index bits and never match here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    FrameLayout.LayoutParams layoutParams;
                    // The rocker is sized to twice the stored "yg_value" in dp, centred on the
                    // touch point. For example, 150dp at density 2 gives 300px, so i = 600px and
                    // the view is placed 300px left of and above the finger. The stored value must
                    // parse as an integer.
                    int i = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150"))) * 2;
                    rockerViewDriveRight.setAlpha(1);
                    layoutParams = new FrameLayout.LayoutParams(i, i);
                    rockerViewDriveRight.setLayoutParams(layoutParams);
                    WidgetController.setLayout(rockerViewDriveRight,
                            (int) event.getX() - i / 2,
                            (int) event.getY() - i / 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    FrameLayout.LayoutParams layoutParams;
                    // On release the rocker fills its frame again and turns transparent, so the
                    // next press anywhere in the frame reaches it.
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    rockerViewDriveRight.setLayoutParams(layoutParams);
                    rockerViewDriveRight.setAlpha(0);
                }
                // Returning false leaves the event unconsumed, so the rocker's own touch handling
                // still receives it.
                return false;
            }
        });
        rockerViewDriveLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewGroup.LayoutParams layoutParams;
                    // A press on the left rocker ends constant-speed mode before the rocker is
                    // shown.
                    closeConstantSpeedWithUI();
                    int i = StringUtil.dp2px(context, Integer.parseInt(sp.getString("yg_value", "150"))) * 2;
                    rockerViewDriveLeft.setAlpha(1);
                    // Unlike the right rocker, the existing params are resized in place rather
                    // than replaced.
                    layoutParams = rockerViewDriveLeft.getLayoutParams();
                    layoutParams.height = layoutParams.width = i;
                    WidgetController.setLayout(rockerViewDriveLeft,
                            (int) event.getX() - i / 2,
                            (int) event.getY() - i / 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    FrameLayout.LayoutParams layoutParams;
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    rockerViewDriveLeft.setLayoutParams(layoutParams);
                    rockerViewDriveLeft.setAlpha(0);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                }
                return false;
            }
        });


    }

    /**
     * 第一次进入摇杆控制模式
     */
    public void FirstRockerViewControll(String model) {
        rockerViewDriveLeft.setAlpha(1);
        rockerViewDriveRight.setAlpha(1);
        int marginDp = 60;
        int margin = StringUtil.dp2px(this, marginDp);
        int rockerSrv = StringUtil.dp2px(this, 60 * 4);
        if ("1".equals(model)) {
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp1.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            lp1.rightMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp2.leftMargin = margin;
            lp2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        } else {
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp1.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            lp1.leftMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(rockerSrv, rockerSrv);
            lp2.rightMargin = margin;
            lp2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        }

    }

    /**
     * Reuses the current frame params, so the size set earlier is kept. Only gravity and one side
     * margin (62dp) change, and both rockers are hidden until touched.
     */
    public void updateRockerViewControll(String model) {
        rockerViewDriveLeft.setAlpha(0);
        rockerViewDriveRight.setAlpha(0);
        int margin = StringUtil.dp2px(this, 62);
        if ("1".equals(model)) {
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) FrameRightDriveRockerView.getLayoutParams();
            lp1.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            lp1.rightMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) FrameLeftDriveRockerView.getLayoutParams();
            lp2.leftMargin = margin;
            lp2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        } else {

            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) FrameRightDriveRockerView.getLayoutParams();
            lp1.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            lp1.leftMargin = margin;
            FrameRightDriveRockerView.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) FrameLeftDriveRockerView.getLayoutParams();
            lp2.rightMargin = margin;
            lp2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            FrameLeftDriveRockerView.setLayoutParams(lp2);
        }

    }


    /**
     * Casts assume the three frames sit in a FrameLayout and the constant-speed bar sits in a
     * RelativeLayout; other parents throw ClassCastException.
     */
    private void setSettUI(String model, boolean isOpen) {
        // dip2px takes the value first and the context second, the reverse of dp2px above.
        int bottomMargin = StringUtil.dip2px(40, this);
        int leftMargin = StringUtil.dip2px(10, this);
        FrameLayout.LayoutParams frame_left_bottom = (FrameLayout.LayoutParams) frameDriveRightBottom.getLayoutParams();
        FrameLayout.LayoutParams ll_drive_Right = (FrameLayout.LayoutParams) llDriveRight.getLayoutParams();
        FrameLayout.LayoutParams ll_drive_Right_channl_open = (FrameLayout.LayoutParams) llDriveRightChannlOpen.getLayoutParams();
        RelativeLayout.LayoutParams ll_drive_left_2 = (RelativeLayout.LayoutParams) rgConstantSpeed.getLayoutParams();
        // Model "2" moves the controls to the bottom-left. Every other value, including null, uses
        // the bottom-right.
        if ("2".equals(model)) {//左手模式
            ll_drive_Right.gravity = Gravity.BOTTOM | Gravity.LEFT;
            ll_drive_Right_channl_open.gravity = Gravity.BOTTOM | Gravity.LEFT;
            frame_left_bottom.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // The opposite alignment rule is removed first; with both parent-left and parent-right
            // set, RelativeLayout stretches the bar across the width.
            ll_drive_left_2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ll_drive_left_2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ll_drive_left_2.setMargins(leftMargin, 0, 0, bottomMargin);


            // With isOpen, the toggle argument depends only on the side. Otherwise the argument is
            // the opposite of the current checked state, on either side.
            if (isOpen) {
                ivDriveRightBottom.toggle(true);
            } else {
                if (ivDriveRightBottom.isChecked()) {
                    ivDriveRightBottom.toggle(false);
                } else {
                    ivDriveRightBottom.toggle(true);
                }
            }
        } else {
            ll_drive_Right.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            ll_drive_Right_channl_open.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            frame_left_bottom.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            ll_drive_left_2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ll_drive_left_2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ll_drive_left_2.setMargins(0, 0, leftMargin, bottomMargin);
            if (isOpen) {
                ivDriveRightBottom.toggle(false);
            } else {
                if (ivDriveRightBottom.isChecked()) {
                    ivDriveRightBottom.toggle(false);
                } else {
                    ivDriveRightBottom.toggle(true);
                }
            }
        }

        // The params above were mutated in place; setting them back makes each view request a new
        // layout.
        llDriveRight.setLayoutParams(ll_drive_Right);
        llDriveRightChannlOpen.setLayoutParams(ll_drive_Right_channl_open);
        frameDriveRightBottom.setLayoutParams(frame_left_bottom);
        rgConstantSpeed.setLayoutParams(ll_drive_left_2);

    }

    private void initRecordHistory() {
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, item 0 is the lowest row and later items are stacked above it.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        recycleViewRecordHistory.setLayoutManager(linearLayoutManager);
        recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);
    }

}
