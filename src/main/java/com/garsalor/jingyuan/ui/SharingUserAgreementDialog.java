package com.garsalor.jingyuan.ui;

import android.content.Context;

/**
 * Agreement a user accepts before driving a shared vehicle. Behaves as SharingAgreementDialog.
 */
public class SharingUserAgreementDialog extends SharingAgreementDialog {

    public SharingUserAgreementDialog(Context context, ClickCallBack clickCallBack) {
        super(context, clickCallBack);
    }

    public interface ClickCallBack extends SharingAgreementDialog.ClickCallBack {
    }
}
