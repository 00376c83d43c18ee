/*
 * Search reply parsed by Gson. The base reply fields come from BaseResponse, and the
 * "ResponseCollection" array becomes a list of ResponseCollection entries. Each entry holds an id
 * together with its search, display text, filter text and type strings.
 */
package com.android.fashiongathering.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.List;

@Keep
public final class SearchResponse extends BaseResponse {

  /**
   * Null when the reply lacks the key, while an empty JSON array gives an empty list.
   */
  @SerializedName("ResponseCollection") @Expose
  public List<ResponseCollection> responseCollection;

  public final List<ResponseCollection> getResponseCollection() {
    return responseCollection;
  }

  @Keep
  public final class ResponseCollection {

    /**
     * When an entry is built by its constructor, the string fields start as "" rather than null,
     * until a setter or parsed value replaces them.
     */
    @SerializedName("FilterText") @Expose
    public String filterText = "";

    /**
     * Primitive int, so an entry without an "Id" reads 0.
     */
    @SerializedName("Id") @Expose
    public int id;

    @SerializedName("Search") @Expose
    public String search = "";

    @SerializedName("Text") @Expose
    public String text = "";

    @SerializedName("Type") @Expose
    public String type = "";

    public final void setFilterText(String filterText) {
      this.filterText = filterText;
    }

    public final void setSearch(String search) {
      this.search = search;
    }

    public final void setText(String text) {
      this.text = text;
    }

    public final void setType(String type) {
      this.type = type;
    }

    public final String getFilterText() {
      return this.filterText;
    }

    public final int getId() {
      return this.id;
    }

    public final String getSearch() {
      return this.search;
    }

    public final String getText() {
      return this.text;
    }

    public final String getType() {
      return this.type;
    }

    public final void setId(int i) {
      this.id = i;
    }
  }
}
