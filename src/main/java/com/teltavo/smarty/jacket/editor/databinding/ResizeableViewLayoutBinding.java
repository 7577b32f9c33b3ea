/*
 * Gives typed access to the views of resizeable_view_layout. Its RelativeLayout root holds five
 * ImageButtons (delete_image, ivFlipImage, lock, rotate, sacle), two ImageViews (image,
 * iv_container) and the TextView iv_txt. The inflate overloads build the layout and hand the root
 * to bind. bind resolves the eight children in that order and either constructs an instance
 * holding all of them or throws naming the first absent id. References are final and assigned once
 * in the private constructor.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class ResizeableViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final ImageButton ivFlipImage;

  @NonNull
  public final TextView ivTxt;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  /**
   * Called only from bind, after every lookup has returned non-null, so no checks are repeated
   * here.
   */
  private ResizeableViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deleteImage, @NonNull ImageView image, @NonNull ImageView ivContainer,
      @NonNull ImageButton ivFlipImage, @NonNull TextView ivTxt, @NonNull ImageButton lock,
      @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.image = image;
    this.ivContainer = ivContainer;
    this.ivFlipImage = ivFlipImage;
    this.ivTxt = ivTxt;
    this.lock = lock;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ResizeableViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResizeableViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attachment is done separately so that bind
    // receives the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.resizeable_view_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResizeableViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup jumps past the return with id holding the failed identifier. For example, if
    // delete_image, image, iv_container and ivFlipImage are found but iv_txt is absent, the
    // exception names iv_txt and lock, rotate and sacle are never searched.
    missingId: {
      id = R.id.delete_image;
      ImageButton deleteImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_container;
      ImageView ivContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.ivFlipImage;
      ImageButton ivFlipImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivFlipImage == null) {
        break missingId;
      }

      id = R.id.iv_txt;
      TextView ivTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageButton lock = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      // The view with this id must be an ImageButton; any other type throws ClassCastException at
      // this cast.
      ImageButton sacle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all
      // eight children were found.
      return new ResizeableViewLayoutBinding((RelativeLayout) rootView, deleteImage, image,
          ivContainer, ivFlipImage, ivTxt, lock, rotate, sacle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
