/*
 * Concrete binding for activity_save_image_preview. mapBindings walks the view tree once into an
 * array of 26 slots, with the root at 0 and the 25 id-tagged views at 1 to 25, and the private
 * constructor casts each slot into the parent's fields. The root has no parent field, so it is
 * kept privately as mboundView0. No variables or observed fields are bound. After construction
 * marks the binding dirty, the scheduled executeBindings only clears the flag, which is read and
 * written under this object's lock.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavo.smarty.jacket.editor.R;

public class ActivitySaveImagePreviewBindingImpl extends ActivitySaveImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots; resource ids use snake_case where fields use camelCase.
        // For example, R.id.tvshare_via maps to 9, and bindings[9] becomes tvshareVia. Slot 0 is
        // the root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.parentContainer1, 4);
        sViewsWithIds.put(R.id.contFinalImage, 5);
        sViewsWithIds.put(R.id.ivFinalImage, 6);
        sViewsWithIds.put(R.id.ivPreviewFullScreen, 7);
        sViewsWithIds.put(R.id.contShareImage, 8);
        sViewsWithIds.put(R.id.tvshare_via, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.ivFacebook, 11);
        sViewsWithIds.put(R.id.ivTwitter, 12);
        sViewsWithIds.put(R.id.ivInstagram, 13);
        sViewsWithIds.put(R.id.ivWhatsApp, 14);
        sViewsWithIds.put(R.id.ivShare, 15);
        sViewsWithIds.put(R.id.feature_container, 16);
        sViewsWithIds.put(R.id.try_our_new, 17);
        sViewsWithIds.put(R.id.c_body_shaper, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.im_image_body, 20);
        sViewsWithIds.put(R.id.c_story_maker, 21);
        sViewsWithIds.put(R.id.tv_story_maker, 22);
        sViewsWithIds.put(R.id.im_image_storymaker, 23);
        sViewsWithIds.put(R.id.nativeAdd, 24);
        sViewsWithIds.put(R.id.txtAd, 25);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySaveImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slot 0 for the root plus slots 1 to 25; it must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySaveImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types or construction throws ClassCastException; the
        // argument order follows the parent constructor, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        // The root is held here since the parent class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from that view returns this instance.
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones initial flag value with 0x1 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not run since.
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
        // Local field count is 0, so nothing is observed and there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so resetting the flag is the whole bind;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
