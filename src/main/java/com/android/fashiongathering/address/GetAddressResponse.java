/*
 * Models a list of saved addresses as Gson reads it: the ResponseCollection array becomes
 * responseCollection, with one ResponseCollection object per entry, beside whatever BaseResponse
 * maps. Both classes are declared Serializable, so they can be handed to Java serialization such
 * as Bundle.putSerializable. Items expose their fields publicly and through getters and setters
 * that only read or write them, and nothing converts or validates a value after Gson sets it. One
 * field, isChecked, holds local state rather than a declared server key.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public final class GetAddressResponse extends BaseResponse implements Serializable {

    /**
     * Has no initializer, so a response whose JSON lacks ResponseCollection leaves this null and
     * iteration needs a null check first, unlike GetGovernateResponse, which starts with an empty
     * list.
     */
    @Expose
    @SerializedName("ResponseCollection")
    public ArrayList<ResponseCollection> responseCollection;

    /**
     * A non-static inner class, so an item holds a hidden reference to its enclosing
     * GetAddressResponse; Java serialization of one item also writes that enclosing response and
     * its whole list whenever the reference is set.
     */
    @Keep
    public final class ResponseCollection implements Serializable {
        /**
         * Coordinates arrive as Strings and need parsing before use; the "0.0" initializer covers
         * items built in code, and JSON or setLatitude replaces it without checking that the text
         * is numeric.
         */
        @Expose
        @SerializedName("Latitude")
        public String latitude = "0.0";
        @Expose
        @SerializedName("Longitude")
        public String longitude = "0.0";
        @Expose
        @SerializedName("Address")
        public String address;
        @Expose
        @SerializedName("ZipCode")
        public String zipCode;
        @Expose
        @SerializedName("StreetName")
        public String streetName;
        @Expose
        @SerializedName("Office")
        public String office;
        @Expose
        @SerializedName("MobileNo")
        public String mobileNo;
        @Expose
        @SerializedName("Name")
        public String name;
        @Expose
        @SerializedName("Jadda")
        public String jadda;
        /**
         * Primitive fields such as id, isdefault, delieveryCharge and CountryId cannot hold null:
         * when the key is missing or its value is JSON null, Gson leaves the Java default, so an
         * entry without Id reads back as 0 and one without IsDefault as false.
         */
        @Expose
        @SerializedName("Id")
        public int id;
        @Expose
        @SerializedName("IsDefault")
        public boolean isdefault;
        @Expose
        @SerializedName("HouseNo")
        public String houseNo;
        @Expose
        @SerializedName("Governorate")
        public String governorate;
        /**
         * Boxed, unlike CountryId, so a missing or null GovernorateId stays null, and unboxing it
         * into an int throws NullPointerException.
         */
        @Expose
        @SerializedName("GovernorateId")
        public Integer GovernorateId;
        @Expose
        @SerializedName("FloorNo")
        public String floorNo;
        @Expose
        @SerializedName("EmailId")
        public String emailId;
        @Expose
        @SerializedName("DialCode")
        public String dialcode;
        /**
         * Read as a double, so a value such as 1.5 keeps its fraction, and a missing key leaves
         * 0.0.
         */
        @Expose
        @SerializedName("DelieveryCharge")
        public double delieveryCharge;
        @Expose
        @SerializedName("CountryId")
        public int CountryId;
        @Expose
        @SerializedName("Country")
        public String country;
        /**
         * Boxed like GovernorateId, so the same null check applies before unboxing.
         */
        @Expose
        @SerializedName("CityId")
        public Integer CityId;
        @Expose
        @SerializedName("City")
        public String city;
        @Expose
        @SerializedName("Block")
        public String block;
        @Expose
        @SerializedName("BuildingName")
        public String buildingname;
        @Expose
        @SerializedName("Apartment")
        public String apartment;
        /**
         * An Integer here but an int in AddAddressRequest, so passing a null type to
         * AddAddressRequest.setType would throw on unboxing.
         */
        @Expose
        @SerializedName("Type")
        public Integer type;
        public boolean isChecked;

        public final String getAddress() {
            return this.address;
        }

        public final String getApartment() {
            return this.apartment;
        }

        public final String getBlock() {
            return this.block;
        }

        public final String getBuildingname() {
            return this.buildingname;
        }

        public final String getCity() {
            return this.city;
        }

        public final Integer getCityId() {
            return this.CityId;
        }

        public final String getCountry() {
            return this.country;
        }

        public final int getCountryId() {
            return this.CountryId;
        }

        public final double getDelieveryCharge() {
            return this.delieveryCharge;
        }

        public final String getDialcode() {
            return this.dialcode;
        }

        public final String getEmailId() {
            return this.emailId;
        }

        public final String getFloorNo() {
            return this.floorNo;
        }

        public final String getGovernorate() {
            return this.governorate;
        }

        public final Integer getGovernorateId() {
            return this.GovernorateId;
        }

        public final String getHouseNo() {
            return this.houseNo;
        }

        public final int getId() {
            return this.id;
        }

        public final boolean getIsdefault() {
            return this.isdefault;
        }

        public final String getJadda() {
            return this.jadda;
        }

        public final String getLatitude() {
            return this.latitude;
        }

        public final String getLongitude() {
            return this.longitude;
        }

        public final String getMobileNo() {
            return this.mobileNo;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOffice() {
            return this.office;
        }

        public final String getStreetName() {
            return this.streetName;
        }

        public final Integer getType() {
            return this.type;
        }

        public final String getZipCode() {
            return this.zipCode;
        }

        public final boolean isChecked() {
            return this.isChecked;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final void setApartment(String apartment) {
            this.apartment = apartment;
        }

        public final void setBlock(String block) {
            this.block = block;
        }

        public final void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public final void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public final void setCity(String city) {
            this.city = city;
        }

        public final void setCityId(Integer cityId) {
            this.CityId = cityId;
        }

        public final void setCountry(String country) {
            this.country = country;
        }

        public final void setCountryId(int countryId) {
            this.CountryId = countryId;
        }

        public final void setDelieveryCharge(double delieveryCharge) {
            this.delieveryCharge = delieveryCharge;
        }

        public final void setDialcode(String dialcode) {
            this.dialcode = dialcode;
        }

        public final void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public final void setFloorNo(String floorNo) {
            this.floorNo = floorNo;
        }

        public final void setGovernorate(String governorate) {
            this.governorate = governorate;
        }

        public final void setGovernorateId(Integer governorateId) {
            this.GovernorateId = governorateId;
        }

        public final void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setIsdefault(boolean isdefault) {
            this.isdefault = isdefault;
        }

        public final void setJadda(String jadda) {
            this.jadda = jadda;
        }

        public final void setLatitude(String s) {
            this.latitude = s;
        }

        public final void setLongitude(String s) {
            this.longitude = s;
        }

        public final void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setOffice(String office) {
            this.office = office;
        }

        public final void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public final void setType(Integer type) {
            this.type = type;
        }

        public final void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /**
     * Returns the live list, not a copy, so additions or removals by a caller change this
     * response.
     */
    public final ArrayList<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    public final void setResponseCollection(ArrayList<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
