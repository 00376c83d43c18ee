package com.android.fashiongathering.notification.model

import androidx.annotation.Keep

import b.g.c.d0.c

/**
 * Keep stops shrinking from renaming this class, and the annotations fix the JSON field names the
 * server expects.
 */
@Keep
data class NotificationlistRequest(
        @c("DeviceNotificationID") var devicenotificationid: String? = null,
        @c("PageNo") var pageno: Int? = null,
        @c("RecordsPerPage") var recordsperpage: Int? = null
) {

}
