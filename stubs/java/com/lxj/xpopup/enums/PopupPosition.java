// Stand-in for XPopup's PopupPosition, not the real library.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
