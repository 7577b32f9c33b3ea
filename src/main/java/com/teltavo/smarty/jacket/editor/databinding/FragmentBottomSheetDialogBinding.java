/*
 * Abstract data-binding type for the fragment_bottom_sheet_dialog layout. It exposes the camera
 * and gallery LinearLayouts, the ivCross image, the llRoot and topPickerLayout containers and the
 * tvLabel text as public final fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When no component
 * is given, they default it to DataBindingUtil.getDefaultComponent().
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavo.smarty.jacket.editor.R;

public abstract class FragmentBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * btnCamera and btnGallery are LinearLayouts, not Buttons, so code using them gets only
   * LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout topPickerLayout;

  @NonNull
  public final TextView tvLabel;

  /**
   * Arguments are assigned exactly as given. Four of them share the LinearLayout type, so a caller
   * that swaps them still compiles but gets mismatched fields.
   */
  public FragmentBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCamera, LinearLayout btnGallery, ImageView ivCross,
      LinearLayout llRoot, LinearLayout topPickerLayout, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.ivCross = ivCross;
    this.llRoot = llRoot;
    this.topPickerLayout = topPickerLayout;
    this.tvLabel = tvLabel;
  }

  /**
   * No parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding, and this
    // layout's id tells the library which binding to produce.
    return (FragmentBottomSheetDialogBinding)bind(component, view, R.layout.fragment_bottom_sheet_dialog);
  }
}
