/*
 * Cash-out history list. Each row holds an id, amount, creation time and status, all strings, so
 * sorting or summing needs the caller to parse them.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class myCashoutBeanList extends ResultInfo {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One history row. A field absent from the answer stays null.
     */
    public static class ListDTO {
        private String amount;
        private String created_at;
        private String id;
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}
