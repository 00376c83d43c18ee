/*
 * Gson model for one item of a custom order detail response: @SerializedName ties each property to
 * its JSON key, so Kotlin names may differ from the wire keys, as with DeliveryDays feeding
 * preparingDays and IsPickupCustomer feeding isPickUp.
 */
package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCollection(
        @SerializedName("BrandName")
        var brandName: String,
        @SerializedName("Comment")
        var comment: String? = null,
        @SerializedName("CustomRequestId")
        var customRequestId: Int,
        @SerializedName("CustomSize")
        var customSize: ArrayList<CustomSize>,
        @SerializedName("CustomSizeImage")
        var customSizeImage: ArrayList<CustomSizeImage>,
        @SerializedName("Image")
        var image: String,
        @SerializedName("ImageBig")
        var imageBig: String,
        @SerializedName("ImageSmall")
        var imageSmall: String,
        @SerializedName("IsAddToCart")
        var isAddToCart: Boolean,
        @SerializedName("IsCustomSize")
        var isCustomSize: Boolean,
        @SerializedName("ItemDetailsId")
        var itemDetailsId: Int,
        @SerializedName("ItemId")
        var itemId: Int,
        @SerializedName("ItemName")
        var itemName: String,
        @SerializedName("ItemPrice")
        var itemPrice: String,
        @SerializedName("Offer")
        var offer: String,
        @SerializedName("OfferPrice")
        var offerPrice: String,
        @SerializedName("OfferType")
        var offerType: String,
        @SerializedName("OfferType_Fk_Id")
        var offerTypeFkId: Int,
        @SerializedName("SalesPrice")
        var salesPrice: Double,
        @SerializedName("Size")
        var size: String,
        @SerializedName("Size_Fk_Id")
        var sizeFkId: Int,
        @SerializedName("Status")
        var status: String,
        @SerializedName("StatusId")
        var statusId: Int,
        @SerializedName("AvQty")
        var avqty: Int,
        @SerializedName("DesignerComment")
        val designerComment: String? = null,
        @SerializedName("DeliveryDays")
        val preparingDays: Int? = null,
        @SerializedName("IsPickupCustomer")
        val isPickUp: Boolean? = null
)
