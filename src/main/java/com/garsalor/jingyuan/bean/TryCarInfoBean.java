/*
 * Answer holding, inside data, whether to show a trials indicator and the page text that goes with
 * it.
 */
package com.garsalor.jingyuan.bean;

public class TryCarInfoBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String page_trials_indicate;
        /**
         * A primitive boolean, so a missing value reads as false rather than null.
         */
        private boolean show_trials_indicate;

        public String getPage_trials_indicate() {
            return page_trials_indicate;
        }

        public boolean isShow_trials_indicate() {
            return show_trials_indicate;
        }
    }
}
