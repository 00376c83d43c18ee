/*
 * Renders a product's English description, parsed as HTML, into a text view. The item comes from
 * the arguments Bundle that newInstance fills under KEY_PRODUCT_INFO.
 */
package app.product.info

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.imageloader.ViewIds
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R

class ProductDescriptionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_product_description, container, false)
        // This throws if the fragment was created without arguments, because the !! requires a
        // Bundle.
        val productInfo: ProductDetailResponse.ItemDetailList = arguments!!.getSerializable("KEY_PRODUCT_INFO") as ProductDetailResponse.ItemDetailList
        // The fromHtml overload that takes flags exists from API 24 (N) on, so older devices use
        // the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraph-level elements with a
            // single line break.
            view.findViewById<AppCompatTextView>(ViewIds.tvProductDesc).text = Html.fromHtml(productInfo.itemDescriptionEn, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        } else {
            @Suppress("DEPRECATION")
            view.findViewById<AppCompatTextView>(ViewIds.tvProductDesc).text = Html.fromHtml(productInfo.itemDescriptionEn)
        }
        return view
    }

    companion object {
        fun newInstance(productDesc: ProductDetailResponse.ItemDetailList): ProductDescriptionFragment {
            val frag = ProductDescriptionFragment()
            val args = Bundle()
            args.putSerializable("KEY_PRODUCT_INFO", productDesc)
            frag.arguments = args
            return frag
        }
    }

}
