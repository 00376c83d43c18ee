/*
 * Gives fragments shared helpers that overlay an error or progress view on the host activity's
 * content area and check connectivity. container is filled lazily from the activity's
 * android.R.id.content by showError or showProgress, and hideView depends on that. The error
 * view's retry text calls listener.onAction() only when connected, and onDestroyView hands off to
 * dismissDialog for subclass cleanup.
 */
package app.listener

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.imageloader.ViewIds
import com.fashiongathering.R

open class BaseFragment : Fragment() {

    var listener: ActionListener? = null
    var errorView: View? = null
    var container: ViewGroup? = null

    @SuppressLint("InflateParams")
    fun showError(errorMsg: String, icon: Int, context: Context?) {
        if (container == null)
            container = activity!!.findViewById(android.R.id.content)
        if (errorView == null)
            errorView = LayoutInflater.from(context).inflate(R.layout.network_error_layout, null)
        errorView!!.findViewById<AppCompatTextView>(ViewIds.tvHeading).text = errorMsg
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            errorView!!.findViewById<AppCompatImageView>(ViewIds.error_img).setImageDrawable(AppCompatResources.getDrawable(context!!, icon))
        for (child in 0 until container!!.childCount) {
            if (container!!.getChildAt(child) == errorView)
                container!!.removeView(errorView)
        }
        container!!.addView(errorView)
        if (errorView!!.findViewById<AppCompatTextView>(ViewIds.retryTextView) != null)
            errorView!!.findViewById<AppCompatTextView>(ViewIds.retryTextView)!!.setOnClickListener {
                val manager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager
                // Unlike the activity version, no toast is shown when offline; the tap is simply
                // ignored.
                if (listener != null && isConnected)
                    if (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected) {
                        container!!.removeView(errorView)
                        listener!!.onAction()
                    }
            }
    }

    /**
     * Needs container from an earlier showError or showProgress; a null view is ignored.
     */
    fun hideView(view: View?) {
        if (view != null)
            container!!.removeView(view)
    }

    // Called from onDestroyView; subclasses that show a dialog override it to dismiss it.
    open fun dismissDialog() {
    }

    /**
     * Reads the activity's ConnectivityManager, so it throws when the fragment is detached.
     */
    val isConnected: Boolean
        get() {
            val manager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected)
        }

    /**
     * Returns the added overlay for the caller to remove later with hideView.
     */
    fun showProgress(): View {
        if (container == null)
            container = activity!!.findViewById(android.R.id.content)
        val view = LayoutInflater.from(activity).inflate(R.layout.progress_layout, null)
        container!!.addView(view)
        return view
    }

    /**
     * Runs after the base view teardown so subclasses can dismiss any dialog they opened.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }
}
