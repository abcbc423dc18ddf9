/*
 * Unchecked exception that MyInterceptor throws when a token refresh fails or is already running.
 */
package com.garsalor.jingyuan.https;

public class TokenException extends RuntimeException {
}
