package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import b.g.c.d0.c

@Keep
data class CustomSizeImage(
    @c("Image")
    var image: String
)
