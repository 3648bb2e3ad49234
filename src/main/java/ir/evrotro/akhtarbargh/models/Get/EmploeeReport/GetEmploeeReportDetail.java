/*
 * Describes one entry in an employee report's detail list, filled by Gson from the JSON keys named
 * in each @SerializedName. Scalars such as date, extra and status stay strings. The plan field is
 * a nested GetEmploeeReportDetailPlan and records is a list of GetEmploeeReportDetailRecord, and
 * Gson builds both from their own JSON objects. Any field absent from the JSON stays null.
 */
package ir.evrotro.akhtarbargh.models.Get.EmploeeReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEmploeeReportDetail {

    /**
     * Held as the raw string from the JSON; no date format is parsed or checked here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("extra")
    @Expose
    private String extra;

    @SerializedName("missionExtra")
    @Expose
    private String missionExtra;

    @SerializedName("presense")
    @Expose
    private String presense;

    @SerializedName("shortage")
    @Expose
    private String shortage;

    @SerializedName("plan")
    @Expose
    private GetEmploeeReportDetailPlan plan;

    /**
     * Null when "records" is missing from the JSON and empty when it is an empty array; the getter
     * returns this same list, not a copy.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<GetEmploeeReportDetailRecord> records;

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public GetEmploeeReportDetailPlan getPlan() {
        return plan;
    }

    public void setPlan(GetEmploeeReportDetailPlan plan) {
        this.plan = plan;
    }

    public ArrayList<GetEmploeeReportDetailRecord> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<GetEmploeeReportDetailRecord> records) {
        this.records = records;
    }
}
