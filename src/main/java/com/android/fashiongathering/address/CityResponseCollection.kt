/*
 * Gson model for a city with an id and a name. toString returns the name, which prints "null" when
 * the name is null.
 */
package com.android.fashiongathering.address

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CityResponseCollection(
    @Expose
    @SerializedName("Id")
    var id: Int=0,
    @Expose
    @SerializedName("CityName")
    var cityName: String?=""
){
    override fun toString(): String {
        return cityName.toString()
    }
}
