/*
 * Holds typed references to the views of the activity_preview_main_image layout. The views are a
 * ConstraintLayout root, two inner ConstraintLayouts, a FrameLayout, an ImageViewTouch and a share
 * ImageView. inflate creates the layout without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind resolves each view by id in order and throws a
 * NullPointerException naming the first missing id. Callers therefore never receive a binding with
 * a null field.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityPreviewMainImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clAd;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frame;
    /**
     * An ImageViewTouch from the imagezoom library; bind assigns it as that type, so the view with
     * id iv_preview_full must be one.
     */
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
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewMainImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params here, so a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_preview_main_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewMainImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clAd;
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // The resource id is iv_preview_full while the field is ivPreviewFull.
            id = R.id.iv_preview_full;
            ImageViewTouch ivPreviewFull = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewFull == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // Reached only when all five lookups are non-null. The root must be a ConstraintLayout
            // or the cast throws.
            return new ActivityPreviewMainImageBinding((ConstraintLayout) rootView, clAd, container,
                    frame, ivPreviewFull, share);
        }
        // Builds the message from the id whose lookup failed, which is still held in id after the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
