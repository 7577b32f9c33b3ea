/*
 * Wraps the activity_preview_creativity layout in typed references to a header, an image, a back
 * button and a title. Both inflate overloads inflate the layout without attaching it and then call
 * bind. bind looks up each required child by id in a fixed order and throws on the first one
 * absent, so a returned binding has every field non-null. bind also casts the root to
 * ConstraintLayout, which getRoot returns.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityPreviewCreativityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView toolBarTitle;

  private ActivityPreviewCreativityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.toolBarTitle = toolBarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCreativityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCreativityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params while
    // the call returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_preview_creativity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCreativityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id of the view that was not found.
    int id;
    // A break out of this labelled block skips construction and lands on the error path below.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, R.id.toolBarTitle);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ActivityPreviewCreativityBinding((ConstraintLayout) rootView, header, imageView,
          ivBack, toolBarTitle);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, for example ending
    // in id/iv_back, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
