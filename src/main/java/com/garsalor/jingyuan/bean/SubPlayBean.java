package com.garsalor.jingyuan.bean;

/**
 * New subscription order; data holds its sn.
 */
public class SubPlayBean extends ResultInfo {
    private ObfuscatedAccountIdBean data;

    public ObfuscatedAccountIdBean getData() {
        return data;
    }
}
