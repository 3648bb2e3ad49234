/*
 * Shows a list of locationModel records as RecyclerView rows. Each row has the entry time, the
 * exit time when the record's state is 2, and the record's day converted with
 * Constant.ConvertMiladiToShamsi. The constructor keeps the caller's list as it is, and each bind
 * reads from it, so changes to that list show up only after the adapter is notified. ViewHolder
 * looks up the row's views once, when a row is inflated, and binds reuse them.
 */
package ir.evrotro.akhtarbargh.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.models.locationModel;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private Activity context;
    private DB database;
    private List<locationModel> dataList;

    /**
     * Keeps the given list itself instead of a copy, so getItemCount and each bind always read the
     * caller's current list.
     */
    public LocationAdapter(Activity context, List<locationModel> dataList) {
        this.context = context;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        database = DB.getInstance(context);

        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        locationModel Modelm = dataList.get(holder.getAdapterPosition());

        // The date is cut at fixed offsets: characters 0–3 are the year, 5–6 the month and 8–9 the
        // day, so getDate must be at least ten characters in a yyyy-MM-dd shape. A shorter string
        // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException at
        // parseInt below.
        String MiladiDate = Modelm.getDate().substring(0, 4);
        String MiladiMonth = Modelm.getDate().substring(5, 7);
        String MiladiRoozh = Modelm.getDate().substring(8, 10);

        String mtime = Modelm.getEnterTime();
        String mtimeexit = Modelm.getExitTime();
        holder.timeEnter.setText("ورود: " +mtime);
        // Only state 2 shows an exit time. Any other state sets empty text, so a recycled row does
        // not keep the exit time of an earlier item.
        if (Modelm.getState() == 2){
            holder.timeExit.setText("خروج: " +mtimeexit);
        }else{
            holder.timeExit.setText("");
        }
        // The three parts are parsed to ints and converted together. Months and days with a
        // leading zero parse normally, for example "04" becomes 4.
        holder.State.setText("روز : "+  Constant.ConvertMiladiToShamsi(Integer.parseInt(MiladiDate),Integer.parseInt(MiladiMonth),Integer.parseInt(MiladiRoozh)));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's views so onBindViewHolder can set text without searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeExit,timeEnter;
        TextView State;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);
            timeEnter = itemView.findViewById(R.id.timeEnter);
            timeExit = itemView.findViewById(R.id.timeExit);
            State = itemView.findViewById(R.id.State);
            card = itemView.findViewById(R.id.card);
        }
    }
}
