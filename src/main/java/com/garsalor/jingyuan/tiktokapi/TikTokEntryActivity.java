/*
 * An Activity that the TikTok SDK launches with an authorization callback intent. On creation it
 * builds the SDK's API object and hands it the launching intent. The SDK then calls back into
 * onReq, onResp or onErrorIntent on this same object. The response and error paths close the
 * activity.
 */
package com.garsalor.jingyuan.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.utils.Logger;

public class TikTokEntryActivity extends Activity implements IApiEventHandler {

    TikTokOpenApi ttOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent, which parses the launching intent and
        // reports back through this activity's IApiEventHandler methods.
        ttOpenApi = TikTokOpenApiFactory.create(this);
        ttOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 2 = authorization response
        if (resp.getType() == 2) {
            // The cast relies on the type check above, because other response types are not
            // Authorization.Response.
            Authorization.Response authResponse = (Authorization.Response) resp;
            if (resp.isSuccess()) {
                Logger.e("authcode:" + authResponse.authCode + " 授权成功，获得权限：" + authResponse.grantedPermissions);
                // A granted authorization posts its code on "DY_login", a refused or cancelled one
                // an empty code that ends the login screen's wait. Other response types just close
                // the screen.
                LiveEventBus.get("DY_login").post(authResponse.authCode);
            } else {
                LiveEventBus.get("DY_login").post("");
            }
        }
        // This runs for every response, so the screen closes whether authorization succeeded,
        // failed or had some other type.
        finish();

    }

    @Override
    public void onErrorIntent(Intent intent) {
        // Nothing is posted on "DY_login" on this path, so a listener waiting there gets no
        // message when the intent cannot be read.
        Toast.makeText(this, "Intent Error", Toast.LENGTH_LONG).show();
        finish();
    }
}
