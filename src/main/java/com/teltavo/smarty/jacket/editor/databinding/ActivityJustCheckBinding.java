/*
 * Holds direct references to the twenty-three child views of the activity_just_check layout and to
 * its ConstraintLayout root, including the custom ScaleImage and two StartPointSeekBar views.
 * Inflating through either inflate overload ends in bind, which callers may also use on an
 * existing view. bind looks up each view by id in a fixed order and builds the binding only when
 * all of them are present. The first id with no matching view stops the search and raises a
 * NullPointerException naming it. Each field is final and set once by the private constructor.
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

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bodyeditor.ScaleImage;
import com.teltavo.smarty.jacket.editor.bodyeditor.StartPointSeekBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings' headers, header here is a ConstraintLayout. The cast in bind assumes
 * the layout declares it with that type.
 */
public final class ActivityJustCheckBinding implements ViewBinding {
  /**
   * Root of the layout, cast in bind from the passed view, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SWTI1;

  @NonNull
  public final ImageView SWTI2;

  /**
   * SWTISeekbar and menuRefine are both StartPointSeekBar views under separate ids, so each has
   * its own null check in bind.
   */
  @NonNull
  public final StartPointSeekBar SWTISeekbar;

  @NonNull
  public final ConstraintLayout containerMenuHome;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final FrameLayout mBefore;

  @NonNull
  public final ConstraintLayout mBottomUtils;

  @NonNull
  public final ImageView mCancelButton;

  @NonNull
  public final ImageView mDoneButton;

  @NonNull
  public final ImageView mRedoButton;

  /**
   * A custom ScaleImage view. bind casts the found view to that class, so the layout must declare
   * it with this type or a subclass of it.
   */
  @NonNull
  public final ScaleImage mScaleImage;

  @NonNull
  public final ConstraintLayout mTopUtils;

  @NonNull
  public final ImageView mUndoButton;

  @NonNull
  public final StartPointSeekBar menuRefine;

  @NonNull
  public final TextView nameOfTool;

  @NonNull
  public final ConstraintLayout page;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final ConstraintLayout saveCloseContainer;

  @NonNull
  public final ConstraintLayout seekbarWithTwoIcon;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final TextView txttitle;

