// Stand-in for the TikTok open SDK's BaseReq (not the real library).
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
