/*
 * Plan list answer; each plan carries pay and total amounts as Strings, an id, and a selection
 * flag.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class BillingPlanBean extends ResultInfo {
    private List<PlansDTO> plans;

    public List<PlansDTO> getPlans() {
        return plans;
    }

    public static class PlansDTO {
        /**
         * The amounts are text, so comparing or summing them needs parsing first.
         */
        private String amountPay;
        private String amountTotal;
        private String planId;
        /**
         * The only field with a setter, so it can change after mapping while the rest stay as
         * received.
         */
        private boolean select;

        public String getAmountPay() {
            return amountPay;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public String getPlanId() {
            return planId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
