/*
 * Reacts to a review submission for AddNewReviewActivity. On status 1 it returns RESULT_OK to the
 * calling screen and finishes. Any other status only hides the progress bar and leaves the form
 * open.
 */
package app.review.submit

import android.app.Activity
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.products.reviews.AddNewReviewActivity
import retrofit2.Call

class ReviewSubmitCallback(private val activity: AddNewReviewActivity, private val view: View, private val call: Call<*>) : BaseApiCallback<BaseResponse>() {
    override fun onSuccess(response: BaseResponse?, message: String?) {
        activity.cancelProgressBar(view)
        if ((response as BaseResponse).responseStatus == 1) {
            activity.resultCode = Activity.RESULT_OK
            activity.setResult(activity.resultCode)
            activity.finish()
        }
    }

    override fun onError(apiError: ApiError?) {
        // Cancels the call passed to the constructor before hiding the progress bar.
        call.cancel()
        activity.cancelProgressBar(view)
    }

}
