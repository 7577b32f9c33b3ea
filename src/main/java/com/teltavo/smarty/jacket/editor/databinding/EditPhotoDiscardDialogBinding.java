/*
 * Inflates or wraps the edit_photo_discard_dialog layout, whose root is a CardView, and keeps
 * typed references to six of its child views. Inflation always goes through bind. bind finds each
 * child by id in a fixed order and builds the instance through the private constructor only when
 * all are present, so every public field of a returned binding is non-null. The references are
 * final, so a new view tree needs a new call to bind.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class EditPhotoDiscardDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout bannerAds;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvDiscard;

    @NonNull
    public final TextView tvKeep;

    private EditPhotoDiscardDialogBinding(@NonNull CardView rootView,
            @NonNull FrameLayout bannerAds, @NonNull ImageView imageView2,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvDiscard,
            @NonNull TextView tvKeep) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.imageView2 = imageView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvDiscard = tvDiscard;
        this.tvKeep = tvKeep;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditPhotoDiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the CardView root gets no layout parameters from a container until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditPhotoDiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and the view is added by hand below, because inflating with true
        // would return the parent instead of the CardView that bind casts; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_photo_discard_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditPhotoDiscardDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, so one error path reports it.
        int id;
        missingId: {
            // Lookups run as bannerAds, imageView2, textView6, textView7, tv_discard, then
            // tv_keep, and the first absent one ends the search, so only that id is reported even
            // if later ones are missing too.
            id = R.id.bannerAds;
            FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerAds == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_discard;
            TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscard == null) {
                break missingId;
            }

            id = R.id.tv_keep;
            TextView tvKeep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKeep == null) {
                break missingId;
            }

            // The CardView cast fails with ClassCastException if the layout's root is some other
            // view type.
            return new EditPhotoDiscardDialogBinding((CardView) rootView, bannerAds, imageView2,
                    textView6, textView7, tvDiscard, tvKeep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
