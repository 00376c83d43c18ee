/*
 * Lets the user enter and confirm a new password for the email passed in the launching intent,
 * then sends it to the server. onCreate masks both fields and routes four views through one
 * ClickListener class, whose index picks the action: close, toggle either field's visibility, or
 * validate and submit. Submitting checks the fields with isPasswordValid, shows progress and
 * enqueues a Retrofit call that SetPasswordCallback handles. onActivityResult closes this screen
 * with RESULT_OK when a screen opened under request code 9001 returns OK.
 */
package com.android.fashiongathering.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import app.api.ApiService
import app.api.RetrofitFactory
import app.login.PasswordMaskTransformation
import app.login.SetPasswordCallback
import app.prefs.PrefKeys
import app.listener.BaseActivity
import com.android.fashiongathering.login.request.CustomerLoginRequest
import com.fashiongathering.R
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_set_password.*

class SetPasswordActivity : BaseActivity() {

    // Set in onCreate only when the intent carries the email extra, and read by the submit branch,
    // so it must be assigned before the user submits.
    lateinit var user_email: String


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes a successful result from request 9001 back up, so the screen that opened this one
        // also receives RESULT_OK.
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
            // Called after finish to replace the default exit animation with a fade.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)

        if (intent.hasExtra(PrefKeys.getKEY_EMAIL())) {
            user_email = intent.getStringExtra(PrefKeys.getKEY_EMAIL())!!
        }


        // Both fields start masked, and the toggles switch each one between this mask and plain
        // text.
        edt_pass.transformationMethod = PasswordMaskTransformation()
        edt_con_pass.transformationMethod = PasswordMaskTransformation()



        // These index values must match the branches in ClickListener.onClick: 0 back, 1 password
        // toggle, 2 confirmation toggle, 3 submit.
        ivBack.setOnClickListener(ClickListener(0, this))
        toggle_button.setOnClickListener(ClickListener(1, this))
        toggle_button_confirm.setOnClickListener(ClickListener(2, this))
        tvChangePassword.setOnClickListener(ClickListener(3, this))


    }


    companion object {
        /**
         * Validate password. It should not by empty and of minimum length of 6 character and
         * passwrd and confirm pass must be same.
         * @return true if valid, else false
         */
        fun isPasswordValid(activity: SetPasswordActivity): Boolean {
            // The checks run in order and the first one that fails picks the message. For password
            // "abc12" and confirmation "abc12", both fields are non-empty, so the length check
            // fails and shows the six-character message.
            val msg: String = when {
                TextUtils.isEmpty(activity.edt_pass.text!!.toString().trim()) ->
                    activity.getString(R.string.please_enter_password)
                TextUtils.isEmpty(activity.edt_con_pass.text!!.toString().trim()) ->
                    activity.getString(R.string.enter_confirm_pass)
                activity.edt_pass.text!!.toString().length < 6 ->
                    activity.getString(R.string.pass_must_have_six_char)
                // Case-sensitive comparison of the trimmed confirmation against the password as
                // typed.
                !activity.edt_con_pass.text!!.toString().trim()
                    .equals(activity.edt_pass.text!!.toString(), false) ->
                    activity.getString(R.string.password_mismatch)
                else -> {
                    // Returning here leaves the function before the toast, so only failures show a
                    // message.
                    return true
                }
            }
            activity.showToast(msg)
            return false
        }
    }


    class ClickListener(private val index: Int, private val activity: SetPasswordActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {

            when (index) {
                0 -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                1 -> {
                    // The button's current label decides the state. If it reads show, in any case,
                    // the text is revealed and the label becomes hide; otherwise the mask returns
                    // and the label becomes show.
                    if (activity.toggle_button.text.toString()
                            .equals(activity.getString(R.string.show), true)) {
                        activity.edt_pass.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        activity.toggle_button.text = activity.getString(R.string.hide)
                    } else {
                        activity.edt_pass.transformationMethod = PasswordMaskTransformation()
                        activity.toggle_button.text=activity.getString(R.string.show)
                    }
                }
                2 -> {
                    // Same toggle as index 1, applied to the confirmation field and its button.
                    if (activity.toggle_button_confirm.text.toString()
                            .equals(activity.getString(R.string.show), true)) {
                        activity.edt_con_pass.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        activity.toggle_button_confirm.text = activity.getString(R.string.hide)
                    } else {
                        activity.edt_con_pass.transformationMethod = PasswordMaskTransformation()
                        activity.toggle_button_confirm.text=activity.getString(R.string.show)
                    }
                }
                3 -> {
                    // Validation runs first and shows a toast on failure. Because of
                    // short-circuiting, the connection check runs only when the fields are valid.
                    if (isPasswordValid(activity) && activity.checkConnection(true)) {
                        val strEmail = activity.user_email
                        // The callback receives a shared reference to the progress view
                        val strOtp = Ref.ObjectRef<View?>()
                        strOtp.element = activity.showProgress()
                        val customerLoginRequest = CustomerLoginRequest()
                        customerLoginRequest.Email = strEmail
                        // The confirmation field supplies the password that is sent; validation
                        // has already required it to match the password field once trimmed.
                        customerLoginRequest.Password = activity.edt_con_pass.text!!.toString()

                        // Builds the ApiService from the activity's Retrofit instance and passes
                        // the JSON content type to setPassword as a separate argument.
                        val call = RetrofitFactory.getRetrofit(activity)
                            .create(ApiService::class.java).setPassword(
                                customerLoginRequest,
                                "application/json"
                            )
                        // The call is passed to the callback along with the progress view and
                        // the email.
                        call.enqueue(SetPasswordCallback(activity,strOtp,strEmail,call))


                    }
                }
            }

        }

    }
}
