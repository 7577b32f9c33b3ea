/*
 * Wraps the item_creative_list_main layout, binding its ConstraintLayout root plus an ImageView, a
 * FrameLayout named nativeAdd and a TextView. bind finds the three children by id in order and
 * stops at the first one that is absent. The root needs no lookup, so it is exposed twice, through
 * getRoot() and as allArea. Both inflate overloads hand the freshly inflated root to bind.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class ItemCreativeListMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout allArea;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout nativeAdd;

    @NonNull
    public final TextView txt;

    private ItemCreativeListMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout allArea, @NonNull ImageView imageView,
            @NonNull FrameLayout nativeAdd, @NonNull TextView txt) {
        this.rootView = rootView;
        this.allArea = allArea;
        this.imageView = imageView;
        this.nativeAdd = nativeAdd;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreativeListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreativeListMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view separately makes inflate return the item root, not the
        // parent; with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_creative_list_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreativeListMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, so one error path reports it.
        int id;
        missingId: {
            // allArea is the root view itself, so it comes from a cast rather than a search and is
            // never the missing id; the missing-view error can only name imageView, nativeAdd or
            // txt. A non-ConstraintLayout root fails here, before any lookup.
            ConstraintLayout allArea = (ConstraintLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nativeAdd;
            FrameLayout nativeAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdd == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // rootView and allArea are the same object, so getRoot() and allArea refer to one
            // ConstraintLayout.
            return new ItemCreativeListMainBinding((ConstraintLayout) rootView, allArea, imageView,
                    nativeAdd, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
