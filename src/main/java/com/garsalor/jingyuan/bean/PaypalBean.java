/*
 * Payment answer whose data holds a list of links; each link pairs an href String with a rel
 * String, both read through getters.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class PaypalBean extends ResultInfo {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<LinksDTO> links;

        public List<LinksDTO> getLinks() {
            return links;
        }

        public static class LinksDTO {
            private String href;
            private String rel;

            public String getHref() {
                return href;
            }

            public String getRel() {
                return rel;
            }
        }
    }
}
