/*
 * Binds the shape_editor_item layout, a ConstraintLayout holding an image and a text label, to two
 * typed fields. Inflate builds the layout and passes the root to bind, which finds both children
 * and constructs the binding. If either id is absent, bind throws a NullPointerException that
 * names it.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class ShapeEditorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seImage;

  @NonNull
  public final TextView seText;

  /**
   * Private; bind calls it only after both views are found.
   */
  private ShapeEditorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView seImage,
      @NonNull TextView seText) {
    this.rootView = rootView;
    this.seImage = seImage;
    this.seText = seText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching waits for the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shape_editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeEditorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If seImage is missing, the break leaves id at seImage and seText is never looked up; the
    // message therefore names the first absent view.
    missingId: {
      id = R.id.seImage;
      ImageView seImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seImage == null) {
        break missingId;
      }

      id = R.id.seText;
      TextView seText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShapeEditorItemBinding((ConstraintLayout) rootView, seImage, seText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
