/*
 * Selectable text tag, not a ResultInfo answer: content plus a select flag, both settable, with
 * the flag read through getSelect.
 */
package com.garsalor.jingyuan.bean;

public class FaultTagInfo {
    private String content;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
