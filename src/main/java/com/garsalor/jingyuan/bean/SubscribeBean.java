/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.garsalor.jingyuan.bean;

public class SubscribeBean {
}
