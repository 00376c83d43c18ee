/*
 * Supplies ViewPager pages that show banner images. Each page inflates image_item, loads the
 * banner's image into ivItem with a placeholder, and is added to the container. destroyItem
 * removes the same view again. The page view itself serves as the page key, so the layout's root
 * must be a LinearLayout for the casts in destroyItem and isViewFromObject.
 */
package app.drawer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.imageloader.ImageLoaderHolder
import com.android.fashiongathering.dashboard.response.BannerListResponse
import com.fashiongathering.R

class BannerPagerAdapter(
    private var context: Context,
    private var list: ArrayList<BannerListResponse.ResponseCollection>,
) : PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.image_item, container, false)
        val ivItem = view.findViewById<View>(R.id.ivItem) as AppCompatImageView
        val banner = list[position]
        // A null or empty bannerImage leaves the image view without a load or placeholder.
        if (!banner.bannerImage.isNullOrEmpty()) {
            with(ImageLoaderHolder.getInstance(context)
                .load(banner.bannerImage)) {
                resize(0, 570)
                placeholder(R.drawable.product_details_placeholder)
                into(ivItem)
            }
        }

        // The page must be added to the container here; ViewPager does not attach the returned
        // object itself.
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * instantiateItem returns the view as its key, so a view matches only the key it was created
     * with.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as LinearLayout
    }
}
