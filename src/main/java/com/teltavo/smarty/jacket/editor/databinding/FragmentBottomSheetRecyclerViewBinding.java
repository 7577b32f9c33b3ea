/*
 * Exposes the views of the bottom-sheet recycler layout as typed final fields, set once by a
 * subclass constructor from the views it maps. The static inflate and bind methods create or find
 * that layout's views and return its binding. Overloads without a component delegate with the
 * default data-binding component.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

/**
 * Abstract data-binding base for fragment_bottom_sheet_recycler_view. A concrete subclass fills
 * the fields from the views it maps by id.
 */
public abstract class FragmentBottomSheetRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView RVType;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final ConstraintLayout headForNewSuits;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView typeRV;

  /**
   * The subclass must pass the mapped views in exactly this parameter order.
   */
  public FragmentBottomSheetRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RVType, ImageView closeBottomSheet,
      ConstraintLayout headForNewSuits, ProgressBar progressBar, RecyclerView typeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVType = RVType;
    this.closeBottomSheet = closeBottomSheet;
    this.headForNewSuits = headForNewSuits;
    this.progressBar = progressBar;
    this.typeRV = typeRV;
  }

  @NonNull
  public static FragmentBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this layout's resource id.
    return ViewDataBinding.<FragmentBottomSheetRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached views, because there is no parent.
    return ViewDataBinding.<FragmentBottomSheetRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_recycler_view, null, false, component);
  }

  public static FragmentBottomSheetRecyclerViewBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is this layout's root; another layout's root maps to
    // another binding type.
    return (FragmentBottomSheetRecyclerViewBinding)bind(component, view, R.layout.fragment_bottom_sheet_recycler_view);
  }
}
