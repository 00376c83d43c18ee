/*
 * Callbacks a dialog uses to report that it was shown, that it produced a result, or that it was
 * dismissed.
 */
package app.profile.edit;

import android.app.Dialog;
import android.os.Bundle;

public interface ProfileDialogCallback {

    void onDialogShow(Dialog dialog);

    void onDialogResult(Object str, Bundle bundle);

    void onDialogDismiss(Dialog dialog);
}
