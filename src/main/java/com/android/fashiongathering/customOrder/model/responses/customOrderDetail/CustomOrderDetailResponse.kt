package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import b.g.c.d0.c
import com.android.fashiongathering.base.BaseResponse

@Keep
data class CustomOrderDetailResponse(
    @c("ResponseCollection")
    var responseCollection: ArrayList<ResponseCollection>
) : BaseResponse()
