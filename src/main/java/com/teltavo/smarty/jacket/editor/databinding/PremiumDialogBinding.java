/*
 * Gives typed access to the premium_dialog layout: a ConstraintLayout root with the two
 * LinearLayout children goToPremium and watchAd. The inflate overloads build the layout and pass
 * its root to bind. bind looks up both children in that order and throws, naming the first missing
 * id, unless both are found.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goToPremium;

  @NonNull
  public final LinearLayout watchAd;

  private PremiumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goToPremium, @NonNull LinearLayout watchAd) {
    this.rootView = rootView;
    this.goToPremium = goToPremium;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the layout parameters suit it. Attaching happens below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.goToPremium;
      LinearLayout goToPremium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goToPremium == null) {
        break missingId;
      }

      id = R.id.watchAd;
      LinearLayout watchAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new PremiumDialogBinding((ConstraintLayout) rootView, goToPremium, watchAd);
    }
    // If goToPremium is missing, watchAd is never looked up and id still names goToPremium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
