/*
 * Lays out the local drive screen through the activity's view binding. The stored "control_model"
 * preference decides whether the toolbars, the constant-speed group and the rocker pads sit left
 * or right. It also moves the map view between a small container and a full-screen one, shows
 * battery and signal icons, and lets the user drag, reset and save a four-point forward guide line
 * whose coordinates live in SPUtils. refreshView is the entry point: it resets the cruise keys,
 * wires the guide-line controls and, 100 ms later, reruns the three layout updates unless
 * detachView has cleared the activity in between. Two flags carry overlay visibility from the
 * small-map branch of changeVideoMap to its big-map branch.
 */
package com.garsalor.jingyuan.activity.homePage.driveLocal;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.databinding.ActivityDriveLocalBaseBinding;
import com.garsalor.jingyuan.ui.DragView;
import com.garsalor.jingyuan.utils.ImageUtil;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.StringUtil;
import com.garsalor.jingyuan.utils.Utilss;

/**
 * Only the delayed block in refreshView checks for a detached activity; every other method that
 * reads activity fields expects it to still be attached.
 */
public class DriveLocalWidgetPresenter {
    /**
     * Becomes null after detachView; the binding field keeps its reference regardless.
     */
    private DriveLocalBaseActivity activity;
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Copied once from activity.binding in the constructor, so the activity must have inflated its
     * binding before creating this presenter.
     */
    public ActivityDriveLocalBaseBinding binding;
    private boolean isNetQualityVisible;
    private boolean isSharingVisible;

    public DriveLocalWidgetPresenter(DriveLocalBaseActivity activity) {
        this.activity = activity;
        // A binding that is still null here would leave every later view call failing.
        binding = activity.binding;
    }

    public void detachView() {
        // Makes a pending delayed layout pass from refreshView return early instead of touching a
        // released activity.
        activity = null;
    }

    /**
     * 界面刷新
     */
    protected void refreshView() {
        // The three layout updates are posted on the root view's queue and run 100 ms later;
        // detachView may be called in that gap, hence the null check.
        binding.getRoot().postDelayed(() -> {
            if (activity == null) return;
            updateToolBar();
            updateConstantSpeedLayout();
            updateRockerView();
        }, 100);

        String move_high_default = sp.getString("move_high_value_default", "2000");
        String move_high_on = sp.getString("move_high_value_on", "1000");

        // ivHigh is selected only when both stored values are equal; with both keys missing the
        // defaults "2000" and "1000" differ, so it stays unselected.
        binding.ivHigh.setSelected(move_high_default.equals(move_high_on));

        //每次进来，默认关闭巡航
        sp.putString("cruise_control_OnOff", "0");
        // Both cruise keys are forced to "0" on every refresh, whatever was stored before.
        sp.putString("cruise_control_default", "0");

        //初始化预警线
        initForwardGuideLine();
    }

    //ToolBar 的调整
    protected void updateToolBar() {
        // A missing key counts as "1"; any value other than "1" mirrors the layout.
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        //更新左侧的 toolbar
        FrameLayout.LayoutParams paramsToolbarLeft = (FrameLayout.LayoutParams) binding.llToolbarLeft.getLayoutParams();
        // Mode "1" puts the left toolbar at START and the right one at END; every other mode swaps
        // them.
        paramsToolbarLeft.gravity = controlModel.equals("1") ? Gravity.START : Gravity.END;
        binding.llToolbarLeft.setLayoutParams(paramsToolbarLeft);

        //更新右侧的 toolbar
        FrameLayout.LayoutParams paramsToolbarRight = (FrameLayout.LayoutParams) binding.llToolbarRight.getLayoutParams();
        paramsToolbarRight.gravity = controlModel.equals("1") ? Gravity.END : Gravity.START;
        binding.llToolbarRight.setLayoutParams(paramsToolbarRight);

        //更新右下侧按钮背景
        binding.ivRightBottom.setImageResource(controlModel.equals("1") ?
                R.drawable.selector_bg_bottom_left_set : R.drawable.selector_bg_bottom_right_set);

        FrameLayout.LayoutParams paramsRightBottom = (FrameLayout.LayoutParams) binding.ivRightBottom.getLayoutParams();
        // The bottom button follows the right toolbar's side: END in mode "1", START otherwise,
        // always pinned to the bottom.
        paramsRightBottom.gravity = controlModel.equals("1") ? (Gravity.END | Gravity.BOTTOM)
                : (Gravity.START | Gravity.BOTTOM);
        binding.ivRightBottom.setLayoutParams(paramsRightBottom);
    }

