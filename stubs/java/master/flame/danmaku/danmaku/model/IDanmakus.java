// Stand-in for DanmakuFlameMaster's IDanmakus, not the real library.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    List<BaseDanmaku> items();
}
