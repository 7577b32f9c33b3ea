/*
 * Holds typed references to the views of the activity_main layout, each looked up once by id. The
 * three-argument inflate always inflates without attaching, adds the view to parent only when
 * asked, and then passes the tree to bind. bind looks up each required child in a fixed order. The
 * first lookup that returns null leaves the labelled block, and a NullPointerException is thrown
 * naming that id's resource. The constructor is private and every field is final, so instances
 * come only from bind, with every view present.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.teltavo.smarty.jacket.editor.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clAd;
    @NonNull
    public final ConstraintLayout constraintCategry;
    @NonNull
    public final Guideline guidelineHorizontal;
    @NonNull
    public final ImageView imLanguage;
    @NonNull
    public final LottieAnimationView ivPro;
    @NonNull
    public final RelativeLayout llAiBackgroundRemover;
    @NonNull
    public final LinearLayout llBodyShaper;
    @NonNull
    public final LinearLayout llCreation;
    @NonNull
    public final LinearLayout llMenJackets;
    @NonNull
    public final LinearLayout llMenSuits;
    @NonNull
    public final LinearLayout llStoryMaker;
    @NonNull
    public final FrameLayout mainActivityNativeAd;
    @NonNull
    public final FrameLayout nativeAdd;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlAds;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final DrawerLayout settingDrawer;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final LinearLayout storyCreationsLayout;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Reached only from bind after every lookup succeeded, so every field assigned here is
     * non-null.
     */
    private ActivityMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clAd,
        @NonNull ConstraintLayout constraintCategry,
        @NonNull Guideline guidelineHorizontal,
        @NonNull ImageView imLanguage,
        @NonNull LottieAnimationView ivPro,
        @NonNull RelativeLayout llAiBackgroundRemover,
        @NonNull LinearLayout llBodyShaper,
        @NonNull LinearLayout llCreation,
        @NonNull LinearLayout llMenJackets,
        @NonNull LinearLayout llMenSuits,
        @NonNull LinearLayout llStoryMaker,
        @NonNull FrameLayout mainActivityNativeAd,
        @NonNull FrameLayout nativeAdd,
        @NonNull NavigationView navigationView,
        @NonNull ProgressBar progressBar,
        @NonNull RelativeLayout rlAds,
        @NonNull RelativeLayout rlHeader,
        @NonNull DrawerLayout settingDrawer,
        @NonNull ShimmerFrameLayout shimmerViewContainer,
        @NonNull LinearLayout storyCreationsLayout,
        @NonNull LinearLayout topLayout
    ) {
        this.rootView = rootView;
        this.clAd = clAd;
        this.constraintCategry = constraintCategry;
        this.guidelineHorizontal = guidelineHorizontal;
        this.imLanguage = imLanguage;
        this.ivPro = ivPro;
        this.llAiBackgroundRemover = llAiBackgroundRemover;
        this.llBodyShaper = llBodyShaper;
        this.llCreation = llCreation;
        this.llMenJackets = llMenJackets;
        this.llMenSuits = llMenSuits;
        this.llStoryMaker = llStoryMaker;
        this.mainActivityNativeAd = mainActivityNativeAd;
        this.nativeAdd = nativeAdd;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.rlAds = rlAds;
        this.rlHeader = rlHeader;
        this.settingDrawer = settingDrawer;
        this.shimmerViewContainer = shimmerViewContainer;
        this.storyCreationsLayout = storyCreationsLayout;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params for the root, so
        // the root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflated unattached, so the parent is used only for layout params. When
        // attachToParent is true the code adds the view itself, and a null parent then fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent from the inflated tree.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error after the block can name the one
        // that failed.
        int id;
        // Any break from this block skips the return and falls through to the exception below.
        missingId: {
            id = R.id.clAd;
            // ViewBindings.findChildViewById searches below rootView and returns null when nothing
            // with the id is found. The generic return type is assigned to the declared type
            // without a cast check at this line.
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.constraintCategry;
            ConstraintLayout constraintCategry = ViewBindings.findChildViewById(rootView, id);
            if (constraintCategry == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal;
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            // The resource id is im_language while the field is imLanguage. Likewise,
            // navigation_view, progress_bar, setting_drawer and shimmer_view_container map to
            // camel-case fields.
            id = R.id.im_language;
            ImageView imLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imLanguage == null) {
                break missingId;
            }

            id = R.id.ivPro;
            LottieAnimationView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.llAiBackgroundRemover;
            RelativeLayout llAiBackgroundRemover = ViewBindings.findChildViewById(rootView, id);
            if (llAiBackgroundRemover == null) {
                break missingId;
            }

            id = R.id.llBodyShaper;
            LinearLayout llBodyShaper = ViewBindings.findChildViewById(rootView, id);
            if (llBodyShaper == null) {
                break missingId;
            }

            id = R.id.llCreation;
            LinearLayout llCreation = ViewBindings.findChildViewById(rootView, id);
            if (llCreation == null) {
                break missingId;
            }

            id = R.id.llMenJackets;
            LinearLayout llMenJackets = ViewBindings.findChildViewById(rootView, id);
            if (llMenJackets == null) {
                break missingId;
            }

            id = R.id.llMenSuits;
            LinearLayout llMenSuits = ViewBindings.findChildViewById(rootView, id);
            if (llMenSuits == null) {
                break missingId;
            }

            id = R.id.llStoryMaker;
            LinearLayout llStoryMaker = ViewBindings.findChildViewById(rootView, id);
            if (llStoryMaker == null) {
                break missingId;
            }

            id = R.id.mainActivityNativeAd;
            FrameLayout mainActivityNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityNativeAd == null) {
                break missingId;
            }

            id = R.id.nativeAdd;
            FrameLayout nativeAdd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdd == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            id = R.id.setting_drawer;
            DrawerLayout settingDrawer = ViewBindings.findChildViewById(rootView, id);
            if (settingDrawer == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.storyCreationsLayout;
            LinearLayout storyCreationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (storyCreationsLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor order, which matches the field order. The cast of
            // rootView throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, clAd, constraintCategry,
                    guidelineHorizontal, imLanguage, ivPro, llAiBackgroundRemover, llBodyShaper,
                    llCreation, llMenJackets, llMenSuits, llStoryMaker, mainActivityNativeAd,
                    nativeAdd, navigationView, progressBar, rlAds, rlHeader, settingDrawer,
                    shimmerViewContainer, storyCreationsLayout, topLayout);
        }
        // getResourceName turns the failing id into its full package:type/name form for the
        // message. For example, if the lookup for rlAds returned null, the message names the rlAds
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
