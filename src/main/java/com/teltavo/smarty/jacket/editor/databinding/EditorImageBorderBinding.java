/*
 * Wraps the editor_image_border layout, whose whole tree is a single ImageView. bind does no child
 * lookup and exposes that one view both as the root and as imgPhotoEditor.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

public final class EditorImageBorderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgPhotoEditor;

  /**
   * bind passes the same instance for both parameters, so changes made through either field reach
   * the same view.
   */
  private EditorImageBorderBinding(@NonNull ImageView rootView, @NonNull ImageView imgPhotoEditor) {
    this.rootView = rootView;
    this.imgPhotoEditor = imgPhotoEditor;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorImageBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorImageBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_image_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorImageBorderBinding bind(@NonNull View rootView) {
    // The explicit check yields a named NullPointerException, since there is no id lookup here
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    ImageView imgPhotoEditor = (ImageView) rootView;

    return new EditorImageBorderBinding((ImageView) rootView, imgPhotoEditor);
  }
}
