/*
 * Gives typed access to the ten child views of the creativity layout, following the same steps as
 * the body editor binding. inflate builds R.layout.activity_creativity and passes its root to
 * bind. bind looks up each id in order and either builds the binding with all ten views or throws,
 * naming the first id it could not find.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind.
 */
public final class ActivityCreativityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAd is a separate ConstraintLayout nested under the root. It is not the object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final RecyclerView creativityRV;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final FrameLayout flContainerPrev;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * nativeAd and nativeAdd are two views of different types whose ids differ by one letter. The
   * casts in bind tie each one to its own type.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout nativeAdd;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView txtAd;

  /**
   * The constructor is private, so every instance has passed the null checks in bind.
   */
  private ActivityCreativityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull RecyclerView creativityRV,
      @NonNull TextView emptyState, @NonNull FrameLayout flContainerPrev,
      @NonNull RelativeLayout header, @NonNull ImageView ivBack, @NonNull FrameLayout nativeAd,
      @NonNull RelativeLayout nativeAdd, @NonNull TextView toolBarTitle, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.creativityRV = creativityRV;
    this.emptyState = emptyState;
    this.flContainerPrev = flContainerPrev;
    this.header = header;
    this.ivBack = ivBack;
    this.nativeAd = nativeAd;
    this.nativeAdd = nativeAdd;
    this.toolBarTitle = toolBarTitle;
    this.txtAd = txtAd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Not attached and with no parent, so the root gets no parent layout params until the caller
   * places it.
   */
  @NonNull
  public static ActivityCreativityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the inflated root. If parent is
    // null and attachToParent is true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_creativity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A view found with the right id but the wrong class throws
   * ClassCastException from its cast.
   */
  @NonNull
  public static ActivityCreativityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the failing view. clAd is
      // checked first.
      id = R.id.clAd;
      ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.creativityRV;
      RecyclerView creativityRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (creativityRV == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // Field names are the ids in camel case: fl_container_prev becomes flContainerPrev, and
      // iv_back becomes ivBack.
      id = R.id.fl_container_prev;
      FrameLayout flContainerPrev = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainerPrev == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAdd;
      RelativeLayout nativeAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdd == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. Only then is the root cast.
      return new ActivityCreativityBinding((ConstraintLayout) rootView, clAd, creativityRV,
          emptyState, flContainerPrev, header, ivBack, nativeAd, nativeAdd, toolBarTitle, txtAd);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
