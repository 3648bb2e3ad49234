/*
 * Holds one employee's report as Gson reads it from JSON: each field is filled from the JSON key
 * named in its @SerializedName. Every field carries @Expose, so it is also kept when Gson is set
 * to skip unannotated fields. All scalar values, totals included, arrive and stay as strings, so
 * callers parse any number themselves. Per-entry rows sit in the detail list as
 * GetEmploeeReportDetail objects, and the class only stores and returns values without checking
 * them.
 */
package ir.evrotro.akhtarbargh.models.Get.EmploeeReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEmploeeReport {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("hint")
    @Expose
    private String hint;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("extra")
    @Expose
    private String extra;

    @SerializedName("missionExtra")
    @Expose
    private String missionExtra;

    /**
     * Kept as the string sent in the JSON; nothing here adds extra and missionExtra to produce it,
     * so it holds whatever value the JSON supplies.
     */
    @SerializedName("totalExtra")
    @Expose
    private String totalExtra;

    /**
     * The key is spelled "presense" and must match the JSON exactly for Gson to fill this field; a
     * different annotation value would leave it null.
     */
    @SerializedName("presense")
    @Expose
    private String presense;

    @SerializedName("shortage")
    @Expose
    private String shortage;

    @SerializedName("delay")
    @Expose
    private String delay;

    /**
     * Stays null when the JSON has no "detail" key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("detail")
    @Expose
    private ArrayList<GetEmploeeReportDetail> detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMissionExtra() {
        return missionExtra;
    }

    public void setMissionExtra(String missionExtra) {
        this.missionExtra = missionExtra;
    }

    public String getTotalExtra() {
        return totalExtra;
    }

    public void setTotalExtra(String totalExtra) {
        this.totalExtra = totalExtra;
    }

    public String getPresense() {
        return presense;
    }

    public void setPresense(String presense) {
        this.presense = presense;
    }

    public String getShortage() {
        return shortage;
    }

    public void setShortage(String shortage) {
        this.shortage = shortage;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this report.
     */
    public ArrayList<GetEmploeeReportDetail> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<GetEmploeeReportDetail> detail) {
        this.detail = detail;
    }
}
