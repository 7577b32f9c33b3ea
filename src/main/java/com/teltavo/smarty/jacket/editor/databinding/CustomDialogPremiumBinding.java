/*
 * Holds the views of the custom_dialog_premium layout, rooted at a LinearLayout: a plain View, a
 * FrameLayout named nativeAddExitDialog, a RelativeLayout, two Buttons and four TextViews. The
 * inflate overloads inflate the layout and hand the root to bind. bind either fills all nine
 * public fields or throws, so no field of a built instance is null.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class CustomDialogPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lineee is looked up as a plain View with no cast, so any widget type under R.id.lineee
   * satisfies bind.
   */
  @NonNull
  public final View lineee;

  @NonNull
  public final FrameLayout nativeAddExitDialog;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvGoProConfig;

  @NonNull
  public final Button tvWatchAd;

  @NonNull
  public final TextView tvWatchAdConfig;

  private CustomDialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull View lineee,
      @NonNull FrameLayout nativeAddExitDialog, @NonNull RelativeLayout rlButtons,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull Button tvCancel,
      @NonNull TextView tvGoProConfig, @NonNull Button tvWatchAd,
      @NonNull TextView tvWatchAdConfig) {
    this.rootView = rootView;
    this.lineee = lineee;
    this.nativeAddExitDialog = nativeAddExitDialog;
    this.rlButtons = rlButtons;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCancel = tvCancel;
    this.tvGoProConfig = tvGoProConfig;
    this.tvWatchAd = tvWatchAd;
    this.tvWatchAdConfig = tvWatchAdConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the unattached form with no parent, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static CustomDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below. An attaching inflate
    // returns the parent, so this keeps bind and getRoot working on the layout root itself.
    View root = inflater.inflate(R.layout.custom_dialog_premium, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. The first null breaks out of the block with id still
    // set to that view's id, and the views already found are dropped.
    missingId: {
      id = R.id.lineee;
      View lineee = ViewBindings.findChildViewById(rootView, id);
      if (lineee == null) {
        break missingId;
      }

      id = R.id.nativeAddExitDialog;
      FrameLayout nativeAddExitDialog = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAddExitDialog == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Snake-case ids such as tv_cancel and tv_watchAd feed camel-case fields. A renamed id in
      // the layout makes this lookup fail, and bind then throws.
      id = R.id.tv_cancel;
      Button tvCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoProConfig;
      TextView tvGoProConfig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoProConfig == null) {
        break missingId;
      }

      id = R.id.tv_watchAd;
      Button tvWatchAd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.tvWatchAdConfig;
      TextView tvWatchAdConfig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdConfig == null) {
        break missingId;
      }

      // This is reached only when all nine views were found. The cast requires the layout root to
      // be a LinearLayout; any other root type raises a ClassCastException.
      return new CustomDialogPremiumBinding((LinearLayout) rootView, lineee, nativeAddExitDialog,
          rlButtons, textView6, textView7, tvCancel, tvGoProConfig, tvWatchAd, tvWatchAdConfig);
    }
    // getResourceName turns the numeric id into its resource name, which the NullPointerException
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
