/*
 * One cart item image, filled in by Gson from JSON.
 */
package com.android.fashiongathering.customOrder.model.responses.cartResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The big and small image fields are Any?, so Gson stores whatever JSON value arrives.
 */
@Keep
data class ItemImage(
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("ProductImage") var productImage: String = "",
    @SerializedName("ProductImageBig") var productImageBig: Any? = Any(),
    @SerializedName("ProductImageSmall") var productImageSmall: Any? = Any()
)
