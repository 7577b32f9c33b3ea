/*
 * Holds typed references to the views of the activity_premium layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * the data binding library, which creates the concrete subclass and passes the views it found into
 * the constructor here, so each public field is assigned once and stays fixed. The non-deprecated
 * overloads read the default binding component and then delegate to the deprecated ones with a
 * null component. The binding logic itself (dirty flags, executeBindings) lives in the subclass.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavo.smarty.jacket.editor.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnBuyPremium;

  @NonNull
  public final ConstraintLayout csMonthly;

  @NonNull
  public final ConstraintLayout csWeekly;

  @NonNull
  public final ConstraintLayout csYearly;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlCross;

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

  /**
   * Typed as an ImageView despite its tv prefix; the subclass casts bindings[3] to ImageView for
   * this slot.
   */
  @NonNull
  public final ImageView tvSkip;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtWeekly;

  @NonNull
  public final TextView txtYearly;

  /**
   * Parameter order must match the order in which the subclass casts entries of its bindings
   * array. Several parameters share a type, so swapping two ConstraintLayouts or two TextViews
   * would still compile but bind the wrong views. _localFieldCount is the number of observable
   * objects the base class tracks, and the subclass passes 0.
   */
  public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBuyPremium, ConstraintLayout csMonthly, ConstraintLayout csWeekly,
      ConstraintLayout csYearly, LinearLayout llBottomContent, LinearLayout llButtons,
      LottieAnimationView lottieAnimationView2, ConstraintLayout main, RelativeLayout rlCross,
      TextView tvMonthly, TextView tvPriceMonth, TextView tvPriceWeek, TextView tvPriceYear,
      TextView tvPrivacyPolicy, ImageView tvSkip, TextView tvSubscription, TextView tvTerms,
      TextView tvWeekly, TextView tvYear, TextView txtMonthly, TextView txtWeekly,
      TextView txtYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyPremium = btnBuyPremium;
    this.csMonthly = csMonthly;
    this.csWeekly = csWeekly;
    this.csYearly = csYearly;
    this.llBottomContent = llBottomContent;
    this.llButtons = llButtons;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.main = main;
    this.rlCross = rlCross;
    this.tvMonthly = tvMonthly;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSkip = tvSkip;
    this.tvSubscription = tvSubscription;
    this.tvTerms = tvTerms;
    this.tvWeekly = tvWeekly;
    this.tvYear = tvYear;
    this.txtMonthly = txtMonthly;
    this.txtWeekly = txtWeekly;
    this.txtYearly = txtYearly;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utilities are initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which reaches inflateInternal with no parent and
    // attachToRoot false, so the root gets no layout params from a parent.
    return inflate(inflater, null);
  }

  /**
   * root may be null; attachToRoot only has effect when a root is given, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_premium through the binding library and returns
    // the binding it created for that layout, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_premium instead of inflating a new one.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view must be the root of an
    // activity_premium hierarchy for the cast to hold.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
