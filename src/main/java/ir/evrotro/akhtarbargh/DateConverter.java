/*
 * Turns a date into a day count, then splits it into cycles, four-year blocks, years and months of
 * the other calendar. Each call overwrites year, month and day, which stay 0 before any call.
 */
package ir.evrotro.akhtarbargh;

/**
 * Converts between Shamsi (Jalali) and Gregorian dates by day counts over the 33-year cycles of
 * the Shamsi calendar. Each conversion keeps its result for getYear, getMonth and getDay.
 */
public class DateConverter {
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int year;
    private int month;
    private int day;

    public void gregorianToPersian(int gy, int gm, int gd) {
        // From March on, leap days are counted through gy + 1, since a 29 February of gy has then
        // passed.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        // The first year of each 1461-day block has 366 days (0 to 365); later years drop that
        // extra day before dividing.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        // Six 31-day months fill days 0 to 185: days 185 gives month 6 day 31, and days 186 gives
        // month 7 day 1.
        if (days < 186) {
            month = 1 + (int) (days / 31);
            day = 1 + (int) (days % 31);
        } else {
            month = 7 + (int) ((days - 186) / 30);
            day = 1 + (int) ((days - 186) % 30);
        }
    }

    public void persianToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Stops at index 11 so December takes any rest; gd 60 becomes February 29 in a leap year,
        // else March 1.
        while (gm < 11 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        year = (int) gy;
        month = gm + 1;
        day = gd;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
