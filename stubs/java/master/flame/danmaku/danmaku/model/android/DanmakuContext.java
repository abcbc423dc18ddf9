// Stand-in for DanmakuFlameMaster's DanmakuContext, not the real library.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

/** Display settings shared by a DanmakuView and the items made by its factory. */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1.0f;
    public SpannedCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    public Map<Integer, Boolean> overlappingEnabled = new HashMap<>();
    public int danmakuMargin;
    public int frameUpdateRate = 16;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    /**
     * The proxy argument is ignored in this stub, unlike the library, which hands it to the cache
     * stuffer as its proxy.
     */
    public DanmakuContext setCacheStuffer(SpannedCacheStuffer stuffer, Object proxy) {
        cacheStuffer = stuffer;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines = lines;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        overlappingEnabled = pairs;
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    public DanmakuContext setFrameUpateRate(int rate) {
        frameUpdateRate = rate;
        return this;
    }
}
