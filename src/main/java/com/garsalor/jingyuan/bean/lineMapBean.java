/*
 * Holds the details of one route map in a plain mutable holder. It covers the code and reason
 * pair, names, deposit, billing type, business time, banner images and three plan blocks, each
 * block in its own nested static class. Values go in only through setters and come out only
 * through getters, with no validation, conversion or derived state. Every getter returns what was
 * last set, or null for object fields and false for primitive booleans that were never set. The
 * fixed and fep-fixed blocks each carry a list of plan rows, while the freedom block carries a
 * single unit price.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

/**
 * Field names copy the snake_case keys of the sample payload below letter for letter, underscores
 * included. New fields need the same spelling so that each field still lines up with its key.
 */
public class lineMapBean {

    /**
     * code : 30000
     * reason : 返回成功
     * map_name : 启德路线
     * map_image_banner : [""]
     * map_plan_freedom : {"plan_title":"我是自由选项标题","plan_subtitle":"我是自由标题","unit_price":"666.00"}
     * map_plan_fixed : {"plan_title":"我是包干选项标题","plan_subtitle":"我是包干标题","plans":[{"plan_id":1,"plan_name":"测试模板","plan_timelength_drive":1000,"plan_amount_display":2,"plan_amount_payment":2},{"plan_id":2,"plan_name":"测试模板2","plan_timelength_drive":1000,"plan_amount_display":4,"plan_amount_payment":4}]}
     * map_plan_fep_fixed : {"plan_title":"我是包干选项标题","plan_subtitle":"我是包干标题","plans":[{"plan_id":1,"plan_name":"测试模板","plan_timelength_drive":1000,"plan_amount_display":2,"plan_amount_payment":2},{"plan_id":2,"plan_name":"测试模板2","plan_timelength_drive":1000,"plan_amount_display":4,"plan_amount_payment":4}]}
     * map_vehicle_deposit : 500.00
     * map_billing_type : fep_fixed
     * plan_h5_explain : https://www.baidu.com/
     * map_business_time : AllDay-23:59
     * map_is_collection :
     */
    private String code;
    private String reason;
    private String map_name;
    /**
     * map_name_en is absent from the sample payload, so it reads null unless something sets it.
     * Nothing here falls back to map_name when it is null.
     */
    private String map_name_en;
    /**
     * The three plan blocks sit side by side. The sample's map_billing_type value fep_fixed
     * matches the suffix of map_plan_fep_fixed, but nothing in this class links the type string to
     * a block.
     */
    private MapPlanFreedomDTO map_plan_freedom;
    private MapPlanFixedDTO map_plan_fixed;
    private MapPlanFepFixedDTO map_plan_fep_fixed;
    /**
     * The deposit is decimal text, 500.00 in the sample, so arithmetic needs parsing first. An
     * empty or unset value gives an empty string or null, not zero.
     */
    private String map_vehicle_deposit;
    private String map_billing_type;
    private String plan_h5_explain;
    /**
     * Business hours come as one free-form string, AllDay-23:59 in the sample, and nothing here
     * splits it into a start and an end.
     */
    private String map_business_time;
    /**
     * The sample sends an empty value here, which differs from the null a never-set field returns,
     * so checks must treat both.
     */
    private String map_is_collection;
    /**
     * map_billing_type_set is a list kept apart from the single map_billing_type string. It is
     * absent from the sample, so it reads null rather than an empty list when it is not supplied.
     */
    private List<String> map_billing_type_set;

    public String getMap_name_en() {
        return map_name_en;
    }

    public void setMap_name_en(String map_name_en) {
        this.map_name_en = map_name_en;
    }

    /**
     * Returns the held list itself rather than a copy, so adding to or clearing the result changes
     * this bean.
     */
    public List<String> getMap_billing_type_set() {
        return map_billing_type_set;
    }

    public void setMap_billing_type_set(List<String> map_billing_type_set) {
        this.map_billing_type_set = map_billing_type_set;
    }

    /**
     * This field is declared apart from the others, which has no effect in Java. The sample holds
     * a one-element list whose only entry is an empty string, so entries can be empty.
     */
    private List<String> map_image_banner;


    public MapPlanFepFixedDTO getMap_plan_fep_fixed() {
        return map_plan_fep_fixed;
    }

    public void setMap_plan_fep_fixed(MapPlanFepFixedDTO map_plan_fep_fixed) {
        this.map_plan_fep_fixed = map_plan_fep_fixed;
    }

