/*
 * Gives typed access to the views of the native_medium layout, whose NativeAdView root holds the
 * headline, body, advertiser, app icon, media, price, store, star rating and call-to-action views,
 * plus a guideline and two ConstraintLayout containers. Both inflate overloads build the layout
 * and hand its root to bind. bind resolves the twelve children by id in a fixed order, then either
 * returns an instance holding all of them or throws naming the first id it could not find. Every
 * reference is final and set only in the private constructor, so each instance comes from bind.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class NativeMediumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to NativeAdView.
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

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final Guideline chainGuideline;

  @NonNull
  public final ConstraintLayout constraintLayoutAdDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutMedia;

  /**
   * Stores the references without checking them, because bind has already rejected any null before
   * calling this.
   */
  private NativeMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull Guideline chainGuideline,
      @NonNull ConstraintLayout constraintLayoutAdDetails,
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
    this.chainGuideline = chainGuideline;
    this.constraintLayoutAdDetails = constraintLayoutAdDetails;
    this.constraintLayoutMedia = constraintLayoutMedia;
  }

  /**
   * Returns the NativeAdView type rather than View, so callers can use its native-ad methods
   * without a cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated for any container, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters that
    // match the parent while still returning the inflated root. With true it would return the
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.native_medium, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, leaving id set
    // to the identifier that was not found.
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
      // Each cast throws ClassCastException if a view with this id exists but has another type, so
      // the layout and these field types must agree.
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

      id = R.id.chainGuideline;
      Guideline chainGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chainGuideline == null) {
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

      // Casting the root throws ClassCastException if bind gets a view that is not a NativeAdView,
      // even when all twelve children were found.
      return new NativeMediumBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, chainGuideline,
          constraintLayoutAdDetails, constraintLayoutMedia);
    }
    // For example, if every lookup through ad_media succeeds but ad_price is absent, id is
    // R.id.ad_price here and the message ends with the full resource name in package:id/ad_price
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
