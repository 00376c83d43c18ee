/*
 * Collects a star rating, a reviewer name and review text for one product, and sends them as a new
 * review. onCreate reads a serialized ProductDetailResponse from the "DataList" extra, shows the
 * product's name, price, image and average rating, and pre-fills the form from the user's own
 * earlier review. One ButtonClickListener class serves the back, submit and cancel buttons, chosen
 * by an action code. Submit runs validateReview, then a connection check, then queues the request
 * with a ReviewSubmitCallback that receives the progress loader.
 */
package com.android.fashiongathering.products.reviews

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.imageloader.ImageLoaderHolder
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.review.submit.ReviewSubmitCallback

import com.android.fashiongathering.products.request.AddNewReviewRequest
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R

import common.util.ActivityHelper

import kotlinx.android.synthetic.main.activity_add_new_review.*

class AddNewReviewActivity : BaseActivity() {

    // Retrofit service created in onCreate before any click listener is set, so the submit path
    // can use it with !!.
    private var viewModel: ApiService? = null
    var resultCode = 0
    private var userName: String? = null
    private var productDetail: ProductDetailResponse = ProductDetailResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_review)
        viewModel = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
        tvHeader.text = getString(R.string.write_review)
        ivNotificationContainer.visibility = View.GONE
        ivCartContainer.visibility = View.GONE
        ivBack.setOnClickListener(ButtonClickListener(0, this))
        // A name saved in preferences is shown and locked, so only users without one can type a
        // name.
        userName = ActivityHelper.getFromPrefs(this, "USER_NAME")
        if (!TextUtils.isEmpty(userName)) {
            txt_userName.setText(userName)
            txt_userName.isEnabled = false
        } else {
            txt_userName.isEnabled = true
        }
        if (intent.hasExtra("DataList")) {
            productDetail = intent.getSerializableExtra("DataList") as ProductDetailResponse
            // Any null part of the product detail or its item list throws NullPointerException
            // here and stops onCreate.
            val itemDetailList = productDetail.response?.itemDetailList ?: throw NullPointerException()
            product_title.text = itemDetailList.itemNameEn
            review_count.text = buildString {
                append(" Reviews ")
                append('(')
                append(itemDetailList.totalreview)
                append(')')
            }
            // the rating bar works in half steps, so the average rating is doubled
            avg_ratingbar.progress = (itemDetailList.totalrating?.toFloat()?.times(2)?.toInt() ?: throw NullPointerException())
            val itemImageList = productDetail.response?.itemImageList ?: throw NullPointerException()
            if (itemImageList.isNotEmpty()) {
                ImageLoaderHolder.getInstance(this)
                    .load(itemImageList[0].productImage)
                    .into(ivProduct)
            }
            tvProductPrice.text = buildString {
                append(itemDetailList.price.toString().toString())
                append(" KD")
            }
            val itemReviewList = productDetail.response?.itemReviewList ?: throw NullPointerException()
            if (!itemReviewList.isEmpty()) {
                for (item in itemReviewList) {
                    // Every review flagged as the user's own is copied into the form, so if
                    // several are flagged the last one wins; a null flag throws.
                    if (item.ismyreview ?: throw NullPointerException()) {
                        txt_userreview.setText(item.reviewDescription)
                        user_ratingbar.progress = item.rating ?: throw NullPointerException()
                    }
                }
            }
        }
        submit_review.setOnClickListener(ButtonClickListener(1, this))
        cancel_review.setOnClickListener(ButtonClickListener(2, this))
    }

    // shows the message for the first missing input and returns false, or returns true when all are given
    private fun validateReview(): Boolean {
        val errorMessage = when {
            TextUtils.isEmpty(txt_userreview.text) -> getString(R.string.review)
            TextUtils.isEmpty(txt_userName.text) -> getString(R.string.please_enter_name)
            user_ratingbar.progress > 0 -> return true
            else -> getString(R.string.give_rating)
        }
        showToast(errorMessage)
        return false
    }

    // Action 0 is back, 1 is submit and 2 is cancel; any other code throws. The target must be an
    // AddNewReviewActivity.
    class ButtonClickListener(
        private val action: Int,
        private val target: Any
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    (target as AddNewReviewActivity).finish()
                    target.setResult(target.resultCode)
                }
                1 -> {
                    // The connection is checked only after the form passes validation, because &&
                    // stops at the first false.
                    if ((target as AddNewReviewActivity).validateReview() && target.checkConnection(true)) {
                        val loaderListener = (target as AddNewReviewActivity).showProgress()
                        // Rating is sent as the bar's raw progress, in half-star steps, and the
                        // product id must be present or this throws.
                        val req = AddNewReviewRequest(
                            target.productDetail.response?.itemDetailList?.id ?: throw NullPointerException(),
                            target.user_ratingbar.progress,
                            target.txt_userreview.text.toString(),
                            target.txt_userreview.text.toString(),
                            target.txt_userName.text.toString()
                        )
                        val call = target.viewModel!!.writeItemReview(req, "application/json")
                        call.enqueue(ReviewSubmitCallback(target,loaderListener,call))
                    }
                }
                2 -> (target as AddNewReviewActivity).finish()
                else -> throw NullPointerException()
            }
        }
    }
}