    public String getMap_billing_type() {
        return map_billing_type;
    }

    public void setMap_billing_type(String map_billing_type) {
        this.map_billing_type = map_billing_type;
    }

    public String getMap_is_collection() {
        return map_is_collection;
    }

    public void setMap_is_collection(String map_is_collection) {
        this.map_is_collection = map_is_collection;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public List<String> getMap_image_banner() {
        return map_image_banner;
    }

    public void setMap_image_banner(List<String> map_image_banner) {
        this.map_image_banner = map_image_banner;
    }

    public String getMap_vehicle_deposit() {
        return map_vehicle_deposit;
    }

    public void setMap_vehicle_deposit(String map_vehicle_deposit) {
        this.map_vehicle_deposit = map_vehicle_deposit;
    }

    public String getMap_business_time() {
        return map_business_time;
    }

    public void setMap_business_time(String map_business_time) {
        this.map_business_time = map_business_time;
    }

    public String getPlan_h5_explain() {
        return plan_h5_explain;
    }

    public void setPlan_h5_explain(String plan_h5_explain) {
        this.plan_h5_explain = plan_h5_explain;
    }

    public MapPlanFreedomDTO getMap_plan_freedom() {
        return map_plan_freedom;
    }

    public void setMap_plan_freedom(MapPlanFreedomDTO map_plan_freedom) {
        this.map_plan_freedom = map_plan_freedom;
    }

    public MapPlanFixedDTO getMap_plan_fixed() {
        return map_plan_fixed;
    }

    public void setMap_plan_fixed(MapPlanFixedDTO map_plan_fixed) {
        this.map_plan_fixed = map_plan_fixed;
    }

    /**
     * Has the same members as MapPlanFixedDTO but its own nested PlansDTO type. The two PlansDTO
     * classes are distinct types, so a plan list from one block cannot be assigned to the other
     * without copying each row.
     */
    public static class MapPlanFepFixedDTO {
        private String plan_title;
        /**
         * The _en title and subtitle sit beside the untranslated pair. Neither pair falls back to
         * the other, so an unset _en value reads null.
         */
        private String plan_title_en;
        private String plan_subtitle;
        private String plan_subtitle_en;
        /**
         * plans reads null when the block has no plans key. Null and an empty list are separate
         * cases for readers of getPlans.
         */
        private List<PlansDTO> plans;

        public String getPlan_title_en() {
            return plan_title_en;
        }

        public void setPlan_title_en(String plan_title_en) {
            this.plan_title_en = plan_title_en;
        }

        public String getPlan_subtitle_en() {
            return plan_subtitle_en;
        }

        public void setPlan_subtitle_en(String plan_subtitle_en) {
            this.plan_subtitle_en = plan_subtitle_en;
        }

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public String getPlan_subtitle() {
            return plan_subtitle;
        }

        public void setPlan_subtitle(String plan_subtitle) {
            this.plan_subtitle = plan_subtitle;
        }

        /**
         * Returns the stored list reference, so changes made through it, such as toggling a row's
         * selection, are seen by every holder of this block.
         */
        public List<PlansDTO> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansDTO> plans) {
            this.plans = plans;
        }

        /**
         * One selectable plan row. Every value is kept as a String, including those the sample
         * shows as numbers, such as plan_id 1 and plan_timelength_drive 1000. Matching by plan_id
         * is therefore text comparison, so 1 and 01 do not match.
         */
        public static class PlansDTO {
            /**
             * plan_id : 1
             * plan_name : xxx
             * plan_timelength_drive : 1000
             * plan_amount_display : 2
             * plan_amount_payment : 2
             */

            private String plan_id;
            private String plan_name;
            private String plan_timelength_drive;
            /**
             * Display and payment amounts are stored separately. In the sample they are 2 and 2
             * for the first plan and 4 and 4 for the second, but nothing here keeps them equal.
             */
            private String plan_amount_display;
            private String plan_amount_payment;
            /**
             * is_choose is absent from the sample payload and, as a primitive boolean, starts
             * false. setIs_choose is the only method here that changes it, so each row holds its
             * own selection flag.
             */
            private boolean is_choose;

            public boolean isIs_choose() {
                return is_choose;
            }

            public void setIs_choose(boolean is_choose) {
                this.is_choose = is_choose;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getPlan_timelength_drive() {
                return plan_timelength_drive;
            }

            public void setPlan_timelength_drive(String plan_timelength_drive) {
                this.plan_timelength_drive = plan_timelength_drive;
            }

            public String getPlan_amount_display() {
                return plan_amount_display;
            }

            public void setPlan_amount_display(String plan_amount_display) {
                this.plan_amount_display = plan_amount_display;
            }

            public String getPlan_amount_payment() {
                return plan_amount_payment;
            }

            public void setPlan_amount_payment(String plan_amount_payment) {
                this.plan_amount_payment = plan_amount_payment;
            }
        }
    }

    /**
     * Carries the same fields as MapPlanFepFixedDTO; only its place in the outer class,
     * map_plan_fixed, tells the two apart. A change to one shape has to be repeated in the other
     * if they are to stay alike.
     */
    public static class MapPlanFixedDTO {
        private String plan_title;
        private String plan_title_en;

        public String getPlan_title_en() {
            return plan_title_en;
        }

        public void setPlan_title_en(String plan_title_en) {
            this.plan_title_en = plan_title_en;
        }

        public String getPlan_subtitle_en() {
            return plan_subtitle_en;
        }

        public void setPlan_subtitle_en(String plan_subtitle_en) {
            this.plan_subtitle_en = plan_subtitle_en;
        }

        /**
         * Declaring these fields after the accessors that use them is legal, because Java resolves
         * fields across the whole class body.
         */
        private String plan_subtitle;
        private String plan_subtitle_en;
        private List<PlansDTO> plans;

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public String getPlan_subtitle() {
            return plan_subtitle;
        }

        public void setPlan_subtitle(String plan_subtitle) {
            this.plan_subtitle = plan_subtitle;
        }

        public List<PlansDTO> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansDTO> plans) {
            this.plans = plans;
        }

        /**
         * A separate class from MapPlanFepFixedDTO.PlansDTO despite identical members, so code
         * handling both kinds of plan list needs two code paths or a copy into one type.
         */
        public static class PlansDTO {
            /**
             * plan_id : 1
             * plan_name : 测试模板
             * plan_timelength_drive : 1000
             * plan_amount_display : 2
             * plan_amount_payment : 2
             */

            private String plan_id;
            private String plan_name;
            private String plan_timelength_drive;
            private String plan_amount_display;
            private String plan_amount_payment;
            /**
             * Starts false for every row and is changed only through setIs_choose. It is
             * independent of the is_choose flag in the fep-fixed rows.
             */
            private boolean is_choose;

            public boolean isIs_choose() {
                return is_choose;
            }

            public void setIs_choose(boolean is_choose) {
                this.is_choose = is_choose;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getPlan_timelength_drive() {
                return plan_timelength_drive;
            }

            public void setPlan_timelength_drive(String plan_timelength_drive) {
                this.plan_timelength_drive = plan_timelength_drive;
            }

            public String getPlan_amount_display() {
                return plan_amount_display;
            }

            public void setPlan_amount_display(String plan_amount_display) {
                this.plan_amount_display = plan_amount_display;
            }

            public String getPlan_amount_payment() {
                return plan_amount_payment;
            }

            public void setPlan_amount_payment(String plan_amount_payment) {
                this.plan_amount_payment = plan_amount_payment;
            }
        }
    }

    /**
     * Has no plans list; its price is one unit_price string, 666.00 in the sample. Parsing it with
     * BigDecimal keeps 666.00 exact, whereas a double cannot hold every two-decimal value exactly.
     */
    public static class MapPlanFreedomDTO {
        /**
         * plan_title : 我是自由选项标题
         * plan_subtitle : 我是自由标题
         * unit_price : 666.00
         */

        private String plan_title;
        private String plan_title_en;
        private String plan_subtitle;

        public String getPlan_title_en() {
            return plan_title_en;
        }

        public void setPlan_title_en(String plan_title_en) {
            this.plan_title_en = plan_title_en;
        }

        public String getPlan_subtitle_en() {
            return plan_subtitle_en;
        }

        public void setPlan_subtitle_en(String plan_subtitle_en) {
            this.plan_subtitle_en = plan_subtitle_en;
        }

        /**
         * The subtitle fields are declared after their accessors, which Java allows, so field
         * order here carries no meaning.
         */
        private String plan_subtitle_en;
        private String unit_price;

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public String getPlan_subtitle() {
            return plan_subtitle;
        }

        public void setPlan_subtitle(String plan_subtitle) {
            this.plan_subtitle = plan_subtitle;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }
    }
}
