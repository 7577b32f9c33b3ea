/*
 * Exposes the views of the activity_new_on_boarding layout: a ViewPager with a DotsIndicator,
 * several TextViews, an ImageView and two RelativeLayouts under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which resolves each child by id in order and fails on the first
 * absent one. The root is held twice, as the private rootView and as the public main field.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.teltavo.smarty.jacket.editor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout nativeAdd;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvOnBoardingDec;

  @NonNull
  public final TextView tvOnBoardingTitle;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, so every argument is a found view and main is the same instance as
   * rootView.
   */
  private ActivityNewOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imageView2, @NonNull TextView ivNext,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout nativeAdd,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvOnBoardingDec,
      @NonNull TextView tvOnBoardingTitle, @NonNull TextView txtAd, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imageView2 = imageView2;
    this.ivNext = ivNext;
    this.main = main;
    this.nativeAdd = nativeAdd;
    this.rlBottom = rlBottom;
    this.tvOnBoardingDec = tvOnBoardingDec;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
    this.txtAd = txtAd;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    // Returns the root from getRootLayout, typed as View to meet the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. addView then attaches it by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup so that a break on the first null still names the missing
    // view. For example, if ivNext is absent, id is R.id.ivNext and nothing after it is searched.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dotsIndicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivNext;
      TextView ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);
      if (ivNext == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for, so id is not updated here and main
      // can never be reported missing. A root that is not a ConstraintLayout fails at this cast
      // before nativeAdd is tried.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdd;
      RelativeLayout nativeAdd = ViewBindings.findChildViewById(rootView, R.id.nativeAdd);
      if (nativeAdd == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingDec;
      TextView tvOnBoardingDec = ViewBindings.findChildViewById(rootView, R.id.tvOnBoardingDec);
      if (tvOnBoardingDec == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      TextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, R.id.tvOnBoardingTitle);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, R.id.txtAd);
      if (txtAd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeed; rootView is passed both as the root and,
      // through main, as a public field.
      return new ActivityNewOnBoardingBinding((ConstraintLayout) rootView, dotsIndicator, imageView2,
          ivNext, main, nativeAdd, rlBottom, tvOnBoardingDec, tvOnBoardingTitle, txtAd, viewPager);
    }
    // Resolves the recorded id to its resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
