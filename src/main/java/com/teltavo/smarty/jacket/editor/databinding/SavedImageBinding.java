/*
 * Maps the saved_image layout onto typed references. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up twenty-five child views by ID, casts each to
 * its declared widget type and passes them, with the root, to the private constructor. The
 * resulting object keeps one final field per view, so callers reach each widget without further
 * lookups. If any required view is absent, bind throws rather than returning a partial binding.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances
 * exist only through bind, because the constructor is private.
 */
public final class SavedImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDiscard;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout cBodyShaper;

  @NonNull
  public final ConstraintLayout cStoryMaker;

  @NonNull
  public final ConstraintLayout contRemoveWatermark;

  @NonNull
  public final ConstraintLayout contSave;

  @NonNull
  public final ConstraintLayout contWatermark;

  @NonNull
  public final TextView editorTxt;

  @NonNull
  public final LinearLayout featureContainer;

  @NonNull
  public final ConstraintLayout headerCont;

  @NonNull
  public final ImageView imImageBody;

  @NonNull
  public final ImageView imImageStorymaker;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final RelativeLayout nativeAdd;

  /**
   * Found among the root's descendants, not as the root itself, so this is a ConstraintLayout
   * nested inside rootView and not the same object.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout savePhotoContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tryOurNew;

  @NonNull
  public final TextView tvStoryMaker;

  @NonNull
  public final TextView tvWatchVideo;

  @NonNull
  public final TextView tvWithoutWatermark;

  @NonNull
  public final TextView txtAd;

  /**
   * Only stores references, since all checking happens in bind first. bind passes its arguments by
   * position, so their order must match this parameter list.
   */
  private SavedImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDiscard,
      @NonNull ImageView btnHome, @NonNull Button btnNext, @NonNull ConstraintLayout cBodyShaper,
      @NonNull ConstraintLayout cStoryMaker, @NonNull ConstraintLayout contRemoveWatermark,
      @NonNull ConstraintLayout contSave, @NonNull ConstraintLayout contWatermark,
      @NonNull TextView editorTxt, @NonNull LinearLayout featureContainer,
      @NonNull ConstraintLayout headerCont, @NonNull ImageView imImageBody,
      @NonNull ImageView imImageStorymaker, @NonNull ImageView imageView,
      @NonNull ImageView ivWatermark, @NonNull RelativeLayout nativeAdd,
      @NonNull ConstraintLayout parentContainer, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout savePhotoContainer, @NonNull TextView textView2,
      @NonNull TextView tryOurNew, @NonNull TextView tvStoryMaker, @NonNull TextView tvWatchVideo,
      @NonNull TextView tvWithoutWatermark, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.cBodyShaper = cBodyShaper;
    this.cStoryMaker = cStoryMaker;
    this.contRemoveWatermark = contRemoveWatermark;
    this.contSave = contSave;
    this.contWatermark = contWatermark;
    this.editorTxt = editorTxt;
    this.featureContainer = featureContainer;
    this.headerCont = headerCont;
    this.imImageBody = imImageBody;
    this.imImageStorymaker = imImageStorymaker;
    this.imageView = imageView;
    this.ivWatermark = ivWatermark;
    this.nativeAdd = nativeAdd;
    this.parentContainer = parentContainer;
    this.rlHeader = rlHeader;
    this.savePhotoContainer = savePhotoContainer;
    this.textView2 = textView2;
    this.tryOurNew = tryOurNew;
    this.tvStoryMaker = tvStoryMaker;
    this.tvWatchVideo = tvWatchVideo;
    this.tvWithoutWatermark = tvWithoutWatermark;
    this.txtAd = txtAd;
  }

  /**
   * Returns the view that was handed to bind. After inflate, this is the top view of saved_image,
   * not any parent it was added to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: no parent supplies layout params and the root is left detached.
   */
  @NonNull
  public static SavedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static SavedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.saved_image, parent, false);
    // Attaching after inflation gives the same placement as attaching during inflation, while root
    // keeps pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches saved_image, not only one made by inflate. The root must
   * be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static SavedImageBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error path below and
    // skips the constructor. Only the first missing ID in this order is reported, even if several
    // are absent.
    missingId: {
      id = R.id.btnDiscard;
      // findChildViewById searches the root's descendants but not the root itself. A match of the
      // wrong widget type fails on the cast with ClassCastException instead of taking the
      // missing-ID path.
      ImageView btnDiscard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.c_body_shaper;
      ConstraintLayout cBodyShaper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cBodyShaper == null) {
        break missingId;
      }

      id = R.id.c_story_maker;
      ConstraintLayout cStoryMaker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cStoryMaker == null) {
        break missingId;
      }

      id = R.id.contRemoveWatermark;
      ConstraintLayout contRemoveWatermark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.contSave;
      ConstraintLayout contSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contSave == null) {
        break missingId;
      }

      id = R.id.contWatermark;
      ConstraintLayout contWatermark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contWatermark == null) {
        break missingId;
      }

      id = R.id.editorTxt;
      TextView editorTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorTxt == null) {
        break missingId;
      }

      id = R.id.feature_container;
      LinearLayout featureContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.headerCont;
      ConstraintLayout headerCont = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCont == null) {
        break missingId;
      }

      id = R.id.im_image_body;
      ImageView imImageBody = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imImageBody == null) {
        break missingId;
      }

      id = R.id.im_image_storymaker;
      ImageView imImageStorymaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imImageStorymaker == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.nativeAdd;
      RelativeLayout nativeAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdd == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      ConstraintLayout parentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.savePhotoContainer;
      LinearLayout savePhotoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (savePhotoContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.try_our_new;
      TextView tryOurNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryOurNew == null) {
        break missingId;
      }

      id = R.id.tv_story_maker;
      TextView tvStoryMaker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoryMaker == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_withoutWatermark;
      TextView tvWithoutWatermark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutWatermark == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null views.
      return new SavedImageBinding((ConstraintLayout) rootView, btnDiscard, btnHome, btnNext,
          cBodyShaper, cStoryMaker, contRemoveWatermark, contSave, contWatermark, editorTxt,
          featureContainer, headerCont, imImageBody, imImageStorymaker, imageView, ivWatermark,
          nativeAdd, parentContainer, rlHeader, savePhotoContainer, textView2, tryOurNew,
          tvStoryMaker, tvWatchVideo, tvWithoutWatermark, txtAd);
    }
    // Turns the numeric ID into its full resource name, a package:id/entry string. For example,
    // the entry part is btnNext if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this class fails at bind time, not at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
