/*
 * One StatusList entry read by Gson, holding an id, an action code and an OrderStatus text.
 */
package com.android.fashiongathering.customOrder.model.responses.cartResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Status(
    @SerializedName("Action") var action: Int = 0,
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("OrderStatus") var orderStatus: String = ""
)
