/*
 * Shows an employee report screen: a list of per-day report rows plus totals for shortage,
 * presence and extra time. The screen's binding and adapter are held in static fields, so the
 * static helpers can update the screen from outside the activity. Those helpers work only after
 * onCreate has set the binding.
 */
package ir.evrotro.akhtarbargh.views.listReports;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.GetEmployeeReportRepository;
import ir.evrotro.akhtarbargh.databinding.ActivityListReportsBinding;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.models.Get.EmploeeReport.GetEmploeeReport;
import ir.evrotro.akhtarbargh.views.listReports.adapters.ListReportsAdapter;

public class ListReportsActivity extends AppCompatActivity {

    /**
     * Static adapter, replaced each time setRecyclerviewEmployee runs.
     */
    public static RecyclerView.Adapter getEmployAdapter;

    /**
     * Static binding set in onCreate; any static helper called before that meets a null binding.
     */
    public static ActivityListReportsBinding Ac_ListReport;


    /**
     * Builds a fresh adapter over the shared Constant.ListGetEmploeeReport list, so the rows shown
     * are whatever that list holds at this call.
     */
    public static void setRecyclerviewEmployee(Context context) {
        Ac_ListReport.recycler.setLayoutManager(new LinearLayoutManager(context));
        getEmployAdapter = new ListReportsAdapter(context, Constant.ListGetEmploeeReport);
        Ac_ListReport.recycler.setAdapter(getEmployAdapter);
        getEmployAdapter.notifyDataSetChanged();
    }
    /**
     * Copies the three totals from the report into their header text views.
     */
    public static void SetAllEmployee(GetEmploeeReport getEmploeeReport){
        Ac_ListReport.Kasrall.setText(getEmploeeReport.getShortage());
        Ac_ListReport.Presenceall.setText(getEmploeeReport.getPresense());
        Ac_ListReport.Addedall.setText(getEmploeeReport.getExtra());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ac_ListReport = DataBindingUtil.setContentView(this, R.layout.activity_list_reports);
        // Starts the report request with the stored date range, passing ToDate before FromDate.
        new GetEmployeeReportRepository().GetEmployeeReportRepository(this, Constant.ToDate, Constant.FromDate,true);
        // Tapping the name view opens the date-picker sheet.
        Ac_ListReport.name.setOnClickListener(view -> BottomSheetDialog.SheetDatepick(ListReportsActivity.this));
        setRecyclerviewEmployee(ListReportsActivity.this);
        Ac_ListReport.back.setOnClickListener(view -> finish());
    }
}
