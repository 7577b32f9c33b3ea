/*
 * Abstract data-binding class for the activity_add_text layout: it holds final references to
 * sixteen of the layout's views and offers static factories that either inflate the layout or wrap
 * an already inflated view. Every factory funnels into ViewDataBinding, which supplies the
 * concrete subclass. The constructor only copies the views it is handed into the fields. Overloads
 * without a component pass null, and the deprecated ones accept an explicit binding component.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.teltavo.smarty.jacket.editor.R;

public abstract class ActivityAddTextBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivAlignCenter;

    @NonNull
    public final ImageView ivAlignLeft;

    @NonNull
    public final ImageView ivAlignRight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout nativeAd;


    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final AppCompatSeekBar sbTxtSize;

    @NonNull
    public final TextView tvBackgroundColor;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final RelativeLayout tvSave;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTxtColor;

    @NonNull
    public final TextView tvTxtSize;

    @NonNull
    public final TextView txtAd;

    /**
     * The three leading arguments go straight to ViewDataBinding, and _localFieldCount is the
     * number of observable fields the binding watches. The views must arrive in exactly this
     * order, because callers pass them by position.
     */
    public ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ChipGroup chipGroup, EditText editText,
                                  ImageView ivAlignCenter, ImageView ivAlignLeft,
                                  ImageView ivAlignRight, ImageView ivBack,
                                  RelativeLayout nativeAd,
                                  RelativeLayout rlHeader, AppCompatSeekBar sbTxtSize,
                                  TextView tvBackgroundColor, TextView tvPreview,
                                  RelativeLayout tvSave, TextView tvTitle, TextView tvTxtColor,
                                  TextView tvTxtSize, TextView txtAd) {

        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.editText = editText;
        this.ivAlignCenter = ivAlignCenter;
        this.ivAlignLeft = ivAlignLeft;
        this.ivAlignRight = ivAlignRight;
        this.ivBack = ivBack;
        this.nativeAd = nativeAd;
        this.rlHeader = rlHeader;
        this.sbTxtSize = sbTxtSize;
        this.tvBackgroundColor = tvBackgroundColor;
        this.tvPreview = tvPreview;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvTxtColor = tvTxtColor;
        this.tvTxtSize = tvTxtSize;
        this.txtAd = txtAd;
    }


    @NonNull
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The single null resolves to the (LayoutInflater, Object) overload, not the ViewGroup
        // one, so this inflates detached from any parent with no binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup group, boolean z) {
        // z is the attach-to-parent flag; when z is true, group must be the parent that receives
        // the root.
        return inflate(inflater, group, z, null);
    }

    @Deprecated
    @NonNull
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup group, boolean z,
                                                 @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // R.layout.activity_add_text.
        return (ActivityAddTextBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_add_text,
                group, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Same as the four-argument form, with a null parent and no attachment.
        return (ActivityAddTextBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_add_text, null, false, component);
    }

    public static ActivityAddTextBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_add_text, with no binding component.
        return bind(view, null);
    }


    @Deprecated
    public static ActivityAddTextBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Delegates to ViewDataBinding's bind, which picks the binding class by layout id, so the
        // view must come from this layout for the cast to succeed.
        return (ActivityAddTextBinding) bind(dataBindingComponent, view, R.layout.activity_add_text);
    }
}
