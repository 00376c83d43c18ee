package com.android.fashiongathering.wishlist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of RemoveFromWishList: the item and its size to take off the wishlist.
 */
@Keep
class WishListRemove {
    /**
     * An item and its size. Both ids stay null until set.
     */
    @SerializedName("ItemDetails_Fk_Id")
    var itemDetailsFkId: Int? = null
    @SerializedName("ItemId")
    var itemID: Int? = null
}
