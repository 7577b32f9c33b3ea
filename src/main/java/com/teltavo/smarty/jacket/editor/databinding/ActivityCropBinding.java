/*
 * Binds the views of R.layout.activity_crop to typed fields so callers can read them without
 * repeated id lookups. A caller gets an instance from one of the inflate overloads, which inflate
 * that layout and pass the result to bind, or calls bind directly on a view tree that already
 * exists. bind finds each required child by id, stops at the first one that is absent and throws
 * an exception naming it, and otherwise passes every view to the private constructor. The instance
 * only holds references into that tree, and getRoot returns its top container.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to one view tree for its whole life.
 */
public final class ActivityCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the cropper library's CropImageView, so the view with this id must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView img34Ratio;

  @NonNull
  public final ImageView img54Ratio;

  @NonNull
  public final ImageView imgFbRatio;

  @NonNull
  public final ImageView imgFreeRatio;

  @NonNull
  public final ImageView imgInstRatio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll34Ratio;

  @NonNull
  public final LinearLayout ll54Ratio;

  @NonNull
  public final LinearLayout llFBRatio;

  /**
   * Declared as ImageView, unlike the LinearLayout fields around it, so the layout element with id
   * llFlipH must be an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView llFlipH;

  @NonNull
  public final LinearLayout llFlipV;

  @NonNull
  public final LinearLayout llFreeRatio;

  @NonNull
  public final LinearLayout llInstaRatio;

  /**
   * Also an ImageView, so the element with id llRotate must be one or the cast in bind fails.
   */
  @NonNull
  public final ImageView llRotate;

  @NonNull
  public final LinearLayout llSelectCropLayout;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rlRotation;

  @NonNull
  public final TextView tvAdArea;

  /**
   * Typed as ImageView, not TextView, so the element with id tvDone must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvDone;

  @NonNull
  public final TextView txt34Ratio;

  @NonNull
  public final TextView txt54Ratio;

  @NonNull
  public final TextView txtFbRatio;

  @NonNull
  public final TextView txtFreeRatio;

  @NonNull
  public final TextView txtInstaRatio;

  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull CropImageView cropImageView,
      @NonNull ImageView img34Ratio, @NonNull ImageView img54Ratio, @NonNull ImageView imgFbRatio,
      @NonNull ImageView imgFreeRatio, @NonNull ImageView imgInstRatio, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll34Ratio, @NonNull LinearLayout ll54Ratio,
      @NonNull LinearLayout llFBRatio, @NonNull ImageView llFlipH,
      @NonNull LinearLayout llFlipV, @NonNull LinearLayout llFreeRatio,
      @NonNull LinearLayout llInstaRatio, @NonNull ImageView llRotate,
      @NonNull LinearLayout llSelectCropLayout, @NonNull RelativeLayout rlAds,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout rlRotation,
      @NonNull TextView tvAdArea, @NonNull ImageView tvDone, @NonNull TextView txt34Ratio,
      @NonNull TextView txt54Ratio, @NonNull TextView txtFbRatio, @NonNull TextView txtFreeRatio,
      @NonNull TextView txtInstaRatio) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.img34Ratio = img34Ratio;
    this.img54Ratio = img54Ratio;
    this.imgFbRatio = imgFbRatio;
    this.imgFreeRatio = imgFreeRatio;
    this.imgInstRatio = imgInstRatio;
    this.ivBack = ivBack;
    this.ll34Ratio = ll34Ratio;
    this.ll54Ratio = ll54Ratio;
    this.llFBRatio = llFBRatio;
    this.llFlipH = llFlipH;
    this.llFlipV = llFlipV;
    this.llFreeRatio = llFreeRatio;
    this.llInstaRatio = llInstaRatio;
    this.llRotate = llRotate;
    this.llSelectCropLayout = llSelectCropLayout;
    this.rlAds = rlAds;
    this.rlHeader = rlHeader;
    this.rlRotation = rlRotation;
    this.tvAdArea = tvAdArea;
    this.tvDone = tvDone;
    this.txt34Ratio = txt34Ratio;
    this.txt54Ratio = txt54Ratio;
    this.txtFbRatio = txtFbRatio;
    this.txtFreeRatio = txtFreeRatio;
    this.txtInstaRatio = txtInstaRatio;
  }

  /**
   * Returns exactly the root that bind received, so an instance from inflate hands back the
   * freshly inflated top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root is
   * inflated without layout parameters from a parent.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself because the third argument is false. A non-null parent
    // only supplies layout parameters for the root, and attaching is done below, so the same root
    // View reaches bind either way.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a view is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all the listed ids, including
   * one a caller inflated itself. The root is cast only after every lookup succeeds, so a missing
   * child is reported before a wrong root type would throw ClassCastException.
   */
  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks out to the throw after
    // it, and only a complete run reaches the return inside it. Lookups run in a fixed order, so
    // if both img3_4Ratio and ivBack are absent, the error names img3_4Ratio and ivBack is never
    // searched.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // Field names drop the underscores in resource names, so id img3_4Ratio feeds field
      // img34Ratio; search by the id when editing the layout.
      id = R.id.img3_4Ratio;
      ImageView img34Ratio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img34Ratio == null) {
        break missingId;
      }

      id = R.id.img5_4Ratio;
      ImageView img54Ratio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img54Ratio == null) {
        break missingId;
      }

      id = R.id.imgFbRatio;
      ImageView imgFbRatio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFbRatio == null) {
        break missingId;
      }

      id = R.id.imgFreeRatio;
      ImageView imgFreeRatio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFreeRatio == null) {
        break missingId;
      }

      id = R.id.imgInstRatio;
      ImageView imgInstRatio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInstRatio == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll3_4Ratio;
      LinearLayout ll34Ratio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll34Ratio == null) {
        break missingId;
      }

      id = R.id.ll5_4Ratio;
      LinearLayout ll54Ratio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll54Ratio == null) {
        break missingId;
      }

      id = R.id.llFBRatio;
      LinearLayout llFBRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFBRatio == null) {
        break missingId;
      }

      id = R.id.llFlipH;
      ImageView llFlipH = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llFlipH == null) {
        break missingId;
      }

      id = R.id.llFlipV;
      LinearLayout llFlipV = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlipV == null) {
        break missingId;
      }

      id = R.id.llFreeRatio;
      LinearLayout llFreeRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFreeRatio == null) {
        break missingId;
      }

      id = R.id.llInstaRatio;
      LinearLayout llInstaRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInstaRatio == null) {
        break missingId;
      }

      id = R.id.llRotate;
      ImageView llRotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.llSelectCropLayout;
      LinearLayout llSelectCropLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectCropLayout == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlRotation;
      LinearLayout rlRotation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRotation == null) {
        break missingId;
      }

      id = R.id.tvAdArea;
      TextView tvAdArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.tvDone;
      ImageView tvDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txt3_4Ratio;
      TextView txt34Ratio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt34Ratio == null) {
        break missingId;
      }

      id = R.id.txt5_4Ratio;
      TextView txt54Ratio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt54Ratio == null) {
        break missingId;
      }

      id = R.id.txtFbRatio;
      TextView txtFbRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFbRatio == null) {
        break missingId;
      }

      id = R.id.txtFreeRatio;
      TextView txtFreeRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFreeRatio == null) {
        break missingId;
      }

      id = R.id.txtInstaRatio;
      TextView txtInstaRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstaRatio == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, so swapping two ImageViews would still compile and silently bind the wrong views.
      return new ActivityCropBinding((ConstraintLayout) rootView, cropImageView, img34Ratio,
          img54Ratio, imgFbRatio, imgFreeRatio, imgInstRatio, ivBack, ll34Ratio, ll54Ratio,
          llFBRatio, llFlipH, llFlipV, llFreeRatio, llInstaRatio, llRotate, llSelectCropLayout,
          rlAds, rlHeader, rlRotation, tvAdArea, tvDone, txt34Ratio, txt54Ratio, txtFbRatio,
          txtFreeRatio, txtInstaRatio);
    }
    // Reached only through break, so id still holds the last lookup attempted, the one that
    // returned null; getResourceName turns it into a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the crash points directly at the layout
    // entry that needs to be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
