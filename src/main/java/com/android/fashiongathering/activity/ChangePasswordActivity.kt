/*
 * Runs a change-password screen. onCreate sets the header, hides the notification and cart
 * containers, and wires the back arrow and the submit text. On submit, isFormValid must pass
 * before a progress view is shown and a ChangePassRequest is enqueued through Retrofit. The
 * callback always removes that progress view first. Status 1 then opens a dialog whose button
 * closes the screen, and any other status shows the server message as a toast. Every view lookup
 * goes through findViewByIdCached, which keeps one map per activity instance.
 */
package com.android.fashiongathering.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.RetrofitFactory
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.listener.BaseActivity
import com.android.fashiongathering.apicalling.apirequests.ChangePassRequest
import com.android.fashiongathering.base.BaseResponse
import com.fashiongathering.R
import com.google.android.material.textfield.TextInputEditText
import common.util.ActivityHelper

class ChangePasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        findViewByIdCached<AppCompatTextView>(ViewIds.tvHeader).text = getString(R.string.change_password)
        findViewByIdCached<AppCompatImageView>(ViewIds.ivBack).setOnClickListener { finish() }

        findViewByIdCached<RelativeLayout>(ViewIds.ivNotificationContainer).visibility=View.GONE
        findViewByIdCached<RelativeLayout>(ViewIds.ivCartContainer).visibility=View.GONE

        findViewByIdCached<AppCompatTextView>(ViewIds.tvChangePassword).setOnClickListener {
            if (isFormValid())
            {
                //API Call For Change Password
                val dialog:View = showProgress()
                val changePassRequest=ChangePassRequest()
                // NewPassword is read from the confirm field. isFormValid has already required
                // that field to equal the new-password field, so both hold the same text at this
                // point.
                changePassRequest.NewPassword=findViewByIdCached<TextInputEditText>(ViewIds.edConfirmPassword).text.toString()
                changePassRequest.OldPassword=findViewByIdCached<TextInputEditText>(ViewIds.edOldPassword).text.toString()
                val response= RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
                    .changePassword(changePassRequest,"application/json")
                response.enqueue(object : BaseApiCallback<BaseResponse>(){
                    override fun onSuccess(response: BaseResponse?, message: String?) {
                        cancelProgressBar(dialog)
                        // Status 1 leads to the dialog that finishes the screen. Every other value
                        // leaves the user on the filled form with only a toast.
                        when ((response as BaseResponse).responseStatus) {
                            1->{
                                showAlert(message!!)
                            }
                            else->{
                                ActivityHelper.showToast(this@ChangePasswordActivity, message)
                            }
                        }
                    }
                    override fun onError(e: ApiError?) {
                        // On failure the call is cancelled and the progress view removed. No
                        // message is shown, and the fields keep their input.
                        response.cancel()
                        cancelProgressBar(dialog)
                    }
                })
            }
        }
    }

    /**
     * Filled lazily by findViewByIdCached. As a property initializer it already exists before
     * onCreate runs.
     */
    private val viewCache = HashMap<Int, View?>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findViewByIdCached(id: Int?): T {
        // id!! throws on a null id. getOrPut treats a stored null as absent, so a lookup that
        // found no view is retried on the next call instead of being kept. The cast to T is
        // unchecked, so a wrong type argument fails only where the result is used as T.
        return viewCache.getOrPut(id!!) { findViewById(id) } as T
    }

    private fun isFormValid(): Boolean {
        // Checks run in this order and stop at the first failure, which shows exactly one toast:
        // old empty, new empty, confirm empty, new shorter than 6, then new differing from
        // confirm. Example: old filled, new and confirm both "abc12" fails at the length check,
        // since 5 < 6.
        return when {
            TextUtils.isEmpty(findViewByIdCached<TextInputEditText>(ViewIds.edOldPassword).text) -> {
                ActivityHelper.showToast(this, getString(R.string.please_enter_old_pass))
                false
            }
            TextUtils.isEmpty(findViewByIdCached<TextInputEditText>(ViewIds.edNewPassword).text) -> {
                ActivityHelper.showToast(this, getString(R.string.please_e_new_pass))
                false
            }
            TextUtils.isEmpty(findViewByIdCached<TextInputEditText>(ViewIds.edConfirmPassword).text) -> {
                ActivityHelper.showToast(this, getString(R.string.please_enter_c_pass))
                false
            }
            findViewByIdCached<TextInputEditText>(ViewIds.edNewPassword).text!!.length<6 -> {
                ActivityHelper.showToast(this, getString(R.string.pass_must_have_six_char))
                false
            }
            findViewByIdCached<TextInputEditText>(ViewIds.edNewPassword).text.toString()
                != findViewByIdCached<TextInputEditText>(ViewIds.edConfirmPassword).text.toString() -> {
                ActivityHelper.showToast(this, getString(R.string.password_mismatch))
                false
            }
            else -> {
                true
            }
        }
    }
    /**
     * The success branch reaches the dialog only through this wrapper.
     */
    private fun  showAlert(message: String) {
        showAlertDialog(message)
    }

    private fun showAlertDialog(message: String) {
        val builder1 = AlertDialog.Builder(this)
        builder1.setMessage(message)
        // Pressing the positive button dismisses the dialog and also finishes the activity, so
        // success always ends the screen.
        builder1.setPositiveButton(android.R.string.yes) { dialog, _ ->
            dialog.cancel()
            finish()
        }
        builder1.setIcon(android.R.drawable.ic_dialog_alert)
        val alertDialog: AlertDialog = builder1.create()
        alertDialog.show()
    }
}
