/*
 * Holds direct references to the seven child views of the activity_frames_list layout and to its
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind, and bind can also
 * be used on an existing view. bind checks the views in a fixed order and builds the object only
 * if all seven are found; otherwise it throws a NullPointerException that names the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityFramesListBinding implements ViewBinding {
  /**
   * Root of the layout. It is cast from the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView framesRV;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAd;

  /**
   * Only bind calls this, after checking each view, so every field is non-null and never
   * reassigned.
   */
  private ActivityFramesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView framesRV, @NonNull RelativeLayout header,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout rlAds, @NonNull TextView tvTitle,
      @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.framesRV = framesRV;
    this.header = header;
    this.ivNoData = ivNoData;
    this.rlAds = rlAds;
    this.tvTitle = tvTitle;
    this.txtAd = txtAd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the caller must place getRoot() in the view hierarchy.
   */
  @NonNull
  public static ActivityFramesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_frames_list, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends only by returning a binding or by a break, and after a break id names the
    // view that could not be found.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.framesRV;
      RecyclerView framesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (framesRV == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view.
      return new ActivityFramesListBinding((ConstraintLayout) rootView, backButton, framesRV,
          header, ivNoData, rlAds, tvTitle, txtAd);
    }
    // getResourceName gives the id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
