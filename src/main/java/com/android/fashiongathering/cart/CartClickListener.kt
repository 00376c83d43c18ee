/*
 * Handles the cart screen's buttons by mode: 0 finishes with the activity's resultCode, 1 attempts
 * checkout, 2 opens the home screen, and any other mode throws.
 */
package com.android.fashiongathering.cart

import android.content.Intent
import android.os.SystemClock
import android.view.View

import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.login.SignInActivity
import com.fashiongathering.R

import common.util.ActivityHelper

class CartClickListener(private val mode: Int, private val target: CartActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                target.setResult(target.resultCode)
                target.finish()
            }
            1 -> {
                // Checkout runs only when at least 1000 ms of elapsedRealtime separate this tap
                // from lastClickTime and the connection check passes.
                if (SystemClock.elapsedRealtime() - target.lastClickTime >= 1000) {
                    if (target.checkConnection(true)) {
                        // Signed-out users go to sign-in with code 1004, which
                        // CartActivity.onActivityResult handles; out-of-stock items block checkout
                        // with a dialog.
                        if (ActivityHelper.isLoggedIn(target)) {
                            if (target.outOfStockFound) {
                                target.showErrorDialog(target.getString(R.string.remove_items_outof_stock))
                            } else {
                                val intent = Intent(target, CheckoutActivity::class.java)
                                // Code 12 makes CartActivity reload the cart when checkout returns
                                // OK.
                                target.startActivityForResult(intent, 12)
                            }
                        } else {
                            val intent = Intent(target, SignInActivity::class.java)
                            target.startActivityForResult(intent, 1004)
                        }
                    }
                }
            }
            2 -> {
                val intent = Intent(target, HomeActivity::class.java)
                target.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
