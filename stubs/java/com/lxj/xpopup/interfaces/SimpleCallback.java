// Stand-in for XPopup's SimpleCallback, not the real library.
package com.lxj.xpopup.interfaces;

/** Told when a popup has run its onCreate, is shown and is dismissed. */
public class SimpleCallback {
    public void onCreated() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }
}
