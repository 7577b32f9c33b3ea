/*
 * Translates between layout tags and layout ids, and creates the binding object for seven layouts.
 * getLayoutId turns the tag found on an inflated root into an R.layout id, with 0 for a null or
 * unknown tag. getDataBinder then picks the matching BindingImpl constructor from that id, and
 * returns null for any other id or for a multi-root view array. LAYOUT_IDS and the if-chain in
 * getDataBinder must list the same layouts.
 */
package com.teltavo.smarty.jacket.editor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavo.smarty.jacket.editor.databinding.ActivityAddTextBindingImpl;
import com.teltavo.smarty.jacket.editor.databinding.ActivityLatestPremiumBindingImpl;
import com.teltavo.smarty.jacket.editor.databinding.ActivityPremiumBindingImpl;
import com.teltavo.smarty.jacket.editor.databinding.ActivitySaveImagePreviewBindingImpl;
import com.teltavo.smarty.jacket.editor.databinding.FragmentBackgroundBottomSheetFullDialogViewBindingImpl;
import com.teltavo.smarty.jacket.editor.databinding.FragmentBottomSheetFullDialogViewBindingImpl;
import com.teltavo.smarty.jacket.editor.databinding.FragmentBottomSheetRecyclerViewBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps this app's data binding layouts to their binding classes. A data binding build generates
 * this class. Each layout's root carries the tag "layout/<name>_0", which bind(View) reads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once by the static initializer and only read afterwards. Keys are the exact root tags,
   * so "layout/activity_premium_0" maps to R.layout.activity_premium.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    LAYOUT_IDS.put("layout/activity_add_text_0", R.layout.activity_add_text);
    LAYOUT_IDS.put("layout/activity_latest_premium_0", R.layout.activity_latest_premium);
    LAYOUT_IDS.put("layout/activity_premium_0", R.layout.activity_premium);
    LAYOUT_IDS.put("layout/activity_save_image_preview_0", R.layout.activity_save_image_preview);
    LAYOUT_IDS.put("layout/fragment_background_bottom_sheet_full_dialog_view_0", R.layout.fragment_background_bottom_sheet_full_dialog_view);
    LAYOUT_IDS.put("layout/fragment_bottom_sheet_full_dialog_view_0", R.layout.fragment_bottom_sheet_full_dialog_view);
    LAYOUT_IDS.put("layout/fragment_bottom_sheet_recycler_view_0", R.layout.fragment_bottom_sheet_recycler_view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An if-chain on the id. A layout added to LAYOUT_IDS without a branch here gets a tag match
    // but a null binding.
    if (layoutId == R.layout.activity_add_text) {
      return new ActivityAddTextBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_latest_premium) {
      return new ActivityLatestPremiumBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_premium) {
      return new ActivityPremiumBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_save_image_preview) {
      return new ActivitySaveImagePreviewBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_background_bottom_sheet_full_dialog_view) {
      return new FragmentBackgroundBottomSheetFullDialogViewBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_bottom_sheet_full_dialog_view) {
      return new FragmentBottomSheetFullDialogViewBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_bottom_sheet_recycler_view) {
      return new FragmentBottomSheetRecyclerViewBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null guards the map lookup. For example, a null tag gives 0, "layout/unknown_0" gives 0, and
    // "layout/activity_add_text_0" gives R.layout.activity_add_text.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * Any id other than 0 has no name and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables; 0 is the id data binding reserves for all of them.
    return localId == 0 ? "_all" : null;
  }
}
