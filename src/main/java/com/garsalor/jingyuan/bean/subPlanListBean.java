/*
 * Plan list pairing each server plan_id with a product_id, both strings. The plans field is null
 * if the answer leaves it out.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class subPlanListBean extends ResultInfo {
    private List<PlansDTO> plans;

    public List<PlansDTO> getPlans() {
        return plans;
    }

    public static class PlansDTO {
        private String plan_id;
        private String product_id;

        public String getPlan_id() {
            return plan_id;
        }

        public String getProduct_id() {
            return product_id;
        }
    }
}
