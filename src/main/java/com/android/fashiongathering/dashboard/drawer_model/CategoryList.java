/*
 * Drawer category entry with a nullable Integer id and a name, read and written by Gson under the
 * keys CategoryId and CategoryName. Each constructor ends with both fields assigned. The
 * no-argument constructor goes through the mask constructor, which replaces any argument whose bit
 * is set with null before storing it.
 */
package com.android.fashiongathering.dashboard.drawer_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class CategoryList {

    @Expose
    @SerializedName("CategoryName")
    public String categoryName;
    @Expose
    @SerializedName("CategoryId")
    public Integer categoryId;

    public   CategoryList(){
        // Mask 3 sets both bits, so both fields start null; this no-argument form also gives Gson
        // a constructor to call when it builds instances.
        this((Integer)null,(String)null,3,(DefaultConstructorMarker)null);
    }

    public CategoryList(Integer categoryId,String categoryName){
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    // Default-argument constructor: set bits in mask replace categoryId (1) and categoryName (2) with null.
    public CategoryList(Integer categoryId, String categoryNameEn, int mask, DefaultConstructorMarker marker){

        super();
            if ((mask & 1) != 0) {
                categoryId = null;
        }

        if ((mask & 2) != 0) {
            categoryNameEn = null;
        }

        // For example (5, "Shoes", 2, null) stores categoryId 5 and categoryName null, because
        // only bit 2 was set.
        this.categoryId = categoryId;
        this.categoryName = categoryNameEn;
    }


    public final Integer getCategoryId() {
        return this.categoryId;
    }


    public final String getCategoryName() {
        return this.categoryName;
    }


    public final void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }



}
