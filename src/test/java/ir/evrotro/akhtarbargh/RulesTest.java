/*
 * Checks the app's static helper rules: Shamsi/Gregorian date conversion and its zero-padded
 * string forms, digit normalisation, the divide-down number rule, the today check, location
 * comparison, mobile-number format, key-value storage and network state. Most tests call Constant
 * directly with the app context from AppTest. The last test also builds MainActivity under
 * Robolectric and drives the telephony shadow to check the SIM and location helpers.
 */
package ir.evrotro.akhtarbargh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.models.locationModel;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

public class RulesTest extends AppTest {

    /**
     * Both directions run on one DateConverter, so the getters must report the result of the most
     * recent call. Comparing joined "y-m-d" strings makes a failure show all three parts at once.
     */
    private static void assertConverts(int gy, int gm, int gd, int jy, int jm, int jd) {
        DateConverter converter = new DateConverter();
        converter.gregorianToPersian(gy, gm, gd);
        assertEquals(jy + "-" + jm + "-" + jd, converter.getYear() + "-" + converter.getMonth() + "-" + converter.getDay());
        converter.persianToGregorian(jy, jm, jd);
        assertEquals(gy + "-" + gm + "-" + gd, converter.getYear() + "-" + converter.getMonth() + "-" + converter.getDay());
    }

    @Test
    public void shamsiAndGregorianDatesConvertBothWays() {
        // 2021-03-21 is Farvardin 1 of 1400 and the day before is Esfand 30 of 1399. So these
        // pairs check year ends of both 30 and 29 days (1399 and 1403 against 1402), the Gregorian
        // leap day, a Gregorian year change and the Shahrivar 31 to Mehr 1 month change, all in
        // both directions.
        assertConverts(2021, 3, 21, 1400, 1, 1);
        assertConverts(2021, 3, 20, 1399, 12, 30);
        assertConverts(2024, 3, 19, 1402, 12, 29);
        assertConverts(2025, 3, 20, 1403, 12, 30);
        assertConverts(2024, 2, 29, 1402, 12, 10);
        assertConverts(2000, 12, 31, 1379, 10, 11);
        assertConverts(2001, 1, 1, 1379, 10, 12);
        assertConverts(2021, 9, 22, 1400, 6, 31);
        assertConverts(2021, 9, 23, 1400, 7, 1);
    }

    @Test
    public void constantConversionsPadMonthAndDay() {
        // Results are zero-padded to two digits: Esfand 11 of 1399 gives "2021-03-01", and March
        // 29 gives day "09".
        assertEquals("2021-03-01", Constant.ConvertShamsiToMiladi(1399, 12, 11));
        assertEquals("2021-10-12", Constant.ConvertShamsiToMiladi(1400, 7, 20));
        assertEquals("1400-01-01", Constant.ConvertMiladiToShamsi(2021, 3, 21));
        assertEquals("1400", Constant.ConvertMiladiToShamsiyear(2021, 3, 21));
        assertEquals("01", Constant.ConvertMiladiToShamsimonth(2021, 3, 21));
        assertEquals("09", Constant.ConvertMiladiToShamsiday(2021, 3, 29));
        assertEquals("12", Constant.ConvertMiladiToShamsimonth(2021, 3, 20));
        assertEquals("30", Constant.ConvertMiladiToShamsiday(2021, 3, 20));
    }

    @Test
    public void persianDigitsBecomeAscii() {
        // Only the Persian digits change; the dash, the space and the Latin letters pass through
        // as they are.
        assertEquals("1400-09-12 ab", Constant.convertToEnglish("۱۴۰۰-۰۹-۱۲ ab"));
    }

    @Test
    public void convertTo4DividesWhileTheValueIs10000OrMore() throws Exception {
        // 123456 is divided by ten twice, 123456 to 12345 to 1234, stopping once it is under
        // 10000.
        assertEquals(1234, Constant.convertTo4(123456));
        // 10005 divides once to 1000. The call runs on a daemon thread with a ten-second limit, so
        // a loop that never ends fails the test with a TimeoutException instead of hanging the
        // run.
        FutureTask<Integer> task = new FutureTask<>(() -> Constant.convertTo4(10005));
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        assertEquals(1000, (int) task.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void checkdateIsTrueOnlyForToday() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Yesterday is taken as exactly 86400000 ms (24 hours) before now and is formatted the
        // same way as today.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        assertTrue(Constant.checkdate(today));
        assertFalse(Constant.checkdate(yesterday));
    }

    @Test
    public void chekLocationComparesAgainstTheAllowedDistance() {
        MainActivity.latitudeA = 35.7000000;
        MainActivity.longitudeA = 51.3380000;
        // both sides cut to the shortest length less one: "35.7" -> 357, "51.338" -> 513
        assertTrue(Constant.chekLocation("35.7000000", "51.3380000", 0));
        // By that rule "35.8" gives 358 against 357, one apart, and "51.3" gives 513 against 513,
        // so an allowed distance of 2 passes. On the next line "35.9" gives 359, two apart, which
        // exceeds 1.
        assertTrue(Constant.chekLocation("35.8", "51.3", 2));
        assertFalse(Constant.chekLocation("35.9", "51.3", 1));
    }

    @Test
    public void onlyElevenDigitMobileNumbersStartingWith09AreValid() {
        // Only the local 11-digit form starting with 09 passes; the international prefix, ten
        // digits or a leading 08 all fail.
        assertTrue(Constant.isValidMobile("09123456789", app));
        assertFalse(Constant.isValidMobile("+989123456789", app));
        assertFalse(Constant.isValidMobile("0912345678", app));
        assertFalse(Constant.isValidMobile("08123456789", app));
    }

    @Test
    public void storageKeepsValuesPerKey() {
        Constant.SaveToStorage(app, "firstName", "علی");
        assertEquals("علی", Constant.GetStringFromStorage(app, "firstName"));
        // A key that was never written reads back as null, not as an empty string.
        assertNull(Constant.GetStringFromStorage(app, "lastName"));
    }

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        assertTrue(Constant.isNetworkConnected(app));
        offline();
        assertFalse(Constant.isNetworkConnected(app));
    }

    @Test
    public void deviceRulesOfTheHomeScreen() {
        assertEquals(DEVICE_ID, MainActivity.getSimSerial(app));

        // get(0) expects the location just added to be the first stored row, saved with today's
        // date in yyyy-MM-dd form.
        MainActivity.addLocation("35.7", "51.3", app);
        locationModel stored = DB.getInstance(app).enterface().getAllLocation().get(0);
        assertEquals("35.7", stored.getLatitude());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), stored.getDate());

        // isSimAvailable reads the SIM state on each call, so changing the shadow's state between
        // calls flips the result. The absent case also shows a toast asking for the SIM card.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(home.isSimAvailable());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(home.isSimAvailable());
        assertEquals("لطفا سیمکارت خود را وارد کنید", ShadowToast.getTextOfLatestToast());
    }
}
