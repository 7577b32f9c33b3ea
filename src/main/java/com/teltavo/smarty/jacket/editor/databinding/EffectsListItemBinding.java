/*
 * Wraps the effects_list_item layout, a ConstraintLayout root holding one ImageView found under
 * item_img. inflate always ends in bind. bind looks up that child and builds the binding only if
 * it is present, so itemImg is never null on a returned instance.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class EffectsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImg;

    private EffectsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EffectsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so attaching the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EffectsListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root, which bind
        // casts to ConstraintLayout. The optional addView then attaches it, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.effects_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EffectsListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, so one error path reports it.
        int id;
        missingId: {
            id = R.id.item_img;
            ImageView itemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            return new EffectsListItemBinding((ConstraintLayout) rootView, itemImg);
        }
        // Reached only when item_img is absent, so id here is always R.id.item_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
