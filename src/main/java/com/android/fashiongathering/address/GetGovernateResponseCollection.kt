/*
 * Gson model of one governorate: Id and Name come from JSON, while the transient expansion flag
 * and area list are skipped.
 */
package com.android.fashiongathering.address

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class GetGovernateResponseCollection(
    @Expose
    @SerializedName("Id")
    var id: Int = 0,
    @Expose
    @SerializedName("Name")
    var name: String = "",
    @Transient
    var isCityExpanded: Boolean = false,
    @Transient
    var areaList: ArrayList<CityResponseCollection>? = null
) {
    /**
     * Text rendering of this object shows only the name.
     */
    override fun toString(): String = name
}
