/*
 * Checks the attendance report screen. It reads its range from the static Constant.FromDate and
 * Constant.ToDate and requests the report for that range. It shows one row per day with the Shamsi
 * date and the period totals, and opens a sheet with a day's enter and exit times. A picker sheet
 * takes a Shamsi range, stores it back as Gregorian dates and reloads the report.
 */
package ir.evrotro.akhtarbargh.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.evrotro.akhtarbargh.AppTest;
import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity;
import okhttp3.mockwebserver.RecordedRequest;

public class ReportTest extends AppTest {

    /**
     * The report activity of the current test, kept so the totals and the picker can be reached
     * after openReport.
     */
    private ListReportsActivity screen;

    /**
     * Builds a report reply with fixed period totals for extra and shortage, and one day whose
     * enter/exit records are spliced in from the caller's string.
     */
    private static String report(String presense, String day, String records) {
        return "{\"presense\":\"" + presense + "\",\"extra\":\"2:00\",\"shortage\":\"0:45\",\"detail\":["
                + "{\"date\":\"" + day + "T00:00:00\",\"records\":[" + records + "],"
                + "\"presense\":\"7:30\",\"extra\":\"0:30\",\"shortage\":\"0:15\",\"status\":\"1\"}]}";
    }

    /**
     * The range must be set before the activity is built, because the request goes out on create.
     * awaitReplies(1) waits for that reply before rows are read.
     */
    private RecyclerView openReport(String fromDate, String toDate) throws Exception {
        Constant.FromDate = fromDate;
        Constant.ToDate = toDate;
        screen = Robolectric.buildActivity(ListReportsActivity.class).setup().get();
        awaitReplies(1);
        return screen.findViewById(R.id.recycler);
    }

    @Test
    public void reportShowsTheRangeDayByDayWithTotalsAndTimes() throws Exception {
        enqueue(200, report("40:00", "2021-03-21",
                "{\"enterTime\":\"08:00\",\"exitTime\":\"12:00\"},{\"enterTime\":\"13:00\",\"exitTime\":\"16:30\"}"));
        RecyclerView list = openReport("2021-03-20", "2021-04-19");

        RecordedRequest request = takeRequest();
        assertEquals("/api/Reports/GetEmployeeReport?From=2021-03-20&To=2021-04-19", request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));

        assertEquals(1, list.getChildCount());
        // 2021-03-21 was a Sunday; the row shows that weekday name and the Shamsi date 1400-01-01.
        assertEquals("یکشنبه", text(list.getChildAt(0), R.id.TextDay));
        assertEquals("1400-01-01", text(list.getChildAt(0), R.id.NumberDay));
        assertEquals("7:30", text(list.getChildAt(0), R.id.Presence));
        assertEquals("0:30", text(list.getChildAt(0), R.id.Added));
        assertEquals("0:15", text(list.getChildAt(0), R.id.Kasr));
        assertEquals("40:00", ((TextView) screen.findViewById(R.id.Presenceall)).getText().toString());
        assertEquals("2:00", ((TextView) screen.findViewById(R.id.Addedall)).getText().toString());
        assertEquals("0:45", ((TextView) screen.findViewById(R.id.Kasrall)).getText().toString());

        // Clicking a day's card lists its records. The pattern checks that the four times appear
        // in order, and the text is passed as the message so a failure shows it.
        list.getChildAt(0).findViewById(R.id.card).performClick();
        String times = sheetText();
        assertTrue(times, times.matches("(?s).*08:00.*12:00.*13:00.*16:30.*"));
    }

    @Test
    public void pickedShamsiRangeIsStoredAsGregorianAndReloadsTheReport() throws Exception {
        enqueue(200, report("40:00", "2021-03-21", ""));
        openReport("2021-03-01", "2021-04-01");
        takeRequest();

        screen.findViewById(R.id.name).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        NumberPicker fromYear = sheet.findViewById(R.id.fromYear);
        // The picker opens on the current range in Shamsi form: 2021-03-01 is Esfand 11 of 1399.
        assertEquals(1399, fromYear.getValue());
        assertEquals(11, ((NumberPicker) sheet.findViewById(R.id.fromDay)).getValue());
        int[] ids = {R.id.fromYear, R.id.fromMonth, R.id.fromDay, R.id.toYear, R.id.toMonth, R.id.toDay};
        // 1400-02-01 to 1400-02-31 converts to 2021-04-21 to 2021-05-21, which the confirm button
        // stores and requests. The returned day 2021-05-20 then shows as 1400-02-30.
        int[] picked = {1400, 2, 1, 1400, 2, 31};
        for (int i = 0; i < ids.length; i++) {
            ((NumberPicker) sheet.findViewById(ids[i])).setValue(picked[i]);
        }
        enqueue(200, report("160:00", "2021-05-20", ""));
        sheet.findViewById(R.id.btnDatepick).performClick();
        // The count is 2 because this screen has now had two replies: the first report and the
        // reload.
        awaitReplies(2);

        assertFalse(sheet.isShowing());
        assertEquals("2021-04-21", Constant.FromDate);
        assertEquals("2021-05-21", Constant.ToDate);
        assertEquals("/api/Reports/GetEmployeeReport?From=2021-04-21&To=2021-05-21", takeRequest().getPath());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals("1400-02-30", text(list.getChildAt(0), R.id.NumberDay));
        assertEquals("160:00", ((TextView) screen.findViewById(R.id.Presenceall)).getText().toString());
    }

    @Test
    public void dayWithoutRecordsSaysNothingWasRecorded() throws Exception {
        // A day with an empty records array shows the "no enter or exit recorded" text instead of
        // times.
        enqueue(200, report("0:00", "2021-03-22", ""));
        RecyclerView list = openReport("2021-03-22", "2021-03-22");
        list.getChildAt(0).findViewById(R.id.card).performClick();
        assertEquals("ورود خروج ثبت نشده است", sheetText());
    }

    @Test
    public void refusedReportShowsTheToastAndNoRows() throws Exception {
        // A 500 reply shows the failure toast, adds no rows and hides the progress dialog.
        enqueue(500, "{}");
        RecyclerView list = openReport("2021-03-01", "2021-04-01");
        assertEquals("لیست دریافت نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getChildCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
