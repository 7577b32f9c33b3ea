/*
 * Binds the tools_design layout, whose root is a RelativeLayout, to three typed child views.
 * inflate produces the tree. bind finds a CardView, an ImageView and a TextView by ID and
 * constructs the binding, or throws naming the first ID it could not find.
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
import androidx.cardview.widget.CardView;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only. After bind, nothing here inflates or looks up views again.
 */
public final class ToolsDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvToolThumbnail;

  @NonNull
  public final ImageView ivToolThumbnail;

  @NonNull
  public final TextView tvToolName;

  private ToolsDesignBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvToolThumbnail,
      @NonNull ImageView ivToolThumbnail, @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.cvToolThumbnail = cvToolThumbnail;
    this.ivToolThumbnail = ivToolThumbnail;
    this.tvToolName = tvToolName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the tools_design root itself because attachToRoot is false. Adding it to the parent
    // happens separately below.
    View root = inflater.inflate(R.layout.tools_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID is reported when several are missing: cvToolThumbnail first,
   * then ivToolThumbnail, then tvToolName.
   */
  @NonNull
  public static ToolsDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvToolThumbnail;
      CardView cvToolThumbnail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvToolThumbnail == null) {
        break missingId;
      }

      id = R.id.ivToolThumbnail;
      ImageView ivToolThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolThumbnail == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind was given a view of
      // another type.
      return new ToolsDesignBinding((RelativeLayout) rootView, cvToolThumbnail, ivToolThumbnail,
          tvToolName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
