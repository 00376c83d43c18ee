package com.android.fashiongathering.notification.model

import androidx.annotation.Keep

import b.g.c.d0.c

/**
 * Keep stops shrinking from renaming this class; a missing Id or IsSeen falls back to 0 or false.
 */
@Keep
data class ResponseCollection(
        @c("Description") var description: String? = null,
        @c("Id") var id: Int = 0,
        @c("IsSeen") var isSeen: Boolean = false,
        @c("SendDate") var sendDate: String? = null,
        @c("Title") var title: String? = null,
        @c("IsType") var IsType: Int? = null
) {
}
