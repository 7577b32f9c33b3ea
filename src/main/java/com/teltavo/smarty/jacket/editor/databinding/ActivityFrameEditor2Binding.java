/*
 * Holds direct references to the fifteen child views of the activity_frame_editor2 layout and to
 * its ConstraintLayout root, so callers never search the hierarchy again. Both inflate overloads
 * inflate the layout and then hand the new root to bind; bind can also be called on a view that
 * was inflated elsewhere. bind looks up each view by id in a fixed order and builds the object
 * only when every lookup succeeds, so a constructed binding never holds a null field. The first
 * missing view stops the search and raises a NullPointerException naming that id.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.editor.PhotoEditorViewTwo;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityFrameEditor2Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivadd1;

  /**
   * photoEditor and photoEditorBackground share the type PhotoEditorViewTwo but are separate views
   * with separate ids, looked up one after the other in bind.
   */
  @NonNull
  public final PhotoEditorViewTwo photoEditor;

  @NonNull
  public final PhotoEditorViewTwo photoEditorBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAddText;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlChangeImage;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final RecyclerView selectedCetogeryRV;

  @NonNull
  public final TextView tvReplaceImage;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAd;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityFrameEditor2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout header, @NonNull ImageView ivadd1,
      @NonNull PhotoEditorViewTwo photoEditor, @NonNull PhotoEditorViewTwo photoEditorBackground,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAddText,
      @NonNull RelativeLayout rlAds, @NonNull RelativeLayout rlChangeImage,
      @NonNull RelativeLayout rlMainContainer, @NonNull RecyclerView selectedCetogeryRV,
      @NonNull TextView tvReplaceImage, @NonNull Button tvSave, @NonNull TextView tvTitle,
      @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.ivadd1 = ivadd1;
    this.photoEditor = photoEditor;
    this.photoEditorBackground = photoEditorBackground;
    this.progressBar = progressBar;
    this.rlAddText = rlAddText;
    this.rlAds = rlAds;
    this.rlChangeImage = rlChangeImage;
    this.rlMainContainer = rlMainContainer;
    this.selectedCetogeryRV = selectedCetogeryRV;
    this.tvReplaceImage = tvReplaceImage;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.txtAd = txtAd;
  }

  /**
   * Returns the same view that was passed to bind, which is what ViewBinding callers use, for
   * example with setContentView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything and the
   * caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityFrameEditor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameEditor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so it can supply layout params
    // for the root. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_frame_editor2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameEditor2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return and goes to the error code with id still
    // holding the last id tried. For example, if photoEditor is missing, the first three views are
    // found and then dropped, and the error names photoEditor.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivadd1;
      ImageView ivadd1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivadd1 == null) {
        break missingId;
      }

      id = R.id.photoEditor;
      PhotoEditorViewTwo photoEditor = (PhotoEditorViewTwo) ViewBindings.findChildViewById(rootView, id);
      if (photoEditor == null) {
        break missingId;
      }

      id = R.id.photoEditorBackground;
      PhotoEditorViewTwo photoEditorBackground = (PhotoEditorViewTwo) ViewBindings.findChildViewById(rootView, id);
      if (photoEditorBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAddText;
      RelativeLayout rlAddText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddText == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rlChangeImage;
      RelativeLayout rlChangeImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChangeImage == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      RelativeLayout rlMainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.selectedCetogeryRV;
      RecyclerView selectedCetogeryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCetogeryRV == null) {
        break missingId;
      }

      id = R.id.tvReplaceImage;
      TextView tvReplaceImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      return new ActivityFrameEditor2Binding((ConstraintLayout) rootView, backButton, header,
          ivadd1, photoEditor, photoEditorBackground, progressBar, rlAddText, rlAds, rlChangeImage,
          rlMainContainer, selectedCetogeryRV, tvReplaceImage, tvSave, tvTitle, txtAd);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
