/*
 * Wraps an inflated fragment_new_editor layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attach), then to bind(root), then to the private constructor. bind is
 * the only place that finds children, and it either fills every field or throws. Callers that
 * already hold a view inflated from this layout can call bind directly. The object has no mutable
 * state; all its fields are final references into the root's view hierarchy.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewEditorBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the passed view to this type, so a
   * layout whose root is another class fails there with a ClassCastException instead of later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar bgRemoverProgressBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final LinearLayout btnAccessories;

  @NonNull
  public final LinearLayout btnBackgrounds;

  @NonNull
  public final LinearLayout btnOutfits;

  @NonNull
  public final LinearLayout btnText;

  /**
   * Filled from R.id.categories_progress_loader, a snake-case id. Searching the layout by this
   * camel-case field name will not find it.
   */
  @NonNull
  public final ProgressBar categoriesProgressLoader;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView imgRemoveBg;

  @NonNull
  public final RelativeLayout ivAiBackgroundRemover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout mainActivityNativeAd;

  @NonNull
  public final RelativeLayout parentBottomRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlAdsCategories;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Looked up as R.id.rl_main_container, not by its camel-case field name.
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  /**
   * Looked up as R.id.rl_resizeableView, a mixed-case id that differs from this field's name.
   */
  @NonNull
  public final RelativeLayout rlResizeableView;

  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final Button save;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final TextView tvAdAreaCategories;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this call.
   */
  private FragmentNewEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar bgRemoverProgressBar, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout btnAccessories,
      @NonNull LinearLayout btnBackgrounds, @NonNull LinearLayout btnOutfits,
      @NonNull LinearLayout btnText, @NonNull ProgressBar categoriesProgressLoader,
      @NonNull ConstraintLayout clAd, @NonNull ImageView imgRemoveBg,
      @NonNull RelativeLayout ivAiBackgroundRemover, @NonNull ImageView ivBack,
      @NonNull FrameLayout mainActivityNativeAd, @NonNull RelativeLayout parentBottomRecycler,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlAds, @NonNull RelativeLayout rlAdsCategories,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlMainContainer, @NonNull RelativeLayout rlResizeableView,
      @NonNull RelativeLayout rlTools, @NonNull Button save,
      @NonNull RecyclerView toolsRecyclerView, @NonNull TextView tvAdArea,
      @NonNull TextView tvAdAreaCategories, @NonNull TextView tvTitle) {
    // One-to-one assignment. The argument order must match the call in bind: many parameters share
    // a type, such as the RelativeLayouts, so a swapped pair would still compile but would bind
    // the wrong views.
    this.rootView = rootView;
    this.back = back;
    this.bgRemoverProgressBar = bgRemoverProgressBar;
    this.bottomLayout = bottomLayout;
    this.bottomRecycler = bottomRecycler;
    this.btnAccessories = btnAccessories;
    this.btnBackgrounds = btnBackgrounds;
    this.btnOutfits = btnOutfits;
    this.btnText = btnText;
    this.categoriesProgressLoader = categoriesProgressLoader;
    this.clAd = clAd;
    this.imgRemoveBg = imgRemoveBg;
    this.ivAiBackgroundRemover = ivAiBackgroundRemover;
    this.ivBack = ivBack;
    this.mainActivityNativeAd = mainActivityNativeAd;
    this.parentBottomRecycler = parentBottomRecycler;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rlAds = rlAds;
    this.rlAdsCategories = rlAdsCategories;
    this.rlBanner = rlBanner;
    this.rlHeader = rlHeader;
    this.rlMainContainer = rlMainContainer;
    this.rlResizeableView = rlResizeableView;
    this.rlTools = rlTools;
    this.save = save;
    this.toolsRecyclerView = toolsRecyclerView;
    this.tvAdArea = tvAdArea;
    this.tvAdAreaCategories = tvAdAreaCategories;
    this.tvTitle = tvTitle;
  }

  /**
   * Meets the ViewBinding contract with a View return type by delegating to getRootLayout, so both
   * methods return the same object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, for callers that need
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With no parent, LayoutInflater cannot
   * build layout params for the root from a container, so the root's own layout_ attributes are
   * not applied.
   */
  @NonNull
  public static FragmentNewEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes attachToRoot false to LayoutInflater, so the parent
   * is used only to create matching layout params. Attaching, when wanted, is done separately
   * below.
   */
  @NonNull
  public static FragmentNewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_editor, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so bind sees the same hierarchy
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind comes out of this call as an exception, so inflate never returns
    // a partly bound object.
    return bind(root);
  }

  /**
   * Finds each required child by id in a fixed order and either builds the binding or throws. It
   * does no inflating, so it also works on a hierarchy inflated elsewhere from this layout.
   */
  @NonNull
  public static FragmentNewEditorBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it still holds the id that was being searched for.
    int id;
    // A labelled block: any missing view breaks out past the return, skips all later lookups and
    // lands on the error path. Example: if back is found but bgRemoverProgressBar is not, id
    // equals R.id.bgRemoverProgressBar at the break, and that name goes into the message.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches beneath rootView. The cast assumes the view with
      // this id is an ImageView and throws a ClassCastException if the layout declares another
      // type there; the same holds for every cast below.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgRemoverProgressBar;
      ProgressBar bgRemoverProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bgRemoverProgressBar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomRecycler;
      RecyclerView bottomRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.btnAccessories;
      LinearLayout btnAccessories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAccessories == null) {
        break missingId;
      }

      id = R.id.btnBackgrounds;
      LinearLayout btnBackgrounds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBackgrounds == null) {
        break missingId;
      }

      id = R.id.btnOutfits;
      LinearLayout btnOutfits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnOutfits == null) {
        break missingId;
      }

      id = R.id.btnText;
      LinearLayout btnText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.categories_progress_loader;
      ProgressBar categoriesProgressLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressLoader == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.imgRemoveBg;
      ImageView imgRemoveBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveBg == null) {
        break missingId;
      }

      id = R.id.ivAiBackgroundRemover;
      RelativeLayout ivAiBackgroundRemover = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivAiBackgroundRemover == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mainActivityNativeAd;
      FrameLayout mainActivityNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainActivityNativeAd == null) {
        break missingId;
      }

      id = R.id.parentBottomRecycler;
      RelativeLayout parentBottomRecycler = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentBottomRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rlAdsCategories;
      RelativeLayout rlAdsCategories = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAdsCategories == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      RelativeLayout rlMainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_resizeableView;
      RelativeLayout rlResizeableView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResizeableView == null) {
        break missingId;
      }

      id = R.id.rlTools;
      RelativeLayout rlTools = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTools == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolsRecyclerView;
      RecyclerView toolsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (toolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdArea;
      TextView tvAdArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.tvAdAreaCategories;
      TextView tvAdAreaCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdAreaCategories == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast throws a ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentNewEditorBinding((ConstraintLayout) rootView, back, bgRemoverProgressBar,
          bottomLayout, bottomRecycler, btnAccessories, btnBackgrounds, btnOutfits, btnText,
          categoriesProgressLoader, clAd, imgRemoveBg, ivAiBackgroundRemover, ivBack,
          mainActivityNativeAd, parentBottomRecycler, progressBar, relativeLayout, rlAds,
          rlAdsCategories, rlBanner, rlHeader, rlMainContainer, rlResizeableView, rlTools, save,
          toolsRecyclerView, tvAdArea, tvAdAreaCategories, tvTitle);
    }
    // Turns the failing id into its full resource name for the message. Only the first missing
    // view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so callers of bind or inflate get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
