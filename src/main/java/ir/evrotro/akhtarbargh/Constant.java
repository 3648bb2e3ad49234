/*
 * Static helpers and shared static state for the whole process. The state is a login token and a
 * mode string, a cached station list and report list, and a default date range. The helpers swap
 * fragments, save and read strings in the app's private SharedPreferences, convert Persian digits,
 * format Shamsi and Gregorian dates through DateConverter, check today's date and the distance
 * between two points, read network state and validate mobile numbers. Every member is static and
 * nothing is synchronized, so all callers share the same fields. The date helpers build
 * zero-padded yyyy-MM-dd parts, which is the layout checkdate expects once the dashes are removed.
 */
package ir.evrotro.akhtarbargh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import ir.evrotro.akhtarbargh.models.Get.EmploeeReport.GetEmploeeReportDetail;
import ir.evrotro.akhtarbargh.models.Get.GetStations;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_ChengePass;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Constant {

    /**
     * Both start as empty strings rather than null, so string calls on them work before anything
     * assigns them.
     */
    static public String ModelOpenLogin = "";
    static public String token = "";
    /**
     * The field is public and non-final, so callers may either mutate this list or replace it; a
     * reader holding the old reference would not see a replacement.
     */
    static public ArrayList<GetStations> ListGetStations = new ArrayList<>();

    /**
     * The default range uses yyyy-MM-dd, which checkdate turns into an int such as 20210301 by
     * dropping the dashes.
     */
    static public String FromDate = "2021-03-01";
    static public String ToDate = "2021-04-01";


    static public ArrayList<GetEmploeeReportDetail> ListGetEmploeeReport = new ArrayList<>();


    /**
     * The Context is cast to FragmentActivity, so any other kind of Context throws
     * ClassCastException. Whatever fragment sits in R.id.content is replaced by a new
     * Fragment_ChengePass, and commit() schedules the change rather than running it immediately.
     */
    static public void startVeryfay(Context view) {
        ((FragmentActivity) view).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, Fragment_ChengePass.newInstance())
                .commit();
    }

    /**
     * Writes to a preferences file named after the package, with username as the key and pass as
     * the value. apply() saves in the background, and saving the same username again overwrites
     * the earlier value.
     */
    public static void SaveToStorage(Context view, String username, String pass) {
        view.getSharedPreferences(view.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(username, pass).apply();
    }

    /**
     * Reads from the same file that SaveToStorage writes. It returns null when the key was never
     * saved and "-1" if the read throws, so callers see two different sentinels.
     */
    public static String GetStringFromStorage(Context view, String username) {
        try {
            return view.getSharedPreferences(view.getPackageName(), Context.MODE_PRIVATE).getString(username, null);
        } catch (Exception e) {

            return "-1";
        }
    }

    // Replaces Persian digits with their ASCII equivalents
    public static String convertToEnglish(String value) {
        // The ten code points U+06F0 to U+06F9 map to 0 to 9 in order. Other characters, including
        // the Arabic-Indic digits U+0660 to U+0669, pass through unchanged, and a null value
        // throws.
        String newValue = (value
                .replace("\u06f0", "0")
                .replace("\u06f1", "1")
                .replace("\u06f2", "2")
                .replace("\u06f3", "3")
                .replace("\u06f4", "4")
                .replace("\u06f5", "5")
                .replace("\u06f6", "6")
                .replace("\u06f7", "7")
                .replace("\u06f8", "8")
                .replace("\u06f9", "9"));
        return newValue;
    }

    /**
     * DateConverter.persianToGregorian does the calendar math; this method only formats the
     * result. The year is not padded, while month and day are padded to two digits, so 2021, 3, 7
     * from the converter becomes "2021-03-07".
     */
    public static String ConvertShamsiToMiladi(int year, int month, int day) {
        String m;
        String d;
        String Date;
        DateConverter dateConverter = new DateConverter();
        dateConverter.persianToGregorian(year, month, day);
        String y = "" + dateConverter.getYear();
        // Values above 9 already have two digits; values from 1 to 9 get a leading zero.
        if (dateConverter.getMonth() > 9)
            m = dateConverter.getMonth() + "";
        else
            m = "0" + dateConverter.getMonth();

        if (dateConverter.getDay() > 9)
            d = dateConverter.getDay() + "";
        else
            d = "0" + dateConverter.getDay();

        Date = y + "-" + m + "-" + d;
        return Date;
    }


    /**
     * Works like ConvertShamsiToMiladi but calls gregorianToPersian, with the same yyyy-MM-dd
     * padding.
     */
    public static String ConvertMiladiToShamsi(int year, int month, int day) {

        String m;
        String d;
        String Date;

        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(year, month, day);
        String y = "" + dateConverter.getYear();
        if (dateConverter.getMonth() > 9)
            m = dateConverter.getMonth() + "";
        else
            m = "0" + dateConverter.getMonth();

        if (dateConverter.getDay() > 9)
            d = dateConverter.getDay() + "";
        else
            d = "0" + dateConverter.getDay();

        Date = y + "-" + m + "-" + d;
        return Date;
    }

    /**
     * Runs the same conversion but returns only the zero-padded Persian day, for example "05".
     */
    public static String ConvertMiladiToShamsiday(int year, int month, int day) {

        String m;
        String d;
        String Date;

        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(year, month, day);
        String y = "" + dateConverter.getYear();
        if (dateConverter.getMonth() > 9)
            m = dateConverter.getMonth() + "";
        else
            m = "0" + dateConverter.getMonth();

        if (dateConverter.getDay() > 9)
            d = dateConverter.getDay() + "";
        else
            d = "0" + dateConverter.getDay();

        Date = d;
        return Date;
    }

    /**
     * Returns only the zero-padded Persian month, for example "03" or "11".
     */
    public static String ConvertMiladiToShamsimonth(int year, int month, int day) {

        String m;
        String d;
        String Date;

        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(year, month, day);
        String y = "" + dateConverter.getYear();
        if (dateConverter.getMonth() > 9)
            m = dateConverter.getMonth() + "";
        else
            m = "0" + dateConverter.getMonth();

        if (dateConverter.getDay() > 9)
            d = dateConverter.getDay() + "";
        else
            d = "0" + dateConverter.getDay();

        Date = m;
        return Date;
    }


    /**
     * Returns only the Persian year, without padding.
     */
    public static String ConvertMiladiToShamsiyear(int year, int month, int day) {

        String m;
        String d;
        String Date;

        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(year, month, day);
        String y = "" + dateConverter.getYear();
        if (dateConverter.getMonth() > 9)
            m = dateConverter.getMonth() + "";
        else
            m = "0" + dateConverter.getMonth();

        if (dateConverter.getDay() > 9)
            d = dateConverter.getDay() + "";
        else
            d = "0" + dateConverter.getDay();

        Date = y;
        return Date;
    }

    /**
     * Compares today's device-local date with date as whole numbers, after removing every dash. On
     * a day the yyyyMMdd pattern formats as 20210301, "2021-03-01" returns true, while "2021-3-1"
     * becomes 2021031 and returns false. Any non-digit text left after removing the dashes throws
     * NumberFormatException.
     */
    public static boolean checkdate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDateandTime = sdf.format(new Date());
        int f = Integer.parseInt(currentDateandTime);
        int s = Integer.parseInt(date.replaceAll("-", ""));
        if (f == s) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares MainActivity.latitudeA and longitudeA with the given point using a distance between
     * digit strings, not degrees or meters. Each coordinate's text loses its dot and is cut to a
     * shared prefix length, then parsed as an int. The Euclidean distance between those ints is
     * then tested against ditanc.
     */
    public static boolean chekLocation(String Latitude, String Longitude, int ditanc) {

        boolean returnn = true;
        int MAX_LENGTH = 10;
        String checkLatitudeA = MainActivity.latitudeA + "";
        String checkLongitudeA = MainActivity.longitudeA + "";
        // Length is the shortest of the four texts with their dots included, so cutting at Length
        // - 1 stays in range once a dot is removed. An empty coordinate gives an end of -1 and
        // throws.
        int Length = Math.min(checkLatitudeA.length(), Math.min(checkLongitudeA.length(), Math.min(Latitude.length(), Longitude.length())));
        String pointOneLatitude = MainActivity.latitudeA + "";
        String pointOneLongitude = MainActivity.longitudeA + "";
        // Capping at MAX_LENGTH - 1 = 9 digits keeps parseInt below Integer.MAX_VALUE, which has
        // 10 digits. For example, "35.6892" with three longer texts gives Length 7, so all six
        // characters of "356892" are kept.
        String PointOneLatitudeMAX = pointOneLatitude.replace(".", "").substring(0, Math.min(MAX_LENGTH, Length) - 1);
        String PointOneLongitudeMAX = pointOneLongitude.replace(".", "").substring(0, Math.min(MAX_LENGTH, Length) - 1);
        int x1 = Integer.parseInt(PointOneLatitudeMAX);
        int y1 = Integer.parseInt(PointOneLongitudeMAX);
        String pointTowLatitude = Latitude;
        String pointTowLongitude = Longitude;
        String pointTowLatitudeMAX = pointTowLatitude.replace(".", "").substring(0, Math.min(MAX_LENGTH, Length) - 1);
        String pointTowLongitudeMAX = pointTowLongitude.replace(".", "").substring(0, Math.min(MAX_LENGTH, Length) - 1);
        int x2 = Integer.parseInt(pointTowLatitudeMAX);
        int y2 = Integer.parseInt(pointTowLongitudeMAX);
        // The result is in digit units: x1 356892 against x2 356900, with equal y values, gives
        // dist 8.
        double dist = (Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2)));
        Log.d("MSDF", x1 + " --- " + y1);
        Log.d("MSDF", x2 + " --- " + y2);
        Log.d("MSDF", dist + "   ---  two point distance ");
        Log.d("MSDF", ditanc + "   ---  radius ");
        // A dist exactly equal to ditanc still counts as inside the radius.
        if (dist <= ditanc) {

        } else {
            returnn = false;

        }

        return returnn;
    }

    /**
     * Divides by 10 at least once, then keeps going while the result is 10000 or more. Example:
     * 123456 gives 12345, which is still 10000 or more, then 1234, which stops; 10005 gives 1000.
     */
    public static int convertTo4(int num) {
        // Integer division truncates toward zero, so 0 stays 0 after one pass and -123456 becomes
        // -12345, which is below 10000 and stops the loop.
        do {
            num = num / 10;
        } while (num >= 10000);
        return num;
    }

    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // short-circuits before isConnected is called.
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();

    }

    /**
     * Only the 0-prefixed form can pass, because the length check requires exactly 11 characters.
     * "09121234567" matches, while "+989121234567" (13 characters) and "9121234567" (10
     * characters) fail before the regex runs.
     */
    public static Boolean isValidMobile(String phone, Context view) {
        boolean check = false;
        if (phone.length() != 11) {
            return check;
        } else if (!phone.matches("(\\+98|0)?9\\d{9}")) {
            return check;
        } else {


            check = true;

        }
        return check;
    }


}
