/*
 * Gson serializes these fields under the capitalized keys given in SerializedName; the nullable
 * fields default to null, IsCustomSize to false, and CustomSizeTableType to an empty list of
 * entries.
 */
package com.android.fashiongathering.customOrder.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The default list is created anew for each instance, so two instances never share one ArrayList.
 */
@Keep
data class CustomOrderSaveRequest(
    @SerializedName("Size_Fk_Id") var size_fk_id: Int? = null,
    @SerializedName("Item_Fk_Id") var item_fk_id: Int? = null,
    @SerializedName("ItemDetails_Fk_Id") var itemdetails_fk_id: Int? = null,
    @SerializedName("Comment") var comment: String? = null,
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("IsCustomSize") var iscustomsize: Boolean = false,

    @SerializedName("CustomSizeTableType")
    var customsizetabletype: ArrayList<CustomSizeTableType> = ArrayList()
)
