/*
 * Holds the ConstraintLayout root of item_frames_list together with its imageView and tvPro
 * children. inflate creates the tree and delegates to bind. bind finds both children by id, in
 * that order, and either builds the instance or throws for the first one missing.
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

public final class ItemFramesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPro;

  private ItemFramesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFramesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFramesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frames_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFramesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Leaving this block by break skips the constructor call, so only the path that finds both
    // views returns.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it must itself be a ConstraintLayout.
      return new ItemFramesListBinding((ConstraintLayout) rootView, imageView, tvPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
