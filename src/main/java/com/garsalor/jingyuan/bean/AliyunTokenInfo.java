/*
 * Token answer built on the common result: an app key string beside a nested nls object whose only
 * field is the token.
 */
package com.garsalor.jingyuan.bean;

public class AliyunTokenInfo extends ResultInfo {
    private String aliyun_nls_app_key;
    private NlsBean nls;

    public String getAliyun_nls_app_key() {
        return aliyun_nls_app_key;
    }

    public NlsBean getNls() {
        return nls;
    }

    public static class NlsBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
