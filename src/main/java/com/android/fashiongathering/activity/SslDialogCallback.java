/*
 * Turns dialog callbacks into a decision on a WebView certificate error. onDialogDismiss lets the
 * load proceed through the stored SslErrorHandler, onDialogShow cancels it, and both then dismiss
 * the dialog. onDialogResult only checks its arguments.
 */
package com.android.fashiongathering.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.SslErrorHandler;

import app.profile.edit.ProfileDialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SslDialogCallback implements ProfileDialogCallback {
    /**
     * Supplied by the constructor. A null handler is only detected when a callback runs, which
     * then throws a NullPointerException before the dialog is dismissed.
     */
    public final SslErrorHandler errorHandler;

    @Override
    public void onDialogDismiss(Dialog dialog) {
        if (dialog != null) {
            SslErrorHandler sslErrorHandler = this.errorHandler;
            if (sslErrorHandler != null) {
                sslErrorHandler.proceed();
                dialog.dismiss();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null dialog fails through Kotlin's parameter check, which throws a
        // NullPointerException naming "dialog"; the same applies to obj and bundle in
        // onDialogResult.
        Intrinsics.checkNotNullParameter(null, "dialog");
        throw null;
    }

    @Override
    public void onDialogResult(Object obj, Bundle bundle) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "obj");
            throw null;
        } else if (bundle == null) {
            Intrinsics.checkNotNullParameter(null, "bundle");
            throw null;
        }
    }

    @Override
    public void onDialogShow(Dialog dialog) {
        if (dialog != null) {
            SslErrorHandler sslErrorHandler = this.errorHandler;
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
                dialog.dismiss();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "dialog");
        throw null;
    }

    public SslDialogCallback(SslErrorHandler sslErrorHandler) {

        this.errorHandler=sslErrorHandler;

    }

}
