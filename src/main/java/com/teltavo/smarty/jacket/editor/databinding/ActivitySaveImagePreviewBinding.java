/*
 * Holds typed references to 25 image, text and container views of the activity_save_image_preview
 * layout, and offers static factories to inflate that layout or wrap a view already inflated from
 * it. Every factory ends in the data binding library, which creates the concrete subclass and
 * passes the found views to the constructor, so each public field is assigned once. The layout's
 * root has no field here; it is reached through getRoot from the base class. The non-deprecated
 * overloads read the default component and delegate with a null component.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Declares views and factories only; dirty tracking and executeBindings are implemented by
 * ActivitySaveImagePreviewBindingImpl.
 */
public abstract class ActivitySaveImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cBodyShaper;

  @NonNull
  public final ConstraintLayout cStoryMaker;

  @NonNull
  public final ConstraintLayout contFinalImage;

  @NonNull
  public final ConstraintLayout contShareImage;

  @NonNull
  public final LinearLayout featureContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imImageBody;

  @NonNull
  public final ImageView imImageStorymaker;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFinalImage;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivPreviewFullScreen;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout nativeAdd;

  @NonNull
  public final ConstraintLayout parentContainer1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tryOurNew;

  @NonNull
  public final TextView tvStoryMaker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvshareVia;

  @NonNull
  public final TextView txtAd;

  /**
   * The order of parameters must match the bindings indices cast in the subclass; for example
   * header is bindings[1] and txtAd is bindings[25]. Most parameters share a type with others, so
   * a swap would compile and bind the wrong views. The subclass passes 0 for _localFieldCount, so
   * no observables are tracked.
   */
  public ActivitySaveImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cBodyShaper, ConstraintLayout cStoryMaker,
      ConstraintLayout contFinalImage, ConstraintLayout contShareImage,
      LinearLayout featureContainer, ConstraintLayout header, ImageView imImageBody,
      ImageView imImageStorymaker, ImageView ivFacebook, ImageView ivFinalImage, ImageView ivHome,
      ImageView ivInstagram, ImageView ivPreviewFullScreen, ImageView ivShare, ImageView ivTwitter,
      ImageView ivWhatsApp, LinearLayout linearLayout, RelativeLayout nativeAdd,
      ConstraintLayout parentContainer1, TextView textView2, TextView tryOurNew,
      TextView tvStoryMaker, TextView tvTitle, TextView tvshareVia, TextView txtAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cBodyShaper = cBodyShaper;
    this.cStoryMaker = cStoryMaker;
    this.contFinalImage = contFinalImage;
    this.contShareImage = contShareImage;
    this.featureContainer = featureContainer;
    this.header = header;
    this.imImageBody = imImageBody;
    this.imImageStorymaker = imImageStorymaker;
    this.ivFacebook = ivFacebook;
    this.ivFinalImage = ivFinalImage;
    this.ivHome = ivHome;
    this.ivInstagram = ivInstagram;
    this.ivPreviewFullScreen = ivPreviewFullScreen;
    this.ivShare = ivShare;
    this.ivTwitter = ivTwitter;
    this.ivWhatsApp = ivWhatsApp;
    this.linearLayout = linearLayout;
    this.nativeAdd = nativeAdd;
    this.parentContainer1 = parentContainer1;
    this.textView2 = textView2;
    this.tryOurNew = tryOurNew;
    this.tvStoryMaker = tvStoryMaker;
    this.tvTitle = tvTitle;
    this.tvshareVia = tvshareVia;
    this.txtAd = txtAd;
  }

  @NonNull
  public static ActivitySaveImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utilities are initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Equivalent to inflating with a null component, no parent and no attaching.
    return inflate(inflater, null);
  }

  /**
   * If root is null, attachToRoot has no effect and the returned root gets no parent layout
   * params.
   */
  @NonNull
  public static ActivitySaveImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySaveImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to the binding library, which inflates
    // R.layout.activity_save_image_preview and returns the binding it created for it.
    return ViewDataBinding.<ActivitySaveImagePreviewBinding>inflateInternal(inflater, R.layout.activity_save_image_preview, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so this overload never attaches the
   * inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveImagePreviewBinding>inflateInternal(inflater, R.layout.activity_save_image_preview, null, false, component);
  }

  /**
   * Wraps an already inflated activity_save_image_preview root instead of inflating a new one.
   */
  public static ActivitySaveImagePreviewBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySaveImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by the layout id given here, so view must be the root
    // of this layout for the cast to succeed.
    return (ActivitySaveImagePreviewBinding)bind(component, view, R.layout.activity_save_image_preview);
  }
}
