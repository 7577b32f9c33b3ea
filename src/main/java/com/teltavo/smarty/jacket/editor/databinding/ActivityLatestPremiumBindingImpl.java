/*
 * Binds the premium-screen layout's 23 views (the root at slot 0 plus 22 views with ids) through
 * the data binding library and hands them to the superclass constructor. The static block gives
 * each view id a fixed slot in the array that mapBindings fills. The private constructor reads
 * those slots and casts each one to the type the superclass expects. A single long of dirty flags
 * tracks whether a rebind is pending: construction calls invalidateAll to set it, and
 * executeBindings clears it without touching any view, since the class binds no variables.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teltavo.smarty.jacket.editor.R;

public class ActivityLatestPremiumBindingImpl extends ActivityLatestPremiumBinding {

    /**
     * No included layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slots 1 to 22 must stay
        // distinct and below the 23 passed to mapBindings, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCross, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
        sViewsWithIds.put(R.id.guideline_horizontal, 3);
        sViewsWithIds.put(R.id.ivPremium, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.llButtons, 6);
        sViewsWithIds.put(R.id.csWeekly, 7);
        sViewsWithIds.put(R.id.ivWeek, 8);
        sViewsWithIds.put(R.id.tvPriceWeek, 9);
        sViewsWithIds.put(R.id.tvWeekly, 10);
        sViewsWithIds.put(R.id.csMonthly, 11);
        sViewsWithIds.put(R.id.ivMonth, 12);
        sViewsWithIds.put(R.id.tvPriceMonth, 13);
        sViewsWithIds.put(R.id.tvMonthly, 14);
        sViewsWithIds.put(R.id.csYearly, 15);
        sViewsWithIds.put(R.id.ivYear, 16);
        sViewsWithIds.put(R.id.tvPriceYear, 17);
        sViewsWithIds.put(R.id.tvYear, 18);
        sViewsWithIds.put(R.id.tvRestore, 19);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 20);
        sViewsWithIds.put(R.id.llBottomContent, 21);
        sViewsWithIds.put(R.id.tvSubscription, 22);
    }

    public ActivityLatestPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids. Adding an id to sViewsWithIds without
        // raising this size would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLatestPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts must follow the superclass
        // constructor's parameter order, not slot order; for example, the first argument is
        // bindings[11], the view with id csMonthly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass of executeBindings is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, because there are no variables or observed fields that
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings reads makes it report false
            // once this returns.
            mDirtyFlags = 0;
        }
    }
}
