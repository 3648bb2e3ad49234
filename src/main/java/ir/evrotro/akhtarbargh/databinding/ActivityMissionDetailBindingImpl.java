/*
 * Binds the mission detail layout: the constructor maps the root and seven views by id into an
 * eight-slot array, hands the views up in the superclass's order and schedules a rebind. The
 * MissionDetail variable is only stored, so executeBindings has nothing to update and just clears
 * the dirty flags.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.evrotro.akhtarbargh.BR;
import ir.evrotro.akhtarbargh.R;

/**
 * Concrete binding for activity_mission_detail. No expressions are bound, so rebinding only clears dirty flags.
 */
public class ActivityMissionDetailBindingImpl extends ActivityMissionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so mapBindings gets 8.
        sViewsWithIds = new SparseIntArray();
        // Views are numbered in layout order, 1 to 7; these numbers are the array slots the
        // constructor reads.
        sViewsWithIds.put(R.id.txtMissionCode, 1);
        sViewsWithIds.put(R.id.txtMissionType, 2);
        sViewsWithIds.put(R.id.txtMissionLoc, 3);
        sViewsWithIds.put(R.id.txtMissionDesc, 4);
        sViewsWithIds.put(R.id.txtMissionTeammate, 5);
        sViewsWithIds.put(R.id.txtMissionToolss, 6);
        sViewsWithIds.put(R.id.btnChangeMissionStatus, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the superclass parameters: slot 7 is the button, then 1 code, 4
        // description, 3 location, 5 teammate, 6 tools, 2 type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout, which needs no entry in the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single flag in place of any earlier ones, then asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, since the flag field starts
        // with every bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the MissionDetail id is accepted; the value is cast, so an object of another type
        // throws ClassCastException.
        if (BR.MissionDetail == variableId) {
            setMissionDetail((ir.evrotro.akhtarbargh.views.missions.MissionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionDetail(@Nullable ir.evrotro.akhtarbargh.views.missions.MissionDetailActivity MissionDetail) {
        // Stores the value without marking anything dirty or requesting a rebind, as no expression
        // reads it.
        this.mMissionDetail = MissionDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
