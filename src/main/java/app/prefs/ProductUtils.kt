/*
 * Holds stateless helpers that screens call on the class without an instance: number parsing and
 * formatting, word casing, date reformatting, Arabic text detection, preference-backed device
 * token and notification badge, connectivity checks, product sharing, a clickable terms link and
 * dialog sizing. Several helpers read or write preferences through ActivityHelper under the
 * DEVICE_TOKEN and NOTIFICATION_COUNT keys. The only shared state is shareTarget, which
 * shareProduct sets just before a Picasso load and both load callbacks clear.
 */
package app.prefs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import com.android.fashiongathering.activity.WebViewActivity
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R
import com.google.firebase.iid.FirebaseInstanceId

import app.ui.RecyclerViewHelper.AppUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import common.util.ActivityHelper

import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ProductUtils {
    companion object Helpers {
        // Picasso holds its targets weakly: the share target is kept here until it has fired.
        private var shareTarget: Target? = null

        /**
         * Parses with English number symbols, so '.' is the decimal mark and ',' groups thousands;
         * any parse failure is swallowed and yields 0.0.
         */
        fun parseDouble(s: String): Double {
            val format = NumberFormat.getInstance(Locale("en", "UK"))
            var number: Number? = null
            try {
                // NumberFormat.parse reads only the leading number and ignores what follows, so
                // "1,234.5cm" gives 1234.5; it throws only when the text does not start with a
                // number.
                number = format.parse(s)
                Log.d("TAG_CUSTOM_SIZE", "EN: $number ${formatDecimal(number.toDouble())}")
            } catch (e: Exception) {
            }
            return if (number != null) {
                number.toDouble()
            } else {
                0.0
            }
        }

        /**
         * Same parse as parseDouble, but it returns the parsed Number's own text, so "1,234.50"
         * becomes "1234.5".
         */
        fun parseNumberString(s: String): String {
            val format = NumberFormat.getInstance(Locale("en", "UK"))
            var number: Number? = null
            try {
                number = format.parse(s)
                Log.d("TAG_CUSTOM_SIZE", "EN: $number $number")
            } catch (e: Exception) {
            }
            // When parsing failed, number is still null and the template produces the literal text
            // null rather than an empty string.
            return "$number"
        }

        /**
         * Lowercases the text, strips every '/', then uppercases the first character of each word
         * unless the app is in Arabic mode; "MEN/ WOMEN" becomes "Men Women " with a trailing
         * space.
         */
        fun capitalizeWords(tempString: String): String {

            var s = tempString.lowercase(java.util.Locale.getDefault())
            s = s.replace("/", "", true)
            // This is a single pass over the text, so three spaces become two and the split then
            // yields an empty word that is kept as is.
            s = s.replace("  ", " ", true)
            var str = ""
            s.split(" ").dropLastWhile { it.isEmpty() }.forEach {
                var str1 = it
                // In Arabic mode the words stay lowercased and only the spacing changes.
                if (!ActivityHelper.isArabic()) {
                    if (str1.isEmpty() || Character.isDigit(str1[0]) || Character.isSpaceChar(str1[0])) {

                    } else {
                        val string = it.substring(0, 1).uppercase(java.util.Locale.getDefault())

                        str1 = string + it.substring(1)

                    }
                }
                // Each word is followed by a space, including the last one, so callers get a
                // trailing space.
                str += "$str1 "
            }
            return str
        }

        /**
         * Reads a zone-less timestamp as UTC and prints it in the device's time zone; on a device
         * at UTC+3, 13:05 UTC prints as 04:05 PM.
         */
        fun formatUtcDateTime(endtime: String): String {
            val utcFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            utcFormatter.timeZone = TimeZone.getTimeZone("UTC")
            // SimpleDateFormat.parse throws ParseException if the text does not match the pattern,
            // and this method does not catch it.
            val gpsUTCDate = utcFormatter.parse(endtime)

            val localFormatter = SimpleDateFormat("MMM dd, yyyy | hh:mm a", Locale.ENGLISH)
            localFormatter.timeZone = TimeZone.getDefault()  // Always use default time zone
            return localFormatter.format(gpsUTCDate)
        }

        /**
         * Reorders day/month/year text into year-month-day form; both formats use the default
         * locale, and a mismatched input throws ParseException.
         */
        fun convertDateFormat(endtime: String): String {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val strtDate = sdf.parse(endtime)

            val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val exitDate = sdf2.format(strtDate)

            return exitDate
        }

        /**
         * Returns at the first character in the basic Arabic Unicode block; characters from other
         * Arabic-related blocks do not count.
         */
        fun containsArabic(text: String): Boolean {
            for (char in text.toCharArray()) {
                if (Character.UnicodeBlock.of(char) == Character.UnicodeBlock.ARABIC) {
                    return true
                }
            }
            return false
        }

        /**
         * Preferences act as the cache: a stored non-empty DEVICE_TOKEN is returned directly, and
         * only an empty one starts a Firebase fetch.
         */
        fun getDeviceToken(context: Context): String {
            return if (TextUtils.isEmpty(ActivityHelper.getFromPrefs(context, "DEVICE_TOKEN"))) {
                var deviceToken = ""
                val firebaseInstanceId = FirebaseInstanceId.getInstance()

                // The token arrives asynchronously; the current value is returned right away
                firebaseInstanceId.instanceId.addOnCompleteListener {
                    deviceToken = it.result?.token.toString()
                    ActivityHelper.savePreference(context, "DEVICE_TOKEN", deviceToken)
                }

                // On a first call this is usually still empty, because the listener runs after the
                // return; the listener stores the token, so later calls read it from preferences.
                deviceToken
            } else {
                ActivityHelper.getFromPrefs(context, "DEVICE_TOKEN")
            }
        }

        fun getAndroidId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        fun updateNotificationBadge(context: Context, tvNotificationCount: TextView) {

            // The badge shows only when a positive count is stored; a missing, empty or zero count
            // hides it.
            if (!TextUtils.isEmpty(ActivityHelper.getFromPrefs(context, "NOTIFICATION_COUNT"))) {
                val notificationCount = ActivityHelper.getFromPrefs(context, "NOTIFICATION_COUNT")
                // toInt throws NumberFormatException if the stored value is not an integer.
                if (notificationCount.toInt() > 0) {
                    tvNotificationCount.visibility = View.VISIBLE
                    tvNotificationCount.text = notificationCount
                } else {
                    tvNotificationCount.visibility = View.GONE
                }
            } else {
                tvNotificationCount.visibility = View.GONE
            }
        }

        fun isNetworkAvailable(context: Context, showToast: Boolean): Boolean {
            val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // activeNetworkInfo is null when there is no default network, which counts as offline.
            val activeNetwork = conMgr.activeNetworkInfo
            if (activeNetwork == null || !activeNetwork.isConnected) {
                if (showToast)
                    Toast.makeText(context, context.getString(R.string.check_your_internet_connection_or_try_again), Toast.LENGTH_SHORT).show()

                return false
            }
            return true

        }

        /**
         * Loads the first product image and, once it has loaded, opens a share chooser whose text
         * combines the recommendation string, the English item name and the caller's text.
         */
        fun shareProduct(context: Context, productDetailResponse: ProductDetailResponse, text: String) {
            try {
                val target: Target = object : Target {
                    override fun onPrepareLoad(drawable: Drawable?) {

                    }

                    override fun onBitmapFailed(e: Exception?, drawable: Drawable?) {
                        shareTarget = null

                    }

                    // The chooser opens only after a successful image load; on failure nothing is
                    // shown.
                    override fun onBitmapLoaded(bitmap: Bitmap?, loadedFrom: Picasso.LoadedFrom?) {
                        shareTarget = null
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_TEXT, "${context.getString(R.string.let_me_recommend)} ${productDetailResponse.response!!.itemDetailList!!.itemNameEn}\n$text")
                        intent.type = "text/plain"
                        context.startActivity(
                            Intent.createChooser(
                                intent, "${context.getString(R.string.share)} ${productDetailResponse.response!!.itemDetailList!!.itemNameEn} ${context.getString(R.string.using)}"
                            )
                        )
                    }
                }

                // Picasso's into() has to run on the main thread, so the load is posted there
                // whichever thread calls this method.
                Handler(Looper.getMainLooper()).post {
                    // With no images, no load starts and no share sheet appears.
                    if (productDetailResponse.response!!.itemImageList!!.isNotEmpty()) {
                        shareTarget = target
                        Picasso.get().load(productDetailResponse.response!!.itemImageList?.get(0)?.productImage).into(target)
                    }
                }

            } catch (e: IOException) {
                println(e)
            }
        }

        /**
         * Joins the two strings with a space and makes only the second part a link that opens the
         * terms page.
         */
        fun setTermsText(context: Context, tText: String, text: String, textView: TextView) {
            val myText = "$tText $text"
            val ss = SpannableString(myText)

            ss.setSpan(TermsSpan(context), tText.length + 1, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Opens WebViewActivity with CMS_CODE 1 and the terms title as HEADER_TITLE_KEY.
         */
        private class TermsSpan(val context: Context) : ClickableSpan() {
            override fun onClick(p0: View) {
                context.startActivity(
                    Intent(context, WebViewActivity::class.java).
                        putExtra("CMS_CODE", 1).putExtra("HEADER_TITLE_KEY", context.getString(R.string.terms_conditions))
                )

            }

            /**
             * Draws the link underlined in black Roboto Medium instead of the default link colour.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                ds.isUnderlineText = true
                ds.color = Color.parseColor("#000000")
            }
        }

        /**
         * Keeps at most two fraction digits and drops trailing zeros: 2.50 gives "2.5", 3.0 gives
         * "3" and 1.256 gives "1.26".
         */
        fun formatDecimal(decimal: Double): String {
            val decimalFormat = DecimalFormat("0.##")
            return decimalFormat.format(decimal)
        }

        /**
         * Null or empty text gives an empty string; otherwise the " , " separator is added through
         * AppUtils.concatTwo only when isTrue is set.
         */
        fun appendSeparator(text: String?, isTrue: Boolean): String {
            return if (text.isNullOrEmpty()) ""
            else if (isTrue) {
                AppUtils.concatTwo(text, " , ")
            } else text
        }

        /**
         * Sizes a dialog as fractions of the screen, so activity, dialog and its window must be
         * non-null, which means the dialog must already have a window.
         */
        fun setDialogSize(activity: Activity?, dialog: Dialog?, fractionWidth: Float, fractionHeight: Float) {
            val metrics = DisplayMetrics() // creating a DisplayMetrics we will use later
            val windowManager = activity!!.windowManager // calling activity's window manager
            windowManager.defaultDisplay.getMetrics(metrics) // getting metrics
            val width = metrics.widthPixels // get pixel width
            val height = metrics.heightPixels // get pixel height

            val lp = WindowManager.LayoutParams() // instance of LayoutParams refrence
            // Copying the current attributes keeps gravity, flags and the rest, so only the size
            // changes.
            lp.copyFrom(dialog!!.window!!.attributes)

            // WRAP_CONTENT (-2) and MATCH_PARENT (-1) pass through unchanged; any other value is a
            // fraction, so 0.9 on a 1080-pixel-wide screen gives 972.
            lp.width = if (fractionWidth == ViewGroup.LayoutParams.WRAP_CONTENT.toFloat() || fractionWidth == ViewGroup.LayoutParams.MATCH_PARENT.toFloat()) fractionWidth.toInt() else (width * fractionWidth).toInt()

            lp.height = if (fractionHeight == ViewGroup.LayoutParams.WRAP_CONTENT.toFloat() || fractionHeight == ViewGroup.LayoutParams.MATCH_PARENT.toFloat()) fractionHeight.toInt() else (height * fractionHeight).toInt()

            dialog.window!!.attributes = lp // applying given params
            // A transparent window background lets the dialog's own layout set the visible shape.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
