/*
 * Binds the rating_dialog layout, whose root is a CardView, to five typed fields. Inflate builds
 * the layout, bind finds each child by id, and the private constructor stores the results. The
 * fields are fixed after construction and point into that one tree. If any id is absent, bind
 * throws and names it, so a caller never receives a binding with a missing view.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contRateUs;

  /**
   * Typed as MaterialRatingBar rather than the platform RatingBar, so the view under this id must
   * be that class or the cast in bind fails.
   */
  @NonNull
  public final MaterialRatingBar imgRating;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private RatingDialogBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contRateUs,
      @NonNull MaterialRatingBar imgRating, @NonNull TextView tvDesc, @NonNull TextView tvRateUs,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contRateUs = contRateUs;
    this.imgRating = imgRating;
    this.tvDesc = tvDesc;
    this.tvRateUs = tvRateUs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A missing id breaks out with id still set to it, so the exception names the first absent
    // view in the order contRateUs, imgRating, tvDesc, tvRateUs, tvTitle.
    missingId: {
      id = R.id.contRateUs;
      ConstraintLayout contRateUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contRateUs == null) {
        break missingId;
      }

      id = R.id.imgRating;
      MaterialRatingBar imgRating = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, or this cast throws ClassCastException.
      return new RatingDialogBinding((CardView) rootView, contRateUs, imgRating, tvDesc, tvRateUs,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
