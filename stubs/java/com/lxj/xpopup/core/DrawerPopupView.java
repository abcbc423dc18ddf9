// Stand-in for XPopup's DrawerPopupView, not the real library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup whose content sits full height against the left edge, or the right one when asked. */
public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return (popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START)
                | Gravity.FILL_VERTICAL;
    }
}
