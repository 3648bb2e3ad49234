// Stand-in for the PersianDate class of the Persian date library that the app names (not served
// by a registry here), with only the members the app calls. The calendar work is handed on to
// com.github.mfathi91:persian-date-time.
package saman.zamani.persiandate;

import java.time.DayOfWeek;

public class PersianDate {
    private static final String[] DAY_NAMES = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};

    private int shYear;
    private int shMonth;
    private int shDay;

    /**
     * Today's Shamsi date.
     */
    public PersianDate() {
        com.github.mfathi91.time.PersianDate today = com.github.mfathi91.time.PersianDate.now();
        shYear = today.getYear();
        shMonth = today.getMonthValue();
        shDay = today.getDayOfMonth();
    }

    public PersianDate setShYear(int shYear) {
        this.shYear = shYear;
        return this;
    }

    public PersianDate setShMonth(int shMonth) {
        this.shMonth = shMonth;
        return this;
    }

    public PersianDate setShDay(int shDay) {
        this.shDay = shDay;
        return this;
    }

    /**
     * The Persian name of the weekday of the Shamsi date set, e.g. "شنبه" for a Saturday.
     */
    public String dayName() {
        DayOfWeek dayOfWeek = com.github.mfathi91.time.PersianDate.of(shYear, shMonth, shDay).getDayOfWeek();
        return DAY_NAMES[dayOfWeek.getValue() - 1];
    }
}
