/*
 * One category from the category list, with Gson filling id, name, product count and image from
 * the keys Id, CategoryName, ProductCount and CategoryImage. A selection flag, set locally, sits
 * beside the parsed fields.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CategoryListInfo {
    @Expose
    @SerializedName("Id")
    public String id;
    /**
     * Starts as ""; if the JSON has no CategoryName key it stays "", but an explicit null replaces
     * it.
     */
    @Expose
    @SerializedName("CategoryName")
    public String categoryNameEn = "";

    /**
     * A primitive int, so a missing key or a JSON null leaves it at 0.
     */
    @Expose
    @SerializedName("ProductCount")
    public int productCount;

    @Expose
    @SerializedName("CategoryImage")
    public String categoryImage;

    /**
     * No JSON annotations; read and written only through isItemSelected and setItemSelected, false
     * by default.
     */
    public boolean isItemSelected;

    public final String getCategoryImage() {
        return this.categoryImage;
    }


    public final String getCategoryNameEn() {
        return this.categoryNameEn;
    }

    public final String getId() {
        return this.id;
    }

    public final int getProductCount() {
        return this.productCount;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }



    public final void setCategoryImage(String categoryImage) {

        this.categoryImage = categoryImage;
    }

    public final void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public final void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
