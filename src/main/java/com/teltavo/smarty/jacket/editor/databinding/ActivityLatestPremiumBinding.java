/*
 * Declares the typed view fields for the data-binding layout activity_latest_premium: the weekly,
 * monthly and yearly subscription panels and their prices, plus restore, privacy policy, skip and
 * close controls. The class is abstract. Its static inflate and bind methods delegate to
 * ViewDataBinding, which returns a concrete subclass tied to that layout id. The plain overloads
 * pass DataBindingUtil's default component, and the deprecated ones let a caller supply the
 * component explicitly.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavo.smarty.jacket.editor.R;

public abstract class ActivityLatestPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csMonthly;

  @NonNull
  public final ConstraintLayout csWeekly;

  @NonNull
  public final ConstraintLayout csYearly;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView ivMonth;

  /**
   * A Lottie animation view rather than a plain image, so it plays an animation resource.
   */
  @NonNull
  public final LottieAnimationView ivPremium;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlCross;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestore;

  /**
   * Despite its prefix this is an ImageView, not a TextView, so callers must treat it as an image.
   */
  @NonNull
  public final ImageView tvSkip;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYear;

  /**
   * Public only so the concrete subclass can call it. Callers obtain instances through inflate or
   * bind rather than constructing one directly.
   */
  public ActivityLatestPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csMonthly, ConstraintLayout csWeekly, ConstraintLayout csYearly,
      Guideline guidelineHorizontal, ImageView ivMonth, LottieAnimationView ivPremium,
      ImageView ivWeek, ImageView ivYear, LinearLayout llBottomContent, LinearLayout llButtons,
      RelativeLayout rlCross, LinearLayout topLayout, TextView tvMonthly, TextView tvPriceMonth,
      TextView tvPriceWeek, TextView tvPriceYear, TextView tvPrivacyPolicy, TextView tvRestore,
      ImageView tvSkip, TextView tvSubscription, TextView tvWeekly, TextView tvYear) {
    // Hands the binding component, the root view and the count of locally observed fields to
    // ViewDataBinding, which uses them to track data changes for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.csMonthly = csMonthly;
    this.csWeekly = csWeekly;
    this.csYearly = csYearly;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivMonth = ivMonth;
    this.ivPremium = ivPremium;
    this.ivWeek = ivWeek;
    this.ivYear = ivYear;
    this.llBottomContent = llBottomContent;
    this.llButtons = llButtons;
    this.rlCross = rlCross;
    this.topLayout = topLayout;
    this.tvMonthly = tvMonthly;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
    this.tvSkip = tvSkip;
    this.tvSubscription = tvSubscription;
    this.tvWeekly = tvWeekly;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently has set; the same call is used
    // by the other non-deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null root and no attachment, so the result must be added to the hierarchy by
    // the caller.
    return ViewDataBinding.<ActivityLatestPremiumBinding>inflateInternal(inflater, R.layout.activity_latest_premium, null, false, component);
  }

  @NonNull
  public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both three-argument and four-argument forms end here with the same layout id, so only the
    // component differs between them.
    return ViewDataBinding.<ActivityLatestPremiumBinding>inflateInternal(inflater, R.layout.activity_latest_premium, root, attachToRoot, component);
  }

  public static ActivityLatestPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLatestPremiumBinding bind(@NonNull View view,
      Object component) {
    // Binds an already inflated view using the layout id activity_latest_premium. The view must
    // come from that layout for the cast to this type to hold.
    return (ActivityLatestPremiumBinding)bind(component, view, R.layout.activity_latest_premium);
  }
}
