/*
 * Gives typed access to the views of R.layout.activity_eraser. Both inflate overloads build that
 * layout and forward its root to bind, and callers can also call bind on a tree that already
 * exists. bind resolves each required id in turn, throws for the first one it cannot find, and
 * otherwise builds the binding from the complete set. Apart from the inflation done in inflate,
 * the binding creates no views; it only keeps references into the tree, with getRoot returning the
 * top container.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor and final fields mean each instance is produced by bind and stays fixed
 * to one root; binding a different tree needs a new instance.
 */
public final class ActivityEraserBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts its argument to that type. A layout whose top
   * element is another class therefore fails with ClassCastException, but only after all child
   * lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised spelling of its id, EraseActivityNativeAd, unlike the other
   * fields. The element with that id must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout EraseActivityNativeAd;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton brushSize1Button;

  @NonNull
  public final ImageButton brushSize2Button;

  @NonNull
  public final ImageButton brushSize3Button;

  @NonNull
  public final ImageButton brushSize4Button;

  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final LinearLayout eraseButton;

  @NonNull
  public final ImageButton eraseSubButton;

  @NonNull
  public final RelativeLayout eraserLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as Lottie's LottieAnimationView, so the element with id ivPro must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivPro;

  @NonNull
  public final LinearLayout magicButton;

  @NonNull
  public final ImageButton magicRemoveButton;

  @NonNull
  public final ImageButton magicRestoreButton;

  @NonNull
  public final SeekBar magicSeekbar;

  @NonNull
  public final RelativeLayout magicWandLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout mirrorButton;

  /**
   * Declared as TextView, so the element with id nextButton only has to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout subBottomBar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageButton uneraseSubButton;

  /**
   * Parameters follow the field order. bind is the only caller and never passes null, because each
   * lookup is checked before this point.
   */
  private ActivityEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout EraseActivityNativeAd, @NonNull LinearLayout bottomBar,
      @NonNull ImageButton brushSize1Button, @NonNull ImageButton brushSize2Button,
      @NonNull ImageButton brushSize3Button, @NonNull ImageButton brushSize4Button,
      @NonNull ImageView colorButton, @NonNull LinearLayout eraseButton,
      @NonNull ImageButton eraseSubButton, @NonNull RelativeLayout eraserLayout,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView ivPro,
      @NonNull LinearLayout magicButton, @NonNull ImageButton magicRemoveButton,
      @NonNull ImageButton magicRestoreButton, @NonNull SeekBar magicSeekbar,
      @NonNull RelativeLayout magicWandLayout, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout mirrorButton, @NonNull TextView nextButton,
      @NonNull ProgressBar progressBar, @NonNull ImageView redoButton,
      @NonNull RelativeLayout rlAds, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout subBottomBar, @NonNull TextView textView4,
      @NonNull ImageView undoButton, @NonNull ImageButton uneraseSubButton) {
    this.rootView = rootView;
    this.EraseActivityNativeAd = EraseActivityNativeAd;
    this.bottomBar = bottomBar;
    this.brushSize1Button = brushSize1Button;
    this.brushSize2Button = brushSize2Button;
    this.brushSize3Button = brushSize3Button;
    this.brushSize4Button = brushSize4Button;
    this.colorButton = colorButton;
    this.eraseButton = eraseButton;
    this.eraseSubButton = eraseSubButton;
    this.eraserLayout = eraserLayout;
    this.ivBack = ivBack;
    this.ivPro = ivPro;
    this.magicButton = magicButton;
    this.magicRemoveButton = magicRemoveButton;
    this.magicRestoreButton = magicRestoreButton;
    this.magicSeekbar = magicSeekbar;
    this.magicWandLayout = magicWandLayout;
    this.mainLayout = mainLayout;
    this.mirrorButton = mirrorButton;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.redoButton = redoButton;
    this.rlAds = rlAds;
    this.rlHeader = rlHeader;
    this.subBottomBar = subBottomBar;
    this.textView4 = textView4;
    this.undoButton = undoButton;
    this.uneraseSubButton = uneraseSubButton;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, narrowed to RelativeLayout so
   * callers get that type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the result is a detached tree whose
   * root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly. Passing a parent with false still lets it shape the root's layout parameters without
   * adding the root to it.
   */
  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. That keeps root the correct view both to add and to bind.
    View root = inflater.inflate(R.layout.activity_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent,
    // so a caller that catches the exception is left with the partly used tree inside parent.
    return bind(root);
  }

  /**
   * The argument must be the root of this layout. Children are found through
   * ViewBindings.findChildViewById on rootView, and the final cast needs a RelativeLayout.
   */
  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block in one of two ways: the return at its end once every view is
    // found, or a break to the error code after it. The order of the lookups decides which id an
    // error names. With both bottomBar and undoButton missing, the message names bottomBar,
    // because the break happens before undoButton is searched.
    missingId: {
      id = R.id.EraseActivityNativeAd;
      FrameLayout EraseActivityNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (EraseActivityNativeAd == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Ids with underscores such as brush_size_1_button map to camel-case fields like
      // brushSize1Button. The id is the name the layout file uses.
      id = R.id.brush_size_1_button;
      ImageButton brushSize1Button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (brushSize1Button == null) {
        break missingId;
      }

      id = R.id.brush_size_2_button;
      ImageButton brushSize2Button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (brushSize2Button == null) {
        break missingId;
      }

      id = R.id.brush_size_3_button;
      ImageButton brushSize3Button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (brushSize3Button == null) {
        break missingId;
      }

      id = R.id.brush_size_4_button;
      ImageButton brushSize4Button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (brushSize4Button == null) {
        break missingId;
      }

      id = R.id.colorButton;
      ImageView colorButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.eraseButton;
      LinearLayout eraseButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      id = R.id.erase_sub_button;
      ImageButton eraseSubButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (eraseSubButton == null) {
        break missingId;
      }

      id = R.id.eraser_layout;
      RelativeLayout eraserLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eraserLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPro;
      // A view with id ivPro that is not a LottieAnimationView throws ClassCastException here
      // instead of producing the missing-view error, because the cast applies to any non-null
      // result.
      LottieAnimationView ivPro = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.magicButton;
      LinearLayout magicButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.magic_remove_button;
      ImageButton magicRemoveButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (magicRemoveButton == null) {
        break missingId;
      }

      id = R.id.magic_restore_button;
      ImageButton magicRestoreButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (magicRestoreButton == null) {
        break missingId;
      }

      // Declared as SeekBar, so the element with id magic_seekbar must be a SeekBar or a subclass.
      id = R.id.magic_seekbar;
      SeekBar magicSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (magicSeekbar == null) {
        break missingId;
      }

      id = R.id.magicWand_layout;
      RelativeLayout magicWandLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (magicWandLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      LinearLayout mirrorButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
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

      id = R.id.subBottomBar;
      RelativeLayout subBottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subBottomBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.unerase_sub_button;
      ImageButton uneraseSubButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (uneraseSubButton == null) {
        break missingId;
      }

      // Each local is passed in constructor parameter order. Several neighbours share a type, such
      // as ImageButton and RelativeLayout, so a misordered argument compiles and binds the wrong
      // view without any error.
      return new ActivityEraserBinding((RelativeLayout) rootView, EraseActivityNativeAd, bottomBar,
          brushSize1Button, brushSize2Button, brushSize3Button, brushSize4Button, colorButton,
          eraseButton, eraseSubButton, eraserLayout, ivBack, ivPro, magicButton, magicRemoveButton,
          magicRestoreButton, magicSeekbar, magicWandLayout, mainLayout, mirrorButton, nextButton,
          progressBar, redoButton, rlAds, rlHeader, subBottomBar, textView4, undoButton,
          uneraseSubButton);
    }
    // Only reachable through break, which leaves id set to the lookup that returned null;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; whoever
    // sees it gets the missing resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
