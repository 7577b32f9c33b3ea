/*
 * Gives typed access to the views of the new_enhance_dialog layout, whose RelativeLayout root
 * contains an enhance button, an enhancer image, cross and premium containers, an enhance label
 * and tvSkip. The inflate overloads build the layout and pass its root to bind. bind resolves the
 * six children in a fixed order and returns an instance only when all of them are present;
 * otherwise it throws with the name of the first missing id.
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

/**
 * A view binding for a layout.
 */
public final class NewEnhanceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnEnhance;

  @NonNull
  public final ImageView ivEnhancerImage;

  @NonNull
  public final RelativeLayout rlCross;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final ImageView tvSkip;

  private NewEnhanceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnEnhance, @NonNull ImageView ivEnhancerImage,
      @NonNull RelativeLayout rlCross, @NonNull RelativeLayout rlPremium,
      @NonNull TextView tvEnhance, @NonNull ImageView tvSkip) {
    this.rootView = rootView;
    this.btnEnhance = btnEnhance;
    this.ivEnhancerImage = ivEnhancerImage;
    this.rlCross = rlCross;
    this.rlPremium = rlPremium;
    this.tvEnhance = tvEnhance;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, the type it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static NewEnhanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEnhanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is done below so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.new_enhance_dialog, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEnhanceDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out past the constructor with id left at the missing identifier. For
    // example, if btn_enhance, ivEnhancerImage and rlCross are found but rlPremium is absent, the
    // message names rlPremium and the remaining lookups never run.
    missingId: {
      id = R.id.btn_enhance;
      RelativeLayout btnEnhance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.ivEnhancerImage;
      ImageView ivEnhancerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnhancerImage == null) {
        break missingId;
      }

      id = R.id.rlCross;
      RelativeLayout rlCross = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCross == null) {
        break missingId;
      }

      id = R.id.rlPremium;
      RelativeLayout rlPremium = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPremium == null) {
        break missingId;
      }

      id = R.id.tvEnhance;
      TextView tvEnhance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnhance == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      // tvSkip must be an ImageView in the layout; a view of another type with this id causes a
      // ClassCastException.
      ImageView tvSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new NewEnhanceDialogBinding((RelativeLayout) rootView, btnEnhance, ivEnhancerImage,
          rlCross, rlPremium, tvEnhance, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
