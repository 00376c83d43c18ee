/*
 * One cart or order row, built by Gson from each element of CartListResponse's array, holding a
 * list of ItemImage entries and a list of Status entries.
 */
package com.android.fashiongathering.customOrder.model.responses.cartResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Price and date stay as raw strings, so no number or date parsing happens here, and fields
 * missing from the JSON keep their defaults, such as 0 or an empty string.
 */
@Keep
data class ResponseCollection(
    @SerializedName("CustomRequestId") var customRequestId: Int = 0,
    @SerializedName("IsCustomOrder") var isCustomOrder: Boolean = false,
    @SerializedName("IsPickupCustomer") var isPickupCustomer: Boolean = false,
    @SerializedName("ItemId") var itemId: Int = 0,
    @SerializedName("ItemImages") var itemImages: ArrayList<ItemImage> = arrayListOf(),
    @SerializedName("ItemName") var itemName: String = "",
    @SerializedName("ItemPrice") var itemPrice: String = "",
    @SerializedName("OrderDate") var orderDate: String = "",
    @SerializedName("OrderId") var orderId: Int = 0,
    @SerializedName("OrderStatus") var orderStatus: String = "",
    @SerializedName("StatusId") var statusid: Int = 0,
    @SerializedName("PickupCustomer") var pickupCustomer: String = "",
    @SerializedName("Qty") var qty: Int = 0,
    @SerializedName("Size") var size: String = "",
    @SerializedName("StatusColor") var statusColor: String = "",
    @SerializedName("StatusList") var statusList: ArrayList<Status> = arrayListOf(),
    @SerializedName("TotalCount") var totalCount: Int = 0
)
