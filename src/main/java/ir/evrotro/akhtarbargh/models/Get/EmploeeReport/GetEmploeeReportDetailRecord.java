package ir.evrotro.akhtarbargh.models.Get.EmploeeReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enter/exit pair of a report day; exitTime is empty while the employee is still inside.
 */
public class GetEmploeeReportDetailRecord {

    @SerializedName("enterTime")
    @Expose
    private String enterTime;

    @SerializedName("exitTime")
    @Expose
    private String exitTime;

    public String getEnterTime() {
        return enterTime;
    }

    public String getExitTime() {
        return exitTime;
    }
}
