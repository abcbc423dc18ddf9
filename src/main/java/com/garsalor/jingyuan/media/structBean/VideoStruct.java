package com.garsalor.jingyuan.media.structBean;

import com.garsalor.jingyuan.bean.HeadStruct;

/**
 * 音视频链路报文头，与 HeadStruct 相同
 */
public class VideoStruct extends HeadStruct {
}
