/*
 * Supplies ViewPager pages for a product's images, one page for each entry of listImages.
 * instantiateItem inflates item_product_image, starts loading the entry's big image into it with a
 * placeholder, routes a tap on the image to the listener's onSelectionCleared, and adds the page
 * to the container. The inflated view itself is returned as the page key, so isViewFromObject and
 * destroyItem work on that same view.
 */
package app.product.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.imageloader.ImageLoaderHolder
import app.imageloader.ViewIds
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R
import java.util.ArrayList

internal class ProductImageAdapter
    (
    private val context: Context,
    private val listImages: ArrayList<ProductDetailResponse.ItemImageList>,
    productResponse: ProductDetailResponse,
    colorSelected: Int,
    private val listener: SizeAdapter.SizeSelectListener
) : PagerAdapter() {

    override fun getCount(): Int {
        return listImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast requires the item layout's root to be a LinearLayout, and destroyItem makes the
        // same cast.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is not attached during inflation because it is added to the container
        // explicitly below.
        val view = inflater.inflate(R.layout.item_product_image, container, false)


        try {
            val image = listImages[position].productimagebig
            // A null image throws at !!, and the catch only prints the error, so the page gets no
            // image but still gets its click listener. An empty string skips the load.
            if (image!!.isNotEmpty()) {
                val requestBuilder = ImageLoaderHolder.getInstance(context).load(image)
                requestBuilder.placeholder(R.drawable.product_list_placeholder)
                requestBuilder.into(view.findViewById<AppCompatImageView>(ViewIds.ivItem), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        view.findViewById<AppCompatImageView>(ViewIds.ivItem).setOnClickListener {
            listener.onSelectionCleared()
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
