/*
 * Extensions on a row view of the cart list. Each one searches only that row's subtree, so one row
 * never yields another row's views. Nothing is cached: an adapter that binds through these repeats
 * the search at every bind.
 */
package kotlinx.android.synthetic.main.item_cart_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fashiongathering.R

// The views of layout item_cart_layout that the code reads, as the old synthetic plugin gave them.
val View.conatiner_plus_minus: View get() = findViewById<View>(R.id.conatiner_plus_minus)
/**
 * Typed ImageView so its drawable can be swapped directly; ll_wishlist is its plain View
 * container.
 */
val View.img_wishlisticon: ImageView get() = findViewById<ImageView>(R.id.img_wishlisticon)
val View.ivProduct: ImageView get() = findViewById<ImageView>(R.id.ivProduct)
val View.ll_wishlist: View get() = findViewById<View>(R.id.ll_wishlist)
val View.minusQuantity: View get() = findViewById<View>(R.id.minusQuantity)
val View.move_to_wishlist: TextView get() = findViewById<TextView>(R.id.move_to_wishlist)
val View.plusQuantity: View get() = findViewById<View>(R.id.plusQuantity)
val View.price_sect_cart: View get() = findViewById<View>(R.id.price_sect_cart)
val View.product_size: TextView get() = findViewById<TextView>(R.id.product_size)
val View.product_title: TextView get() = findViewById<TextView>(R.id.product_title)
/**
 * qty_value is a plain View while selectedQuantity is a TextView, so only the latter takes text
 * without a cast.
 */
val View.qty_value: View get() = findViewById<View>(R.id.qty_value)
val View.remove_cart: View get() = findViewById<View>(R.id.remove_cart)
val View.selectedQuantity: TextView get() = findViewById<TextView>(R.id.selectedQuantity)
val View.tvProductPrice: TextView get() = findViewById<TextView>(R.id.tvProductPrice)