  /**
   * Called only from bind after all twenty-three lookups succeed. The argument order must match
   * the order of the parameters, not the order of the lookups, since many arguments share a type
   * and a swap would still compile.
   */
  private ActivityJustCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView SWTI1,
      @NonNull ImageView SWTI2, @NonNull StartPointSeekBar SWTISeekbar,
      @NonNull ConstraintLayout containerMenuHome, @NonNull ConstraintLayout header,
      @NonNull FrameLayout loading, @NonNull FrameLayout mBefore,
      @NonNull ConstraintLayout mBottomUtils, @NonNull ImageView mCancelButton,
      @NonNull ImageView mDoneButton, @NonNull ImageView mRedoButton,
      @NonNull ScaleImage mScaleImage, @NonNull ConstraintLayout mTopUtils,
      @NonNull ImageView mUndoButton, @NonNull StartPointSeekBar menuRefine,
      @NonNull TextView nameOfTool, @NonNull ConstraintLayout page, @NonNull RelativeLayout rlAds,
      @NonNull ConstraintLayout saveCloseContainer, @NonNull ConstraintLayout seekbarWithTwoIcon,
      @NonNull ImageView star, @NonNull TextView tvAdArea, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.SWTI1 = SWTI1;
    this.SWTI2 = SWTI2;
    this.SWTISeekbar = SWTISeekbar;
    this.containerMenuHome = containerMenuHome;
    this.header = header;
    this.loading = loading;
    this.mBefore = mBefore;
    this.mBottomUtils = mBottomUtils;
    this.mCancelButton = mCancelButton;
    this.mDoneButton = mDoneButton;
    this.mRedoButton = mRedoButton;
    this.mScaleImage = mScaleImage;
    this.mTopUtils = mTopUtils;
    this.mUndoButton = mUndoButton;
    this.menuRefine = menuRefine;
    this.nameOfTool = nameOfTool;
    this.page = page;
    this.rlAds = rlAds;
    this.saveCloseContainer = saveCloseContainer;
    this.seekbarWithTwoIcon = seekbarWithTwoIcon;
    this.star = star;
    this.tvAdArea = tvAdArea;
    this.txttitle = txttitle;
  }

  /**
   * Returns the root passed to bind, for use with setContentView or for adding to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityJustCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJustCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when given, is used only to build the
    // root's layout params, and the addView call below handles attaching.
    View root = inflater.inflate(R.layout.activity_just_check, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJustCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps past the return to the error code below, leaving id set
    // to the view that was not found. For example, if mScaleImage is missing, the eleven views
    // found before it are dropped and the message names mScaleImage.
    missingId: {
      // Resource ids such as SWTI_1 differ from the field names, so the field a failed lookup
      // belongs to is shown by this assignment.
      id = R.id.SWTI_1;
      ImageView SWTI1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (SWTI1 == null) {
        break missingId;
      }

      id = R.id.SWTI_2;
      ImageView SWTI2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (SWTI2 == null) {
        break missingId;
      }

      id = R.id.SWTI_seekbar;
      StartPointSeekBar SWTISeekbar = (StartPointSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (SWTISeekbar == null) {
        break missingId;
      }

      id = R.id.containerMenuHome;
      ConstraintLayout containerMenuHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMenuHome == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mBefore;
      FrameLayout mBefore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBefore == null) {
        break missingId;
      }

      id = R.id.mBottomUtils;
      ConstraintLayout mBottomUtils = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBottomUtils == null) {
        break missingId;
      }

      id = R.id.mCancelButton;
      ImageView mCancelButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mCancelButton == null) {
        break missingId;
      }

      id = R.id.mDoneButton;
      ImageView mDoneButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mDoneButton == null) {
        break missingId;
      }

      id = R.id.mRedoButton;
      ImageView mRedoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mRedoButton == null) {
        break missingId;
      }

      // Beyond the null check, the cast throws a ClassCastException if a view with this id exists
      // but is not a ScaleImage.
      id = R.id.mScaleImage;
      ScaleImage mScaleImage = (ScaleImage) ViewBindings.findChildViewById(rootView, id);
      if (mScaleImage == null) {
        break missingId;
      }

      id = R.id.mTopUtils;
      ConstraintLayout mTopUtils = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTopUtils == null) {
        break missingId;
      }

      id = R.id.mUndoButton;
      ImageView mUndoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mUndoButton == null) {
        break missingId;
      }

      id = R.id.menuRefine;
      StartPointSeekBar menuRefine = (StartPointSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (menuRefine == null) {
        break missingId;
      }

      id = R.id.nameOfTool;
      TextView nameOfTool = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfTool == null) {
        break missingId;
      }

      id = R.id.page;
      ConstraintLayout page = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.saveCloseContainer;
      ConstraintLayout saveCloseContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveCloseContainer == null) {
        break missingId;
      }

      id = R.id.seekbarWithTwoIcon;
      ConstraintLayout seekbarWithTwoIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekbarWithTwoIcon == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvAdArea;
      TextView tvAdArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view, so no argument here is null.
      return new ActivityJustCheckBinding((ConstraintLayout) rootView, SWTI1, SWTI2, SWTISeekbar,
          containerMenuHome, header, loading, mBefore, mBottomUtils, mCancelButton, mDoneButton,
          mRedoButton, mScaleImage, mTopUtils, mUndoButton, menuRefine, nameOfTool, page, rlAds,
          saveCloseContainer, seekbarWithTwoIcon, star, tvAdArea, txttitle);
    }
    // Converts the numeric id to its package:id/entry form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Views that come after it in the lookup order are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
