// Stand-in for the TikTok open SDK's Authorization (not the real library): the authorization request,
// and its response as carried in an intent's extras.
package com.bytedance.sdk.open.tiktok.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Authorization {
    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_RESPONSE = 2;

    public static class Request extends BaseReq {
        public String scope;
        public String callerLocalEntry;

        @Override
        public int getType() {
            return TYPE_REQUEST;
        }
    }

    public static class Response extends BaseResp {
        public static final String KEY_TYPE = "tiktok_resp_type";
        private static final String KEY_ERROR_CODE = "tiktok_resp_error_code";
        private static final String KEY_ERROR_MSG = "tiktok_resp_error_msg";
        private static final String KEY_AUTH_CODE = "tiktok_resp_auth_code";
        private static final String KEY_PERMISSIONS = "tiktok_resp_granted_permissions";

        /**
         * The TikTok SDK's Response also carries a state value, which this stub neither holds nor
         * writes to or reads from the bundle.
         */
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }

        public void toBundle(Bundle bundle) {
            bundle.putInt(KEY_TYPE, TYPE_RESPONSE);
            bundle.putInt(KEY_ERROR_CODE, errorCode);
            bundle.putString(KEY_ERROR_MSG, errorMsg);
            bundle.putString(KEY_AUTH_CODE, authCode);
            bundle.putString(KEY_PERMISSIONS, grantedPermissions);
        }

        public static Response fromBundle(Bundle bundle) {
            Response resp = new Response();
            resp.errorCode = bundle.getInt(KEY_ERROR_CODE);
            resp.errorMsg = bundle.getString(KEY_ERROR_MSG);
            resp.authCode = bundle.getString(KEY_AUTH_CODE);
            resp.grantedPermissions = bundle.getString(KEY_PERMISSIONS);
            return resp;
        }
    }
}
