/*
 * Holds one address record that Gson parses from JSON, matching each field to the key in its
 * SerializedName annotation. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor and any key missing from the JSON keeps its default value. Being
 * Serializable, it can be put in a Bundle or Intent extra.
 */
package com.android.fashiongathering.address.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * EmailId and ZipCode are typed Any?, so Gson fills them with whatever JSON value arrives, such as
 * a string, number or null.
 */
@Keep
data class ResponseCollectionX(
    @SerializedName("Address")
    var address: String="",
    @SerializedName("AddressId")
    var addressId: Int= 0,
    @SerializedName("Apartment")
    var apartment: String="",
    @SerializedName("BuildingName")
    var buildingName: String="",
    @SerializedName("City")
    var city: String="",
    @SerializedName("City_Fk_Id")
    var cityFkId: Int=0,
    @SerializedName("Country_Fk_Id")
    var countryFkId: Int=0,
    @SerializedName("CountryName")
    var countryName: String="",
    @SerializedName("EmailId")
    var emailId: Any? = Any(),
    @SerializedName("Governorate")
    var governorate: String="",
    @SerializedName("Governorate_Fk_Id")
    var governorateFkId: Int=0,
    @SerializedName("HouseNo")
    var houseNo: String="",
    @SerializedName("Jadda")
    var jadda: String="",
    @SerializedName("Latitude")
    var latitude: String="",
    @SerializedName("Longitude")
    var longitude: String="",
    @SerializedName("MobileNo")
    var mobileNo: String ="",
    @SerializedName("Name")
    var name: String="",
    @SerializedName("StreetName")
    var streetName: String="",
    @SerializedName("ZipCode")
    var zipCode: Any? = Any()
):Serializable
