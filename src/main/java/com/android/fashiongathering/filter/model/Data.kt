/*
 * Holds one filter entry: its title, id, flag, type and selection state, plus brand, size, offer
 * and category lists that each start empty.
 */
package com.android.fashiongathering.filter.model

import androidx.annotation.Keep
import com.android.fashiongathering.dashboard.response.BrandListInfo
import com.android.fashiongathering.dashboard.response.CategoryListInfo
import com.android.fashiongathering.filter.OfferResponse
import com.android.fashiongathering.filter.Response
import java.util.ArrayList

/**
 * Keeps the class and its members from being removed or renamed during code shrinking, so field
 * names stay as written.
 */
@Keep
data class Data (
    var filterTitle: String = "",
    var filterId: Int = 0,
    var filterFlag: String = "",
    var filterType: String = "",
    var brandList: ArrayList<BrandListInfo> = arrayListOf(),
    var sizeList: ArrayList<Response> = arrayListOf(),
    var offerList: ArrayList<OfferResponse> = arrayListOf(),
    var categoryList: ArrayList<CategoryListInfo> = arrayListOf(),
    var isSelected: Boolean = false
)
