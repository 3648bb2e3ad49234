package ir.evrotro.akhtarbargh.models.Get.EmploeeReport;

/**
 * The work plan of a report day; the app reads none of its fields.
 */
public class GetEmploeeReportDetailPlan {
}
