/*
 * Shared dialog button listener that cancels whichever dialog reports the click.
 */
package com.android.fashiongathering.cart

import android.content.DialogInterface

object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
