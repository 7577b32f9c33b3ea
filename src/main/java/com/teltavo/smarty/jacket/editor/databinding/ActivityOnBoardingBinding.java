package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import b5.a_2;
import b5.b_2;

import com.teltavo.smarty.jacket.editor.R;
import com.rd.PageIndicatorView;

/**
 * Holds the activity_on_boarding root RelativeLayout and five required children. They are built
 * only through bind.
 */
public final class ActivityOnBoardingBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout linearLayout2;
    @NonNull
    public final RelativeLayout rlBtnGo;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PageIndicatorView indicatorView;

    private ActivityOnBoardingBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout linearLayout2,
        @NonNull RelativeLayout rlBtnGo,
        @NonNull TextView tvNext,
        @NonNull ViewPager viewPager,
        @NonNull PageIndicatorView indicatorView
    ) {
        this.rootView = rootView;
        this.linearLayout2 = linearLayout2;
        this.rlBtnGo = rlBtnGo;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
        this.indicatorView = indicatorView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach stays false so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in a different order from the constructor's parameters. Only the reported
        // id depends on this order.
        missingId: {
            id = R.id_2.indicatorView;
            PageIndicatorView indicatorView = b_2.a(id, rootView);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id_2.linearLayout2;
            RelativeLayout linearLayout2 = b_2.a(id, rootView);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id_2.rlBtnGo;
            RelativeLayout rlBtnGo = b_2.a(id, rootView);
            if (rlBtnGo == null) {
                break missingId;
            }

            id = R.id_2.tv_Next;
            TextView tvNext = b_2.a(id, rootView);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id_2.viewPager;
            ViewPager viewPager = b_2.a(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout.
            return new ActivityOnBoardingBinding((RelativeLayout) rootView, linearLayout2, rlBtnGo,
                    tvNext, viewPager, indicatorView);
        }
        // The last id tried is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
