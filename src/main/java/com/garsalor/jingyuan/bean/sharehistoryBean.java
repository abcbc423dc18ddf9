/*
 * Answer whose data carries a title, a thumbnail, a unit price and a sharing time length, all as
 * strings.
 */
package com.garsalor.jingyuan.bean;

public class sharehistoryBean extends ResultInfo {
    /**
     * Typed as ListDTO even though it is a single object, not a list. It is null if the answer has
     * no data.
     */
    private ListDTO data;

    public ListDTO getData() {
        return data;
    }

    /**
     * The last sharing this vehicle had, used to prefill a new one.
     */
    public static class ListDTO {
        private String image_thumbnail;
        /**
         * Both this and unit_price are strings, so any total price needs both parsed first.
         */
        private String sharing_time_length;
        private String title;
        private String unit_price;

        public String getImage_thumbnail() {
            return image_thumbnail;
        }

        public String getSharing_time_length() {
            return sharing_time_length;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit_price() {
            return unit_price;
        }
    }
}
