/*
 * Ties an SslErrorHandler to a dialog's callbacks. Dismissing the dialog lets the load proceed,
 * showing it cancels the load, and both then close the dialog. Results are only null-checked.
 */
package app.payment.web;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.SslErrorHandler;

import app.profile.edit.ProfileDialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SslDialogListener implements ProfileDialogCallback {
    public final SslErrorHandler handler;

    @Override
    public void onDialogResult(Object obj, Bundle bundle) {
        // A null argument raises Kotlin's parameter-null exception; otherwise the result is not
        // used.
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "obj");
            throw null;
        }
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(null, "bundle");
            throw null;
        }
    }

    @Override
    public void onDialogDismiss(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        SslErrorHandler sslErrorHandler = handler;
        if (sslErrorHandler == null) Intrinsics.throwNpe();
        // proceed() continues loading despite the certificate error.
        sslErrorHandler.proceed();
        dialog.dismiss();
    }

    @Override
    public void onDialogShow(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        SslErrorHandler sslErrorHandler = handler;
        if (sslErrorHandler == null) Intrinsics.throwNpe();
        // The load is cancelled as soon as the dialog appears, and the dialog is then closed.
        sslErrorHandler.cancel();
        dialog.dismiss();
    }

    public SslDialogListener(SslErrorHandler handler) {
        this.handler = handler;
    }
}
