/*
 * Concrete binding for activity_list_reports. Its constructor walks the inflated tree once through
 * mapBindings, which uses sViewsWithIds to drop each view that has an id into a twenty-slot array.
 * It then passes nineteen slots to the parent in the parent's parameter order and keeps slot 0 as
 * the root. setListReports stores the ListReportsActivity variable, but no view is bound to it, so
 * the dirty-flag cycle only sets a bit in invalidateAll and clears it in executeBindings.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.evrotro.akhtarbargh.R;

public class ActivityListReportsBindingImpl extends ActivityListReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in the order listed, from constraintLayout at 1 to recycler at 19; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.card1, 4);
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.TextDayall, 6);
        sViewsWithIds.put(R.id.NumberDayall, 7);
        sViewsWithIds.put(R.id.Presenceall, 8);
        sViewsWithIds.put(R.id.Addedall, 9);
        sViewsWithIds.put(R.id.Kasrall, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.TextDay, 13);
        sViewsWithIds.put(R.id.NumberDay, 14);
        sViewsWithIds.put(R.id.Presence, 15);
        sViewsWithIds.put(R.id.Added, 16);
        sViewsWithIds.put(R.id.Kasr, 17);
        sViewsWithIds.put(R.id.linearLayout3, 18);
        sViewsWithIds.put(R.id.recycler, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityListReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityListReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, so slot numbers jump around: Added is
        // bindings[16], Addedall is bindings[9] and the back ImageView is bindings[3]. Changing a
        // slot in sViewsWithIds needs the matching index changed here. Otherwise a same-typed view
        // silently lands in the wrong field, or a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        // The root is kept privately and is separate from the constraintLayout field, which is
        // slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one dirty bit; the following requestRebind arranges for executeBindings to
                // run and clear it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is routed to setListReports; every other id returns false with nothing stored.
        if (5 == variableId) {
            setListReports((ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListReports(@Nullable ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity ListReports) {
        // Plain assignment with no dirty bit or rebind, because no view depends on this variable.
        this.mListReports = ListReports;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables whose changes could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
