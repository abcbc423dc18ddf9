// Stand-in for the TikTok open SDK's TikTokOpenApiFactory (not the real library). authorize starts TikTok's
// app with the request where the host has one and returns false where it has none (as on this machine);
// handleIntent passes on an authorization response found in the intent's extras and reports any other
// intent as an error intent.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;

public class TikTokOpenApiFactory {
    /** TikTok's app, which asks the user and answers through the caller's entry activity. */
    public static final String TIKTOK_APP = "com.zhiliaoapp.musically";
    private static TikTokOpenConfig config;

    /** Keeps the app's config; false when it has no client key. */
    public static boolean init(TikTokOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null && !TextUtils.isEmpty(openConfig.clientKey);
    }

    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                Intent app = activity.getPackageManager().getLaunchIntentForPackage(TIKTOK_APP);
                if (app == null) {
                    return false;
                }
                activity.startActivity(app.putExtra("scope", request.scope).putExtra("caller_local_entry", request.callerLocalEntry));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras != null && extras.getInt(Authorization.Response.KEY_TYPE) == Authorization.TYPE_RESPONSE) {
                    eventHandler.onResp(Authorization.Response.fromBundle(extras));
                    return true;
                }
                eventHandler.onErrorIntent(intent);
                return false;
            }
        };
    }
}
