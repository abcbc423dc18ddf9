/*
 * Joystick view that draws a circular area with a smaller knob and turns a one-finger drag into
 * callbacks. onSizeChanged fixes the geometry, and onTouchEvent follows a single pointer id.
 * moveRocker keeps the knob inside the area and then reports angle, distance level and direction,
 * in that order. release puts the knob back in the centre and reports DIRECTION_CENTER before the
 * onFinish callbacks. Every direction report goes through reportDirection, which remembers the
 * last one so that state-change mode can drop repeats.
 */
package com.garsalor.jingyuan.rocker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 摇杆：手指拖动中间的摇杆头，回调方向（4 或 8 个方向）、角度（屏幕坐标，0 度向右，90 度向下）
 * 和距离等级（0 到 setDistanceLevel 设置的等级数，摇杆头到边缘时最大）。松手后摇杆头回到中心。
 */
public class RockerView extends View {

    private static final int DEFAULT_SIZE_DP = 200;

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    /**
     * DIRECTION_8：八个 45 度扇区；DIRECTION_4_ROTATE_45：上下左右四个 90 度扇区，分界在斜 45 度
     */
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45, DIRECTION_8
    }

    /**
     * CALL_BACK_MODE_MOVE：每次移动都回调方向；CALL_BACK_MODE_STATE_CHANGE：方向变化时才回调
     */
    public enum CallBackMode {
        CALL_BACK_MODE_MOVE, CALL_BACK_MODE_STATE_CHANGE
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    public interface OnAngleChangeListener {
        void onStart();

        void angle(double angle);

        void onFinish();
    }

    public interface OnDistanceLevelListener {
        void onDistanceLevel(int level);
    }

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable areaBackground;

    private float centerX;
    private float centerY;
    private float areaRadius;
    private float rockerRadius;
    private float rockerX;
    private float rockerY;
    /**
     * Id of the finger driving the knob, or -1 when no drag is active; moveRocker does nothing
     * while it is -1.
     */
    private int activePointerId = -1;

    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    /**
     * Last direction passed to reportDirection; in state-change mode the next direction is
     * compared against it.
     */
    private Direction lastDirection = Direction.DIRECTION_CENTER;
    /**
     * Number of distance steps; reported levels run from 0 up to this value.
     */
    private int distanceLevel = 10;
    /**
     * 0 means not set, in which case the vertical count also covers left and right drags.
     */
    private int distanceLevelHorizontal = 0;

    private OnShakeListener onShakeListener;
    private OnAngleChangeListener onAngleChangeListener;
    private OnDistanceLevelListener onDistanceLevelListener;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaPaint.setColor(Color.argb(80, 255, 255, 255));
        rockerPaint.setColor(Color.argb(200, 255, 255, 255));
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
    }

    /**
     * The direction mode is set together with the listener, so calling this again also changes how
     * angles map to directions.
     */
    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        directionMode = mode;
        onShakeListener = listener;
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        onAngleChangeListener = listener;
    }

    public void setOnDistanceLevelListener(OnDistanceLevelListener listener) {
        onDistanceLevelListener = listener;
    }

    /**
     * 距离等级数（上下方向；未单独设置水平等级时也用于左右）
     */
    public void setDistanceLevel(int level) {
        distanceLevel = level;
    }

    /**
     * 左右方向的距离等级数
     */
    public void setDistanceLevelHorizontal(int level) {
        distanceLevelHorizontal = level;
    }

    /**
     * 摇杆区域背景图
     */
    public void setRvBackground(Drawable drawable) {
        areaBackground = drawable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default side is converted from dp to pixels. resolveSize then uses the parent's size
        // for EXACTLY and caps the default at the parent's size for AT_MOST.
        int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // For example, a 300 x 200 view gives an area radius of 100 and a knob radius of about
        // 33.3, so the knob centre can travel about 66.7 px.
        areaRadius = Math.min(w, h) / 2f;
        rockerRadius = areaRadius / 3f;
        rockerX = centerX;
        rockerY = centerY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (areaBackground != null) {
            // The drawable is stretched to the square around the area circle, not to the whole
            // view.
            areaBackground.setBounds((int) (centerX - areaRadius), (int) (centerY - areaRadius),
                    (int) (centerX + areaRadius), (int) (centerY + areaRadius));
            areaBackground.draw(canvas);
        } else {
            canvas.drawCircle(centerX, centerY, areaRadius, areaPaint);
        }
        canvas.drawCircle(rockerX, rockerY, rockerRadius, rockerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On ACTION_DOWN index 0 is the only pointer. Fingers added later never take over
                // the drag.
                activePointerId = event.getPointerId(0);
                if (getParent() != null) {
                    // Stops a scrolling parent from intercepting the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onShakeListener != null) {
                    onShakeListener.onStart();
                }
                if (onAngleChangeListener != null) {
                    onAngleChangeListener.onStart();
                }
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE: {
                // findPointerIndex returns -1 once the tracked finger is gone or after release, so
                // those moves are skipped.
                int index = event.findPointerIndex(activePointerId);
                if (index >= 0) {
                    moveRocker(event.getX(index), event.getY(index));
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting another finger does nothing; lifting the tracked one ends the drag even
                // while other fingers stay down.
                if (event.getPointerId(event.getActionIndex()) == activePointerId) {
                    release();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Skipped when POINTER_UP has already released, so onFinish is not called twice.
                if (activePointerId != -1) {
                    release();
                }
                break;
        }
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }

    private void moveRocker(float x, float y) {
        if (activePointerId == -1) {
            return;
        }
        float dx = x - centerX;
        float dy = y - centerY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        // This is the travel limit for the knob centre, which keeps the whole knob inside the
        // area. The floor of 1 avoids dividing by zero before the view has a size.
        float maxDistance = Math.max(1f, areaRadius - rockerRadius);
        if (distance > maxDistance) {
            // Past the limit, the offset is scaled down to the limit along the same line. For
            // example, a finger 100 px to the right with a 66.7 limit puts the knob 66.7 px to the
            // right.
            rockerX = centerX + (float) (dx * maxDistance / distance);
            rockerY = centerY + (float) (dy * maxDistance / distance);
        } else {
            rockerX = x;
            rockerY = y;
        }
        invalidate();

        // The angle uses the raw finger offset, not the clamped knob. Screen y grows downward, so
        // 90 is down, and negative results are shifted into 0 to 360.
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        double ratio = Math.min(distance, maxDistance) / maxDistance;
        // The horizontal count applies only when it has been set and the drag is more sideways
        // than vertical. An exact diagonal uses the vertical count.
        boolean horizontal = distanceLevelHorizontal > 0 && Math.abs(dx) > Math.abs(dy);
        // For example, with 10 levels and a 66.7 px limit, a finger 40 px out gives ratio 0.6 and
        // level 6; anything past the limit gives 10.
        int level = (int) Math.round(ratio * (horizontal ? distanceLevelHorizontal : distanceLevel));

        if (onAngleChangeListener != null) {
            onAngleChangeListener.angle(angle);
        }
        if (onDistanceLevelListener != null) {
            onDistanceLevelListener.onDistanceLevel(level);
        }
        // Level 0 counts as centre, which leaves a dead zone: with 10 levels, less than 5% of the
        // limit rounds to 0. With a level count of 0 the direction is always centre.
        reportDirection(level == 0 ? Direction.DIRECTION_CENTER : getDirection(angle));
    }

    private void release() {
        activePointerId = -1;
        rockerX = centerX;
        rockerY = centerY;
        invalidate();
        // In state-change mode the listener sees this centre report only if the last direction was
        // something else.
        reportDirection(Direction.DIRECTION_CENTER);
        if (onShakeListener != null) {
            onShakeListener.onFinish();
        }
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onFinish();
        }
    }

    private void reportDirection(Direction direction) {
        boolean changed = direction != lastDirection;
        // This is updated even without a listener, so a listener added mid-drag compares against
        // the real last direction.
        lastDirection = direction;
        // In move mode every call reaches the listener, including repeated centre reports.
        if (onShakeListener != null && (changed || callBackMode == CallBackMode.CALL_BACK_MODE_MOVE)) {
            onShakeListener.direction(direction);
        }
    }

    private Direction getDirection(double angle) {
        if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
            // Right covers 315 to 360 and 0 to 45. For example, 44.9 is right and 45 is down.
            if (angle >= 45 && angle < 135) {
                return Direction.DIRECTION_DOWN;
            } else if (angle >= 135 && angle < 225) {
                return Direction.DIRECTION_LEFT;
            } else if (angle >= 225 && angle < 315) {
                return Direction.DIRECTION_UP;
            }
            return Direction.DIRECTION_RIGHT;
        }
        // 八个方向，每个扇区 45 度，以各方向为中心
        int sector = (int) (((angle + 22.5) % 360) / 45);
        switch (sector) {
            case 1:
                return Direction.DIRECTION_DOWN_RIGHT;
            case 2:
                return Direction.DIRECTION_DOWN;
            case 3:
                return Direction.DIRECTION_DOWN_LEFT;
            case 4:
                return Direction.DIRECTION_LEFT;
            case 5:
                return Direction.DIRECTION_UP_LEFT;
            case 6:
                return Direction.DIRECTION_UP;
            case 7:
                return Direction.DIRECTION_UP_RIGHT;
            // Sector 0 is right. The modulo wraps 337.5 and above back to 0; without it they would
            // give sector 8.
            default:
                return Direction.DIRECTION_RIGHT;
        }
    }
}
