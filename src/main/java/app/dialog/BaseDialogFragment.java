/*
 * Base for non-cancelable dialog fragments: onStart sizes the dialog from dimAmount and
 * widthRatio, which subclasses set before calling super.onStart.
 */
package app.dialog;

import android.app.Dialog;

import app.prefs.ProductUtils;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public float dimAmount;
    public float widthRatio;

    @Override
    public void onStart() {
        super.onStart();
        this.setCancelable(false);

        Dialog dia = this.getDialog();
        if (dia != null) {
            dia.setCancelable(false);
        }

        ProductUtils.Helpers.setDialogSize(this.getActivity(), this.getDialog(), this.dimAmount, this.widthRatio);
    }

    /**
     * Throws NullPointerException here; onDestroyView calls it, so each subclass must override it.
     */
    public void clearViewCache() {
        throw null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * These defaults apply unless a subclass changes them before onStart.
     */
    public BaseDialogFragment() {
        this.dimAmount = 0.8F;

        this.widthRatio = -2.0F;
    }
}
