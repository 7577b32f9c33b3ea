/*
 * Wraps the inflated image_picked_dialog layout and keeps direct references to its five named
 * child views. Both inflate methods build the view tree and pass its root to bind. bind finds each
 * child by id in a fixed order, then either returns a complete instance or throws at the first id
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class ImagePickedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnEnhance;

  @NonNull
  public final ImageView ivEnhancerImage;

  @NonNull
  public final RelativeLayout rlCross;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final ImageView tvSkip;

  /**
   * Private so every instance comes from bind, which has already found each of these views.
   */
  private ImagePickedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnEnhance, @NonNull ImageView ivEnhancerImage,
      @NonNull RelativeLayout rlCross, @NonNull TextView tvEnhance, @NonNull ImageView tvSkip) {
    this.rootView = rootView;
    this.btnEnhance = btnEnhance;
    this.ivEnhancerImage = ivEnhancerImage;
    this.rlCross = rlCross;
    this.tvEnhance = tvEnhance;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than parent, which is what bind must receive, while parent still supplies its layout
    // parameters. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.image_picked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the missing view.
    missingId: {
      id = R.id.btn_enhance;
      RelativeLayout btnEnhance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.ivEnhancerImage;
      ImageView ivEnhancerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnhancerImage == null) {
        break missingId;
      }

      id = R.id.rlCross;
      RelativeLayout rlCross = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCross == null) {
        break missingId;
      }

      id = R.id.tvEnhance;
      TextView tvEnhance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnhance == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      ImageView tvSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ImagePickedDialogBinding((RelativeLayout) rootView, btnEnhance, ivEnhancerImage,
          rlCross, tvEnhance, tvSkip);
    }
    // Example: if btn_enhance is found but ivEnhancerImage is not, id is R.id.ivEnhancerImage
    // here, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
