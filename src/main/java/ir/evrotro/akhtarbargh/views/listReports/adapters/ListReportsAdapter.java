/*
 * Binds per-day employee report details to cards in a RecyclerView. Each bind splits the detail's
 * date string into year, month and day, passes them to the Constant conversion helpers and shows
 * the converted date and its weekday name from PersianDate. Presence, extra and shortage come
 * straight from the detail. Tapping a card builds a text of every enter and exit time for that day
 * and shows it in a bottom sheet.
 */
package ir.evrotro.akhtarbargh.views.listReports.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.models.Get.EmploeeReport.GetEmploeeReportDetail;

import java.util.ArrayList;

import saman.zamani.persiandate.PersianDate;

public class ListReportsAdapter extends RecyclerView.Adapter<ListReportsAdapter.ViewHolder> {

    /**
     * The list given by the caller, not a copy, so changes through remove also change the caller's
     * list.
     */
    ArrayList<GetEmploeeReportDetail> array;
    Context context;

    /**
     * Removes only from the backing list; no notify call is made here.
     */
    public void remove(GetEmploeeReportDetail data) {
        array.remove(data);
    }

    public ListReportsAdapter(Context context, ArrayList<GetEmploeeReportDetail> array) {
        this.context = context;
        this.array = array;
    }

    @NonNull
    @Override
    public ListReportsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_employee_report, parent, false);
        // The stored context is cast to Activity, so it must be an Activity or this throws
        // ClassCastException.
        return new ViewHolder(view, (Activity) context);
    }

    @Override
    public void onBindViewHolder(@NonNull ListReportsAdapter.ViewHolder holder, int position) {
        GetEmploeeReportDetail reportDetail = array.get(position);
        // Fixed character positions expect a date beginning yyyy?MM?dd with one separator
        // character; a shorter string throws StringIndexOutOfBoundsException.
        String Year = reportDetail.getDate().substring(0,4);
        String Month = reportDetail.getDate().substring(5,7);
        String Day = reportDetail.getDate().substring(8,10);
        Log.i("datetims", "yer : "+Year +" mon : "+Month +" day : "+Day);

        PersianDate DateNow = new PersianDate();
        // Year, day and month are set one at a time from separate Constant conversions, so dayName
        // reflects all three only after the last setter runs.
        DateNow.setShYear(Integer.parseInt(Constant.ConvertMiladiToShamsiyear(Integer.parseInt(Year),Integer.parseInt(Month),Integer.parseInt(Day))));
        DateNow.setShDay(Integer.parseInt(Constant.ConvertMiladiToShamsiday(Integer.parseInt(Year),Integer.parseInt(Month),Integer.parseInt(Day))));
        DateNow.setShMonth(Integer.parseInt(Constant.ConvertMiladiToShamsimonth(Integer.parseInt(Year),Integer.parseInt(Month),Integer.parseInt(Day))));

        holder.TextDay.setText(DateNow.dayName());
        holder.NumberDay.setText(Constant.ConvertMiladiToShamsi(Integer.parseInt(Year),Integer.parseInt(Month),Integer.parseInt(Day)));
        holder.Presence.setText(reportDetail.getPresense());
        holder.Added.setText(reportDetail.getExtra());
        holder.Kasr.setText(reportDetail.getShortage());
        holder.card.setOnClickListener(view -> {

            // Built at tap time from the detail's current records, not at bind time.
            String ReportItemHour = "";
            if (reportDetail.getRecords().size() == 0){
                // With no records the sheet shows a single fixed message instead of time pairs.
                ReportItemHour = "ورود خروج ثبت نشده است";
            }else{
                for (int i = 0; i < reportDetail.getRecords().size(); i++) {
                    // Each record adds an enter label and time, a tab, an exit label and time,
                    // then a blank line; two records give two such blocks.
                    ReportItemHour += "زمان ورود :";
                    ReportItemHour += reportDetail.getRecords().get(i).getEnterTime() + "\t";
                    ReportItemHour += "زمان خروج :";
                    ReportItemHour += reportDetail.getRecords().get(i).getExitTime() + "\n\n";
                }
            }
            BottomSheetDialog.reortSheet(context,ReportItemHour);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        if (array == null)
            return 0;
        return array.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView TextDay;
        public TextView NumberDay;
        public TextView Presence;
        public TextView Added;
        public TextView Kasr;
        public CardView card;

        public ViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            this.initViews();
        }

        /**
         * Unchecked cast to the caller's expected view type; a wrong type surfaces as
         * ClassCastException at the assignment.
         */
        private <T extends View> T findViewById(int id) {
            return (T) itemView.findViewById(id);
        }

        private void initViews() {

            TextDay = findViewById(R.id.TextDay);
            NumberDay = findViewById(R.id.NumberDay);
            Presence = findViewById(R.id.Presence);
            Added = findViewById(R.id.Added);
            Kasr = findViewById(R.id.Kasr);
            card = findViewById(R.id.card);
        }
    }
}
