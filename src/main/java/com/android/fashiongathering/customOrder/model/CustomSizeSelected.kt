/*
 * Records one chosen custom size as a type label and an integer value.
 */
package com.android.fashiongathering.customOrder.model

import androidx.annotation.Keep

@Keep
data class CustomSizeSelected(
    var type: String,
    var value: Int,
)
