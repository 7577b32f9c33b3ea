/*
 * Binds one row of the colors_list_item layout, whose ConstraintLayout root holds a single
 * ImageView with id item_img. inflate creates the row, optionally adds it to a parent, and hands
 * it to bind. With only one view to find, bind skips the labelled block and throws directly when
 * that lookup fails.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class ColorsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView itemImg;

    private ColorsListItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView itemImg
    ) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorsListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached; attaching, when requested, is done by addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.colors_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorsListItemBinding bind(@NonNull View rootView) {
        // The same item_img id name is used by the background list row, but it is resolved here
        // within this row only.
        int id = R.id.item_img;
        ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
        if (itemImg == null) {
            // The message names the missing id's full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires the row root to be a ConstraintLayout, or the cast throws ClassCastException.
        return new ColorsListItemBinding((ConstraintLayout) rootView, itemImg);
    }
}
