/*
 * Gives typed, final references to the 24 child views of the layout_drawer resource and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all fields filled. bind looks up the ids one at a
 * time in a fixed order, stops at the first one that is absent and throws a NullPointerException
 * naming it. Each inflate call builds a new view tree, and instances share no state.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavo.smarty.jacket.editor.R;

public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other class fails with
   * ClassCastException, though only after all 24 child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutAppsIV;

  @NonNull
  public final ImageView cancelSubscriptionIV;

  @NonNull
  public final ConstraintLayout cancelSubscriptionLayout;

  @NonNull
  public final ConstraintLayout csBodyShaper;

  /**
   * Typed as the Lottie animation view, so the element with id inapp must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final LottieAnimationView inapp;

  /**
   * Filled from the id inapp_layout, so searching the XML for the field name itself will not find
   * it.
   */
  @NonNull
  public final ConstraintLayout inappLayout;

  @NonNull
  public final ImageView ivBodyShaper;

  @NonNull
  public final ImageView languageIV;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ImageView myPhotosAppsIV;

  @NonNull
  public final ConstraintLayout myPhotosLayout;

  @NonNull
  public final ImageView mypremium;

  @NonNull
  public final ConstraintLayout picCollageCPLayout;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final ImageView rateUsIV;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ImageView shareUsIV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wedCPLayout;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks
   * nothing, relying on bind to have rejected nulls already.
   */
  private LayoutDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutAppsIV,
      @NonNull ImageView cancelSubscriptionIV, @NonNull ConstraintLayout cancelSubscriptionLayout,
      @NonNull ConstraintLayout csBodyShaper, @NonNull LottieAnimationView inapp,
      @NonNull ConstraintLayout inappLayout, @NonNull ImageView ivBodyShaper,
      @NonNull ImageView languageIV, @NonNull ConstraintLayout languageLayout,
      @NonNull ConstraintLayout moreLayout, @NonNull ImageView myPhotosAppsIV,
      @NonNull ConstraintLayout myPhotosLayout, @NonNull ImageView mypremium,
      @NonNull ConstraintLayout picCollageCPLayout, @NonNull ImageView privacy,
      @NonNull ConstraintLayout privacyLayout, @NonNull ConstraintLayout rateLayout,
      @NonNull ImageView rateUsIV, @NonNull ConstraintLayout shareLayout,
      @NonNull ImageView shareUsIV, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView title, @NonNull ConstraintLayout wedCPLayout) {
    this.rootView = rootView;
    this.aboutAppsIV = aboutAppsIV;
    this.cancelSubscriptionIV = cancelSubscriptionIV;
    this.cancelSubscriptionLayout = cancelSubscriptionLayout;
    this.csBodyShaper = csBodyShaper;
    this.inapp = inapp;
    this.inappLayout = inappLayout;
    this.ivBodyShaper = ivBodyShaper;
    this.languageIV = languageIV;
    this.languageLayout = languageLayout;
    this.moreLayout = moreLayout;
    this.myPhotosAppsIV = myPhotosAppsIV;
    this.myPhotosLayout = myPhotosLayout;
    this.mypremium = mypremium;
    this.picCollageCPLayout = picCollageCPLayout;
    this.privacy = privacy;
    this.privacyLayout = privacyLayout;
    this.rateLayout = rateLayout;
    this.rateUsIV = rateUsIV;
    this.shareLayout = shareLayout;
    this.shareUsIV = shareUsIV;
    this.textView = textView;
    this.textView3 = textView3;
    this.title = title;
    this.wedCPLayout = wedCPLayout;
  }

  /**
   * Returns the same ConstraintLayout object on every call, which is the view inflate may have
   * added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root's layout_ attributes, and
   * the caller must attach the view itself.
   */
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated view rather than the
    // parent. A non-null parent still gives the root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, and returns a binding only when every lookup
   * succeeds. Example: if both languageIV and title are absent, the message names languageIV,
   * because it comes first.
   */
  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // With cancelSubscriptionIV missing, id holds R.id.cancelSubscriptionIV when the block is
      // left at the next break.
      id = R.id.aboutAppsIV;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. A match of another class throws
      // ClassCastException at this assignment.
      ImageView aboutAppsIV = ViewBindings.findChildViewById(rootView, R.id.aboutAppsIV);
      if (aboutAppsIV == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionIV;
      ImageView cancelSubscriptionIV = ViewBindings.findChildViewById(rootView, R.id.cancelSubscriptionIV);
      if (cancelSubscriptionIV == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionLayout;
      ConstraintLayout cancelSubscriptionLayout = ViewBindings.findChildViewById(rootView, R.id.cancelSubscriptionLayout);
      if (cancelSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.csBodyShaper;
      ConstraintLayout csBodyShaper = ViewBindings.findChildViewById(rootView, R.id.csBodyShaper);
      if (csBodyShaper == null) {
        break missingId;
      }

      id = R.id.inapp;
      LottieAnimationView inapp = ViewBindings.findChildViewById(rootView, R.id.inapp);
      if (inapp == null) {
        break missingId;
      }

      id = R.id.inapp_layout;
      ConstraintLayout inappLayout = ViewBindings.findChildViewById(rootView, R.id.inapp_layout);
      if (inappLayout == null) {
        break missingId;
      }

      id = R.id.ivBodyShaper;
      ImageView ivBodyShaper = ViewBindings.findChildViewById(rootView, R.id.ivBodyShaper);
      if (ivBodyShaper == null) {
        break missingId;
      }

      id = R.id.languageIV;
      ImageView languageIV = ViewBindings.findChildViewById(rootView, R.id.languageIV);
      if (languageIV == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, R.id.languageLayout);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, R.id.moreLayout);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.myPhotosAppsIV;
      ImageView myPhotosAppsIV = ViewBindings.findChildViewById(rootView, R.id.myPhotosAppsIV);
      if (myPhotosAppsIV == null) {
        break missingId;
      }

      id = R.id.myPhotosLayout;
      ConstraintLayout myPhotosLayout = ViewBindings.findChildViewById(rootView, R.id.myPhotosLayout);
      if (myPhotosLayout == null) {
        break missingId;
      }

      id = R.id.mypremium;
      ImageView mypremium = ViewBindings.findChildViewById(rootView, R.id.mypremium);
      if (mypremium == null) {
        break missingId;
      }

      id = R.id.picCollageCPLayout;
      ConstraintLayout picCollageCPLayout = ViewBindings.findChildViewById(rootView, R.id.picCollageCPLayout);
      if (picCollageCPLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, R.id.privacyLayout);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, R.id.rateLayout);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rateUsIV;
      ImageView rateUsIV = ViewBindings.findChildViewById(rootView, R.id.rateUsIV);
      if (rateUsIV == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.shareLayout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareUsIV;
      ImageView shareUsIV = ViewBindings.findChildViewById(rootView, R.id.shareUsIV);
      if (shareUsIV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.wedCPLayout;
      ConstraintLayout wedCPLayout = ViewBindings.findChildViewById(rootView, R.id.wedCPLayout);
      if (wedCPLayout == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast is the final check.
      return new LayoutDrawerBinding((ConstraintLayout) rootView, aboutAppsIV,
          cancelSubscriptionIV, cancelSubscriptionLayout, csBodyShaper, inapp, inappLayout,
          ivBodyShaper, languageIV, languageLayout, moreLayout, myPhotosAppsIV, myPhotosLayout,
          mypremium, picCollageCPLayout, privacy, privacyLayout, rateLayout, rateUsIV,
          shareLayout, shareUsIV, textView, textView3, title, wedCPLayout);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.teltavo.smarty.jacket.editor:id/title, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands back a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
