/*
 * SIM plan answer: the current flow totals, status strings, an expiry timestamp, description lines
 * and a list of plans to choose from. Every field except ListBean.select has only a getter and
 * takes its value from the answer. select is the one value code can change, through setSelect.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class SimVipInfo extends ResultInfo {
    private List<String> description;
    private List<ListBean> list;
    /**
     * Kept as a string, so callers must parse it before comparing it with a time.
     */
    private String sim_plan_expired_timestamp;
    private String sim_plan_flow_all;
    /**
     * Surplus arrives as its own value next to all and used, and nothing here checks that all
     * equals used plus surplus.
     */
    private String sim_plan_flow_surplus;
    private String sim_plan_flow_used;
    private String sim_status;
    private String sim_subscribe_status;
    private String tuge_h5_claim_qr;

    public List<String> getDescription() {
        return description;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getSim_plan_expired_timestamp() {
        return sim_plan_expired_timestamp;
    }

    public String getSim_plan_flow_all() {
        return sim_plan_flow_all;
    }

    public String getSim_plan_flow_surplus() {
        return sim_plan_flow_surplus;
    }

    public String getSim_plan_flow_used() {
        return sim_plan_flow_used;
    }

    public String getSim_status() {
        return sim_status;
    }

    public String getSim_subscribe_status() {
        return sim_subscribe_status;
    }

    public String getTuge_h5_claim_qr() {
        return tuge_h5_claim_qr;
    }

    /**
     * One plan on offer. fee and fee_original are both strings, so comparing prices needs parsing
     * first.
     */
    public static class ListBean {
        private String fee;
        private String fee_original;
        private String flow;
        private String plan_id;
        private String title;
        /**
         * Primitive, so it reads false, never null, when unset. setSelect is the only setter in
         * this class.
         */
        private boolean select;

        public String getFee() {
            return fee;
        }

        public String getFee_original() {
            return fee_original;
        }

        public String getFlow() {
            return flow;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
