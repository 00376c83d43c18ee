/*
 * One row of the listing's responseCollection, a string-typed counterpart of Response plus a
 * StatusColor field.
 */
package com.android.fashiongathering.customOrder.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, which gives a no-argument constructor, so JSON keys that are
 * absent leave empty strings or zero.
 */
@Keep
data class ResponseCollectionX(
    @SerializedName("CreatedDate")
    var createdDate: String = "",
    @SerializedName("CustomStatus_Fk_Id")
    var customStatusFkId: Int = 0,
    @SerializedName("Status")
    var status: String = "",
    @SerializedName("TransId")
    var transId: Int = 0,
    @SerializedName("StatusColor")
    var statuscolor: String = ""
)
