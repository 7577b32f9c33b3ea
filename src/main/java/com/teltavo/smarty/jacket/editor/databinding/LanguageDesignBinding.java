/*
 * Binds language_design, a RelativeLayout root with ivLanguage and tvLanguage among its children.
 * rlMain is not searched for: bind takes the root itself, so rlMain and getRoot() are the same
 * view. A missing ivLanguage or tvLanguage makes bind throw with that view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvLanguage;

  private LanguageDesignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLanguage,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.rlMain = rlMain;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The view is attached afterward only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.language_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDesignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.ivLanguage;
      ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      // No id is set for rlMain, so id still holds R.id.ivLanguage here. This step can fail only
      // through the cast.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // If tvLanguage is absent, id is R.id.tvLanguage when control reaches the throw, and the
      // message names it.
      id = R.id.tvLanguage;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, already cast, as rlMain.
      return new LanguageDesignBinding((RelativeLayout) rootView, ivLanguage, rlMain, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
