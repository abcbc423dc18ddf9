package com.garsalor.jingyuan.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Base for the app's dialogs: a Dialog built with the given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
