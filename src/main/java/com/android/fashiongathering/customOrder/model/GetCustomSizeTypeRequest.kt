/*
 * Request body carrying an item id under Item_Fk_Id; Gson leaves a null id out by default.
 */
package com.android.fashiongathering.customOrder.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCustomSizeTypeRequest(
    @SerializedName("Item_Fk_Id")
    var itemDetailsFkId: Int? = null
)
