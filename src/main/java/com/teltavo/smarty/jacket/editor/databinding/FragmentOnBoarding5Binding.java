/*
 * Wraps the root of the fragment_on_boarding5 layout and binds no child views. The inflate
 * overloads end in bind, which checks the root for null and casts it to RelativeLayout, so the
 * only failures are a null root or a root of the wrong class.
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

public final class FragmentOnBoarding5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentOnBoarding5Binding(@NonNull RelativeLayout rootView) {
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
  public static FragmentOnBoarding5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding5, parent, false);
    // Attaching needs a non-null parent. Inflation itself never attaches, because it is always
    // given false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding5Binding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root. The cast below needs the root to be a
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnBoarding5Binding((RelativeLayout) rootView);
  }
}
