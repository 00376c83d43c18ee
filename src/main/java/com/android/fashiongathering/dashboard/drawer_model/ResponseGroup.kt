/*
 * Models the reply's single "Response" object, whose two nullable string fields default to null.
 */
package com.android.fashiongathering.dashboard.drawer_model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class ResponseGroup(
        @SerializedName("GroupName") @Expose
        var groupName: String? = null,
        @SerializedName("CategoryList") @Expose
        var categoryList: String? = null
)
