// Stand-in for XPopup's popup settings, not the real library.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasStatusBarShadow = true;
    public PopupPosition popupPosition;
    public SimpleCallback callback;
}
