package com.android.fashiongathering.products

import android.view.View
import com.android.fashiongathering.sizechart.SizeChartActivity

/**
 * Buttons of the size sheet of the product details screen: 0 opens the size chart, 1 closes the sheet.
 */
class ProductDetailsDialogClickListener(private val activity: ProductDetailsActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Any mode other than 0 closes the sheet, not only 1. Mode 0 leaves the sheet open under
        // the size chart.
        if (mode == 0) {
            SizeChartActivity(activity, activity.itemDetailId, activity.sizeGuideAvailable, activity.sizeGuideUrl)
                .show(activity.supportFragmentManager, "sizeBottom")
        } else {
            activity.dialog.dismiss()
        }
    }
}
