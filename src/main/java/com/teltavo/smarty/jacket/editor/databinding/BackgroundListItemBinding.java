/*
 * Binds one row of the background_list_item layout: a ConstraintLayout root holding an
 * AppCompatImageView and a TextView. inflate creates the row unattached, optionally adds it to a
 * parent, and calls bind. bind finds both views by id, in the order item_img then tvPro, and
 * throws a NullPointerException naming the first one missing.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class BackgroundListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView itemImg;
    @NonNull
    public final TextView tvPro;

    private BackgroundListItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView itemImg,
        @NonNull TextView tvPro
    ) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.tvPro = tvPro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The row is inflated against parent for layout params but only attached if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.background_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundListItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block means a lookup returned null, and id names the failed one.
        missingId: {
            id = R.id.item_img;
            AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.tvPro;
            TextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            // Both views were found; the root must be a ConstraintLayout or the cast throws.
            return new BackgroundListItemBinding((ConstraintLayout) rootView, itemImg, tvPro);
        }
        // getResourceName turns the failed id into its full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
