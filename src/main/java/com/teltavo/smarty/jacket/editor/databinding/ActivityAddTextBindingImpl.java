/*
 * Concrete binding for activity_add_text with no variables or expressions. The static table tells
 * mapBindings which views to collect, and the constructor hands them to the parent by index. Its
 * dirty-flag methods only track whether a rebind was requested, because executeBindings has
 * nothing to apply beyond clearing the flag.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.teltavo.smarty.jacket.editor.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so for example
        // tvTitle lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.tvPreview, 6);
        sViewsWithIds.put(R.id.tvTxtColor, 7);
        sViewsWithIds.put(R.id.tvBackgroundColor, 8);
        sViewsWithIds.put(R.id.ivAlignLeft, 9);
        sViewsWithIds.put(R.id.ivAlignCenter, 10);
        sViewsWithIds.put(R.id.ivAlignRight, 11);
        sViewsWithIds.put(R.id.tvTxtSize, 12);
        sViewsWithIds.put(R.id.sbTxtSize, 13);
        sViewsWithIds.put(R.id.chipGroup, 14);
        sViewsWithIds.put(R.id.nativeAd, 15);
        sViewsWithIds.put(R.id.txtAd, 16);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 17 is the array length: the root at index 0 plus the sixteen ids in sViewsWithIds,
        // numbered 1 to 16.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Each index here must match sViewsWithIds; for example, bindings[14] is the view with
        // R.id.chipGroup. A mismatch would give a ClassCastException or put the wrong view in a
        // field.
        super(bindingComponent, root, 0,
                (ChipGroup) bindings[14],
                (EditText) bindings[5],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[1],
                (AppCompatSeekBar) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (RelativeLayout) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[16]);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so that the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets the single dirty bit before scheduling, so hasPendingBindings reports true until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing, because this class holds no
        // variable fields.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
