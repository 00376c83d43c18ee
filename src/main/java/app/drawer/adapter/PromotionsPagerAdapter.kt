/*
 * Supplies ViewPager pages for promotion banners. Each page inflates image_item, loads the
 * promotion's image into ivItem, and opens ProductListActivity when tapped. The tap passes the
 * promotion's category, brand and group ids as offer extras, with the offers string as the group
 * name. The page view is its own key and is removed in destroyItem, so the layout root must be a
 * LinearLayout.
 */
package app.drawer.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.prefs.PrefKeys
import app.imageloader.ImageLoaderHolder
import com.android.fashiongathering.dashboard.response.ResponseCollectionPromotions
import com.android.fashiongathering.products.ProductListActivity
import com.fashiongathering.R

class PromotionsPagerAdapter(
    private var context: Context,
    private var list: ArrayList<ResponseCollectionPromotions>,
) : PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.image_item, container, false)
        val ivItem = view.findViewById<View>(R.id.ivItem) as AppCompatImageView
        val item = list[position]
        // A null or empty bannerImage shows no image but the page stays
        // clickable.
        if (!item.bannerImage.isNullOrEmpty()) {
            with(ImageLoaderHolder.getInstance(context)
                .load(item.bannerImage)) {
                resize(0, 570)
                placeholder(R.drawable.product_details_placeholder)
                into(ivItem)
            }
        }

        view.setOnClickListener {
            // TextUtils.isEmpty is true for null or empty text, so a promotion without a
            // categoryId ignores taps.
            if (!TextUtils.isEmpty(item.categoryId)) {
                val intent = Intent(context, ProductListActivity::class.java)
                intent.putExtra(
                    "KEY_OFFERS_CATEGORY_ID",
                    item.categoryId
                )
                // brandId and groupId are sent as strings, while categoryId is passed as it is.
                intent.putExtra("KEY_OFFERS_BRAND_ID", item.brandId.toString())
                intent.putExtra("KEY_OFFERS_GROUP_ID", item.groupId.toString())
                intent.putExtra(
                    PrefKeys.getKEY_GROUP_NAME(), context.getString(R.string.offers)
                )
                // The activity is started from the adapter's context rather than from the pager's
                // host.
                context.startActivity(intent)
            }
        }

        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A view matches only the key that instantiateItem returned for it, which is the view
        // itself.
        return view == `object` as LinearLayout
    }
}
