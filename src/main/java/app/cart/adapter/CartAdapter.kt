/*
 * Binds cart items to rows and routes row actions back through this adapter, which also computes
 * the cart total. onBindViewHolder fills each row from list and stores that item in data. The
 * click listeners get the row position and this adapter. updateQuantity, onRefresh and updateTotal
 * then work on list and data, and report results through progress, isOutOFStockInterface and
 * isStatusUpdated. Because data is a single shared field, it holds whichever item was last
 * assigned, and both updateQuantity and onRefresh act on that item.
 */
package app.cart.adapter

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ImageLoaderHolder
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.cart.callback.CartListListener
import app.cart.callback.LoadingListener
import app.prefs.ChangeListener
import app.prefs.ProductUtils
import common.util.ActivityHelper
import app.product.ui.ProductActionListener
import app.product.ui.ProductDetailsCallback
import com.android.fashiongathering.cart.CartActivity
import com.android.fashiongathering.cart.CartListResponse.CartItem
import com.android.fashiongathering.cart.UpdateCartQtyRequest
import com.fashiongathering.R
import kotlinx.android.synthetic.main.item_cart_layout.view.*
import unnamed.CartItemClickListener
import unnamed.CartQuantityClickListener

class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * layoutId picks the row layout. With item_checkout_layout, onBindViewHolder binds nothing, so
 * such rows show only what the inflated layout itself contains.
 */
