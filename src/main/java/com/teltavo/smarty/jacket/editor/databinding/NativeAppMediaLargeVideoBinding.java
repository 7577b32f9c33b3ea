/*
 * Wraps the native_app_media_large_video layout, whose root is a NativeAdView, and keeps typed
 * references to eleven child views: text, an icon, media, a button, a rating bar and two
 * ConstraintLayout containers. bind looks each one up by id in a fixed order. It calls the private
 * constructor only when all eleven are found, so a returned instance never holds a null field.
 * Both inflate overloads inflate the layout and then route through bind. The class only finds and
 * casts these views; nothing in it assigns them to the NativeAdView's asset slots or fills them
 * with ad content.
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

public final class NativeAppMediaLargeVideoBinding implements ViewBinding {
    /**
     * The NativeAdView root is private and reached through getRoot(), unlike the child references,
     * which are public final fields.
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
     * Typed as the ads library's MediaView, so the ad_media view in the layout must be that class
     * or a subclass, or the cast in bind throws ClassCastException.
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

    private NativeAppMediaLargeVideoBinding(@NonNull NativeAdView rootView,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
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
    public static NativeAppMediaLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAppMediaLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the NativeAdView itself. Passing true would
        // return the parent, and the cast in bind would then fail. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.native_app_media_large_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAppMediaLargeVideoBinding bind(@NonNull View rootView) {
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

            // The two ConstraintLayout containers are checked last, so a layout missing both a
            // text view and a container reports the text view.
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

            // The root cast requires the layout's top element to be a NativeAdView and runs only
            // after all child lookups pass.
            return new NativeAppMediaLargeVideoBinding((NativeAdView) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars,
                    adStore, constraintLayoutAdDetails, constraintLayoutMedia);
        }
        // Example: if ad_price is the first absent id, id holds R.id.ad_price when the break
        // leaves the block, and the later lookups never run. getResourceName then gives the full
        // package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
