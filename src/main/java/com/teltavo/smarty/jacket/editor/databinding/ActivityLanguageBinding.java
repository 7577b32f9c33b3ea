/*
 * Gives typed access to the views of the activity_language layout: its ConstraintLayout root plus
 * eight children found by id. Both inflate overloads inflate the layout and then call bind, and
 * bind can also wrap a tree built elsewhere. bind resolves the children in a fixed order and hands
 * them to the private constructor. All fields are final and set once, so a binding reflects only
 * the tree it was built from.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivLanguage;

  @NonNull
  public final RelativeLayout nativeAd;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView txtAd;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivBack, @NonNull TextView ivLanguage, @NonNull RelativeLayout nativeAd,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RecyclerView rvLanguage, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivLanguage = ivLanguage;
    this.nativeAd = nativeAd;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rvLanguage = rvLanguage;
    this.txtAd = txtAd;
  }

  @NonNull
  public View getRoot() {
    // Meets the ViewBinding contract by returning the same root as getRootLayout, typed as a plain
    // View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Parent
    // still supplies layout params, and attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so breaking out on the first null leaves it naming that view.
    // If btnContinue and ivBack resolve but ivLanguage does not, id is R.id.ivLanguage and the
    // later checks are skipped.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.btnContinue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      TextView ivLanguage = ViewBindings.findChildViewById(rootView, R.id.ivLanguage);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      RelativeLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, R.id.rvLanguage);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, R.id.txtAd);
      if (txtAd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnContinue, ivBack,
          ivLanguage, nativeAd, relativeLayout2, relativeLayout3, rvLanguage, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
