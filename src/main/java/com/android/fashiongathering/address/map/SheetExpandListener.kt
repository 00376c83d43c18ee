/*
 * Expands a bottom sheet dialog to full height when it is shown, working on the dialog given at
 * construction rather than the one passed to onShow.
 */
package com.android.fashiongathering.address.map

import android.content.DialogInterface
import android.widget.FrameLayout
import com.fashiongathering.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetExpandListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialog
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
