/*
 * Shows a splash screen, then opens either the home screen or language selection depending on a
 * saved preference. In onCreate, the presence of a cached response-code file decides the path. If
 * the file is missing, response messages are fetched, serialized to JSON, written to that file,
 * and the app moves on. If it is present, SplashRunnable is posted with this activity after 3000
 * ms. Failed or unusable fetches show a dialog whose retry re-requests and whose cancel closes the
 * activity, with the companion helpers running these steps on a given instance.
 */
package com.android.fashiongathering.splash

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.api.RetrofitFactory
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.listener.BaseActivity
import app.splash.SplashRunnable
import common.util.ActivityHelper
import com.android.fashiongathering.activity.LanguageSelectActivity
import com.android.fashiongathering.dashboard.HomeActivity
import com.fashiongathering.R
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException

class SplashActivity : BaseActivity() {

    /**
     * Set in onCreate to the cached codes file whose existence selects the startup path.
     */
    var responseFile: File? = null
    /**
     * Kept as a field so the finally block in writeResponseFile can close it after the try.
     */
    var responseWriter: FileWriter? = null
    /**
     * Assigned in onCreate; requestResponseCodes must not run before that, or the lateinit access
     * throws.
     */
    lateinit var viewModel: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 21 and up, makes the status bar opaque and white. On 23 and up, the
        // light-status-bar flag darkens its icons so they stay visible on white.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = this.window
            if (Build.VERSION.SDK_INT >= 19) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            if (Build.VERSION.SDK_INT >= 23) {
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            if (Build.VERSION.SDK_INT >= 19) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
            }
        }
        setContentView(R.layout.activity_splash)
        ActivityHelper.init(this)

        val apiService = RetrofitFactory.getRetrofit(this).create(ApiService::class.java);

        viewModel = apiService;


        // A missing rescode.text means the codes were never saved or the last save failed, so they
        // are fetched again.
        try {
            val directory =
                File("data" + "/" + "data" + "/" + "com.fashiongathering" + "/" + "responsecode" + "/" + "rescode.text")
            responseFile = directory
            if (!directory.exists()) {
                requestResponseCodes()
            } else {

                // Handler() is bound to the calling (main) thread's looper, so the runnable runs
                // there after 3 seconds.
                Handler().postDelayed(SplashRunnable(this), 3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        /**
         * JvmStatic lets Java callers use SplashActivity.retry(activity) without going through
         * Companion.
         */
        @JvmStatic
        fun retry(parent: SplashActivity) {
            parent.requestResponseCodes()
        }

        @JvmStatic
        fun saveResponse(parent: SplashActivity, responseCode: String) {
            parent.writeResponseFile(responseCode)
        }

        @JvmStatic
        fun proceed(parent: SplashActivity) {
            parent.navigateToNextScreen()
        }
    }


    /**
     * The call is enqueued, so it returns at once and the result arrives later through the
     * BaseApiCallback overrides.
     */
    fun requestResponseCodes() {
        val apiCallback = viewModel.getResponseMessages("application/json")

        apiCallback.enqueue(object : BaseApiCallback<ResponseMsgList>() {
            override fun onSuccess(data: ResponseMsgList?, message: String?) {
                val it = data as ResponseMsgList
                // Only a status of 1 with a non-empty collection is saved and returns early. Any
                // other status or an empty list falls through to the generic error dialog.
                if (it.responseStatus == 1) {
                    if (it.responseCollection!!.isNotEmpty()) {
                        //  save the response codes in the app's data directory

                        saveResponse(
                            this@SplashActivity,
                            GsonBuilder().disableHtmlEscaping().create().toJson(it)
                        )
                        return
                    }
                }

                showErrorDialog(
                    message = resources.getString(R.string.something_wrong),
                    context = this@SplashActivity
                )


            }

            override fun onError(error: ApiError?) {
                // Cancels this call before prompting; choosing retry starts a fresh call through
                // requestResponseCodes.
                apiCallback.cancel()
                showErrorDialog(
                    message = error!!.message.toString(),
                    context = this@SplashActivity
                )
            }

        })
    }

    /**
     * Not cancelable, so the user must pick retry (listener code 0) or cancel (listener code 1).
     */
    fun showErrorDialog(message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton(
            context.getString(R.string.retry),
            DialogClickListener(
                0,
                this@SplashActivity
            )
        )
        builder.setNegativeButton(
            context.getString(R.string.cancel_button),
            DialogClickListener(
                1,
                this@SplashActivity
            )
        )
        val alert: AlertDialog = builder.create()
        // If show throws, the exception is swallowed, leaving no dialog and no navigation from
        // this path.
        try {
            alert.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * The action is chosen by the code fixed at construction; the button index passed to onClick
     * is ignored.
     */
    class DialogClickListener(private val which: Int, val parent: SplashActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, arg: Int) {
            when (this.which) {
                // Does nothing while the activity is finishing, so no request is started for a
                // closing screen.
                0 -> if (!this.parent.isFinishing) {
                    retry(this.parent)
                    try {
                        dialog.cancel()
                    } catch (ignored: Exception) {
                    }
                }
                // Ends the splash without navigating anywhere.
                1 -> {
                    dialog.cancel()
                    this.parent.finish()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Always ends by leaving for the next screen, even when writing fails, so a failed save is not
     * retried here; the file is simply absent on the next launch and the codes are fetched again.
     * The finally block closes responseWriter only when a writer was opened.
     */
    @Throws(IOException::class)
    fun writeResponseFile(responseCode: String) {
        try {
            val directory =
                File("data" + "/" + "data" + "/" + "com.fashiongathering" + "/" + "responsecode")
            // File.delete removes only an empty directory; if it still holds rescode.text, mkdir
            // below returns false and nothing is written.
            if (directory.exists()) {
                directory.delete()
            }
            if (directory.mkdir()) {
                val file =
                    File("data" + "/" + "data" + "/" + "com.fashiongathering" + "/" + "responsecode" + "/" + "rescode.text")
                // createNewFile returns false if the file already exists, which skips the write.
                if (file.createNewFile()) {
                    responseWriter = FileWriter(file)
                    responseWriter!!.write(responseCode)
                }
            }
        } catch (e: FileNotFoundException) {
        } catch (e2: IOException) {
            e2.printStackTrace()
        } finally {
            responseWriter?.close()
            // Runs after success, after a swallowed exception, or when nothing was written.
            navigateToNextScreen()
        }
    }

    fun navigateToNextScreen() {
        val isLanguageSelected: String? = ActivityHelper.getFromPrefs(this, "IS_LANGUAGE_SCREEN_SHOWN")
           val moveToHome = Intent(this,HomeActivity::class.java)
        val moveToLanguageSelection = Intent(this,LanguageSelectActivity::class.java)
        // For example, null, "" or "false" leads to language selection, and only "true" leads to
        // home.
        val chosenScreen =  if((!TextUtils.isEmpty(isLanguageSelected)) && isLanguageSelected == "true")  moveToHome else moveToLanguageSelection
        startActivity(chosenScreen)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }
}
