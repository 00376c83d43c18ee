/*
 * One group with its name, id and "CategoryList" entries, which Gson fills from the matching JSON
 * keys.
 */
package com.android.fashiongathering.dashboard.drawer_model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The empty-name and zero-id defaults apply when Kotlin code builds the object.
 */
@Keep
data class GroupResponseCollection(
        @SerializedName("GroupName") @Expose
        var groupName: String = "",
        @SerializedName("CategoryList") @Expose
        var catList: List<CategoryList>,
        @SerializedName("GroupId") @Expose
        var groupId: Int = 0
)
