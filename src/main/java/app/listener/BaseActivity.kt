/*
 * Gives activities shared helpers for overlay views on the window's content area, toasts, one
 * tagged dialog, the keyboard and network checks. Error and progress views are added on top of
 * android.R.id.content, kept in container, so showError or showProgress must run before
 * cancelProgressBar reads it. The error view's retry text rechecks connectivity and, once
 * connected, removes the overlay and calls listener.onAction().
 */
package app.listener

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.imageloader.ViewIds
import com.fashiongathering.R

open class BaseActivity : AppCompatActivity() {

    private var container: ViewGroup? = null
    private var errorView: View? = null
    /**
     * Callback run by the retry action in showError; while it is null, tapping retry does nothing.
     */
    var listener: ActionListener? = null

    fun getContainer():ViewGroup?
    {
        return container
    }

    /**
     * The error view is inflated once and reused, so later calls only update its heading and icon;
     * since a view can have one parent, any attached copy is removed before it is added again on
     * top.
     */
    fun showError(errorMsg: String, icon: Int) {
        if (container == null)
            container = findViewById(android.R.id.content)
        if (errorView == null)
            errorView = LayoutInflater.from(this).inflate(R.layout.network_error_layout, null)
        errorView!!.findViewById<AppCompatTextView>(ViewIds.tvHeading).text = errorMsg
        // Context.getDrawable(int) exists from API 21, so older versions keep the layout's own
        // image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            errorView!!.findViewById<AppCompatImageView>(ViewIds.error_img).setImageDrawable(getDrawable(icon))
        for (child in 0 until container!!.childCount) {
            if (container!!.getChildAt(child) == errorView)
                container!!.removeView(errorView)
        }
        container!!.addView(errorView)
        if (errorView!!.findViewById<AppCompatTextView>(ViewIds.retryTextView) != null)
            errorView!!.findViewById<AppCompatTextView>(ViewIds.retryTextView)!!.setOnClickListener {
                val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (listener != null) {
                    if (checkConnection(true)) {
                        // On a live connection the overlay is removed before onAction runs, so
                        // retried work starts with the error view gone.
                        if (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected) {
                            getContainer()!!.removeView(errorView)
                            listener!!.onAction()
                        }
                    } else
                        showToast(resources.getString(R.string.check_your_internet_connection_or_try_again))
                }
            }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Any fragment already tagged "dialog" is dismissed first so the tag names only the new
     * dialog; a null dialog throws at the !!.
     */
    fun showDialog(dialog: DialogFragment?) {
        setAdjustResize()
        dismissDialog()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(dialog!!, "dialog")
        transaction.commit()
    }

    /**
     * Reads container set by an earlier showProgress or showError; a null view is ignored.
     */
    fun cancelProgressBar(objects: View?) {
        if (objects != null)
            container!!.removeView(objects)
    }

    fun checkConnection(showMessage: Boolean): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected)
        if (showMessage && !connected) {
            showToast(resources.getString(R.string.check_your_internet_connection_or_try_again))
        }
        return connected
    }

    fun dismissDialog() {
        // Casts to DialogFragment, matching what showDialog adds under this tag.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("dialog")
        if (fragment != null) {
            (fragment as DialogFragment).dismiss()
        }
    }

    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Sets the soft-input state to always hidden, keeping the keyboard closed when showDialog
     * opens a dialog.
     */
    fun setAdjustResize() {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Resets container to the content view on each call and returns the overlay so the caller can
     * later pass it to cancelProgressBar.
     */
    fun showProgress(): View {
        container = findViewById(android.R.id.content)
        val view = LayoutInflater.from(this).inflate(R.layout.progress_layout, null)
        container!!.addView(view)
        return view
    }
}
