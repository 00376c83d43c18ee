/*
 * Extensions on View, not Fragment. Callers run them on the inflated root of the wishlist layout,
 * or on any ancestor of it, and each read searches that subtree again. A root that lacks the id
 * fails the read, because the types are non-null.
 */
package kotlinx.android.synthetic.main.fragment_wishlist.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fashiongathering.R

// The views of layout fragment_wishlist that the code reads, as the old synthetic plugin gave them.
val View.btn_continue_shopping: View get() = findViewById<View>(R.id.btn_continue_shopping)
val View.btn_signin: View get() = findViewById<View>(R.id.btn_signin)
val View.rcvWishList: RecyclerView get() = findViewById<RecyclerView>(R.id.rcvWishList)
/**
 * Typed ShimmerFrameLayout so shimmer start and stop can be called without a cast.
 */
val View.shimmerWishlistView: ShimmerFrameLayout get() = findViewById<ShimmerFrameLayout>(R.id.shimmerWishlistView)
val View.tvNoDataFound: View get() = findViewById<View>(R.id.tvNoDataFound)
val View.tvSignInRequired: View get() = findViewById<View>(R.id.tvSignInRequired)
val View.tvTotalSaveItems: TextView get() = findViewById<TextView>(R.id.tvTotalSaveItems)
