/*
 * Handles the category-list answer on ProductListActivity in a fixed order: fill the dropdown, set
 * the header text, then call setCategory with the id the screen was started with.
 */
package app.product.ui

import androidx.appcompat.widget.AppCompatTextView
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.dashboard.response.CategoryListResponse
import com.android.fashiongathering.products.ProductListActivity
import com.fashiongathering.R
import retrofit2.Call

/**
 * Fills the group screen's category dropdown from GetCategoryList, names the chosen category (or
 * the group) in its header, and loads that category's products.
 */
class CategoryListCallback(private val activity: ProductListActivity, private val call: Call<CategoryListResponse>) :
    BaseApiCallback<CategoryListResponse>() {

    override fun onSuccess(response: CategoryListResponse?, message: String?) {
        // A null answer or collection becomes an empty list, and the dropdown is still set up.
        val categories = response?.responseCollection ?: ArrayList()
        activity.setupCategoryList(categories)
        val categoryId = activity.intent.getStringExtra("KEY_CATEGORY_ID") ?: ""
        // Takes the first category whose id matches. With no match, the header falls back to
        // KEY_GROUP_NAME.
        val chosen = categories.firstOrNull { it.id == categoryId }
        activity.findViewById<AppCompatTextView>(R.id.tvCAtegoryName).text =
            chosen?.categoryNameEn ?: activity.intent.getStringExtra("KEY_GROUP_NAME")
        // Runs whether or not a category matched.
        activity.setCategory(categoryId)
    }

    override fun onError(apiError: ApiError?) {
        // On error, only the progress is hidden; the dropdown and the header stay untouched.
        call.cancel()
        activity.cancelProgressBar(activity.progressView)
    }
}
