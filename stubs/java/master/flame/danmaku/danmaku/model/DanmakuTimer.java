// Stand-in for DanmakuFlameMaster's DanmakuTimer, not the real library.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
