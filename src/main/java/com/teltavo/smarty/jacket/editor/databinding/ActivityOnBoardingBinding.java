/*
 * Holds typed references to the five named views of the activity_on_boarding layout, which is
 * rooted at a RelativeLayout and includes a ViewPager and a PageIndicatorView. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and pass it to bind.
 * bind looks up each required view by id and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always has every field set.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;
import com.rd.PageIndicatorView;

public final class ActivityOnBoardingBinding implements ViewBinding {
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
        // Inflated unattached even when attachToParent is true; the addView below does the
        // attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order differs from constructor order: indicatorView is found first but passed
            // last. A missing view is therefore reported in this lookup order.
            id = R.id.indicatorView;
            PageIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.rlBtnGo;
            RelativeLayout rlBtnGo = ViewBindings.findChildViewById(rootView, id);
            if (rlBtnGo == null) {
                break missingId;
            }

            // The resource id is tv_Next, with an underscore and a capital N, while the field is
            // tvNext.
            id = R.id.tv_Next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ActivityOnBoardingBinding((RelativeLayout) rootView, linearLayout2, rlBtnGo,
                    tvNext, viewPager, indicatorView);
        }
        // id still holds the value of the lookup that failed, which getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
