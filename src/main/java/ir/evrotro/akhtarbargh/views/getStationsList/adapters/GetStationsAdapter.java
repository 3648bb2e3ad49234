/*
 * Lists stations, each with a button that records a check-in or check-out at that station and then
 * uploads the whole local record table. A tap needs a location fix within the station's allowed
 * distance. The first open record (state 1) for that station that Constant.checkdate accepts is
 * closed; if none matches, AddNewFild inserts a new open record. Afterwards every row from
 * getAllLocation, sent or not, becomes a PostRecordPass and is posted through
 * PostRecordListRepository when online. Each failure path shows a BottomSheetDialog alert instead.
 */
package ir.evrotro.akhtarbargh.views.getStationsList.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.PostRecordListRepository;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.models.Get.GetStations;
import ir.evrotro.akhtarbargh.models.Pass.PostRecordPass;
import ir.evrotro.akhtarbargh.models.locationModel;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class GetStationsAdapter extends RecyclerView.Adapter<GetStationsAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, so the adapter shares the
     * caller's list object.
     */
    ArrayList<GetStations> array = new ArrayList<>();
    Context context;

    public GetStationsAdapter(Context context, ArrayList<GetStations> array) {
        this.context = context;
        this.array = array;
    }

    /**
     * Only changes the backing list; the caller must notify the adapter for the view to update.
     */
    public void remove(GetStations object) {
        array.remove(object);
    }

    @NonNull
    @Override
    public GetStationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_get_station, parent, false);
        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        return new ViewHolder(view, (Activity) context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final so the click listener below acts on the station bound at this
        // position.
        final GetStations data = array.get(position);
        holder.name.setText(data.getName());

        holder.sabt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<locationModel> locationModels = new ArrayList<>();
                List<locationModel> temp = new ArrayList<>();

                ArrayList<PostRecordPass> postRecordPasses = new ArrayList<>();

                postRecordPasses.clear();
                temp.clear();
                locationModels.clear();
                DB db = DB.getInstance(context);

                locationModels.addAll(db.enterface().getAllLocation());

                // Stays true unless an open record is closed; it decides whether a new check-in
                // row is inserted.
                boolean sendCommand = true;

                // Both MainActivity.getLocation returning false and a zero longitude below lead to
                // the same no-location alert.
                if (MainActivity.getLocation(context)) {

                    String lat = MainActivity.latitudeA + "";
                    String longe = MainActivity.longitudeA + "";
                    // The date is formatted as yyyy-MM-dd and the time as HH:mm:ss, each then
                    // passed through Constant.convertToEnglish before storage.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String date = sdf.format(new Date());
                    date = Constant.convertToEnglish(date);

                    SimpleDateFormat sdtText = new SimpleDateFormat("HH:mm:ss");
                    String time = sdtText.format(new Date());
                    time = Constant.convertToEnglish(time);

                    String stationId = data.getId();

                    // A longitude of exactly 0 counts as no fix yet, even when getLocation
                    // reported success.
                    if (MainActivity.longitudeA != 0) {
                        Log.d("MSDF", data.getLatitude() + " ---station latitude ");
                        Log.d("MSDF", data.getLongitude() + " ---station longitude ");
                        // The allowed distance is stored as a String and parsed here, so a
                        // non-integer value throws NumberFormatException and aborts the tap.
                        if (Constant.chekLocation(data.getLatitude(), data.getLongitude(), Integer.parseInt(data.getAllowedDistance()))) {
                            if (locationModels.size() != 0) {
                                // Scans every stored record, but only rows with this station's id
                                // reach the state and date test.
                                for (int i = 0; i < locationModels.size(); i++) {
                                    if (locationModels.get(i).getStationId().equals(data.getId())) {
                                        Log.d("MSDF", locationModels.get(i).getDate());
                                        Log.d("MSDF", Constant.checkdate(locationModels.get(i).getDate()) + "");
                                        // Only the first matching open record (state 1) is
                                        // changed: update is given state 2 and the current time,
                                        // the row is marked unsent so the check-out goes up, and
                                        // the break stops the search.
                                        if (locationModels.get(i).getState() == 1 && Constant.checkdate(locationModels.get(i).getDate())) {
                                            int id = locationModels.get(i).getID();
                                            db.enterface().update(id, 2, time);
                                            db.enterface().update(id, false);
                                            BottomSheetDialog.AlertSheetLogout(context);
                                            sendCommand = false;
                                            break;
                                        }
                                    }
                                }
                                // No open record for this station passed the test, so this tap is
                                // a check-in.
                                if (sendCommand) {
                                    AddNewFild(db, lat, longe, date, time, stationId);
                                }

                            } else {
                                AddNewFild(db, lat, longe, date, time, stationId);
                            }

                            // ---------- ارسال درخواست ورود و یا خروج  از ایستگاه ----------

                            locationModels.clear();
                            temp.clear();
                            // Reloaded after the insert or update so the upload includes the
                            // change just made.
                            locationModels.addAll(db.enterface().getAllLocation());
                            for (int j = 0; j < locationModels.size(); j++) {
                                temp.add(locationModels.get(j));
                            }

                            // Every stored row is converted, including ones already marked sent,
                            // so each upload resends the full history.
                            for (int j = 0; j < temp.size(); j++) {
                                postRecordPasses.add(new PostRecordPass(temp.get(j).getIds(), temp.get(j).getDate(), temp.get(j).getStationId(), temp.get(j).getEnterTime(), temp.get(j).getExitTime(), temp.get(j).getLatitude(), temp.get(j).getLongitude()));
                            }

                            if (postRecordPasses.size() != 0) {
                                if (Constant.isNetworkConnected(context)) {
                                    PostRecordListRepository postRecordListRepository = new PostRecordListRepository();
                                    // Sends the SIM serial from MainActivity along with the
                                    // records and the flag true.
                                    postRecordListRepository.postRecordsRepository(context, MainActivity.getSimSerial(context), postRecordPasses, true);
                                } else {
                                    // Offline, the local change is kept, and the next successful
                                    // tap uploads it with the rest.
                                    BottomSheetDialog.AlertSheetInternet(context);
                                }
                            }
                        } else {
                            BottomSheetDialog.AlertSheetErrorLocation(context);
                        }
                    } else {
                        BottomSheetDialog.AlertSheetNoLocation(context);
                    }
                } else {
                    BottomSheetDialog.AlertSheetNoLocation(context);
                }
            }
        });
    }

    /**
     * Inserts an open check-in record: a random UUID id, the current date and time as enter time,
     * an empty exit time, send false and state 1. It then shows the check-in alert.
     */
    private void AddNewFild(DB db, String lat, String longe, String date, String time, String stationId) {
        locationModel locationModel = new locationModel();
        locationModel.setIds(UUID.randomUUID().toString());
        locationModel.setLatitude(lat);
        locationModel.setLongitude(longe);
        locationModel.setDate(date);
        locationModel.setEnterTime(time);
        locationModel.setExitTime("");
        locationModel.setStationId(stationId);
        locationModel.setSend(false);
        locationModel.setState(1); //sabt ==1  exit ==2
        db.enterface().insert(locationModel);
        BottomSheetDialog.AlertSheetLogin(context);
    }


    @Override
    public int getItemCount() {
        // Null-safe, so a null list shows zero rows instead of throwing.
        return array == null ? 0 : array.size();
    }

    /**
     * Looks up the card, name label and button once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView name;
        public Button sabt;

        /**
         * The activity argument is not stored; only the row view is used.
         */
        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            initViews();
        }

        private View findViewById(int id) {
            return itemView.findViewById(id);
        }

        private void initViews() {
            card = (CardView) findViewById(R.id.card);
            sabt = (Button) findViewById(R.id.sabt);
            name = (TextView) findViewById(R.id.name);
        }
    }
}
