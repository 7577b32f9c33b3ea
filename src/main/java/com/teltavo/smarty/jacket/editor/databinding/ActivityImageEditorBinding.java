/*
 * Gives typed access to the views of the activity_image_editor layout: the editor's bottom
 * buttons, main image, progress bar, back and save controls, and title. Callers obtain an instance
 * through inflate, which inflates the layout and hands it to bind, or through bind directly on an
 * existing view. bind checks the twelve required child views one after another. It returns a
 * binding only if all are present, and otherwise throws with the resource name of the first one
 * missing.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

@SuppressWarnings("unused")
public final class ActivityImageEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnAccessories;

  @NonNull
  public final LinearLayout btnBackgrounds;

  @NonNull
  public final LinearLayout btnOutfits;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ImageView ivAiBackgroundRemover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMainView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable from bind, so every field is guaranteed non-null once an instance exists.
   */
  private ActivityImageEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnAccessories,
      @NonNull LinearLayout btnBackgrounds, @NonNull LinearLayout btnOutfits,
      @NonNull Button btnSave, @NonNull LinearLayout btnText,
      @NonNull ImageView ivAiBackgroundRemover, @NonNull ImageView ivBack,
      @NonNull ImageView ivMainView, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAccessories = btnAccessories;
    this.btnBackgrounds = btnBackgrounds;
    this.btnOutfits = btnOutfits;
    this.btnSave = btnSave;
    this.btnText = btnText;
    this.ivAiBackgroundRemover = ivAiBackgroundRemover;
    this.ivBack = ivBack;
    this.ivMainView = ivMainView;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller is then responsible for
    // placing getRoot() into the view hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the attach decision happens explicitly below.
    // Layout parameters are still generated from parent when it is not null.
    View root = inflater.inflate(R.layout.activity_image_editor, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break therefore leaves it pointing at the view that was
    // not found, which the code after this block reports.
    missingId: {
      // Lookups run in the order of the fields. Reordering them changes only which missing id is
      // reported first when several are absent.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAccessories;
      LinearLayout btnAccessories = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessories == null) {
        break missingId;
      }

      id = R.id.btnBackgrounds;
      LinearLayout btnBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgrounds == null) {
        break missingId;
      }

      id = R.id.btnOutfits;
      LinearLayout btnOutfits = ViewBindings.findChildViewById(rootView, id);
      if (btnOutfits == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnText;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.ivAiBackgroundRemover;
      ImageView ivAiBackgroundRemover = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBackgroundRemover == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMainView;
      ImageView ivMainView = ViewBindings.findChildViewById(rootView, id);
      if (ivMainView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top-level element is a RelativeLayout, which getRoot
      // then returns.
      return new ActivityImageEditorBinding((RelativeLayout) rootView, bottomLayout,
          btnAccessories, btnBackgrounds, btnOutfits, btnSave, btnText, ivAiBackgroundRemover,
          ivBack, ivMainView, progressbar, relativeLayout, tvTitle);
    }
    // Turns the numeric id into its full resource name so the error message is readable. A missing
    // tvTitle, for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
