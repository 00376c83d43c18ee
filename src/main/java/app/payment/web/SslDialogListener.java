package app.payment.web;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.SslErrorHandler;

import app.profile.edit.ProfileDialogCallback;

import s.s.c.Intrinsics;

public final class SslDialogListener implements ProfileDialogCallback {
    public final SslErrorHandler handler;

    @Override
    public void onDialogResult(Object obj, Bundle bundle) {
        if (obj == null) {
            Intrinsics.a("obj");
            throw null;
        }
        if (bundle == null) {
            Intrinsics.a("bundle");
            throw null;
        }
    }

    @Override
    public void onDialogDismiss(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.a("dialog");
            throw null;
        }
        SslErrorHandler sslErrorHandler = handler;
        if (sslErrorHandler == null) Intrinsics.a();
        sslErrorHandler.proceed();
        dialog.dismiss();
    }

    @Override
    public void onDialogShow(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.a("dialog");
            throw null;
        }
        SslErrorHandler sslErrorHandler = handler;
        if (sslErrorHandler == null) Intrinsics.a();
        sslErrorHandler.cancel();
        dialog.dismiss();
    }

    public SslDialogListener(SslErrorHandler handler) {
        this.handler = handler;
    }
}
