/*
 * Unchecked exception with no members of its own.
 */
package com.garsalor.jingyuan.https;

public class TokenOutTimeException extends RuntimeException{
}
