/*
 * Wraps the native_new_media layout around a NativeAdView root and keeps typed references to the
 * same eleven ad view ids, in the same lookup order, as the native_app_media_large_video binding.
 * inflate creates the view tree and passes it to bind. bind returns a binding only if every child
 * is present, and otherwise throws, naming the first id it could not find. Because the ids and
 * types match, each layout must declare these views with the same widget classes, or bind fails on
 * the one that differs.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teltavo.smarty.jacket.editor.R;

public final class NativeNewMediaBinding implements ViewBinding {
    /**
     * The private root is reached through getRoot(), which returns it typed as NativeAdView rather
     * than a plain View.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * Declared as the ads library's MediaView, so the view under ad_media must be that class or
     * extend it for the cast in bind to pass.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    @NonNull
    public final ConstraintLayout constraintLayoutAdDetails;

    @NonNull
    public final ConstraintLayout constraintLayoutMedia;

    private NativeNewMediaBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
            @NonNull TextView adStore, @NonNull ConstraintLayout constraintLayoutAdDetails,
            @NonNull ConstraintLayout constraintLayoutMedia) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.constraintLayoutAdDetails = constraintLayoutAdDetails;
        this.constraintLayoutMedia = constraintLayoutMedia;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeNewMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root's layout attributes are not turned
        // into layout parameters at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeNewMediaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the NativeAdView itself comes back for bind. When
        // attachToParent is true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.native_new_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeNewMediaBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, so one error path reports it.
        int id;
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // ad_call_to_action must be an AppCompatButton or a subclass; any other type there
            // raises ClassCastException instead of the missing-view error.
            AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAdDetails;
            ConstraintLayout constraintLayoutAdDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAdDetails == null) {
                break missingId;
            }

            id = R.id.constraintLayoutMedia;
            ConstraintLayout constraintLayoutMedia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutMedia == null) {
                break missingId;
            }

            // All eleven checks have passed by this point; the root is cast last, so a wrong root
            // type is detected only after every child lookup succeeds.
            return new NativeNewMediaBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
                    adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore,
                    constraintLayoutAdDetails, constraintLayoutMedia);
        }
        // Example: if ad_headline is absent, the ad_advertiser, ad_app_icon, ad_body and
        // ad_call_to_action lookups have already passed, id holds R.id.ad_headline, and the
        // remaining six lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
