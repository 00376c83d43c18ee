/*
 * Click listener that closes the given bottom sheet; used for the user-info sheet's back icon.
 */
package com.android.fashiongathering.cart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissDialogListener(private val mDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        mDialog.dismiss()
    }

}
