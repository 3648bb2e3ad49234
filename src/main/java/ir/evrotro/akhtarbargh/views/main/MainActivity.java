/*
 * Home screen after login. It shows the stored first name, last name and picture, asks for fine
 * location permission, and routes four buttons to the location list, report list, mission list and
 * station screens. Static helpers serve other screens: getLocation reads the GPS into the shared
 * static latitudeA and longitudeA, addLocation saves a dated location row to the local database,
 * and getSimSerial returns the device's ANDROID_ID. Callers of getLocation should read the static
 * fields only after it returns true.
 */
package ir.evrotro.akhtarbargh.views.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.GPSTracker;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.models.locationModel;
import ir.evrotro.akhtarbargh.views.getStationsList.GetStationsActivity;
import ir.evrotro.akhtarbargh.views.listLocation.ListLocationActivity;
import ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity;
import ir.evrotro.akhtarbargh.views.missions.ListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AppCompatActivity {
    /**
     * 100 is the request code that onRequestPermissionsResult switches on.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    private TextView tvLatitude, tvLongitude, name, family;
    private ImageView img;
    TelephonyManager telephonyManager;
    private Button btnlist, btnMission;
    private Button btnlistReports;
    private Button btnlistMissions;
    /**
     * Process-wide last fix written by getLocation; both fields keep their old values (0.0 before
     * any fix) when the GPS cannot supply one.
     */
    public static double latitudeA, longitudeA;
    private CardView Mission;

    /**
     * Returns true after copying the tracker's coordinates, or false after asking GPSTracker to
     * show its settings alert; a new tracker is built on each call.
     */
    public static boolean getLocation(Context ctx) {
        boolean result = true;
        GPSTracker gps = new GPSTracker(ctx);

        if (gps.canGetLocation()) {
            latitudeA = gps.getLatitude();
            longitudeA = gps.getLongitude();
            // Logged under the MSDF tag, like the other debug lines in this class.
            Log.d("MSDF", longitudeA + "  --- longitude");
            Log.d("MSDF", latitudeA + "  --- latitude");
        } else {
            gps.showSettingsAlert();
            result = false;
        }
        return result;
    }


    /**
     * Coordinates arrive as strings and are stored as given, together with today's date in
     * yyyy-MM-dd form, as one new row.
     */
    public static void addLocation(String latitude, String longitude, Context context) {
        DB db = DB.getInstance(context);
        locationModel locationmodel = new locationModel();

        locationmodel.setLatitude(latitude);
        locationmodel.setLongitude(longitude);

        // Formatted with the device's default locale and time zone, then passed through
        // Constant.convertToEnglish before storing.
        String date = Constant.convertToEnglish(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        locationmodel.setDate(date);
        locationmodel.setDate(date);

        db.enterface().insert(locationmodel);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnlistMissions = findViewById(R.id.btnlistMissions);
        name = findViewById(R.id.name);
        family = findViewById(R.id.family);
        img = findViewById(R.id.imageView2);


        // Profile text is read from Constant storage under the keys firstName and lastName.
        name.setText(Constant.GetStringFromStorage(MainActivity.this, "firstName"));
        family.setText(Constant.GetStringFromStorage(MainActivity.this, "lastName"));
        Log.d("MSDF", "dd--   " + Constant.GetStringFromStorage(MainActivity.this, "picture"));
        // Both a null value and the literal text "null" count as no picture, so Glide is skipped
        // and the layout's own image stays.
        if (Constant.GetStringFromStorage(MainActivity.this, "picture") != null
                && !Constant.GetStringFromStorage(MainActivity.this, "picture").equals("null")) {
            // Glide shows ic_user while loading and on failure, caches the decoded resource on
            // disk, and cross-fades the result in.
            Glide
                    .with(this)
                    .load(Constant.GetStringFromStorage(MainActivity.this, "picture"))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.ic_user)
                    .placeholder(R.drawable.ic_user)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(img);
        }
        tvLatitude = findViewById(R.id.latitude);
        btnlist = findViewById(R.id.btnlist);
        btnlistReports = findViewById(R.id.btnlistReports);
        btnMission = findViewById(R.id.btnMission);
        Mission = findViewById(R.id.Mission);
        try {
            // Fine location is requested, with request code 101, only when it is not yet granted;
            // the catch prints any exception instead of letting onCreate fail.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each button only starts its screen with an explicit intent and passes no extras.
        btnlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ListLocationActivity.class));

            }
        });

        btnlistReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ListReportsActivity.class));
            }
        });


        btnlistMissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ListActivity.class));
            }
        });

        btnMission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GetStationsActivity.class));
            }
        });

    }

    /**
     * Despite the name, reads Settings.Secure.ANDROID_ID rather than any SIM value, logs it under
     * MSDF and returns it; reading it needs no runtime permission.
     */
    public static String getSimSerial(Context context) {

        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("MSDF", android_id);
        return android_id;
    }

    /**
     * Maps the SIM state to a boolean: only SIM_STATE_READY returns true. Unknown, PIN, PUK and
     * network-locked states show one toast, an absent SIM shows another, and every other state
     * returns false silently.
     */
    public boolean isSimAvailable() {

        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        final int simState = manager.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_READY:
                return true;

            case TelephonyManager.SIM_STATE_UNKNOWN:
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                Toast.makeText(this, "سیمکارت شما مشکل دارد", Toast.LENGTH_SHORT).show();
                return false;

            case TelephonyManager.SIM_STATE_ABSENT:
                Toast.makeText(this, "لطفا سیمکارت خود را وارد کنید", Toast.LENGTH_SHORT).show();
                return false;

            default:
                return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) !=
                        PackageManager.PERMISSION_GRANTED) &&
                        (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) !=
                                PackageManager.PERMISSION_GRANTED) &&
                        (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                                PackageManager.PERMISSION_GRANTED)
                ) {
                }
                break;
        }
    }

}
