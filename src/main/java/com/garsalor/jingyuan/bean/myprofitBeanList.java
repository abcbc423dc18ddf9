package com.garsalor.jingyuan.bean;

import java.util.List;

public class myprofitBeanList extends ResultInfo {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Same record shape as a battery record: title, timestamp_complete, amount.
     */
    public static class ListDTO extends mybattaryandrecordList.ListDTO {
    }
}
