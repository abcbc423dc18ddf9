// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer, not the real library.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Draws one item: background, stroke, then its text inside the padding. */
public class SpannedCacheStuffer {
    public void measure(BaseDanmaku danmaku, Paint paint) {
        paint.setTextSize(danmaku.textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        danmaku.paintWidth = paint.measureText(String.valueOf(danmaku.text)) + 2 * danmaku.padding;
        danmaku.paintHeight = fm.descent - fm.ascent + 2 * danmaku.padding;
    }

    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, Paint paint) {
        String text = String.valueOf(danmaku.text);
        paint.setTextSize(danmaku.textSize);
        float baseline = top + danmaku.padding - paint.getFontMetrics().ascent;
        drawBackground(danmaku, canvas, left, top);
        drawStroke(danmaku, text, canvas, left + danmaku.padding, baseline, paint);
        paint.setColor(danmaku.textColor);
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, left + danmaku.padding, baseline, paint);
    }

    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        paint.setColor(0xFF000000);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawText(lineText, left, top, paint);
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }
}
