/*
 * Wraps the root of the fragment_on_boarding2 layout without binding any child views. The
 * one-argument inflate passes a null parent and no attaching to the three-argument form, which
 * inflates, attaches only on request and hands the view to bind for a null check and a cast.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

public final class FragmentOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentOnBoarding2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding2, parent, false);
    // Requires a non-null parent here, because the null default applies only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding2Binding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming it. A root of any class other than RelativeLayout
    // then fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnBoarding2Binding((RelativeLayout) rootView);
  }
}
