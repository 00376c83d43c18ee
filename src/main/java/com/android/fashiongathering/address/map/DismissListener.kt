/*
 * Dismisses the given bottom sheet dialog whenever the view it is set on is clicked.
 */
package com.android.fashiongathering.address.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissListener(val dialog:BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view:View?) {
        dialog.dismiss()
    }
}
