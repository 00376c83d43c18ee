/*
 * Handles the filter screen's back, done, cancel and reset buttons, chosen by the index given at
 * construction. Back and cancel return the result with filterApplied false and done with it true,
 * all through the owning FilterActivity's finishWithResult.
 */
package com.android.fashiongathering.filter

import android.app.Activity
import android.view.View

class FilterClickListener internal constructor(private val index: Int, private val owner: FilterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Back button Clicked
                owner.filterApplied = false
                owner.finishWithResult()
            }
            1 -> {
                // Done button Clicked
                owner.filterApplied = true
                owner.finishWithResult()
            }
            2 -> {
                //Cancel button Clicked
                owner.filterApplied = false
                owner.finishWithResult()
            }
            3 -> {
                // Reset Clicked
                if (owner.filterApplied) {
                    // If Filter was applied earlier, reset all selections when Reset is clicked.
                    var i = 0
                    // Clearing isItemSelected mutates the same lists finishWithResult sends back,
                    // so the caller receives every option unselected.
                    val brandItemsSize = owner.brandItems.size
                    while (i < brandItemsSize) {
                        owner.brandItems[i].isItemSelected = false
                        i++
                    }
                    var j = 0
                    val sizeItemsSize = owner.sizeItems.size
                    while (j < sizeItemsSize) {
                        owner.sizeItems[j].isItemSelected = false
                        j++
                    }
                    var k = 0
                    val offerItemsSize = owner.offerItems.size
                    while (k < offerItemsSize) {
                        owner.offerItems[k].isItemSelected = false
                        k++
                    }
                    var l = 0
                    val categoryItemsSize = owner.categoryItems.size
                    while (l < categoryItemsSize) {
                        owner.categoryItems[l].isItemSelected = false
                        l++
                    }
                    // The adapter's range text and its price, size, color and brand lists are
                    // emptied and the category list redrawn before the screen closes.
                    if (owner.filterAdapter != null) {
                        owner.filterAdapter!!.formatRange("", "")
                        val filterAdapter = owner.filterAdapter!!
                        filterAdapter.priceList.clear()
                        filterAdapter.sizeList.clear()
                        filterAdapter.colorList.clear()
                        filterAdapter.brandList.clear()
                        filterAdapter.notifyDataSetChanged()
                    }
                    // Zeroed prices go back with filterApplied still true.
                    owner.setMinPrice(0)
                    owner.setMaxPrice(0)
                    // finishWithResult then sets RESULT_OK again with the extras, replacing this
                    // result.
                    owner.setResult(Activity.RESULT_OK)
                    owner.finishWithResult()
                } else {
                    // With no filter applied there is nothing to clear, so the screen closes
                    // without building a result intent.
                    owner.finish()
                }
            }
        }
    }

}
