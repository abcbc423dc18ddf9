/*
 * Draws a vertical level bar: a cyan block rising from the bottom in proportion to a 0–100
 * progress value, a gray outline, and a text label placed just below the top of the block.
 * onMeasure caches the size that onDraw uses, and setProgress stores the value and label, then
 * asks for a redraw from any thread.
 */
package com.garsalor.jingyuan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressBar extends View {
    private int progress;
    private int width, height;
    private Paint paint, paintLine, paintText;
    /**
     * Label drawn inside the bar; starts as a placeholder until setProgress supplies text.
     */
    private String num;
    public VerticalProgressBar(Context context) {
        super(context);
        num = "暂 无";
        init();
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        num = "暂 无";
        init();
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        num = "暂 无";
        init();
    }

    private void init(){
        paint = new Paint() ;
        paint.setColor(Color.rgb(38,231,245));
        paintLine = new Paint();
        int color = Color.parseColor("#FFD0D0D0");
        paintLine.setColor(color);
        paintText = new Paint();
        int textColor = Color.parseColor("#FF044952");
        paintText.setColor(textColor);
        paintText.setAntiAlias(true);// 消除锯齿
        paintText.setStyle(Paint.Style.FILL); //实心
        // Size is in raw pixels, so the label does not scale with screen density.
        paintText.setTextSize(30);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // One is subtracted so the right and bottom outline lines at x=width and y=height land on
        // the view's last pixel column and row.
        width = this.getMeasuredWidth()-1;
        height = this.getMeasuredHeight()-1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a measured height of 201 gives height 200, so progress 40 fills 80 px and the
        // block's top edge sits at y=120.
        float heightss =  (float)progress / 100 * (float)height;
        float temp = height-heightss;
        canvas.drawRect(0, temp, width, height,paint);
        //边框
        canvas.drawLine(0,0,width,0,paintLine);
        canvas.drawLine(0,0,0,height,paintLine);
        canvas.drawLine(width,0,width,height,paintLine);
        canvas.drawLine(0,height,width,height,paintLine);
        // The baseline sits 25 px below the block's top edge; when the block is shorter than that,
        // it is pulled back to height-2. For example, progress 0 gives 200+25=225, which is
        // clamped to 198.
        float numTxtY = temp+25;
        String numTxt = "" + num;
        if (numTxtY>height){
            numTxtY = height - 2;
        }
        canvas.drawText(numTxt,0, numTxtY,paintText);
        super.onDraw(canvas);
    }


    private int getTextWidth(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        return width;
    }

    /**
     * Skips the redraw when both value and label are unchanged; recStr must be non-null whenever
     * progress is unchanged, because equals is called on it. postInvalidate allows calls from
     * background threads.
     */
    public void setProgress(int progress,String recStr) {
        if(progress==this.progress && recStr.equals(this.num)){
            return;
        }
        this.progress = progress;
        this.num = recStr;
        postInvalidate();
    }
}
