/*
 * Handles clicks on the three controls of a PromptDialogFragment, chosen by index, and reports
 * them to the fragment's ProfileDialogCallback. Index 0 (positive) and 1 (negative) first send
 * onDialogResult with a bundle holding the prompt id and a SELECTION_ADDRESS_LAUNCH value. Each
 * then sends a dismiss or show callback with the fragment's dialog. Index 2 (close) only sends the
 * show callback.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.profile.edit.ProfileDialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0, 1 or 2 as set by PromptDialogFragment; any other value makes onClick throw
     * NullPointerException.
     */
    public final int index;
    public final Object fragment;

    public ButtonClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // fragment must be a PromptDialogFragment whose dialog exists, or the cast or null
        // check throws.
        int which = this.index;
        if (which != 0) {
            Bundle bundle;
            ProfileDialogCallback callback;
            Dialog dialog;
            if (which != 1) {
                if (which != 2) {
                    throw null;
                } else {
                    // Close icon: no result bundle, only onDialogShow.
                    callback = ((PromptDialogFragment)this.fragment).getListener();
                    dialog = ((PromptDialogFragment)this.fragment).getDialog();
                    if (dialog != null) {
                        callback.onDialogShow(dialog);
                    } else {
                        // A null dialog throws NullPointerException instead of calling back.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                // Negative button: the result carries 10 and is delivered before onDialogShow.
                bundle = new Bundle();
                bundle.putInt("promptId", ((PromptDialogFragment)this.fragment).promptId);
                bundle.putInt("SELECTION_ADDRESS_LAUNCH", 10);
                ((PromptDialogFragment)this.fragment).getListener().onDialogResult((PromptDialogFragment)this.fragment, bundle);
                callback = ((PromptDialogFragment)this.fragment).getListener();
                dialog = ((PromptDialogFragment)this.fragment).getDialog();
                if (dialog != null) {
                    callback.onDialogShow(dialog);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            // Positive button: the result carries 11, then onDialogDismiss is called with the same
            // dialog.
            Bundle bundle = new Bundle();
            bundle.putInt("promptId", ((PromptDialogFragment)this.fragment).promptId);
            bundle.putInt("SELECTION_ADDRESS_LAUNCH", 11);
            ((PromptDialogFragment)this.fragment).getListener().onDialogResult((PromptDialogFragment)this.fragment, bundle);
            ProfileDialogCallback callback = ((PromptDialogFragment)this.fragment).getListener();
            Dialog dialog = ((PromptDialogFragment)this.fragment).getDialog();
            if (dialog != null) {
                callback.onDialogDismiss(dialog);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
