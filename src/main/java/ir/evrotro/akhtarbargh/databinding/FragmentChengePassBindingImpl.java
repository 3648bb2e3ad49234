/*
 * Binds the change-password fragment layout: the constructor maps the root and three views into a
 * four-slot array, passes the views up in the superclass's order and schedules a rebind. The
 * ChengePass variable is only stored, so executeBindings has nothing to update and just clears the
 * dirty flags.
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
 * Concrete binding for fragment_chenge_pass. No expressions are bound, so rebinding only clears dirty flags.
 */
public class FragmentChengePassBindingImpl extends FragmentChengePassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so mapBindings gets 4.
        sViewsWithIds = new SparseIntArray();
        // In layout order the password field is slot 1, the confirmation 2 and the button 3.
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.confirmPassword, 2);
        sViewsWithIds.put(R.id.btnChengePass, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChengePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChengePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverses those slots for the superclass: button from 3, confirmation from 2, password
        // from 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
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
                // Replaces earlier flags with a single one before asking for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the flag field starts with
        // every bit set.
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
        // Only the ChengePass id is accepted, and the cast throws for a value of another type.
        if (BR.ChengePass == variableId) {
            setChengePass((ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_ChengePass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChengePass(@Nullable ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_ChengePass ChengePass) {
        // Stores the value without a dirty flag or rebind, since no expression reads it.
        this.mChengePass = ChengePass;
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
