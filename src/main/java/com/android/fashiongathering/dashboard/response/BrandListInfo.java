/*
 * One brand from the brand list, read by Gson from the Id, BrandName and BrandLogo keys, plus a
 * selection flag that is set locally. It implements Serializable, so Java serialization carries
 * every field, the selection flag included.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public final class BrandListInfo implements Serializable {

    @Expose
    @SerializedName("BrandName")
    public String brandNameEn = "";
    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("BrandLogo")
    public String brandLogo;
    /**
     * Carries no JSON annotations; it is written through setItemSelected and read through
     * isItemSelected, and it defaults to false.
     */
    public boolean isItemSelected;

    public final String getBrandLogo() {
        return this.brandLogo;
    }



    public final String getBrandNameEn() {
        return this.brandNameEn;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public final void setBrandNameEn(String brandNameEn) {
        this.brandNameEn = brandNameEn;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }



}
