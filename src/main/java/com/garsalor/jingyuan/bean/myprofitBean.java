/*
 * Profit summary answer: an income figure plus the WeChat auth value and nickname inside data, all
 * read-only strings.
 */
package com.garsalor.jingyuan.bean;

public class myprofitBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fee_income;
        /**
         * A string, not a boolean, so callers compare it against the values the answer uses.
         */
        private String wechat_auth;
        private String wechat_nickname;

        public String getFee_income() {
            return fee_income;
        }

        public String getWechat_auth() {
            return wechat_auth;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }
    }
}
