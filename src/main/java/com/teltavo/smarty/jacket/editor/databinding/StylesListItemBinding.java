/*
 * Binds the styles_list_item layout. inflate creates the view tree and passes its ConstraintLayout
 * root to bind. bind finds six child views by ID, checks each for null and stores them with the
 * root in final fields. A missing view stops binding with an exception that names the first absent
 * ID.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind, so every instance holds all six child views.
 */
public final class StylesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDot;

  /**
   * A descendant with the ID constraintLayout. Because the lookup skips the root, this is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView downloadIcon;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind casts the view with this ID to LinearLayout, so a different widget type at that ID in the
   * layout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvPro;

  private StylesListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDot,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView downloadIcon,
      @NonNull AppCompatImageView itemImg, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout tvPro) {
    this.rootView = rootView;
    this.cardDot = cardDot;
    this.constraintLayout = constraintLayout;
    this.downloadIcon = downloadIcon;
    this.itemImg = itemImg;
    this.progressBar = progressBar;
    this.tvPro = tvPro;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StylesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The parent also supplies layout params
   * during inflation.
   */
  @NonNull
  public static StylesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.styles_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null breaks to the error path with id still set to that
   * view's ID.
   */
  @NonNull
  public static StylesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_dot;
      CardView cardDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDot == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      CardView downloadIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPro;
      LinearLayout tvPro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new StylesListItemBinding((ConstraintLayout) rootView, cardDot, constraintLayout,
          downloadIcon, itemImg, progressBar, tvPro);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
