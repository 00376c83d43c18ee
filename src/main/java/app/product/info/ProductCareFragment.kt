/*
 * Shows a product's care information in a text view. The item is read back from the arguments
 * Bundle that newInstance fills.
 */
package app.product.info

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.imageloader.ViewIds
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R

class ProductCareFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_product_info_care, container, false)
        // The arguments must have been set by newInstance under KEY_PRODUCT_INFO. Without them the
        // !! throws, and any other type stored under that key fails the cast.
        val productInfo: ProductDetailResponse.ItemDetailList = arguments!!.getSerializable("KEY_PRODUCT_INFO") as ProductDetailResponse.ItemDetailList
        // A null or empty infoCare shows a single space instead.
        if (productInfo.infoCare!=null && !TextUtils.isEmpty(productInfo.infoCare)) {
            view.findViewById<AppCompatTextView>(ViewIds.tvProductDesc).text = productInfo.infoCare
        } else {
            view.findViewById<AppCompatTextView>(ViewIds.tvProductDesc).text = " "
        }
        return view
    }

    companion object {
        /**
         * Creates the fragment with the item stored as a Serializable in its arguments, where
         * onCreateView reads it back.
         */
        fun newInstance(productDesc: ProductDetailResponse.ItemDetailList): ProductCareFragment {
            val frag = ProductCareFragment()
            val args = Bundle()
            args.putSerializable("KEY_PRODUCT_INFO", productDesc)
            frag.arguments = args
            return frag
        }
    }
}
