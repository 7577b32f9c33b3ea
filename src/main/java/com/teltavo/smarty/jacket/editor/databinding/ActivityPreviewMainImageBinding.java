package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b5.a_2;
import b5.b_2;

import com.teltavo.smarty.jacket.editor.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Holds the activity_preview_main_image root ConstraintLayout and five required child views.
 */
public final class ActivityPreviewMainImageBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clAd;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageViewTouch ivPreviewFull;
    @NonNull
    public final ImageView share;

    private ActivityPreviewMainImageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clAd,
        @NonNull ConstraintLayout container,
        @NonNull FrameLayout frame,
        @NonNull ImageViewTouch ivPreviewFull,
        @NonNull ImageView share
    ) {
        this.rootView = rootView;
        this.clAd = clAd;
        this.container = container;
        this.frame = frame;
        this.ivPreviewFull = ivPreviewFull;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewMainImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewMainImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach stays false, because inflating with attach true would return the parent, which
        // bind would then cast.
        View root = inflater.inflate(R.layout.activity_preview_main_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewMainImageBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup returning null ends the block and reports that id. Reaching the return
        // means all five were found.
        missingId: {
            id = R.id_2.clAd;
            ConstraintLayout clAd = b_2.a(id, rootView);
            if (clAd == null) {
                break missingId;
            }

            id = R.id_2.container;
            ConstraintLayout container = b_2.a(id, rootView);
            if (container == null) {
                break missingId;
            }

            id = R.id_2.frame;
            FrameLayout frame = b_2.a(id, rootView);
            if (frame == null) {
                break missingId;
            }

            id = R.id_2.iv_preview_full;
            ImageViewTouch ivPreviewFull = b_2.a(id, rootView);
            if (ivPreviewFull == null) {
                break missingId;
            }

            id = R.id_2.share;
            ImageView share = b_2.a(id, rootView);
            if (share == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout.
            return new ActivityPreviewMainImageBinding((ConstraintLayout) rootView, clAd, container,
                    frame, ivPreviewFull, share);
        }
        // Converts the numeric id to its resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
