/*
 * Abstract binding for the mission detail layout: it exposes the status button and six text views
 * as public final fields and holds one MissionDetailActivity variable. The subclass finds the
 * views and passes them in, and getMissionDetail returns whatever setMissionDetail last stored, or
 * null before that.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ir.evrotro.akhtarbargh.views.missions.MissionDetailActivity;

/**
 * Binding for activity_mission_detail. It holds one MissionDetailActivity variable.
 */
public abstract class ActivityMissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeMissionStatus;

  @NonNull
  public final TextView txtMissionCode;

  @NonNull
  public final TextView txtMissionDesc;

  @NonNull
  public final TextView txtMissionLoc;

  @NonNull
  public final TextView txtMissionTeammate;

  @NonNull
  public final TextView txtMissionToolss;

  @NonNull
  public final TextView txtMissionType;

  /**
   * Written only by the subclass's setMissionDetail; nothing in this class reads it besides the
   * getter.
   */
  @Bindable
  protected MissionDetailActivity mMissionDetail;

  /**
   * The view parameters come in alphabetical order of their fields, not layout order, so a caller
   * must match each view to its slot by name.
   */
  protected ActivityMissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangeMissionStatus, TextView txtMissionCode, TextView txtMissionDesc, TextView txtMissionLoc, TextView txtMissionTeammate, TextView txtMissionToolss, TextView txtMissionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeMissionStatus = btnChangeMissionStatus;
    this.txtMissionCode = txtMissionCode;
    this.txtMissionDesc = txtMissionDesc;
    this.txtMissionLoc = txtMissionLoc;
    this.txtMissionTeammate = txtMissionTeammate;
    this.txtMissionToolss = txtMissionToolss;
    this.txtMissionType = txtMissionType;
  }

  public abstract void setMissionDetail(@Nullable MissionDetailActivity missionDetail);

  @Nullable
  public MissionDetailActivity getMissionDetail() {
    return mMissionDetail;
  }
}
