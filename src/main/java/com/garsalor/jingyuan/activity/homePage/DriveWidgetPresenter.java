/*
 * Swaps the drive screen between a video-large and a map-large layout by moving the
 * DriveActivity's single MapView between two containers and toggling the controls around them. The
 * presenter reads and writes the activity's view fields directly, so it works only while attached:
 * once detachView clears the reference, changeVideoMap must not be called.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garsalor.jingyuan.base.App;

public class DriveWidgetPresenter {

    private DriveActivity activity;

    public DriveWidgetPresenter(DriveActivity activity) {
        this.activity = activity;
    }

    public void detachView() {
        this.activity = null;
    }

    /**
     * 图传和地图切换
     *
     * @param bool true:视频在大窗口  false:地图在大窗口
     */
    protected void changeVideoMap(boolean bool) {
        // Map in the large window: the video takes leftBottomView's layout params so it sits in
        // the small slot, flMap1 shows, the joysticks and top and bottom bars hide, and the two
        // side-opening texts appear.
        if (!bool) {
            activity.flVideo1.setLayoutParams(activity.leftBottomView.getLayoutParams());
            activity.flMap1.setVisibility(View.VISIBLE);
            activity.flMap2.setVisibility(View.GONE);
            activity.ivMinMap.setVisibility(View.GONE);
            // A View can have only one parent, so the map is removed from the small container
            // before being added to the large one; adding it while still attached would throw
            // IllegalStateException.
            activity.flMap2.removeAllViews();
            activity.flMap1.addView(activity.mapView, new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.llTop.setVisibility(View.GONE);
            activity.rlBottom.setVisibility(View.GONE);
            activity.tv_drive_map_open_side_right.setVisibility(View.VISIBLE);
            activity.tv_drive_map_open_side_left.setVisibility(View.VISIBLE);
            activity.rockerViewDriveRight.setVisibility(View.INVISIBLE);
            activity.rockerViewDriveLeft.setVisibility(View.INVISIBLE);
            // controlType must be non-null; only for "open_1_8" are the seek bar, monitor and
            // custom buttons toggled.
            if (activity.controlType.equals("open_1_8")) {
                activity.Frame_SeekBar.setVisibility(View.GONE);
                // The monitor is hidden only if it is currently shown, and its shown flag is
                // cleared with it.
                if (activity.MyControlMonitorView.getShow()) {
                    activity.MyControlMonitorView.setShow(false);
                    activity.MyControlMonitorView.setVisibility(View.GONE);

                }
                activity.ll_drive_self_defind_button.setVisibility(View.GONE);
            }
            activity.llDriveRightSide.setVisibility(View.GONE);

        } else {
            // Video in the large window: the video fills its parent and the map moves back into
            // flMap2, the small container.
            activity.flVideo1.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.flMap1.setVisibility(View.GONE);
            activity.flMap2.setVisibility(View.VISIBLE);
            activity.ivMinMap.setVisibility(View.VISIBLE);
            activity.flMap1.removeAllViews();
            activity.flMap2.addView(activity.mapView, new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.llTop.setVisibility(View.VISIBLE);
            activity.rlBottom.setVisibility(View.VISIBLE);
            activity.tv_drive_map_open_side_right.setVisibility(View.GONE);
            activity.tv_drive_map_open_side_left.setVisibility(View.GONE);
            activity.rockerViewDriveRight.setVisibility(View.VISIBLE);
            activity.rockerViewDriveLeft.setVisibility(View.VISIBLE);
            if (activity.controlType.equals("open_1_8")) {
                activity.Frame_SeekBar.setVisibility(View.VISIBLE);
                // The monitor returns only when the app-wide App.isShowMonitor flag is set, not
                // from the state it had before the switch.
                if (App.isShowMonitor) {
                    activity.MyControlMonitorView.setShow(true);
                    activity.MyControlMonitorView.setVisibility(View.VISIBLE);
                }
                activity.ll_drive_self_defind_button.setVisibility(View.VISIBLE);
            }
            activity.llDriveRightSide.setVisibility(View.VISIBLE);
        }
    }
}
