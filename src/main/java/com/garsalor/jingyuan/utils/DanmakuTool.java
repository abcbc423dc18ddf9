/*
 * Sets up a live scrolling-comment view from the danmaku library and pushes single items into it.
 * initDanmaku must run first: it configures the shared DanmakuContext, gives the view an empty
 * parser because every item arrives later through addDanmaku, and starts the view once preparation
 * completes. addDanmaku builds each item from that context's factory, and BackgroundCacheStuffer
 * reads the item's tag to pick its background colour.
 */
package com.garsalor.jingyuan.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuTool {

    /**
     * These pixel sizes are computed once, when the class is first loaded.
     */
    private static final int textSize = CommonUtil.dp2px(15f); // 文本的大小
    private static final int padding = CommonUtil.dp2px(13f); // 弹幕的上、下、左、右padding
    private static final int paddingReduce = CommonUtil.dp2px(3f); // TOP、BOTTOM padding 缩小
    private static final int margin = CommonUtil.dp2px(13f); // 弹幕的上、下的外间距

    public static void initDanmaku(Activity mContext, final DanmakuContext danmakuContext, DanmakuView mDanmakuView) {

        HashMap<Integer, Integer> maximumLines = new HashMap<>();
        maximumLines.put(BaseDanmaku.TYPE_SCROLL_RL, 5);	//弹幕滚动行数限制
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);	//在屏幕显示是否重叠
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        danmakuContext.setDuplicateMergingEnabled(false) // 关闭重复弹幕合并
                .setScrollSpeedFactor(2.0f)
                .setCacheStuffer(new BackgroundCacheStuffer(), null)
                .setMaximumLines(maximumLines) // 最大显示行数
                .preventOverlapping(overlappingEnablePair) // 阻止重叠显示
        .setDanmakuMargin(margin); // 上、下外间距
        // 使弹幕匀速
        long currentRefreshRate = (long)(1000.0f / mContext.getWindowManager().getDefaultDisplay().getRefreshRate()) ;
        danmakuContext.setFrameUpateRate((int)currentRefreshRate);

        // The parser returns an empty collection, so nothing is preloaded.
        BaseDanmakuParser parser = getDefaultDanmakuParser();
        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // Starting here means playback begins only after prepare has completed; the
                // callback is set before prepare so this event is not missed.
                mDanmakuView.start();
            }
            @Override
            public void updateTimer(DanmakuTimer timer) {}
            @Override
            public void danmakuShown(BaseDanmaku danmaku) {}
            @Override
            public void drawingFinished() {}
        });
        mDanmakuView.prepare(parser, danmakuContext);
        mDanmakuView.enableDanmakuDrawingCache(true);
    }

    public static void addDanmaku(DanmakuContext danmakuContext, DanmakuView danmakuView, String content, int danmakuType) {
        // The item is always a right-to-left scroller; danmakuType affects only the tag.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // If the factory yields nothing, the item is silently dropped.
        if (danmaku == null)
            return;

        danmaku.text = content;
        danmaku.padding = padding;  // 在背景绘制模式下增加padding
        danmaku.priority = 0;
        danmaku.isLive = true;
        // Scheduled 500 ms ahead of the view's current time.
        danmaku.setTime(danmakuView.getCurrentTime() + 500);
        danmaku.textSize = textSize;
        danmaku.textColor = 0xFFFFFF;
        // Stored boxed as an Integer; drawBackground unboxes it, so a tag of another type would
        // throw there.
        danmaku.tag = danmakuType;
        danmakuView.addDanmaku(danmaku);
    }

    private static BaseDanmakuParser getDefaultDanmakuParser() {

        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    /**
     * One Paint is reused for every background, with its colour reset on each draw.
     */
    private static class BackgroundCacheStuffer extends SpannedCacheStuffer {
        // 通过扩展SimpleTextCacheStuffer或SpannedCacheStuffer个性化你的弹幕样式
        final Paint paint = new Paint();
        /**
         * Left empty so no outline is drawn around the text.
         */
        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {

            int danmakuType = (int)(danmaku.tag);
            // Type 0 gets translucent black (alpha 0x50, about 31%); any other type gets blue at
            // alpha 0xcc, about 80%.
            if (danmakuType == 0) {
                paint.setColor(0x50000000);
            }else {
                paint.setColor(0xcc1891ff);
            }

            // The rounded rectangle is inset by paddingReduce at top and bottom, and its corner
            // radius is twice the padding.
            canvas.drawRoundRect( left,
                    top + paddingReduce,
                    left + danmaku.paintWidth,
                    top + danmaku.paintHeight - paddingReduce,
                    padding * 2, padding * 2, paint);
        }

    }
}
