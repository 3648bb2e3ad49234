/*
 * Shows short result messages and the report date-range picker as Material bottom sheets. Every
 * message method hands a fixed or given text to showMessage, which inflates sheet_message, fills
 * sheetText and lets sheetOk dismiss the sheet. SheetDatepick instead fills two rows of pickers
 * from Constant.FromDate and Constant.ToDate, and on confirm writes the converted dates back to
 * those same fields before it requests the report.
 */
package ir.evrotro.akhtarbargh.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.GetEmployeeReportRepository;

/**
 * The bottom sheets that tell the user what happened, and the sheet that picks the report's date
 * range.
 */
public class BottomSheetDialog {

    /**
     * Login or a request was refused: the server's message, if any, and the device id that the
     * user reports to be given access.
     */
    public static void SendSimOnLoginFail(Context context, String simSerial, String message) {
        // A null or empty message adds nothing; otherwise the message is followed by two line
        // breaks and then the fixed text and the device id.
        String text = message == null || message.isEmpty() ? "" : message + "\n\n";
        showMessage(context, text + "دسترسی شما تایید نشد. برای دریافت دسترسی، شناسه دستگاه زیر را به مدیر سیستم اعلام کنید:\n" + simSerial);
    }

    public static void AlertSheetSendAllLocation(Context context) {
        showMessage(context, "همه رکوردها با موفقیت ارسال شد");
    }

    public static void AlertSheetInternet(Context context) {
        showMessage(context, "اینترنت شما وصل نیست. رکوردها پس از اتصال ارسال می‌شوند");
    }

    public static void AlertSheetLogin(Context context) {
        showMessage(context, "ورود شما ثبت شد");
    }

    public static void AlertSheetLogout(Context context) {
        showMessage(context, "خروج شما ثبت شد");
    }

    public static void AlertSheetErrorLocation(Context context) {
        showMessage(context, "شما خارج از محدوده مجاز هستید");
    }

    public static void AlertSheetNoLocation(Context context) {
        showMessage(context, "موقعیت مکانی شما پیدا نشد. GPS را روشن کنید و دوباره تلاش کنید");
    }

    public static void AlertMissionStart(Context context) {
        showMessage(context, "شروع ماموریت ثبت شد");
    }

    public static void AlertMissionEnd(Context context) {
        showMessage(context, "پایان ماموریت ثبت شد");
    }

    public static void reortSheet(Context context, String text) {
        showMessage(context, text);
    }

    /**
     * Picks a Shamsi from-date and to-date, stores them as Gregorian dates in Constant.FromDate
     * and Constant.ToDate, and loads the report for that range.
     */
    public static void SheetDatepick(Context context) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_datepick, null);
        // Both rows read the current Constant dates, so the sheet opens on the range stored by the
        // last confirm.
        NumberPicker[] from = setUpPickers(view, R.id.fromYear, R.id.fromMonth, R.id.fromDay, Constant.FromDate);
        NumberPicker[] to = setUpPickers(view, R.id.toYear, R.id.toMonth, R.id.toDay, Constant.ToDate);
        view.findViewById(R.id.btnDatepick).setOnClickListener(v -> {
            // Picker values are read only inside the click, so the stored dates are the ones
            // showing when the button is pressed.
            Constant.FromDate = Constant.ConvertShamsiToMiladi(from[0].getValue(), from[1].getValue(), from[2].getValue());
            Constant.ToDate = Constant.ConvertShamsiToMiladi(to[0].getValue(), to[1].getValue(), to[2].getValue());
            sheet.dismiss();
            // The sheet closes before the request; both Constant dates are already updated, and
            // the repository gets ToDate first and FromDate second.
            new GetEmployeeReportRepository().GetEmployeeReportRepository(context, Constant.ToDate, Constant.FromDate, true);
        });
        sheet.setContentView(view);
        sheet.show();
    }

    /**
     * Year, month and day pickers, set to the Shamsi date of the given yyyy-MM-dd Gregorian date.
     */
    private static NumberPicker[] setUpPickers(View view, int yearId, int monthId, int dayId, String gregorianDate) {
        // gregorianDate must be yyyy-MM-dd: characters 0-3, 5-6 and 8-9 are parsed, so a shorter
        // string throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException; the Shamsi result is split on '-' and used in year, month, day
        // order.
        String[] shamsi = Constant.ConvertMiladiToShamsi(Integer.parseInt(gregorianDate.substring(0, 4)),
                Integer.parseInt(gregorianDate.substring(5, 7)), Integer.parseInt(gregorianDate.substring(8, 10))).split("-");
        NumberPicker[] pickers = {view.findViewById(yearId), view.findViewById(monthId), view.findViewById(dayId)};
        int[][] ranges = {{1390, 1450}, {1, 12}, {1, 31}};
        for (int i = 0; i < 3; i++) {
            // Bounds are set before the value, because a NumberPicker brings a value outside its
            // current range back into it.
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            pickers[i].setValue(Integer.parseInt(shamsi[i]));
        }
        return pickers;
    }

    private static void showMessage(Context context, String text) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        // Every call builds a new sheet, so each message shown needs its own OK press.
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_message, null);
        ((TextView) view.findViewById(R.id.sheetText)).setText(text);
        view.findViewById(R.id.sheetOk).setOnClickListener(v -> sheet.dismiss());
        sheet.setContentView(view);
        sheet.show();
    }
}
