/*
 * Parses the grouped category reply into one "Response" object of type ResponseGroup and a
 * "ResponseCollection" list of groups.
 */
package com.android.fashiongathering.dashboard.drawer_model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.fashiongathering.base.BaseResponse

/**
 * Kept so that Gson can still match the class and its fields after shrinking.
 */
@Keep
data class GroupCatergoryListResponse(
    @SerializedName("Response")
    @Expose
    var response: ResponseGroup,

    @SerializedName("ResponseCollection")
    var responseCollection: List<GroupResponseCollection>
) : BaseResponse()
