/*
 * Callback for a request outcome: a result or error message, a success flag, and the caller's tag.
 */
package com.garsalor.jingyuan.https;

public interface HttpRxListener<T> {

    void httpResponse(T t, final boolean success, int tag);
}
