/*
 * Declares the data-binding base type for the fragment_background_bottom_sheet_full_dialog_view
 * layout: twelve public view fields set once by the constructor, plus static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id, and the library creates the binding instance for that id. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The class is abstract, so instances come only through these factories or through a subclass
 * constructor that passes in views already found.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

public abstract class FragmentBackgroundBottomSheetFullDialogViewBinding extends ViewDataBinding {
  /**
   * RVType is a TextView, while typeRV further down is the RecyclerView; the two names differ only
   * in order and case.
   */
  @NonNull
  public final TextView RVType;

  @NonNull
  public final ConstraintLayout backgroundCard;

  @NonNull
  public final TextView backgroundText;

  @NonNull
  public final RelativeLayout bottomNativeAd;

  @NonNull
  public final TextView chooseTxt;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final ConstraintLayout headForNewSuits;

  @NonNull
  public final HorizontalScrollView itemRV;

  @NonNull
  public final LinearLayout mLL;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * Public field holding the root ConstraintLayout. It is separate from getRoot(), which
   * ViewDataBinding answers from the view given to its own constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView typeRV;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored unchanged, so a subclass must pass them in exactly this parameter order.
   */
  public FragmentBackgroundBottomSheetFullDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RVType, ConstraintLayout backgroundCard,
      TextView backgroundText, RelativeLayout bottomNativeAd, TextView chooseTxt,
      ImageView closeBottomSheet, ConstraintLayout headForNewSuits, HorizontalScrollView itemRV,
      LinearLayout mLL, RelativeLayout rlAds, ConstraintLayout rootView, RecyclerView typeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVType = RVType;
    this.backgroundCard = backgroundCard;
    this.backgroundText = backgroundText;
    this.bottomNativeAd = bottomNativeAd;
    this.chooseTxt = chooseTxt;
    this.closeBottomSheet = closeBottomSheet;
    this.headForNewSuits = headForNewSuits;
    this.itemRV = itemRV;
    this.mLL = mLL;
    this.rlAds = rlAds;
    this.rootView = rootView;
    this.typeRV = typeRV;
  }

  /**
   * Uses no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static FragmentBackgroundBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component so callers need not supply one.
   */
  @NonNull
  public static FragmentBackgroundBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal uses the layout id to decide which binding to build; the explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentBackgroundBottomSheetFullDialogViewBinding>inflateInternal(inflater, R.layout.fragment_background_bottom_sheet_full_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBottomSheetFullDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundBottomSheetFullDialogViewBinding>inflateInternal(inflater, R.layout.fragment_background_bottom_sheet_full_dialog_view, null, false, component);
  }

  public static FragmentBackgroundBottomSheetFullDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundBottomSheetFullDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentBackgroundBottomSheetFullDialogViewBinding)bind(component, view, R.layout.fragment_background_bottom_sheet_full_dialog_view);
  }
}
