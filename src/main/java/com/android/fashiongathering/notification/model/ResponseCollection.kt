/*
 * Holds one notification row from the list reply. Gson maps each capitalised JSON key to a field,
 * and absent keys keep the defaults.
 */
package com.android.fashiongathering.notification.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCollection(
        @SerializedName("Description") var description: String? = null,
        @SerializedName("Id") var id: Int = 0,
        @SerializedName("IsSeen") var isSeen: Boolean = false,
        @SerializedName("SendDate") var sendDate: String? = null,
        @SerializedName("Title") var title: String? = null,
        @SerializedName("IsType") var IsType: Int? = null
) {
}
