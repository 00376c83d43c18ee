/*
 * A loosely typed status record: CreatedDate and Status are Any?, so any JSON value they receive
 * is kept without a fixed type.
 */
package com.android.fashiongathering.customOrder.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Response(
    @SerializedName("CreatedDate")
    var createdDate: Any? = Any(),
    @SerializedName("CustomStatus_Fk_Id")
    var customStatusFkId: Int = 0,
    @SerializedName("Status")
    var status: Any? = Any(),
    @SerializedName("TransId")
    var transId: Int = 0
)
