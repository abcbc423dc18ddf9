// Stand-in for DanmakuFlameMaster's DanmakuView, not the real library.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Keeps the added items and, once started, scrolls each one from the right edge to the left over
 * a fixed duration, from its time on the view's own clock; an item is dropped once it has left.
 */
public class DanmakuView extends View {
    private static final long DURATION = 3800;

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> shown = new IdentityHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long base;
    private long pausedAt;
    private int lineCursor;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        items.clear();
        for (BaseDanmaku d : parser.getDanmakus().items()) {
            addDanmaku(d);
        }
        prepared = true;
        // Here prepared() runs synchronously inside prepare, unlike the library, which prepares on
        // its drawing handler thread and calls back from there later.
        if (callback != null) callback.prepared();
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        // items are always drawn directly
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        base = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (paused) {
            base += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        started = false;
        paused = false;
        prepared = false;
        items.clear();
        shown.clear();
        invalidate();
    }

    public long getCurrentTime() {
        if (!started) return 0;
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - base;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (config != null) config.cacheStuffer.measure(danmaku, paint);
        items.add(danmaku);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || config == null) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        Integer max = config.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        int lines = max == null || max <= 0 ? Integer.MAX_VALUE : max;
        long duration = (long) (DURATION * config.scrollSpeedFactor);
        Iterator<BaseDanmaku> it = items.iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            long age = now - d.getTime();
            if (age < 0) continue;
            // Every item scrolls from right to left in this stub, whatever its type, unlike the
            // library, which shows TYPE_FIX_TOP items fixed at the top.
            float x = getWidth() - age * (getWidth() + d.paintWidth) / duration;
            if (x + d.paintWidth < 0) {
                it.remove();
                shown.remove(d);
                continue;
            }
            Integer line = shown.get(d);
            if (line == null) {
                // Lines are handed out in turn and overlappingEnabled is never read, unlike the
                // library, which looks for a line where the item fits.
                line = lineCursor++ % lines;
                shown.put(d, line);
                if (callback != null) callback.danmakuShown(d);
            }
            float y = config.danmakuMargin + line * (d.paintHeight + config.danmakuMargin);
            config.cacheStuffer.drawDanmaku(d, canvas, x, y, paint);
        }
        if (items.isEmpty()) {
            if (callback != null) callback.drawingFinished();
        } else if (!paused) {
            postInvalidateOnAnimation();
        }
    }
}
