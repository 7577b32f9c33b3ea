/*
 * Binds the activity_main_new layout: a ConstraintLayout root and thirteen children, among them a
 * DrawerLayout, a NavigationView, three CardViews and several RelativeLayouts. Callers get an
 * instance through one of the inflate overloads or by passing an existing tree to bind. bind finds
 * every child by id, in declaration order, and stops at the first one that is absent. The
 * constructor only stores what bind found, so every public field is non-null and fixed for the
 * life of the binding.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainNewBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, which guarantees each argument is a found view.
   */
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

  @NonNull
  public View getRoot() {
    // Returns the same root as getRootLayout, widened to View for the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without a container's layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater hands back the layout's root. Attaching is then
    // done with addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before looking it up, so leaving the labelled block on a null result
    // keeps the id of the missing view. With the first seven found and nativeAdd absent, id stays
    // R.id.nativeAdd and the remaining five lookups never run.
    missingId: {
      id = R.id.imgMenJackets;
      ImageView imgMenJackets = ViewBindings.findChildViewById(rootView, R.id.imgMenJackets);
      if (imgMenJackets == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, R.id.ivPro);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.llBodyShaper;
      CardView llBodyShaper = ViewBindings.findChildViewById(rootView, R.id.llBodyShaper);
      if (llBodyShaper == null) {
        break missingId;
      }

      id = R.id.llCreation;
      RelativeLayout llCreation = ViewBindings.findChildViewById(rootView, R.id.llCreation);
      if (llCreation == null) {
        break missingId;
      }

      id = R.id.llMenJackets;
      CardView llMenJackets = ViewBindings.findChildViewById(rootView, R.id.llMenJackets);
      if (llMenJackets == null) {
        break missingId;
      }

      id = R.id.llMenSuits;
      CardView llMenSuits = ViewBindings.findChildViewById(rootView, R.id.llMenSuits);
      if (llMenSuits == null) {
        break missingId;
      }

      id = R.id.llStoryMaker;
      RelativeLayout llStoryMaker = ViewBindings.findChildViewById(rootView, R.id.llStoryMaker);
      if (llStoryMaker == null) {
        break missingId;
      }

      id = R.id.nativeAdd;
      RelativeLayout nativeAdd = ViewBindings.findChildViewById(rootView, R.id.nativeAdd);
      if (nativeAdd == null) {
        break missingId;
      }

      // The resource id here is navigation_view while the field is navigationView; the id must
      // match the layout entry, and setting_drawer below follows the same pattern.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rlBanner);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rlHeader);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.setting_drawer;
      DrawerLayout settingDrawer = ViewBindings.findChildViewById(rootView, R.id.setting_drawer);
      if (settingDrawer == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, imgMenJackets, ivPro,
          llBodyShaper, llCreation, llMenJackets, llMenSuits, llStoryMaker, nativeAdd,
          navigationView, rlBanner, rlHeader, settingDrawer, topLayout);
    }
    // Turns the recorded numeric id into its full resource name for the exception message, so an
    // absent nativeAdd is named rather than printed as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
