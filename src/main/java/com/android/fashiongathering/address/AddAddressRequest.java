/*
 * Holds the address fields a client fills in, which Gson turns into a JSON body whose keys are
 * fixed by each @SerializedName, so Java field and accessor names can change without changing the
 * wire format. Every field is public and also has a plain getter and setter, so callers may use
 * either path; neither path validates, trims or copies values. Boxed Integer, Double and Boolean
 * fields stay null until set, and a default Gson leaves null fields out of the JSON, while
 * primitive and preinitialized fields are always written.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class AddAddressRequest {

    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("EmailId")
    public String email;
    @SerializedName("DialCode")
    public String dialcode;
    @Expose
    @SerializedName("MobileNo")
    public String mobileNo;
    /**
     * The foreign-key ids are boxed Integers, so an id that is never set stays null and a default
     * Gson omits it rather than sending 0.
     */
    @Expose
    @SerializedName("Country_FK_Id")
    public Integer countryFKId;
    @Expose
    @SerializedName("Governorate_Fk_Id")
    public Integer governorateFKId;
    @Expose
    @SerializedName("City_Fk_Id")
    public Integer City_FK_Id;
    @Expose
    @SerializedName("BuildingName")
    public String buildingName;
    @Expose
    @SerializedName("HouseNo")
    public String houseNo;
    @Expose
    @SerializedName("StreetName")
    public String streetName;
    /**
     * Starts as the empty string, so a request that never calls setBlock still sends "Block": ""
     * instead of omitting the key; setBlock(null) brings back omission under a default Gson.
     */
    @Expose
    @SerializedName("Block")
    public String block = "";
    @Expose
    @SerializedName("Apartment")
    public String Apartment;
    @Expose
    @SerializedName("FloorNo")
    public String floor;
    @Expose
    @SerializedName("Office")
    public String office;
    /**
     * A primitive int, so it is always serialized: a new request that never calls setType sends
     * "Type": 0, and no range is checked here.
     */
    @Expose
    @SerializedName("Type")
    public int type;
    @Expose
    @SerializedName("City")
    public String city;
    @Expose
    @SerializedName("Governorate")
    public String governorate;
    @Expose
    @SerializedName("Address")
    public String Address;
    @Expose
    @SerializedName("ZipCode")
    public String zipCode;
    /**
     * Coordinates are boxed Doubles here but Strings in GetAddressResponse.ResponseCollection, so
     * copying a saved address into a request needs a parse, for example Double.valueOf("0.0")
     * gives 0.0.
     */
    @Expose
    @SerializedName("Latitude")
    public Double latitute;
    @Expose
    @SerializedName("Longitude")
    public Double longitiute;
    @Expose
    @SerializedName("Jadda")
    public String Jadda;
    /**
     * Boxed, so three outcomes reach the JSON under a default Gson: true, false, or no IsDefault
     * key at all when left null.
     */
    @Expose
    @SerializedName("IsDefault")
    public Boolean IsDefault;
    /**
     * The same Id key is an Integer here, a String in DeleteAddressRequest and an int in the
     * response items, so values passed between these classes need converting.
     */
    @Expose
    @SerializedName("Id")
    public Integer id;

    /**
     * Each getter returns the stored reference and each setter replaces it, so a write through a
     * public field is seen by the next get.
     */
    public final String getAddress() {
        return this.Address;
    }

    public final String getApartment() {
        return this.Apartment;
    }

    public final String getBlock() {
        return this.block;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getCity() {
        return this.city;
    }

    public final Integer getCity_FK_Id() {
        return this.City_FK_Id;
    }

    public final Integer getCountryFKId() {
        return this.countryFKId;
    }

    public final String getDialcode() {
        return this.dialcode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFloor() {
        return this.floor;
    }

    public final String getGovernorate() {
        return this.governorate;
    }

    public final Integer getGovernorateFKId() {
        return this.governorateFKId;
    }

    public final String getHouseNo() {
        return this.houseNo;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Boolean getIsDefault() {
        return this.IsDefault;
    }

    public final String getJadda() {
        return this.Jadda;
    }

    public final Double getLatitute() {
        return this.latitute;
    }

    public final Double getLongitiute() {
        return this.longitiute;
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

    public final int getType() {
        return this.type;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final void setAddress(String address) {
        this.Address = address;
    }

    public final void setApartment(String apartment) {
        this.Apartment = apartment;
    }

    public final void setBlock(String s) {
        this.block = s;
    }

    public final void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCity_FK_Id(Integer City_FK_Id) {
        this.City_FK_Id = City_FK_Id;
    }

    public final void setCountryFKId(Integer countryFKId) {
        this.countryFKId = countryFKId;
    }

    public final void setDialcode(String dialcode) {
        this.dialcode = dialcode;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFloor(String floor) {
        this.floor = floor;
    }

    public final void setGovernorate(String governorate) {
        this.governorate = governorate;
    }

    public final void setGovernorateFKId(Integer governorateFKId) {
        this.governorateFKId = governorateFKId;
    }

    public final void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIsDefault(Boolean isDefault) {
        this.IsDefault = isDefault;
    }

    public final void setJadda(String Jadda) {
        this.Jadda = Jadda;
    }

    public final void setLatitute(Double latitute) {
        this.latitute = latitute;
    }

    public final void setLongitiute(Double longitiute) {
        this.longitiute = longitiute;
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

    public final void setType(int type) {
        this.type = type;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
