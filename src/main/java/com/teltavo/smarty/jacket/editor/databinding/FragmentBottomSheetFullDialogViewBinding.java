/*
 * Exposes the views of the full bottom-sheet dialog layout as typed final fields set once in the
 * constructor. The static inflate methods create the views from the layout and return its binding,
 * and bind attaches a binding to views already inflated. Each overload without a component
 * delegates with the default data-binding component.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Abstract data-binding base for fragment_bottom_sheet_full_dialog_view. A concrete subclass
 * fills the fields from the views it maps by id.
 */
public abstract class FragmentBottomSheetFullDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView RVType;

  @NonNull
  public final ProgressBar assetsProgress;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final RelativeLayout rlAdsCategories;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView typeRV;

  /**
   * The order of the view parameters is fixed here and must match the order the subclass passes
   * its mapped views in.
   */
  public FragmentBottomSheetFullDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RVType, ProgressBar assetsProgress,
      ImageView closeBottomSheet, RecyclerView itemRV, RelativeLayout rlAdsCategories,
      ConstraintLayout rootView, RecyclerView typeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVType = RVType;
    this.assetsProgress = assetsProgress;
    this.closeBottomSheet = closeBottomSheet;
    this.itemRV = itemRV;
    this.rlAdsCategories = rlAdsCategories;
    this.rootView = rootView;
    this.typeRV = typeRV;
  }

  @NonNull
  public static FragmentBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters; attachToRoot true also adds the inflated views to it.
   */
  @NonNull
  public static FragmentBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both naming this layout's resource
    // id.
    return ViewDataBinding.<FragmentBottomSheetFullDialogViewBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_full_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return detached views.
    return ViewDataBinding.<FragmentBottomSheetFullDialogViewBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_full_dialog_view, null, false, component);
  }

  /**
   * For a view already inflated from this layout, e.g. by a fragment.
   */
  public static FragmentBottomSheetFullDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetFullDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout; another layout's root gives
    // another binding type.
    return (FragmentBottomSheetFullDialogViewBinding)bind(component, view, R.layout.fragment_bottom_sheet_full_dialog_view);
  }
}
