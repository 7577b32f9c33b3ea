/*
 * Concrete binding for the same layout. A static table gives each view id a slot, mapBindings
 * fills a twelve-slot array from the inflated tree, and the private constructor hands the slots to
 * the base fields by position. The layout binds no variables or observables, so the dirty-flag
 * methods only track whether a rebind is pending: invalidateAll sets a flag, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavo.smarty.jacket.editor.R;

public class FragmentBackgroundBottomSheetFullDialogViewBindingImpl extends FragmentBackgroundBottomSheetFullDialogViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 11 are listed here. Slot 0 is left for the root, which the constructor
        // passes as rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_for_new_suits, 1);
        sViewsWithIds.put(R.id.closeBottomSheet, 2);
        sViewsWithIds.put(R.id.chooseTxt, 3);
        sViewsWithIds.put(R.id.itemRV, 4);
        sViewsWithIds.put(R.id.mLL, 5);
        sViewsWithIds.put(R.id.backgroundCard, 6);
        sViewsWithIds.put(R.id.backgroundText, 7);
        sViewsWithIds.put(R.id.typeRV, 8);
        sViewsWithIds.put(R.id.RVType, 9);
        sViewsWithIds.put(R.id.rlAds, 10);
        sViewsWithIds.put(R.id.bottomNativeAd, 11);
    }

    public FragmentBackgroundBottomSheetFullDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at index 0 plus the eleven ids above. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundBottomSheetFullDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, consistent with onFieldChange always returning false. Each cast
        // reads the slot that sViewsWithIds gave its id; for example, RVType is put at 9 above, so
        // bindings[9] arrives as the RVType argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up from the view. invalidateAll then schedules the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, 0x1 replaces the all-ones start value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set, so the rebind it schedules
        // sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
