/*
 * Answer whose data holds only random_token, a string with no setter. getData can return null if
 * the answer lacks data.
 */
package com.garsalor.jingyuan.bean;

public class sharingdriveStartBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String random_token;

        public String getRandom_token() {
            return random_token;
        }
    }
}
