/*
 * Holds one size option from a size list: an ID, a size label, a default flag and a description
 * typed as Object, plus a selection flag kept on the client.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Response {

    @Expose
    @SerializedName("Id")
   public String id;

    @Expose
    @SerializedName("IsDefault")
   public Boolean isDefault;

   public boolean isItemSelected;

    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds (a String, a Double for any
     * number, a Map, a List or null), and callers must check its type before use.
     */
    @Expose
    @SerializedName("SizeDescription")
   public Object sizeDescription;

    @Expose
    @SerializedName("Size")
   public String size = "";

    public final String getId() {
        return this.id;
    }

    public final String getSize() {
        return this.size;
    }

    public final Object getSizeDescription() {
        return this.sizeDescription;
    }

    /**
     * Returns the boxed Boolean, which is null when IsDefault is absent, so using it directly in a
     * condition would throw.
     */
    public final Boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setSizeDescription(Object sizeDescription) {
        this.sizeDescription = sizeDescription;
    }
}
