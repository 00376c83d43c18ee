/*
 * Each button on the details screen gets its own instance with a fixed mode, and onClick reads and
 * writes the activity's fields directly. The wish-list and add-to-bag calls pass the activity
 * twice, as context and as callback, and store the shown progress in activity.progressBar. Request
 * codes 2001 and 1122 come back to the activity's own result handling.
 */
package com.android.fashiongathering.products

import android.content.Intent
import android.view.View
import app.cart.remote.CartApi
import app.prefs.PrefKeys
import app.prefs.ProductUtils
import app.product.ui.DismissClickListener
import com.android.fashiongathering.cart.CartActivity
import com.android.fashiongathering.customOrder.CustomSizeRequestActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.sizechart.SizeChartActivity
import com.fashiongathering.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.util.ActivityHelper

/**
 * Buttons of the product details screen; mode picks the action: 0 similar items, 1 back, 2 share,
 * 3 wishlist, 4 cart, 5 size guide, 6 custom order, 7 write a review, 8 add to bag.
 */
class ProductDetailsClickListener(private val activity: ProductDetailsActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // The ids travel as strings, and the similar-items title goes in as the group name.
            0 -> activity.startActivity(
                Intent(activity, ProductListActivity::class.java)
                    .putExtra("KEY_SIMILAR", true)
                    .putExtra("KEY_SIMILAR_CATEGORY_ID", activity.categoryId.toString())
                    .putExtra("KEY_SIMILAR_GROUP_ID", activity.groupId.toString())
                    .putExtra("KEY_SIMILAR_ITEM_ID", activity.itemId.toString())
                    .putExtra("KEY_GROUP_NAME", activity.getString(R.string.similar_items))
            )
            1 -> activity.onBackPressed()
            // Before itemDetail is set, sharing does nothing; a missing detail URL is sent as
            // empty text.
            2 -> activity.itemDetail?.let {
                ProductUtils.shareProduct(activity, activity.productResponse, it.productdetailurl ?: "")
            }
            // Only a user who passes checkLogin reaches the call; isWishlisted decides between
            // removing and adding.
            3 -> if (activity.checkLogin(true)) {
                activity.progressBar = activity.showProgress()
                if (activity.isWishlisted) {
                    CartApi.removeFromWishList(activity.itemId, 0, activity, activity)
                } else {
                    CartApi.addToWishList(activity.itemId, activity, activity)
                }
            }
            4 -> activity.startActivityForResult(Intent(activity, CartActivity::class.java), 2001)
            // Shown as a fragment with the tag sizeBottom, given the item's size-guide flag and
            // URL.
            5 -> SizeChartActivity(activity, activity.itemDetailId, activity.sizeGuideAvailable, activity.sizeGuideUrl)
                .show(activity.supportFragmentManager, "sizeBottom")
            // Signed-out users sign in first; onActivityResult (1122) then opens the custom order.
            6 -> if (ActivityHelper.isLoggedIn(activity)) {
                activity.startActivity(
                    Intent(activity, CustomSizeRequestActivity::class.java)
                        .putExtra(PrefKeys.getKEY_CUSTOM_REQUEST(), activity.productResponse)
                )
            } else {
                activity.startActivityForResult(Intent(activity, SignInActivity::class.java), 1122)
            }
            // The review sheet: its submit button checks the form and posts the review.
            7 -> {
                val sheet = BottomSheetDialog(activity)
                sheet.setContentView(R.layout.review_form)
                // The not-null assertion requires review_form to contain both buttons. The submit
                // listener is the different class of the same simple name in app.product.ui, so it
                // is written with its full name.
                sheet.findViewById<View>(R.id.submit_review)!!
                    .setOnClickListener(app.product.ui.ProductDetailsClickListener(activity, sheet))
                // Cancel closes the sheet without posting anything.
                sheet.findViewById<View>(R.id.cancel_review)!!.setOnClickListener(DismissClickListener(sheet))
                sheet.show()
            }
            // Without a chosen size the size sheet opens first, as in the full-screen gallery.
            8 -> if (!activity.sizeSelected) {
                activity.showSizeChartDialog()
            } else if (activity.checkLogin(true)) {
                if (activity.canAddToCart) {
                    activity.progressBar = activity.showProgress()
                    CartApi.addToCart(activity.itemDetailId, activity.salesPrice, activity, activity, 0)
                } else {
                    activity.startActivityForResult(Intent(activity, CartActivity::class.java), 2001)
                }
            }
        }
    }
}
