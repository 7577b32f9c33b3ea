/*
 * Binds the views of the activity_ai_enhancer layout to typed, non-null fields so callers avoid
 * repeated findViewById calls. Both inflate overloads funnel into bind. bind looks up each
 * required child by id in a fixed order and builds the object only when every lookup succeeds. If
 * any view is missing, it throws a NullPointerException naming the first absent id, so a layout
 * edit that drops or renames one of these ids fails as soon as the screen is bound.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

@SuppressWarnings("unused")
public final class ActivityAiEnhancerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnhance;

  @NonNull
  public final Button btnGreyScale;

  @NonNull
  public final Button btnOilPaint;

  @NonNull
  public final Button btnVascoFilter;

  @NonNull
  public final Button btnVintageFilter;

  @NonNull
  public final FrameLayout enhancerActivityAd;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityAiEnhancerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnhance,
      @NonNull Button btnGreyScale, @NonNull Button btnOilPaint, @NonNull Button btnVascoFilter,
      @NonNull Button btnVintageFilter, @NonNull FrameLayout enhancerActivityAd,
      @NonNull ImageView ivAfter, @NonNull ImageView ivBack, @NonNull ImageView ivBefore,
      @NonNull RelativeLayout rlAds, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.btnEnhance = btnEnhance;
    this.btnGreyScale = btnGreyScale;
    this.btnOilPaint = btnOilPaint;
    this.btnVascoFilter = btnVascoFilter;
    this.btnVintageFilter = btnVintageFilter;
    this.enhancerActivityAd = enhancerActivityAd;
    this.ivAfter = ivAfter;
    this.ivBack = ivBack;
    this.ivBefore = ivBefore;
    this.rlAds = rlAds;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiEnhancerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEnhancerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when requested. parent must be
    // non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_ai_enhancer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEnhancerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the failing
    // resource id. The code after the block uses that id to build its message.
    missingId: {
      id = R.id.btn_enhance;
      // findChildViewById searches among the descendants of rootView, so these views can sit at
      // any depth in the layout.
      Button btnEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.btnGreyScale;
      Button btnGreyScale = ViewBindings.findChildViewById(rootView, id);
      if (btnGreyScale == null) {
        break missingId;
      }

      id = R.id.btnOilPaint;
      Button btnOilPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnOilPaint == null) {
        break missingId;
      }

      id = R.id.btnVascoFilter;
      Button btnVascoFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnVascoFilter == null) {
        break missingId;
      }

      id = R.id.btnVintageFilter;
      Button btnVintageFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnVintageFilter == null) {
        break missingId;
      }

      id = R.id.enhancerActivityAd;
      FrameLayout enhancerActivityAd = ViewBindings.findChildViewById(rootView, id);
      if (enhancerActivityAd == null) {
        break missingId;
      }

      id = R.id.ivAfter;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBefore;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown here.
      return new ActivityAiEnhancerBinding((RelativeLayout) rootView, btnEnhance, btnGreyScale,
          btnOilPaint, btnVascoFilter, btnVintageFilter, enhancerActivityAd, ivAfter, ivBack,
          ivBefore, rlAds, rlHeader);
    }
    // getResourceName returns the full "package:type/entry" name. For example, a missing ivAfter
    // yields a message ending in ":id/ivAfter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