    //定速layout的调整
    protected void updateConstantSpeedLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        // Reads the container visibility that changeVideoMap sets, so this must run after
        // changeVideoMap to pick the right bottom margin.
        boolean isMapFull = binding.flMap2.getVisibility() == View.VISIBLE;

        // m1 and m2 are 60 dp and 100 dp converted to pixels.
        int m1 = StringUtil.dp2px(activity, 60);
        int m2 = StringUtil.dp2px(activity, 100);

        //更新定速layout
        FrameLayout.LayoutParams paramsConstantSpeed = (FrameLayout.LayoutParams) binding.rgConstantSpeed.getLayoutParams();
        paramsConstantSpeed.gravity = controlModel.equals("1") ? (Gravity.END | Gravity.BOTTOM)
                : (Gravity.START | Gravity.BOTTOM);
        // Only the mirrored mode lifts the group higher (m2) while the big map is shown; mode "1"
        // always uses m1 at the bottom.
        if (!controlModel.equals("1")) {
            paramsConstantSpeed.setMargins(m1, 0, 0, isMapFull ? m2 : m1);
            // Start and end margins are set along with left and right so that the resolved
            // relative margins agree with setMargins instead of overriding it with stale values.
            paramsConstantSpeed.setMarginStart(m1);
            paramsConstantSpeed.setMarginEnd(0);
        } else {
            paramsConstantSpeed.setMargins(0, 0, m1, m1);
            paramsConstantSpeed.setMarginStart(0);
            paramsConstantSpeed.setMarginEnd(m1);
        }
        binding.rgConstantSpeed.setLayoutParams(paramsConstantSpeed);
    }

    //摇杆的调整
    protected void updateRockerView() {
        // If any of the four rocker views is missing, nothing is laid out, including the
        // first-draw sizing below.
        if (activity.rlRockerViewLeft == null || activity.rlRockerViewRight == null || activity.rockerViewLeft == null || activity.rockerViewRight == null) {
            return;
        }

        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        // Only size[0] sets horizontal sizes and margins and size[1] the vertical margin below.
        int[] size = Utilss.getScreenSize(activity);
        //调整 rlRockerViewLeft 的模式
        RelativeLayout.LayoutParams paramsRockerViewLeft = new RelativeLayout.LayoutParams(
                size[0] / 2 - StringUtil.dp2px(activity, 40),
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Each container is half of size[0] minus 40 dp wide; mode "1" anchors the left pad's
        // container to the parent's start, other modes to its end.
        paramsRockerViewLeft.addRule(controlModel.equals("1") ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        activity.rlRockerViewLeft.setLayoutParams(paramsRockerViewLeft);
        //调整 rlRockerViewRight 的模式
        RelativeLayout.LayoutParams paramsRockerViewRight = new RelativeLayout.LayoutParams(
                size[0] / 2 - StringUtil.dp2px(activity, 40),
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The right pad's container always takes the opposite edge from the left one.
        paramsRockerViewRight.addRule(controlModel.equals("1") ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        activity.rlRockerViewRight.setLayoutParams(paramsRockerViewRight);

        // The stored radius is parsed with Integer.parseInt, so a non-numeric "yg_value" throws
        // NumberFormatException here.
        String re = SPUtils.getInstance().getString("yg_value", "150");
        // Sizing happens only while the activity flag is true; this method never resets it.
        if (activity.isFirstDrawRockerView == true) {//只初始化一次，后期就不要轻易初始化了
            // d is the rocker diameter in pixels, twice the stored radius in dp.
            int d = StringUtil.dp2px(activity, Integer.parseInt(re)) * 2;
            RelativeLayout.LayoutParams layoutParams_z = new RelativeLayout.LayoutParams(d, d);
            // The rocker is centred on the point (size[0]/4, size[1]/2), e.g. size[0] = 2000,
            // size[1] = 1000 and d = 600 give margins left 200 and top 200. A d larger than twice
            // those quarter or half sizes gives negative margins.
            layoutParams_z.setMargins(size[0] / 4 - d / 2, size[1] / 2 - d / 2, 0, 0);
            activity.rockerViewLeft.setLayoutParams(layoutParams_z);
            activity.rockerViewLeft.setAlpha(1);

            RelativeLayout.LayoutParams layoutParams_y = new RelativeLayout.LayoutParams(d, d);
            // The right rocker gets the same margins, measured inside its own container.
            layoutParams_y.setMargins(size[0] / 4 - d / 2, size[1] / 2 - d / 2, 0, 0);
            activity.rockerViewRight.setLayoutParams(layoutParams_y);
            activity.rockerViewRight.setAlpha(1);
        }
    }

    /**
     * false shrinks the map into flMap1 and hides the driving controls; true moves the map into
     * the full-size flMap2 and shows them again.
     */
    protected void changeVideoMap(boolean showBigMap) {
        if (!showBigMap) {
            //切换成小地图
            //把 flVideo1 切换成 leftBottomView 的大小和位置
            binding.flVideo1.setLayoutParams(binding.leftBottomView.getLayoutParams());
            binding.flMap1.setVisibility(View.VISIBLE);
            binding.flMap2.setVisibility(View.GONE);
            binding.ivMinMap.setVisibility(View.GONE);
            // The map view has to leave its old parent before addView, because Android rejects
            // adding a view that still has a parent.
            binding.flMap2.removeAllViews();
            binding.flMap1.addView(activity.mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            binding.llWaterMark.setVisibility(View.GONE);

            binding.rockerLayout.setVisibility(View.GONE);
            binding.llTop.setVisibility(View.GONE);
            binding.rlBottom.setVisibility(View.GONE);
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);
            binding.llDriveRightSide.setVisibility(View.GONE);
            binding.ivRightBottom.setVisibility(View.GONE);
            activity.controlType.equals("open_1_8");
            //隐藏分享控区域
            if (binding.ivDriveSharing.getVisibility() == View.VISIBLE) {
                // These flags remember what was visible so the big-map branch can restore it.
                // The big-map branch clears them after restoring, so each one restores the view once.
                isSharingVisible = true;//代表是否显示过
                binding.ivDriveSharing.setVisibility(View.GONE);
            }
            //隐藏网络错误区域
            if (binding.llNetQuality.getVisibility() == View.VISIBLE) {
                isNetQualityVisible = true;
                binding.llNetQuality.setVisibility(View.GONE);
                binding.tvNetQualityQuestion.setSelected(false);
            }
        } else {
            //切换成大地图
            binding.flVideo1.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            binding.flMap1.setVisibility(View.GONE);
            binding.flMap2.setVisibility(View.VISIBLE);
            binding.ivMinMap.setVisibility(View.VISIBLE);
            // Same detach-then-attach order as the other branch, with the two containers swapped.
            binding.flMap1.removeAllViews();
            binding.flMap2.addView(activity.mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            binding.llWaterMark.setVisibility(View.VISIBLE);

            binding.rockerLayout.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.VISIBLE);
            binding.rlBottom.setVisibility(View.VISIBLE);
            // The left toolbar comes back only for usertype "sharing"; for any other value it
            // stays gone.
            if ("sharing".equals(activity.usertype)) {
                binding.llToolbarLeft.setVisibility(View.VISIBLE);
            } else {
                binding.llToolbarLeft.setVisibility(View.GONE);
            }
            // With controlType "open_1_8" the right toolbar and bottom button stay hidden after
            // the small-map branch hid them.
            if (!activity.controlType.equals("open_1_8")) {
                binding.llToolbarRight.setVisibility(View.VISIBLE);
                binding.ivRightBottom.setVisibility(View.VISIBLE);
            }
            binding.llDriveRightSide.setVisibility(View.VISIBLE);
            if (isSharingVisible) {
                binding.ivDriveSharing.setVisibility(View.VISIBLE);
            }
            isSharingVisible = false;

            if (isNetQualityVisible) {
                binding.llNetQuality.setVisibility(View.VISIBLE);
                binding.tvNetQualityQuestion.setSelected(true);
            }
            isNetQualityVisible = false;
        }
    }

    /**
     * 设置电池状态(status：电量)
     **/
    protected void setBatteryData(String status) {
        // status must be a numeric string: it is shown with a "%" suffix and parsed as a double,
        // so other text throws NumberFormatException.
        binding.tvDriveBattery.setText(status + "%");
        double value = Double.parseDouble(status);
        // Thresholds are strict, so exactly 80 gives the fourth icon and exactly 20 the lowest.
        if (value > 80) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery5, binding.ivDriveBattery);
        } else if (value > 60) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery4, binding.ivDriveBattery);
        } else if (value > 40) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery3, binding.ivDriveBattery);
        } else if (value > 20) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery2, binding.ivDriveBattery);
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_battery1, binding.ivDriveBattery);
            // The low-power dialog is requested on every call at 20 or below, not just once.
            activity.showLowPowerDialog();
        }
    }

    /**
     * 设置信号状态(信号很弱，较弱，常，较好，很好)
     **/
    protected void setSignalData(int num) {
        // Values outside 1 to 5 leave the current signal icon unchanged.
        switch (num) {
            case 1:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal1, binding.ivDriveSignal);
                break;
            case 2:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal2, binding.ivDriveSignal);
                break;
            case 3:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal3, binding.ivDriveSignal);
                break;
            case 4:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal4, binding.ivDriveSignal);
                break;
            case 5:
                ImageUtil.getInstance().setImage(R.mipmap.icon_signal5, binding.ivDriveSignal);
                break;
        }
    }

    //显示车辆前进预警线
    protected void showCarForwardGuideLine() {
        binding.rlCarForwardGuideLine.setVisibility(View.VISIBLE);//先显示，后移动
        // Brought to the front so the guide line draws above sibling views.
        binding.rlCarForwardGuideLine.bringToFront();
        // Saved points are applied only when point 1's stored x is nonzero; otherwise the view
        // keeps its current points.
        if (sp.getCAR_FORWARD_GUIDE_LINE_1_x() != 0) {
            binding.forwardGuideLineView.updatePos(
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_1_x(), sp.getCAR_FORWARD_GUIDE_LINE_1_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_2_x(), sp.getCAR_FORWARD_GUIDE_LINE_2_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_3_x(), sp.getCAR_FORWARD_GUIDE_LINE_3_y()),
                    new Point(sp.getCAR_FORWARD_GUIDE_LINE_4_x(), sp.getCAR_FORWARD_GUIDE_LINE_4_y())
            );
        }
    }

    //隐藏车辆前进预警线
    protected void hideCarForwardGuideLine() {
        binding.rlCarForwardGuideLine.setVisibility(View.GONE);
    }

    //拖动预警线,显示4个控制点
    protected void showCarForwardGuideLineControlNum() {
        // isShown is false when the line or any ancestor is hidden, so nothing enters edit mode
        // then.
        if (binding.rlCarForwardGuideLine.isShown() == false) return;

        // Clickable only while editing; hideCarForwardGuideLineControlNum sets it back to false.
        binding.rlCarForwardGuideLine.setClickable(true);
        if (activity.myDrawerPopupSetView != null) activity.myDrawerPopupSetView.dismiss();//如果设置弹窗在显示，隐藏之
        binding.point1.setVisibility(View.VISIBLE);
        binding.point2.setVisibility(View.VISIBLE);
        binding.point3.setVisibility(View.VISIBLE);
        binding.point4.setVisibility(View.VISIBLE);
        binding.tvGuideLineReset.setVisibility(View.VISIBLE);
        binding.tvGuideLineSave.setVisibility(View.VISIBLE);
        binding.tvGuideLineClose.setVisibility(View.VISIBLE);
        binding.tvGuideLinetips.setVisibility(View.VISIBLE);

        // Each handle's left and top edges are placed at its guide-line point, in the view's own
        // pixel coordinates.
        binding.point1.setX(binding.forwardGuideLineView.getPoint1().x);
        binding.point1.setY(binding.forwardGuideLineView.getPoint1().y);
        binding.point2.setX(binding.forwardGuideLineView.getPoint2().x);
        binding.point2.setY(binding.forwardGuideLineView.getPoint2().y);
        binding.point3.setX(binding.forwardGuideLineView.getPoint3().x);
        binding.point3.setY(binding.forwardGuideLineView.getPoint3().y);
        binding.point4.setX(binding.forwardGuideLineView.getPoint4().x);
        binding.point4.setY(binding.forwardGuideLineView.getPoint4().y);
    }

    //隐藏4个控制点
    private void hideCarForwardGuideLineControlNum() {
        // Hides the handles and the three buttons plus tip, but leaves the guide line itself
        // visible.
        binding.rlCarForwardGuideLine.setClickable(false);
        binding.point1.setVisibility(View.GONE);
        binding.point2.setVisibility(View.GONE);
        binding.point3.setVisibility(View.GONE);
        binding.point4.setVisibility(View.GONE);

        binding.tvGuideLineReset.setVisibility(View.GONE);
        binding.tvGuideLineSave.setVisibility(View.GONE);
        binding.tvGuideLineClose.setVisibility(View.GONE);
        binding.tvGuideLinetips.setVisibility(View.GONE);
    }

    /**
     * Called from every refreshView, so click listeners are replaced each time rather than
     * stacked.
     */
    private void initForwardGuideLine() {
        //拖动控制点时更新预警线
        binding.point1.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                // Each handle sends only its own point and passes null for the other three.
                binding.forwardGuideLineView.updatePos(new Point(x, y), null, null, null);
            }
        });
        binding.point2.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                binding.forwardGuideLineView.updatePos(null, new Point(x, y), null, null);
            }
        });
        binding.point3.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                binding.forwardGuideLineView.updatePos(null, null, new Point(x, y), null);
            }
        });
        binding.point4.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int x, int y) {
                binding.forwardGuideLineView.updatePos(null, null, null, new Point(x, y));
            }
        });

        // Moves both the line and the handles to the view's reset points; nothing is written to
        // preferences until Save.
        binding.tvGuideLineReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //恢复预警线和控制点的默认位置
                binding.forwardGuideLineView.updatePos(
                        binding.forwardGuideLineView.getPointReset1(),
                        binding.forwardGuideLineView.getPointReset2(),
                        binding.forwardGuideLineView.getPointReset3(),
                        binding.forwardGuideLineView.getPointReset4()
                );
                binding.point1.setX(binding.forwardGuideLineView.getPointReset1().x);
                binding.point1.setY(binding.forwardGuideLineView.getPointReset1().y);
                binding.point2.setX(binding.forwardGuideLineView.getPointReset2().x);
                binding.point2.setY(binding.forwardGuideLineView.getPointReset2().y);
                binding.point3.setX(binding.forwardGuideLineView.getPointReset3().x);
                binding.point3.setY(binding.forwardGuideLineView.getPointReset3().y);
                binding.point4.setX(binding.forwardGuideLineView.getPointReset4().x);
                binding.point4.setY(binding.forwardGuideLineView.getPointReset4().y);
            }
        });
        binding.tvGuideLineSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the eight coordinates read back from the view, then leaves edit mode.
                sp.putCAR_FORWARD_GUIDE_LINE_1_x(binding.forwardGuideLineView.getPoint1().x);
                sp.putCAR_FORWARD_GUIDE_LINE_1_y(binding.forwardGuideLineView.getPoint1().y);

                sp.putCAR_FORWARD_GUIDE_LINE_2_x(binding.forwardGuideLineView.getPoint2().x);
                sp.putCAR_FORWARD_GUIDE_LINE_2_y(binding.forwardGuideLineView.getPoint2().y);

                sp.putCAR_FORWARD_GUIDE_LINE_3_x(binding.forwardGuideLineView.getPoint3().x);
                sp.putCAR_FORWARD_GUIDE_LINE_3_y(binding.forwardGuideLineView.getPoint3().y);

                sp.putCAR_FORWARD_GUIDE_LINE_4_x(binding.forwardGuideLineView.getPoint4().x);
                sp.putCAR_FORWARD_GUIDE_LINE_4_y(binding.forwardGuideLineView.getPoint4().y);

                hideCarForwardGuideLineControlNum();
            }
        });
        // Leaves edit mode without saving; the dragged positions stay on screen until
        // showCarForwardGuideLine reapplies the stored points.
        binding.tvGuideLineClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCarForwardGuideLineControlNum();
            }
        });

        // Initial visibility comes from the stored show flag on each refresh.
        if (sp.getIS_SHOW_FORWARD_GUIDE_LINE()) {
            showCarForwardGuideLine();
        } else {
            hideCarForwardGuideLine();
        }
    }
}
