/*
 * Gives typed access to the item_crativity_list layout, whose root is cast to a ConstraintLayout
 * and which must hold six children. The inflate overloads create the tree and hand its root to
 * bind. bind looks up delete, icons, imageView, nativeAdd, share and useNow in that order and
 * stops at the first one that is absent. A successful bind fixes every reference for the life of
 * the instance.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCrativityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout nativeAdd;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView useNow;

  private ItemCrativityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout icons, @NonNull ImageView imageView, @NonNull FrameLayout nativeAdd,
      @NonNull ImageView share, @NonNull TextView useNow) {
    this.rootView = rootView;
    this.delete = delete;
    this.icons = icons;
    this.imageView = imageView;
    this.nativeAdd = nativeAdd;
    this.share = share;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrativityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrativityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is its own root. Attaching,
    // when asked for, is done separately, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_crativity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrativityListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The lookups run in the order written, so if both share and useNow were absent, the error
    // would name share, the first one reached.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nativeAdd;
      FrameLayout nativeAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdd == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.useNow;
      TextView useNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useNow == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the view passed to bind
      // has another type.
      return new ItemCrativityListBinding((ConstraintLayout) rootView, delete, icons, imageView,
          nativeAdd, share, useNow);
    }
    // getResourceName turns the numeric id back into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
