/*
 * Fills the enquiry spinner of ContactUsActivity from a governorate lookup. On status 1 the
 * returned records are appended to the activity's governorates list, their names to its
 * enquiryTypes list, and an ArrayAdapter over enquiryTypes is set on the spinner. The progress
 * view is hidden on success and on error.
 */
package app.contact

import android.view.View
import retrofit2.Call
import android.widget.ArrayAdapter
import app.imageloader.ViewIds
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.address.GetGovernateResponse
import com.android.fashiongathering.contact_us.ContactUsActivity
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

class GetGovernateCallback(
        private val activity: ContactUsActivity,
        private val progressView: View,
        private val call: Call<*>
) : BaseApiCallback<GetGovernateResponse>() {

    override fun onSuccess(response: GetGovernateResponse?, message: String?) {
        val responseData = response as GetGovernateResponse
        if (responseData.responseStatus == 1) {
            // The lists are appended to without being cleared first, and a null collection throws.
            activity.governorates.addAll(responseData.responseCollection!!)

            // Names are read by index across the whole governorates list, and a null name throws.
            for (i in 0 until activity.governorates.size) {
                activity.enquiryTypes.add(activity.governorates[i].name!!)
            }

            val adapter = ArrayAdapter(activity,
                    android.R.layout.simple_spinner_dropdown_item, activity.enquiryTypes)
            activity.findViewById<MaterialBetterSpinner>(ViewIds.spnEnquiry).setAdapter(adapter)
        }
        activity.cancelProgressBar(progressView)
    }

    override fun onError(error: ApiError?) {
        call.cancel()
        activity.cancelProgressBar(progressView)
    }
}
