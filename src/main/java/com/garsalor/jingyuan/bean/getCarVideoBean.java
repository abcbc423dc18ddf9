/*
 * Answer whose data holds only trans_protocol_type, a string with a getter and no setter.
 */
package com.garsalor.jingyuan.bean;

public class getCarVideoBean extends ResultInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String trans_protocol_type;

        public String getTrans_protocol_type() {
            return trans_protocol_type;
        }
    }
}
