/*
 * Checked JSONException subtype that carries only a message string.
 */
package com.garsalor.jingyuan.https;

import org.json.JSONException;

public class TokenInvalidException extends JSONException {

    public TokenInvalidException(String message) {
        super(message);
    }
}
