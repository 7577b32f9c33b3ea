/*
 * Turns the views found in the full bottom-sheet dialog layout into the base class's fields, with
 * one slot per view: 0 for the root and 1 to 6 for the ids in the table. No variables or
 * expressions are bound, so the dirty flag only records whether the one empty binding pass has
 * run.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavo.smarty.jacket.editor.R;

public class FragmentBottomSheetFullDialogViewBindingImpl extends FragmentBottomSheetFullDialogViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (id rootView), so the 6 ids here need 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RVType, 1);
        sViewsWithIds.put(R.id.closeBottomSheet, 2);
        sViewsWithIds.put(R.id.itemRV, 3);
        sViewsWithIds.put(R.id.assetsProgress, 4);
        sViewsWithIds.put(R.id.typeRV, 5);
        sViewsWithIds.put(R.id.rlAdsCategories, 6);
    }

    public FragmentBottomSheetFullDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each view whose id is in the table into its
        // slot of a 7-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetFullDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the table's id has in the layout; a layout change of type
        // would throw here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written under this object's lock, as the rebind may run on
        // another thread than the change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this start value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
