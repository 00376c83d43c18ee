/*
 * Read-only extension properties on Activity for the cart screen. Each one calls findViewById
 * afresh on every access, so repeated use costs a search each time. A read fails when the
 * activity's current layout lacks the id.
 */
package kotlinx.android.synthetic.main.activity_cart

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fashiongathering.R

// The views of layout activity_cart that the code reads, as the old synthetic plugin gave them.
val Activity.btn_continue_shopping: View get() = findViewById<View>(R.id.btn_continue_shopping)
val Activity.ivBack: View get() = findViewById<View>(R.id.ivBack)
val Activity.ivCartContainer: View get() = findViewById<View>(R.id.ivCartContainer)
val Activity.ivNotificationContainer: View get() = findViewById<View>(R.id.ivNotificationContainer)
val Activity.llCartList: View get() = findViewById<View>(R.id.llCartList)
/**
 * Typed RecyclerView so an adapter and layout manager can be set without a cast.
 */
val Activity.rcvCartList: RecyclerView get() = findViewById<RecyclerView>(R.id.rcvCartList)
val Activity.rlTotalAmount: View get() = findViewById<View>(R.id.rlTotalAmount)
val Activity.tv_header_steps_counts: TextView get() = findViewById<TextView>(R.id.tv_header_steps_counts)
val Activity.tvCheckout: View get() = findViewById<View>(R.id.tvCheckout)
val Activity.tvHeader: TextView get() = findViewById<TextView>(R.id.tvHeader)
/**
 * tvNoDataFound, llCartList and rlTotalAmount are plain View, so only View members such as
 * visibility can be used without a cast.
 */
val Activity.tvNoDataFound: View get() = findViewById<View>(R.id.tvNoDataFound)
val Activity.tvPrice: TextView get() = findViewById<TextView>(R.id.tvPrice)
val Activity.tvPriceItem: TextView get() = findViewById<TextView>(R.id.tvPriceItem)
val Activity.tvTotalPrice: TextView get() = findViewById<TextView>(R.id.tvTotalPrice)
