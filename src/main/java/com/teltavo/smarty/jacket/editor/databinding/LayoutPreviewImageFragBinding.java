/*
 * Wraps the layout_preview_image_frag tree, a ConstraintLayout root holding one required
 * ImageView, in a typed binding. Both inflate overloads pass the new view to bind, the only caller
 * of the private constructor, so ivPreviewFull is never null in a returned instance.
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

public final class LayoutPreviewImageFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewFull;

  private LayoutPreviewImageFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewFull) {
    this.rootView = rootView;
    this.ivPreviewFull = ivPreviewFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewImageFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewImageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterward,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_preview_image_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewImageFragBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_preview_full;
      ImageView ivPreviewFull = ViewBindings.findChildViewById(rootView, R.id.iv_preview_full);
      if (ivPreviewFull == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the ImageView exists.
      return new LayoutPreviewImageFragBinding((ConstraintLayout) rootView, ivPreviewFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
