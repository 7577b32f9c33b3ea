/*
 * Maps the native_banner layout, whose root is a NativeAdView from the Google Mobile Ads library,
 * to eleven typed fields: nine text, image, media, rating and button views plus two
 * ConstraintLayout containers. inflate builds the tree and passes it to bind. bind looks up each
 * id in order and stops at the first absent one with a NullPointerException that names it;
 * otherwise it casts the root and calls the private constructor. Holding these fields does not
 * register them with the NativeAdView, and no call here does that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teltavo.smarty.jacket.editor.R;

public final class NativeBannerBinding implements ViewBinding {
  /**
   * bind casts the received view to NativeAdView after all lookups, so this binding fits only a
   * layout whose top element is that class.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * The ad_call_to_action element must be an AppCompatButton or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * This is the ads library's own MediaView class, so a plain ImageView under ad_media would fail
   * the typed assignment in bind.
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

  private NativeBannerBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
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
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes LayoutParams during inflation; the view joins it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order. If ad_body and ad_store are both absent, id still holds
      // R.id.ad_body at the break, so only that one is reported.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, R.id.ad_price);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, R.id.ad_store);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAdDetails;
      ConstraintLayout constraintLayoutAdDetails = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutAdDetails);
      if (constraintLayoutAdDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMedia;
      ConstraintLayout constraintLayoutMedia = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutMedia);
      if (constraintLayoutMedia == null) {
        break missingId;
      }

      // Every local is non-null by now; the NativeAdView cast is the last check and throws
      // ClassCastException for any other root class.
      return new NativeBannerBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, constraintLayoutAdDetails,
          constraintLayoutMedia);
    }
    // Reached only through a break; getResourceName yields package:type/entry, for example
    // com.teltavo.smarty.jacket.editor:id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
