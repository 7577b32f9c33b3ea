/*
 * Holds typed references to the views of the body editor layout. Either inflate overload builds
 * R.layout.activity_body_editor and passes the root to bind. bind looks up 35 child ids in a fixed
 * order and stops at the first one that is absent. Only when every lookup succeeds does bind call
 * the private constructor, so every instance holds a non-null reference in every field. getRoot
 * then returns the ConstraintLayout that the lookups started from.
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
import androidx.constraintlayout.widget.Guideline;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot
 * without knowing this class. Being final, the class cannot be subclassed to add or change fields.
 */
public final class ActivityBodyEditorBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ConstraintLayout. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. The references stay tied
   * to the view tree that was bound, so a new tree needs a new call to bind.
   */
  @NonNull
  public final ImageView btnDiscard;

  @NonNull
  public final LinearLayout btnFace;

  @NonNull
  public final LinearLayout btnHeight;

  @NonNull
  public final LinearLayout btnManual;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnSlim;

  @NonNull
  public final LinearLayout chest;

  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final TextView editorTxt;

  @NonNull
  public final ImageView faceImage;

  /**
   * guideline5 and guideline6 are ConstraintLayout guidelines. bind looks them up and null-checks
   * them like any other view, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView heightImage;

  @NonNull
  public final LinearLayout hip;

  @NonNull
  public final ImageView hipImage;

  /**
   * Field names are the layout ids in camel case: hsBottom comes from hs_bottom and llBottom from
   * ll_bottom, as the lookups in bind show.
   */
  @NonNull
  public final RelativeLayout hsBottom;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView mChestStar;

  @NonNull
  public final ImageView mWaistStar;

  @NonNull
  public final ImageView manualImage;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView slimImage;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView tabTxt;

  @NonNull
  public final TextView tabTxt0;

  @NonNull
  public final TextView tabTxt1;

  @NonNull
  public final TextView tabTxt2;

  @NonNull
  public final TextView tabTxt3;

  @NonNull
  public final TextView tabhtext;

  @NonNull
  public final TextView tabmtxt;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final LinearLayout waist;

  @NonNull
  public final ImageView waistImage;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its parameters come in
   * field order, and bind has already checked each one for null.
   */
  private ActivityBodyEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDiscard,
      @NonNull LinearLayout btnFace, @NonNull LinearLayout btnHeight, @NonNull LinearLayout btnManual,
      @NonNull Button btnNext, @NonNull LinearLayout btnSlim, @NonNull LinearLayout chest,
      @NonNull ImageView chestImage, @NonNull TextView editorTxt, @NonNull ImageView faceImage,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView heightImage,
      @NonNull LinearLayout hip, @NonNull ImageView hipImage, @NonNull RelativeLayout hsBottom,
      @NonNull ImageView imageView1, @NonNull LinearLayout llBottom, @NonNull ImageView mChestStar,
      @NonNull ImageView mWaistStar, @NonNull ImageView manualImage, @NonNull RelativeLayout rlAds,
      @NonNull RelativeLayout rlHeader, @NonNull ImageView slimImage, @NonNull ImageView star,
      @NonNull TextView tabTxt, @NonNull TextView tabTxt0, @NonNull TextView tabTxt1,
      @NonNull TextView tabTxt2, @NonNull TextView tabTxt3, @NonNull TextView tabhtext,
      @NonNull TextView tabmtxt, @NonNull TextView tvAdArea, @NonNull LinearLayout waist,
      @NonNull ImageView waistImage) {
    // These are plain assignments with no checks or copies. Any validation has already happened in
    // bind.
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnFace = btnFace;
    this.btnHeight = btnHeight;
    this.btnManual = btnManual;
    this.btnNext = btnNext;
    this.btnSlim = btnSlim;
    this.chest = chest;
    this.chestImage = chestImage;
    this.editorTxt = editorTxt;
    this.faceImage = faceImage;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.heightImage = heightImage;
    this.hip = hip;
    this.hipImage = hipImage;
    this.hsBottom = hsBottom;
    this.imageView1 = imageView1;
    this.llBottom = llBottom;
    this.mChestStar = mChestStar;
    this.mWaistStar = mWaistStar;
    this.manualImage = manualImage;
    this.rlAds = rlAds;
    this.rlHeader = rlHeader;
    this.slimImage = slimImage;
    this.star = star;
    this.tabTxt = tabTxt;
    this.tabTxt0 = tabTxt0;
    this.tabTxt1 = tabTxt1;
    this.tabTxt2 = tabTxt2;
    this.tabTxt3 = tabTxt3;
    this.tabhtext = tabhtext;
    this.tabmtxt = tabmtxt;
    this.tvAdArea = tvAdArea;
    this.waist = waist;
    this.waistImage = waistImage;
  }

  /**
   * Returns the view given to bind, not a new one. For bindings made by inflate, this is the newly
   * inflated layout root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached. The
   * caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityBodyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView below would throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityBodyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes LayoutInflater return the layout's own root
    // rather than the parent. The parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_body_editor, parent, false);
    // The root is attached by hand after inflation, so bind still receives the inflated root and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one produced by inflate. rootView must
   * be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityBodyEditorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the failing id after a
    // break. The error message is built from it.
    int id;
    // Each break jumps past the return to the error path below. Reaching the end of the block
    // means all 35 lookups found a view.
    missingId: {
      // id is set before each lookup so a failure reports exactly this view. If btnDiscard and
      // waist were both missing, only btnDiscard would be named, since it comes first in this
      // order.
      id = R.id.btnDiscard;
      // findChildViewById searches the views under rootView for the id. If a view has the right id
      // but a different class, the cast throws ClassCastException instead of the missing-id error.
      ImageView btnDiscard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnFace;
      LinearLayout btnFace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnHeight;
      LinearLayout btnHeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btnManual;
      LinearLayout btnManual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSlim;
      LinearLayout btnSlim = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSlim == null) {
        break missingId;
      }

      id = R.id.chest;
      LinearLayout chest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.chestImage;
      ImageView chestImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chestImage == null) {
        break missingId;
      }

      id = R.id.editorTxt;
      TextView editorTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorTxt == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.heightImage;
      ImageView heightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heightImage == null) {
        break missingId;
      }

      id = R.id.hip;
      LinearLayout hip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hip == null) {
        break missingId;
      }

      id = R.id.hipImage;
      ImageView hipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hipImage == null) {
        break missingId;
      }

      id = R.id.hs_bottom;
      RelativeLayout hsBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (hsBottom == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mChestStar;
      ImageView mChestStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mChestStar == null) {
        break missingId;
      }

      id = R.id.mWaistStar;
      ImageView mWaistStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mWaistStar == null) {
        break missingId;
      }

      id = R.id.manualImage;
      ImageView manualImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manualImage == null) {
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

      id = R.id.slimImage;
      ImageView slimImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slimImage == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tabTxt;
      TextView tabTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTxt == null) {
        break missingId;
      }

      id = R.id.tabTxt0;
      TextView tabTxt0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTxt0 == null) {
        break missingId;
      }

      id = R.id.tabTxt1;
      TextView tabTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTxt1 == null) {
        break missingId;
      }

      id = R.id.tabTxt2;
      TextView tabTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTxt2 == null) {
        break missingId;
      }

      id = R.id.tabTxt3;
      TextView tabTxt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTxt3 == null) {
        break missingId;
      }

      id = R.id.tabhtext;
      TextView tabhtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabhtext == null) {
        break missingId;
      }

      id = R.id.tabmtxt;
      TextView tabmtxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabmtxt == null) {
        break missingId;
      }

      id = R.id.tvAdArea;
      TextView tvAdArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.waist;
      LinearLayout waist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (waist == null) {
        break missingId;
      }

      id = R.id.waistImage;
      ImageView waistImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waistImage == null) {
        break missingId;
      }

      // At this point all 35 references are non-null. The root is cast only here, so a wrong root
      // type shows up after every lookup has passed.
      return new ActivityBodyEditorBinding((ConstraintLayout) rootView, btnDiscard, btnFace,
          btnHeight, btnManual, btnNext, btnSlim, chest, chestImage, editorTxt, faceImage,
          guideline5, guideline6, heightImage, hip, hipImage, hsBottom, imageView1, llBottom,
          mChestStar, mWaistStar, manualImage, rlAds, rlHeader, slimImage, star, tabTxt, tabTxt0,
          tabTxt1, tabTxt2, tabTxt3, tabhtext, tabmtxt, tvAdArea, waist, waistImage);
    }
    // getResourceName turns the numeric id into its full resource name, which for the first lookup
    // ends in id/btnDiscard. This makes the message readable without knowing id numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
