/*
 * Carries one page request, meaning device id, page number and page size, which Gson serialises
 * under the capitalised JSON names.
 */
package com.android.fashiongathering.notification.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationlistRequest(
        @SerializedName("DeviceNotificationID") var devicenotificationid: String? = null,
        @SerializedName("PageNo") var pageno: Int? = null,
        @SerializedName("RecordsPerPage") var recordsperpage: Int? = null
) {

}
