/*
 * Binds the item_editor_frames_list layout, a ConstraintLayout root with imageView, ivChecked and
 * tvPro as required children. Callers either inflate a fresh tree or pass an existing root to
 * bind. bind resolves the three ids in order and throws, naming the first one that is absent.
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

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEditorFramesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvPro;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ItemEditorFramesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivChecked, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivChecked = ivChecked;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorFramesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorFramesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here inflation returns the root, not parent, and that root is what bind has to receive.
    View root = inflater.inflate(R.layout.item_editor_frames_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorFramesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // If imageView is found but ivChecked is not, control leaves here with id equal to
    // R.id.ivChecked, and tvPro is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      return new ItemEditorFramesListBinding((ConstraintLayout) rootView, imageView, ivChecked,
          tvPro);
    }
    // The exception is a NullPointerException carrying the resource name; for example, it ends in
    // id/tvPro when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
