/*
 * Handles every click on the checkout screen with one listener class, choosing the action by the
 * mode the activity passed in. Modes 0, 2 and 5 close the screen, 3 and 4 open address screens
 * whose results return through onActivityResult, and 1 validates and places the order. Mode 1
 * ignores taps within 1000 ms of the last one, then requires a delivery type, a pickup location
 * for pickup, and a positive payment id. It then either places the order or asks for missing
 * profile data first.
 */
package com.android.fashiongathering.cart

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.android.fashiongathering.address.AddNewAddressActivity
import com.android.fashiongathering.address.AddressListingActivity
import com.fashiongathering.R
import kotlinx.android.synthetic.main.activity_checkout.*

class CheckoutClickHandler(private val mode: Int, private val boss: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val host = boss as CheckoutActivity
                // setResult returns Unit, and run then calls finish, so the screen closes with
                // RESULT_OK.
                return host.setResult(Activity.RESULT_OK) .run { host.finish() }
            }
            1 -> {
                val host = boss as CheckoutActivity
                if (SystemClock.elapsedRealtime() - host.getLastClickTime() < 1000) return
                host.setLastClickTime(SystemClock.elapsedRealtime())
                var validate = true
                if (host.option_pick_up .isChecked){
                    if (host.pickupLocationSelected .not()){
                        host.showToast(host.getString(R.string.select_pickup_location))
                        validate = false
                    }
                }else{
                    // Reached only when pickup is unchecked, so this fires only when delivery is
                    // also unchecked.
                    if (host.option_delivery .isChecked.not() && host.option_pick_up .isChecked.not()){
                        host.showToast(host.getString(R.string.please_select_delivery_type))
                        validate = false
                    }
                }

                if (validate) {
                    // Null and 0 are both rejected; refreshPaymentMethods sets 0 after every
                    // change of delivery type.
                    if (host.getPaymentTypeId() == null || host.getPaymentTypeId()!! <= 0) {
                        host.showToast(host.getString(R.string.please_select_payment_method))
                        return
                    }
                    if (host.isRequiredInfoComplete(host.getLoginWith()))
                        host.placeOrder()
                    else {
                        host.showUserInfoDialog(host.getLoginWith())
                    }
                }
            }
            2->{
                val host = boss as CheckoutActivity
                host.setResult(Activity.RESULT_OK)
                host.finish()
            }
            3 -> {
                val host = boss as CheckoutActivity
                host.startActivityForResult(Intent(host, AddNewAddressActivity::class.java),1234)
            }
            4 -> {
                // Requires a selected address, because getCurrentSelectedAddress reads a lateinit
                // field without a check; its id lets the list mark the current entry.
                val intent =Intent(boss as CheckoutActivity, AddressListingActivity::class.java)
                val currentSelectedAddress =boss.getCurrentSelectedAddress()
                intent.putExtra("selected_address",currentSelectedAddress.id)
                boss.startActivityForResult(intent, 101)
            }
            5->{
                val host = boss as CheckoutActivity
                host.finish()

            }
            else -> throw NullPointerException()
        }
    }
}
