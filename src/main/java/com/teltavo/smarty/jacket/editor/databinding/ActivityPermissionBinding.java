/*
 * Ties the activity_permission layout to fields: a RelativeLayout root with a Button, two
 * ImageViews and a TextView. inflate builds the tree and calls bind. bind finds the four children
 * by id in order and either builds the binding or throws, naming the first view it could not find.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllow,
      @NonNull ImageView imgLock, @NonNull ImageView ivCross, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.imgLock = imgLock;
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the root typed as View for the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Setting id ahead of each lookup means a break on the first null keeps the missing view's id.
    // If only tvTitle is absent, id ends as R.id.tvTitle after the other three succeed.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, R.id.btnAllow);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, R.id.imgLock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, R.id.ivCross);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise it throws ClassCastException
      // even with all four children present.
      return new ActivityPermissionBinding((RelativeLayout) rootView, btnAllow, imgLock, ivCross,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