class CartAdapter(
    @JvmField val context: BaseActivity,
    @JvmField val progress: ChangeListener,
    private val layoutId: Int,
    val isOutOFStockInterface: CartListListener,
    val isStatusUpdated: LoadingListener
) : RecyclerView.Adapter<CartViewHolder>(), ProductDetailsCallback, ProductActionListener {

    /**
     * Backing store for all rows. Positions passed to click listeners index into it, so removing
     * an item shifts later positions until the next rebind.
     */
    @JvmField var list: ArrayList<CartItem> = arrayListOf()

    /**
     * Holds the current item shared by binding, updateQuantity and onRefresh. Reading it before
     * any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var data: CartItem
    @JvmField var updateTime: Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        // Inflates without attaching to parent, because RecyclerView attaches the row view itself.
        val view =
            LayoutInflater.from(context).inflate(layoutId, parent, false)
        return CartViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        data = list[position]
        if (layoutId != R.layout.item_checkout_layout) {
            // A row whose item is already in the wishlist gets a disabled button and the "moved"
            // label. Other rows re-enable it, which matters because recycled views keep their last
            // state.
            if (data.alreadyInWishList) {
                holder.itemView.move_to_wishlist.isEnabled = false
                holder.itemView.move_to_wishlist.text =
                    context.getString(R.string.moved_to_wishlist)
                holder.itemView.img_wishlisticon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.cartwishlisticon
                    )
                )
            } else {
                holder.itemView.move_to_wishlist.isEnabled = true
                holder.itemView.move_to_wishlist.text =
                    context.getString(R.string.move_to_wishlist)
                holder.itemView.img_wishlisticon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.ic_wishlist
                    )
                )
            }
            // Custom requests always show their price in black, whatever their stock.
            if (list[position].isCustomRequest) {
                holder.itemView.tvProductPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlack
                    )
                )
                // Formats with three decimals, e.g. amount 12.5 gives "12.500 KD".
                holder.itemView.tvProductPrice.text =
                    "${String.format("%.3f", data.amount)} KD"
            } else {
                // Stock rule: a row is out of stock when availableQty is below qty, e.g. qty 3
                // with availableQty 2. The same comparison decides what updateTotal counts.
                if (list[position].availableQty < list[position].qty) {
                    holder.itemView.price_sect_cart.visibility = View.GONE
                    holder.itemView.tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.out_of_stock
                        )
                    )
                    holder.itemView.tvProductPrice.text = context.getString(R.string.out_of_stock)

                } else {
                    holder.itemView.price_sect_cart.visibility = View.VISIBLE
                    holder.itemView.tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlack
                        )
                    )
                    holder.itemView.tvProductPrice.text =
                        "${String.format("%.3f", data.amount)} KD"
                }
            }
            // 0: move to wishlist
            holder.itemView.move_to_wishlist.setOnClickListener(
                CartItemClickListener(
                    0,
                    position,
                    this
                )
            )

            // 1: remove from cart
            holder.itemView.remove_cart.setOnClickListener(
                CartItemClickListener(
                    1,
                    position,
                    this
                )
            )

            // Throws if productImage is null; an empty string loads nothing and shows the
            // placeholder.
            val builder = ImageLoaderHolder.getInstance(context).load(
                data.productImage!!.ifEmpty { null }
            )
            // The placeholder shows while loading and whenever the URL was turned into null.
            builder.placeholder(R.drawable.brandplaceholder)
            builder.into(holder.itemView.ivProduct, null)
            holder.itemView.product_title.text =
                ProductUtils.capitalizeWords(data.itemName!!)
            holder.itemView.product_size.text = buildString {
                append(context.getString(R.string.size))
                append(" ")
                append(data.size)
            }

            holder.itemView.selectedQuantity.text = data.qty.toString()
            // This runs after the stock branch, so the visibility set here is what price_sect_cart
            // ends up with. Custom requests use INVISIBLE, which keeps the section's space, and
            // hide the quantity and wishlist controls.
            if (data.isCustomRequest) {
                holder.itemView.price_sect_cart.visibility = View.INVISIBLE
                holder.itemView.conatiner_plus_minus.visibility = View.GONE
                holder.itemView.ll_wishlist.visibility = View.GONE
            } else {
                holder.itemView.price_sect_cart.visibility = View.VISIBLE
                holder.itemView.conatiner_plus_minus.visibility = View.VISIBLE
                holder.itemView.qty_value.visibility = View.GONE
                holder.itemView.product_size.visibility = View.VISIBLE
                holder.itemView.ll_wishlist.visibility = View.VISIBLE
                // 0: increase quantity
                holder.itemView.plusQuantity.setOnClickListener(
                    CartQuantityClickListener(
                        0,
                        position,
                        this,
                        holder
                    )
                )
                // 1: decrease quantity
                holder.itemView.minusQuantity.setOnClickListener(
                    CartQuantityClickListener(
                        1,
                        position,
                        this,
                        holder
                    )
                )
            }
            holder.itemView.product_size.text =
                buildString {
                    append(context.getString(R.string.size))
                    append(" ")
                    append(data.size)
                }
            // Forces the size label visible for every bound row, custom requests included.
            holder.itemView.product_size.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        @JvmStatic
        fun updateQuantity(adapter: CartAdapter) {
            // The request is sent only when checkConnection(true) passes. Otherwise nothing
            // happens and progress is not refreshed.
            if (adapter.context.checkConnection(true)) {
                val request = UpdateCartQtyRequest()
                // The request is built from adapter.data, so it reflects whichever item was last
                // stored there. The quantity goes as a string, e.g. 2 becomes "2".
                adapter.data.let {
                    request.setId(it.cartItemId)
                    request.setItemDetailsId(it.itemDetailId)
                    request.setQty(it.qty.toString())
                }

                val resource = RetrofitFactory.getRetrofit(adapter.context)
                    .create(ApiService::class.java)
                    .updateCartQuantity(request, "application/json")
                // The call runs asynchronously. The callback also receives the call object so it
                // can cancel it on error.
                resource.enqueue(CartUpdateCallback(adapter, resource))
            }
        }
    }

    /**
     * Sums amounts for items with enough stock, plus custom requests whatever their stock; null
     * amounts add nothing. For example, amounts 5.0 and 3.0 with stock, plus 2.0 with none, give
     * 8.0.
     */
    fun updateTotal() {
        var moneyTotal = 0.0
        (0 until list.size).forEach {
            // Only items whose availableQty covers qty count here, matching the out-of-stock
            // label shown in onBindViewHolder.
            if (list[it].availableQty >= list[it].qty) {
                list[it].amount?.let { total -> moneyTotal += total }
            } else if (list[it].isCustomRequest) {
                list[it].amount?.let { total -> moneyTotal += total }
            }
        }
        // The summed total is handed to progress rather than stored in the adapter.
        progress.setRatio(moneyTotal)
    }

    override fun onRefresh() {
        // Signals loading first, so listeners know the list is about to change.
        isStatusUpdated.onLoadingChanged(true)
        val itemId = data.itemId
        // Removes the stored item by equality. Afterwards, other rows with the same itemId are
        // flagged as already in the wishlist, so their buttons show as disabled on rebind.
        list.remove(data)
        if (!list.isEmpty()) {
            for (i in 0 until list.size) {
                if (itemId == list[i].itemId) {
                    list[i].alreadyInWishList = true
                }
            }
        }
        // A full rebind is used because positions after the removed item have shifted. The steps
        // that follow report the new count and list, then recompute the total from the reduced
        // list.
        notifyDataSetChanged()
        progress.refresh()
        progress.setPosition(list.size)
        isOutOFStockInterface.onCartListLoaded(list)
        updateTotal()
    }

    override fun onCategoryChosen(message: String) {
        // Shows the message as a toast, then refreshes progress.
        ActivityHelper.showToast(context, message)
        progress.refresh()
    }

    override fun onCategorySelected(message: String) {
        // Casts context to CartActivity. If the BaseActivity is a different activity, this throws
        // ClassCastException.
        val activity = context as CartActivity
        val customListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }
        AlertDialog.Builder(activity).apply {
            // The dialog cannot be dismissed by back or an outside tap, only by its OK button.
            setCancelable(false)
            setMessage(message)
            setPositiveButton(
                activity.getString(R.string.ok),
                customListener
            )
        }.create().also {
            // Any exception from show() is discarded, so in that case no dialog appears and
            // nothing is reported.
            try {
                it.show()
            } catch (e: Exception) {
            }
        }

    }
}
