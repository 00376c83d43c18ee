package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import b.g.c.d0.c

/**
 * Kept from renaming by shrinking. parameterValue stays a String, so any numeric parsing happens
 * elsewhere.
 */
@Keep
data class CustomSize(
    @c("CustomSizeId")
    var customSizeId: Int,
    @c("CustomSizeName")
    var customSizeName: String,
    @c("ParameterValue")
    var parameterValue: String
)
