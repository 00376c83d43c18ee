/*
 * Shows a pageable list of product records as RecyclerView rows, each with an image, a name, a
 * price block that depends on the offer type, and a wishlist heart. Pages come in through
 * appendItems, and clear empties the list. When the adapter is attached, it registers a
 * ProductScrollListener built around itself. Every bind overwrites the shared current_item field
 * and attaches a row click listener and a heart click listener, each given the adapter and the row
 * position. As the ProductDetailsCallback, it shows a dialog or toast for messages and flips
 * wishlist flags, then rebinds all rows and calls progress.refresh.
 */
package app.product.ui

import android.app.AlertDialog
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.BaseActivity
import app.imageloader.ImageLoaderHolder
import app.imageloader.ViewIds
import app.prefs.ChangeListener
import app.prefs.ProductUtils
import com.android.fashiongathering.products.ProductListActivity
import com.android.fashiongathering.products.ProductListResponse.ResponseCollection
import com.fashiongathering.R
import common.util.ActivityHelper

class ProductListAdapter(
    @JvmField val context: BaseActivity,
    val progress: ChangeListener,
    @JvmField val loadMoreListener: FilterToggleListener
) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>(), ProductDetailsCallback {
    /**
     * appendItems replaces this flag on every call; clear leaves it unchanged.
     */
    @JvmField var hasMore: Boolean = false
    /**
     * Nothing in this class changes this flag, so it stays false unless other code writes it.
     */
    @JvmField var isLoadingMore: Boolean = false

    /**
     * Backs getItemCount and every bind; rows map to these entries by index.
     */
    @JvmField val items = ArrayList<ResponseCollection>()

    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException, because it
     * is lateinit.
     */
    lateinit var current_item: ResponseCollection
    /**
     * Assigned only in onAttachedToRecyclerView, so it is unset until the adapter is attached.
     */
    lateinit var recyclerView: RecyclerView
    /** The item whose heart was tapped last; set by WishlistClickListener, toggled by onRefresh. */
    @JvmField var tappedWishlistItem: ResponseCollection? = null

    /**
     * Appends without removing duplicates, then redraws every row instead of only the new range.
     */
    fun appendItems(accented_items: ArrayList<ResponseCollection>, has_more: Boolean) {
        hasMore = has_more
        items.addAll(accented_items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The details screen reports a wishlist toggle on the product with this id; its heart is
     * flipped to match, and the item stays in the list.
     */
    fun removeItemFromList(productId: String) {
        // Every entry whose id string equals productId is flipped, so duplicates all change; for
        // example, "42" matches an id of 42. When nothing matches, the list is still redrawn.
        items.filter { it.id.toString() == productId }.forEach { it.isItemSavedToWishList = !it.isItemSavedToWishList }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Each attach adds another listener, so attaching twice registers two.
        this.recyclerView.addOnScrollListener(ProductScrollListener(this))
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_layout, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * Every view is looked up with findViewById on each bind, because ProductViewHolder caches no
     * references.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The one-element array gives the row's click listener a mutable slot, and it is reset to
        // 0 on each bind.
        val clickTime = LongArray(1)
        clickTime[0] = 0
        // current_item is a single shared field overwritten on every bind, so after scrolling it
        // holds the last bound row, not necessarily the row the user tapped; getCurrentItem reads
        // this field.
        current_item = items[position]
        val ivProductImage = holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivProductImage)
        ivProductImage.height

        // load the product image with a placeholder while it loads
        val imageRequest = ImageLoaderHolder.getInstance(context).load(current_item.productimagebig)
        imageRequest.resize(0, 747)
        imageRequest.placeholder(R.drawable.product_list_placeholder)
        imageRequest.into(holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivProductImage), null)

        // Both branches set the drawable, so a recycled row never keeps the previous item's heart.
        if (current_item.isItemSavedToWishList)
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivWishListAction)
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.wishlistcircleactive))
        else
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivWishListAction)
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.wishlistcircleinactive))

        // With offertype 1, price "20", offerprice "15" and offer "5", the row shows "15 KD", a
        // struck-through "20 KD" and "5 KD Off".
        when (current_item.offertype) {
            1 -> {
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted)
                    .visibility = View.VISIBLE

                // The strike-through flag is ORed into the existing flags, and this method never
                // clears it.
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted)
                    .paintFlags =
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPrice).text =
                    StringBuilder().append(current_item.offerprice).append(" KD").toString()

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted).text =
                    current_item.price + " KD"

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPricePercentage).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPricePercentage).text =
                    StringBuilder().append(current_item.offer).append(" KD Off").toString()
            }

            // This branch matches type 1 except the badge, where the offer goes through
            // ActivityHelper.formatOffer and gets " % Off" appended.
            2 -> {
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted)
                    .visibility = View.VISIBLE

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted)
                    .paintFlags =
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPrice).text =
                    StringBuilder().append(current_item.offerprice).append(" KD").toString()

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted).text =
                    current_item.price + " KD"
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPricePercentage).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPricePercentage).text =
                    StringBuilder().append(ActivityHelper.formatOffer(current_item.offer)).append(" % Off").toString()
            }

            // Type 0 hides both the discount badge and the struck-through price, leaving only the
            // plain price.
            0 -> {
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPricePercentage).visibility =
                    View.GONE

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPrice).text =
                    current_item.price + " KD"
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted).visibility =
                    View.GONE

            }

            else -> {
                // For unknown types, the badge's visibility is not set here, so it keeps whatever
                // state the recycled view had.
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPrice).text =
                    current_item.price + " KD"
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductPriceDiscounted).visibility =
                    View.GONE
            }
        }

        // itemNameEn must not be null, because the !! operator throws NullPointerException on a
        // null name.
        holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName).text =
            ProductUtils.capitalizeWords(current_item.itemNameEn!!)

        // The listener captures the position at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener(
            ProductClickListener(
                this,
                clickTime,
                position
            )
        )
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivWishListAction)
            .setOnClickListener(
                WishlistClickListener(
                    this,
                    position
                )
            )
    }

    override
    fun getItemCount(): Int = items.size

    override
    /**
     * Throws ClassCastException if context is not a ProductListActivity.
     */
    fun onCategorySelected(message: String) {
        val baseActivity = context as ProductListActivity
        var dialog: AlertDialog

        run {
            val builder: AlertDialog.Builder
            builder = AlertDialog.Builder(baseActivity)
            // Back presses and outside taps cannot dismiss the dialog, so only the OK button
            // handled by LoginDialogClickListener closes it.
            builder.setCancelable(false)
            builder.setMessage(message)

            builder.setPositiveButton(
                baseActivity.getString(R.string.ok),
                LoginDialogClickListener(baseActivity)
            )

            dialog = builder.create()
        }
        // Any exception from show, such as one thrown while the activity is finishing, is
        // swallowed, so the message is silently dropped.
        try {
            dialog.show()
        } catch (unused: Exception) {
        }
    }

    /**
     * The toast appears before progress.refresh runs, and no rows are rebound here.
     */
    override fun onCategoryChosen(message: String) {
        ActivityHelper.showToast(context, message)
        progress.refresh()
    }

    override
    fun onRefresh() {
        // Toggles the wishlist flag on the item whose heart was tapped, then rebinds every row so
        // the heart icon redraws; the listener is refreshed after the toggle.
        val item = tappedWishlistItem ?: current_item
        // When tappedWishlistItem is null, the shared current_item is toggled instead. For
        // example, true becomes false, and the next bind shows the inactive heart.
        item.isItemSavedToWishList = !item.isItemSavedToWishList
        this.notifyDataSetChanged()
        progress.refresh()
    }

    /**
     * The holder keeps only the inflated view, and all child views are resolved during each bind.
     */
    class ProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    companion object {

        /**
         * Returns whichever item was bound last, and throws if no row has been bound yet.
         */
        internal fun getCurrentItem(productListAdapter: ProductListAdapter): ResponseCollection {
            return productListAdapter.current_item
        }
    }

}
