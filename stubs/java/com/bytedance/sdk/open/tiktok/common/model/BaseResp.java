// Stand-in for the TikTok open SDK's BaseResp (not the real library): errorCode 0 means success.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
