/*
 * Lists SIM entries, each tied to a vehicle and carrying plan flow totals. Every value is a raw
 * string with a getter only, so callers that compare or add up flows must parse them first.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class SimListBean extends ResultInfo {
    /**
     * Null if the answer carries no list, which is not the same as an empty list.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One SIM row. sim_plan_flow_all and sim_plan_flow_used are separate strings, so any remaining
     * amount has to be worked out by the caller.
     */
    public static class ListDTO {
        private String iccid;
        private String mark;
        private String model_name;
        private String sim_original;
        private String sim_plan_flow_all;
        private String sim_plan_flow_used;
        private String vehicle_id;

        public String getIccid() {
            return iccid;
        }

        public String getMark() {
            return mark;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getSim_original() {
            return sim_original;
        }

        public String getSim_plan_flow_all() {
            return sim_plan_flow_all;
        }

        public String getSim_plan_flow_used() {
            return sim_plan_flow_used;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }
    }
}
