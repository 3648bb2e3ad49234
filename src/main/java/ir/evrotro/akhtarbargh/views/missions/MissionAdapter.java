/*
 * RecyclerView adapter for mission cards. Each row shows the mission code, place and a converted
 * date, opens MissionDetailActivity with the mission on tap, and is tinted by the
 * PostMissionRecord stored for that mission ID. The adapter keeps the caller's list reference, so
 * changes to that list appear after a notify call. The context must be an Activity, because
 * onCreateViewHolder casts it.
 */
package ir.evrotro.akhtarbargh.views.missions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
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
import ir.evrotro.akhtarbargh.models.Get.Missions.GetMissions;
import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;

import java.util.ArrayList;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.ViewHolder> {
    ArrayList<Mission> array;
    Context context;
    DB database;

    public MissionAdapter(Context context, ArrayList<Mission> array) {
        this.context = context;
        this.array = array;
        database = DB.getInstance(context);
    }

    public void remove(GetMissions missions) {
        array.remove(missions);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_get_missions, parent, false);
        // The cast throws ClassCastException if the adapter was built with a non-Activity context.
        return new ViewHolder(itemView, (Activity) context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Mission mission = array.get(position);
        holder.txtMissionCode.setText(
                " ماموریت : " + mission.getMissionCode());
        holder.txtMissionLoc.setText("مکان : " + mission.getMissionLoc());

        // Expects the date text to begin in yyyy-MM-dd form: characters 0-3, 5-6 and 8-9 give the
        // year, month and day, and text shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        String year = mission.getMissionDate().substring(0, 4);
        String month = mission.getMissionDate().substring(5, 7);
        String day = mission.getMissionDate().substring(8, 10);


        // Integer.parseInt turns "06" into 6 before the values reach
        // Constant.ConvertMiladiToShamsi.
        holder.txtMissionDate.setText(" تاریخ : " +
                Constant.ConvertMiladiToShamsi(Integer.parseInt(year),
                        Integer.parseInt(month),
                        Integer.parseInt(day)));

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MissionDetailActivity.class);
                // The cast needs Mission to implement Parcelable; the mission travels under the
                // extra key "item".
                intent.putExtra("item", (Parcelable) mission);
                context.startActivity(intent);
            }
        });
        // One database lookup per bind, keyed on the mission ID, decides the card colour.
        PostMissionRecord postMission = database.enterface().
                getPostMission(mission.getMissionId());
        // State 2 gives green and any other state gives blue. Without a record, the card gets its
        // own background back, as a reused card may still show another mission's colour.
        if (postMission != null) {
            if (postMission.getState() == 2) {
                holder.card.setBackgroundColor(Color.parseColor("#72EFAE"));
            } else {
                holder.card.setBackgroundColor(Color.parseColor("#72DCEF"));
            }
        } else {
            holder.card.setBackground(holder.background);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return array==null ? 0: array.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtMissionLoc, txtMissionDate, txtMissionCode;
        CardView card;
        Drawable background;

        public ViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            txtMissionCode = itemView.findViewById(R.id.txtMissionCode);
            txtMissionLoc = itemView.findViewById(R.id.txtMissionLoc);
            txtMissionDate = itemView.findViewById(R.id.txtMissionDate);
            card = itemView.findViewById(R.id.card);
            // Captured once per holder, before any tint, so it is the layout's original
            // background, which is used to undo the colouring when the card is reused.
            background = card.getBackground();

        }
    }
}
