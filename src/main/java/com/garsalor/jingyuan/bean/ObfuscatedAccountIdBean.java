/*
 * Holds one package-private string, sn, with a getter and setter.
 */
package com.garsalor.jingyuan.bean;

public class ObfuscatedAccountIdBean {


    String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

}
