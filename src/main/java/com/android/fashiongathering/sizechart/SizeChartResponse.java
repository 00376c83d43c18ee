/*
 * Size chart data parsed by Gson, split into lists for women, men and kids, where each entry is
 * one row of measurements kept as strings. Men's rows give chest in inches and centimetres with a
 * size label. Kids' rows give waist, chest and hips in inches against an age. Women's rows give
 * hips, waist and bust in both units plus uk and size values. Getters and setters only read and
 * write the public fields.
 */
package com.android.fashiongathering.sizechart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class SizeChartResponse   {
  
  /**
   * Each list stays null when its key is missing from the JSON, so readers should check before
   * iterating.
   */
  @Expose
  @SerializedName("women")
  public List<Woman> women;
  
  @Expose
  @SerializedName("men")
  public List<Man> men;
  
  @Expose
  @SerializedName("kids")
  public List<Kid> kids;
  
  /**
   * Setters replace the whole list reference; they neither copy nor merge the lists.
   */
  public final void setKids( List<Kid> kids) {
    this.kids = kids;
  }
  
  public final void setMen( List<Man> men) {
    this.men = men;
  }
  
  public final void setWomen( List<Woman> women) {
    this.women = women;
  }
  
  
  
  public final List<Kid> getKids() {
    return this.kids;
  }
  
  public final List<Man> getMen() {
    return this.men;
  }
  
  public final List<Woman> getWomen() {
    return this.women;
  }
  
  
  
  @Keep
  public final class Man  {
    
    /**
     * Values are kept as text exactly as sent, so any comparison or conversion needs explicit
     * parsing: for example, "96" must be parsed before dividing by 2.54 to compare it with an inch
     * value.
     */
    @Expose
    @SerializedName("chestinches")
    public String chestinches;
    
    @Expose
    @SerializedName("chestcm")
    public String chestcm;
    
    @Expose
    @SerializedName("size")
    public String size;
    
    public final void setChestinches(String chestinches) {
      this.chestinches = chestinches;
    }
    
    public final void setChestcm(String chestcm) {
      this.chestcm = chestcm;
    }
    
    public final void setSize(String size) {
      this.size = size;
    }
    
    public final String getChestinches() {
      return this.chestinches;
    }
    
    public final String getChestcm() {
      return this.chestcm;
    }
    
    public final String getSize() {
      return this.size;
    }
  }
  
  
  /**
   * Kid rows carry only inch values, so a metric display has to convert them; for example, a chest
   * of "24" inches becomes 24 × 2.54 = 60.96 cm.
   */
  @Keep
  public final class Kid  {
    
    @Expose
    @SerializedName("waistinches")
    public String waistinches;
    
    @Expose
    @SerializedName("chestinches")
    public String chestinches;
    
    @Expose
    @SerializedName("hipsinches")
    public String hipsinches;
    
    /**
     * A kid row is identified by age rather than by a size label.
     */
    @Expose
    @SerializedName("age")
    public String age;
    
    public final void setWaistinches(String waistinches) {
      this.waistinches = waistinches;
    }
    
    public final void setChestinches(String chestinches) {
      this.chestinches = chestinches;
    }
    
    public final void setHipsinches(String hipsinches) {
      this.hipsinches = hipsinches;
    }
    
    public final void setAge(String age) {
      this.age = age;
    }
    
    public final String getWaistinches() {
      return this.waistinches;
    }
    
    public final String getChestinches() {
      return this.chestinches;
    }
    
    public final String getHipsinches() {
      return this.hipsinches;
    }
    
    public final String getAge() {
      return this.age;
    }
  }
  
  
  /**
   * Woman rows hold three measures in both units, with two fields per measure, plus separate uk
   * and size labels.
   */
  @Keep
  public final class Woman {
    
    @Expose
    @SerializedName("hipscm")
    public String hipscm;
    
    @Expose
    @SerializedName("hipsinches")
    public String hipsinches;
    
    @Expose
    @SerializedName("waistcm")
    public String waistcm;
    
    @Expose
    @SerializedName("waistinches")
    public String waistinches;
    
    @Expose
    @SerializedName("bustinches")
    public String bustinches;
    
    @Expose
    @SerializedName("bustcm")
    public String bustcm;
    
    /**
     * Kept alongside size as a second label; both are plain strings, and nothing here ties one to
     * the other.
     */
    @Expose
    @SerializedName("uk")
    public String uk;
    
    @Expose
    @SerializedName("size")
    public String size;
    
    public final void setHipscm(String hipscm) {
      this.hipscm = hipscm;
    }
    
    public final void setHipsinches(String hipsinches) {
      this.hipsinches = hipsinches;
    }
    
    public final void setWaistcm(String waistcm) {
      this.waistcm = waistcm;
    }
    
    public final void setWaistinches(String waistinches) {
      this.waistinches = waistinches;
    }
    
    public final void setBustinches(String bustinches) {
      this.bustinches = bustinches;
    }
    
    public final void setBustcm(String bustcm) {
      this.bustcm = bustcm;
    }
    
    public final void setUk(String uk) {
      this.uk = uk;
    }
    
    public final void setSize(String size) {
      this.size = size;
    }
    
    public final String getHipscm() {
      return this.hipscm;
    }
    
    public final String getHipsinches() {
      return this.hipsinches;
    }

    public final String getWaistcm() {
      return this.waistcm;
    }

    public final String getWaistinches() {
      return this.waistinches;
    }
    
    public final String getBustinches() {
      return this.bustinches;
    }
    
    public final String getBustcm() {
      return this.bustcm;
    }
    
    public final String getUk() {
      return this.uk;
    }
    
    public final String getSize() {
      return this.size;
    }
  }
}
