/*
 * Unread message count, kept as a string that callers must parse before use.
 */
package com.garsalor.jingyuan.bean;

public class UnReadMessage extends ResultInfo {
    private String unread_count;

    public String getUnread_count() {
        return unread_count;
    }
}
