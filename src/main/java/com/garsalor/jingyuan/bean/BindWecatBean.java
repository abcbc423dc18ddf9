/*
 * Binding answer whose nested data object holds only wechat_nickname, reached through getData.
 */
package com.garsalor.jingyuan.bean;

public class BindWecatBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wechat_nickname;

        public String getWechat_nickname() {
            return wechat_nickname;
        }
    }
}
