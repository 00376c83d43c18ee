package com.android.fashiongathering.wishlist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of AddToWishList: the item size (item details id) to save.
 */
@Keep
class WishListRequest {
    /**
     * Null until set. Only the size id goes in this body.
     */
    @SerializedName("ItemDetails_Fk_Id")
    var itemDetailsFkId: Int? = null
}
