/*
 * Finds the thirteen views of the activity_background layout by id and keeps them in final fields.
 * inflate creates the layout and passes its root to bind. bind looks up each view in a fixed
 * order, then either builds the holder or throws an exception naming the first id it could not
 * find. The root itself must be a ConstraintLayout, and getRoot returns it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBackgroundBinding implements ViewBinding {
    @NonNull
    public final ProgressBar ProgressBar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final ConstraintLayout clAd;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llBottomBackground;
    @NonNull
    public final LinearLayout llBottomIcons;
    @NonNull
    public final LinearLayout llBottomText;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * Bound from the view with id rl_main_container; the field name drops the underscores.
     */
    @NonNull
    public final RelativeLayout rlMainContainer;
    @NonNull
    public final TextView save;
    /**
     * Bound from the id tv_bg.
     */
    @NonNull
    public final TextView tvBg;
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private ActivityBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar ProgressBar, @NonNull ImageView back, @NonNull FrameLayout bannerAd, @NonNull ConstraintLayout clAd, @NonNull ImageView imageView, @NonNull LinearLayout llBottomBackground, @NonNull LinearLayout llBottomIcons, @NonNull LinearLayout llBottomText, @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlMainContainer, @NonNull TextView save, @NonNull TextView tvBg) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.back = back;
        this.bannerAd = bannerAd;
        this.clAd = clAd;
        this.imageView = imageView;
        this.llBottomBackground = llBottomBackground;
        this.llBottomIcons = llBottomIcons;
        this.llBottomText = llBottomText;
        this.rlAd = rlAd;
        this.rlHeader = rlHeader;
        this.rlMainContainer = rlMainContainer;
        this.save = save;
        this.tvBg = tvBg;
    }

    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned View is the layout root
        // itself; passing true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.activity_background, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Even when attached, the layout root is bound, not the parent.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as every one of the thirteen ids exists
     * beneath it.
     */
    @NonNull
    public static ActivityBackgroundBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so on failure it names the first
        // missing one; if back is absent, id is still R.id.back when the chain falls through.
        int id = R.id.ProgressBar;
        // findChildViewById searches the descendants of rootView, not rootView itself, and a null
        // result ends the chain.
        ProgressBar ProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
        // Each nested check runs only after the previous view was found, so lookups stop at the
        // first gap.
        if (ProgressBar != null) {
            id = R.id.back;
            ImageView back = (ImageView)ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                id = R.id.bannerAd;
                FrameLayout bannerAd = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.bannerAd);
                if (bannerAd != null) {
                    id = R.id.clAd;
                    ConstraintLayout clAd = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.clAd);
                    if (clAd != null) {
                        id = R.id.imageView;
                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imageView);
                        if (imageView != null) {
                            id = R.id.llBottomBackground;
                            LinearLayout llBottomBackground = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llBottomBackground);
                            if (llBottomBackground != null) {
                                id = R.id.llBottomIcons;
                                LinearLayout llBottomIcons = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llBottomIcons);
                                if (llBottomIcons != null) {
                                    id = R.id.llBottomText;
                                    LinearLayout llBottomText = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llBottomText);
                                    if (llBottomText != null) {
                                        id = R.id.rlAd;
                                        RelativeLayout rlAd = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlAd);
                                        if (rlAd != null) {
                                            id = R.id.rlHeader;
                                            RelativeLayout rlHeader = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlHeader);
                                            if (rlHeader != null) {
                                                id = R.id.rl_main_container;
                                                RelativeLayout rlMainContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_main_container);
                                                if (rlMainContainer != null) {
                                                    id = R.id.save;
                                                    TextView save = (TextView)ViewBindings.findChildViewById(rootView, R.id.save);
                                                    if (save != null) {
                                                        id = R.id.tv_bg;
                                                        TextView tvBg = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_bg);
                                                        if (tvBg != null) {
                                                            // The cast requires the layout root to be a
                                                            // ConstraintLayout; any other root type throws a
                                                            // ClassCastException here.
                                                            return new ActivityBackgroundBinding((ConstraintLayout)rootView, ProgressBar, back, bannerAd, clAd, imageView, llBottomBackground, llBottomIcons, llBottomText, rlAd, rlHeader, rlMainContainer, save, tvBg);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:id/entry name, so the message shows exactly which
        // id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is the top of the inflated
        // layout.
        return this.rootView;
    }
}
