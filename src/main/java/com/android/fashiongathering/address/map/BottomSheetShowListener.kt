/*
 * Expands the address bottom sheet to full height as soon as the dialog appears, through the
 * behavior attached to the btm_sheet_address view.
 */
package com.android.fashiongathering.address.map

import android.content.DialogInterface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fashiongathering.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Works only when shown by a BottomSheetDialog; any other dialog fails this cast.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val behavior = BottomSheetBehavior
            .from(bottomSheetDialog.findViewById<CoordinatorLayout?>(R.id.btm_sheet_address)!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
