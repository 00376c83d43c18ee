/*
 * Gson serializes the paging values under the keys PageNo and RecordsPerPage; both default to 0
 * when not set.
 */
package com.android.fashiongathering.customOrder.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomOrderListingRequest(
        @SerializedName("PageNo")
        var pageNo: Int = 0,
        @SerializedName("RecordsPerPage")
        var recordsPerPage: Int = 0
)
