/*
 * Pairs an id and a name, which Gson maps from Id and Name, with a list of governorate entries
 * held beside them.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class GovernoratesData {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name = "";

    public ArrayList<GetGovernateResponseCollection> governateList = new ArrayList<>();

    public final void setGovernateList(ArrayList<GetGovernateResponseCollection> governateList) {
        this.governateList = governateList;
    }

    public final void setName(String s) {
        this.name = s;
    }

    public final ArrayList<GetGovernateResponseCollection> getGovernateList() {
        return this.governateList;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
