/*
 * List of records, each with a title, a completion timestamp and an amount as strings.
 * myprofitBeanList reuses this row shape by subclassing ListDTO.
 */
package com.garsalor.jingyuan.bean;

import java.util.List;

public class mybattaryandrecordList extends ResultInfo {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Not final, because the profit list extends it. Renaming a field here changes the row shape
     * of both answers.
     */
    public static class ListDTO {
        private String amount;
        private String timestamp_complete;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getTimestamp_complete() {
            return timestamp_complete;
        }

        public String getTitle() {
            return title;
        }
    }
}
