/*
 * Concrete binding for the activity_premium layout. The public constructor walks the view tree
 * once with mapBindings, collecting the root and 21 id-tagged views into an array, and the private
 * constructor casts each slot and hands it to the parent's fields. No variables or observed fields
 * are bound, so binding reduces to dirty-flag bookkeeping: the constructor ends by marking the
 * binding dirty, requestRebind schedules executeBindings, and executeBindings only clears the
 * flag. Every read and write of the flag happens under this object's lock.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavo.smarty.jacket.editor.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which
        // mapBindings fills without an entry here. For example R.id.csMonthly maps to 9, and the
        // private constructor passes bindings[9] as csMonthly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView2, 1);
        sViewsWithIds.put(R.id.rlCross, 2);
        sViewsWithIds.put(R.id.tvSkip, 3);
        sViewsWithIds.put(R.id.llButtons, 4);
        sViewsWithIds.put(R.id.csWeekly, 5);
        sViewsWithIds.put(R.id.txtWeekly, 6);
        sViewsWithIds.put(R.id.tvPriceWeek, 7);
        sViewsWithIds.put(R.id.tvWeekly, 8);
        sViewsWithIds.put(R.id.csMonthly, 9);
        sViewsWithIds.put(R.id.txtMonthly, 10);
        sViewsWithIds.put(R.id.tvPriceMonth, 11);
        sViewsWithIds.put(R.id.tvMonthly, 12);
        sViewsWithIds.put(R.id.csYearly, 13);
        sViewsWithIds.put(R.id.txtYearly, 14);
        sViewsWithIds.put(R.id.tvPriceYear, 15);
        sViewsWithIds.put(R.id.tvYear, 16);
        sViewsWithIds.put(R.id.btnBuyPremium, 17);
        sViewsWithIds.put(R.id.llBottomContent, 18);
        sViewsWithIds.put(R.id.tvSubscription, 19);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 20);
        sViewsWithIds.put(R.id.tvTerms, 21);
    }

    public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root in slot 0 plus slots 1 to 21 from sViewsWithIds, so it
        // must stay one above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; bindings[0] is the root and becomes the main field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's view tag once mapBindings has read it.
        this.main.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use; it replaces the all-ones value the field
                // starts with, and executeBindings later resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind was requested and executeBindings has not yet
            // cleared it.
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
        // No observable objects are registered (local field count 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so clearing the flag is the whole bind;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
