/*
 * Draws a dashed open line through four points, each shifted 40 px left and 40 px down. On the
 * first draw, any missing points default to a trapezoid sized from the view, and a second reset
 * set gets the same values. updatePos swaps in any non-null points and redraws. The reset getters
 * hand back the starting layout so a caller can pass it to updatePos to restore it.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.garsalor.jingyuan.R;

public class ForwardGuideLineView extends View {
    /**
     * The getters return these Point objects themselves, so changing one changes the next draw.
     * They are null until the first onDraw or updatePos.
     */
    Point point1, point2, point3, point4;
    /**
     * Filled once, on the first draw, and not changed afterwards by this class, so later size
     * changes leave them as they were.
     */
    Point pointReset1, pointReset2, pointReset3, pointReset4;
    int width, height;

    public Point getPoint1() {
        return point1;
    }

    public Point getPoint2() {
        return point2;
    }

    public Point getPoint3() {
        return point3;
    }

    public Point getPoint4() {
        return point4;
    }

    public Point getPointReset1() {
        return pointReset1;
    }

    public Point getPointReset2() {
        return pointReset2;
    }

    public Point getPointReset3() {
        return pointReset3;
    }

    public Point getPointReset4() {
        return pointReset4;
    }

    public ForwardGuideLineView(Context context) {
        super(context);
    }

    public ForwardGuideLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardGuideLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division runs before multiplication. For width 600 and height 400 the defaults
        // are point1 (200,100), point2 (100,300), point3 (500,300) and point4 (400,100). With
        // width 601, 601/6*5 is still 500.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        if (point1 == null) {
            point1 = new Point(width / 3, height / 4);
        }
        if (point2 == null) {
            point2 = new Point(width / 6, height / 4 * 3);
        }
        if (point3 == null) {
            point3 = new Point(width / 6 * 5, height / 4 * 3);
        }
        if (point4 == null) {
            point4 = new Point(width / 3 * 2, height / 4);
        }
        if (pointReset1 == null) {
            pointReset1 = new Point(width / 3, height / 4);
        }
        if (pointReset2 == null) {
            pointReset2 = new Point(width / 6, height / 4 * 3);
        }
        if (pointReset3 == null) {
            pointReset3 = new Point(width / 6 * 5, height / 4 * 3);
        }
        if (pointReset4 == null) {
            pointReset4 = new Point(width / 3 * 2, height / 4);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /** 设置填充样式 描边 */
        paint.setStyle(Paint.Style.STROKE);
        /** 设置画笔颜色 */
        paint.setColor(getResources().getColor(R.color.green_a4ffef));
        /** 设置画笔宽度为4px */
        paint.setStrokeWidth(4);


        /** 设置虚线效果 */
        paint.setPathEffect(new DashPathEffect(new float[]{20, 5, 10}, 0));
        // The path is never closed back to point1, so only three sides of the shape are drawn.
        Path path = new Path();
        //设置一个起始点
        path.moveTo(point1.x - 40, point1.y + 40);
        //依次连接各点
        path.lineTo(point2.x - 40, point2.y + 40);
        path.lineTo(point3.x - 40, point3.y + 40);
        path.lineTo(point4.x - 40, point4.y + 40);

        canvas.drawPath(path, paint);
    }

    /**
     * A null argument keeps the current point, and the reset points are untouched.
     */
    public void updatePos(Point point1, Point point2, Point point3, Point point4) {
        if (point1 != null) {
            this.point1 = point1;
        }
        if (point2 != null) {
            this.point2 = point2;
        }
        if (point3 != null) {
            this.point3 = point3;
        }
        if (point4 != null) {
            this.point4 = point4;
        }
        invalidate();
    }

    /**
     * Wipes the caller's canvas to transparent pixels with CLEAR mode. invalidate then schedules a
     * new onDraw, which paints the line again from the current points.
     */
    public void clear(Canvas canvas) {
        Paint paint = new Paint();
        //清除模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //背景设置透明
        canvas.drawPaint(paint);
        //还原画笔
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        invalidate();
    }

}
