/*
 * Inflates or wraps the ed_tool_layout view tree and keeps typed references to its
 * ConstraintLayout root and four child views. Both inflate overloads end in bind. bind finds each
 * child by id, checks it, and only then calls the private constructor, so a returned instance
 * never holds a null field. The references are final and set once, so a binding keeps pointing at
 * the views that were present when bind ran.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavo.smarty.jacket.editor.R;

public final class EdToolLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageET;

    @NonNull
    public final LottieAnimationView isNew;

    @NonNull
    public final LinearLayout menSuit;

    @NonNull
    public final TextView txtET;

    private EdToolLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageET,
            @NonNull LottieAnimationView isNew, @NonNull LinearLayout menSuit,
            @NonNull TextView txtET) {
        this.rootView = rootView;
        this.imageET = imageET;
        this.isNew = isNew;
        this.menSuit = menSuit;
        this.txtET = txtET;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a container
        // and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdToolLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root
        // rather than the parent, and that root is what bind must receive; with attachToParent
        // true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.ed_tool_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdToolLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, so one error path reports it.
        int id;
        missingId: {
            id = R.id.imageET;
            ImageView imageET = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageET == null) {
                break missingId;
            }

            id = R.id.isNew;
            LottieAnimationView isNew = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (isNew == null) {
                break missingId;
            }

            id = R.id.men_suit;
            LinearLayout menSuit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menSuit == null) {
                break missingId;
            }

            id = R.id.txtET;
            TextView txtET = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtET == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup succeeds, so a
            // layout with another root type fails here with ClassCastException.
            return new EdToolLayoutBinding((ConstraintLayout) rootView, imageET, isNew, menSuit,
                    txtET);
        }
        // Example: if imageET and isNew are found but men_suit is not, id still holds
        // R.id.men_suit, the txtET lookup never runs, and the message names men_suit's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
