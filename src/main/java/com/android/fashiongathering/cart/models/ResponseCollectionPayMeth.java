/*
 * Describes one payment method: its id, logo and titles, with Gson mapping the server keys. It
 * also holds a local selection flag that the server data does not set.
 */
package com.android.fashiongathering.cart.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class ResponseCollectionPayMeth {
    /**
     * Arabic and English titles arrive under separate keys, "Title_Ar" and "Title_En", and are
     * stored side by side.
     */
    @Expose
    @SerializedName("Title_Ar")
    public String titleAr;

    @Expose
    @SerializedName("Id")
    public Integer id;

    @Expose
    @SerializedName("Title_En")
    public String titleEn;

    @Expose
    @SerializedName("PaymentLogo")
    public String paymentlogo;
    public Boolean isSelected = false;

    public final Integer getId() {
        return this.id;
    }

    public final String getPaymentlogo() {
        return this.paymentlogo;
    }

    public final String getTitleAr() {
        return this.titleAr;
    }

    public final String getTitleEn() {
        return this.titleEn;
    }

    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPaymentlogo(String paymentlogo) {
        this.paymentlogo = paymentlogo;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public final void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }
}
