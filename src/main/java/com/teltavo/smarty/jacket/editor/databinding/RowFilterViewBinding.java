/*
 * Holds the single ImageView of the row_filter_view layout together with its ConstraintLayout
 * root. A caller inflates or binds the row once and then reaches the image through a field. Bind
 * throws if the image id is absent.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class RowFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFilterView;

  private RowFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFilterView) {
    this.rootView = rootView;
    this.imgFilterView = imgFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, and only with a non-null
    // parent and attachToParent true.
    View root = inflater.inflate(R.layout.row_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterViewBinding bind(@NonNull View rootView) {
      // With one view to find, the id is checked directly and needs no labelled block to carry it
      // to the error.
      ImageView imgFilterView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFilterView);
      if (imgFilterView == null) {
          // Throws instead of returning a binding with a null image; getResourceName puts the id's
          // name in the message.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imgFilterView)));
      }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new RowFilterViewBinding((ConstraintLayout) rootView, imgFilterView);
  }
}
