package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.teltavo.smarty.jacket.editor.R;

import viewutil.ViewLookup;

/**
 * Holds the views of R.layout.activity_main_new. An instance only exists after all thirteen
 * children are found, so every public field is non-null.
 */
public final class ActivityMainNewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenJackets;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final CardView llBodyShaper;

  @NonNull
  public final RelativeLayout llCreation;

  @NonNull
  public final CardView llMenJackets;

  @NonNull
  public final CardView llMenSuits;

  @NonNull
  public final RelativeLayout llStoryMaker;

  @NonNull
  public final RelativeLayout nativeAdd;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final DrawerLayout settingDrawer;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenJackets,
      @NonNull ImageView ivPro, @NonNull CardView llBodyShaper, @NonNull RelativeLayout llCreation,
      @NonNull CardView llMenJackets, @NonNull CardView llMenSuits,
      @NonNull RelativeLayout llStoryMaker, @NonNull RelativeLayout nativeAdd,
      @NonNull NavigationView navigationView, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlHeader, @NonNull DrawerLayout settingDrawer,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.imgMenJackets = imgMenJackets;
    this.ivPro = ivPro;
    this.llBodyShaper = llBodyShaper;
    this.llCreation = llCreation;
    this.llMenJackets = llMenJackets;
    this.llMenSuits = llMenSuits;
    this.llStoryMaker = llStoryMaker;
    this.nativeAdd = nativeAdd;
    this.navigationView = navigationView;
    this.rlBanner = rlBanner;
    this.rlHeader = rlHeader;
    this.settingDrawer = settingDrawer;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root is returned, not the parent. Attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup so that a break reports the child that was actually
    // missing. Lookups stop at the first miss.
    missingId: {
      id = R.id.imgMenJackets;
      ImageView imgMenJackets = ViewLookup.findView(R.id.imgMenJackets, rootView);
      if (imgMenJackets == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewLookup.findView(R.id.ivPro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.llBodyShaper;
      CardView llBodyShaper = ViewLookup.findView(R.id.llBodyShaper, rootView);
      if (llBodyShaper == null) {
        break missingId;
      }

      id = R.id.llCreation;
      RelativeLayout llCreation = ViewLookup.findView(R.id.llCreation, rootView);
      if (llCreation == null) {
        break missingId;
      }

      id = R.id.llMenJackets;
      CardView llMenJackets = ViewLookup.findView(R.id.llMenJackets, rootView);
      if (llMenJackets == null) {
        break missingId;
      }

      id = R.id.llMenSuits;
      CardView llMenSuits = ViewLookup.findView(R.id.llMenSuits, rootView);
      if (llMenSuits == null) {
        break missingId;
      }

      id = R.id.llStoryMaker;
      RelativeLayout llStoryMaker = ViewLookup.findView(R.id.llStoryMaker, rootView);
      if (llStoryMaker == null) {
        break missingId;
      }

      id = R.id.nativeAdd;
      RelativeLayout nativeAdd = ViewLookup.findView(R.id.nativeAdd, rootView);
      if (nativeAdd == null) {
        break missingId;
      }

      // The resource id is navigation_view while the field is navigationView, so an error message
      // shows the underscore form.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewLookup.findView(R.id.navigation_view, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewLookup.findView(R.id.rlBanner, rootView);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewLookup.findView(R.id.rlHeader, rootView);
      if (rlHeader == null) {
        break missingId;
      }

      // The same applies here: the message shows setting_drawer, not settingDrawer. The drawer is
      // found as a child, not as the root.
      id = R.id.setting_drawer;
      DrawerLayout settingDrawer = ViewLookup.findView(R.id.setting_drawer, rootView);
      if (settingDrawer == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewLookup.findView(R.id.topLayout, rootView);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so missing children are reported before a
      // wrong root type fails with ClassCastException.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, imgMenJackets, ivPro,
          llBodyShaper, llCreation, llMenJackets, llMenSuits, llStoryMaker, nativeAdd,
          navigationView, rlBanner, rlHeader, settingDrawer, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
