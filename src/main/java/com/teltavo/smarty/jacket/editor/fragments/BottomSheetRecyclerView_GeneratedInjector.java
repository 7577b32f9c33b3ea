/*
 * Holds the single injection method that Hilt_BottomSheetRecyclerView.inject calls on the
 * fragment's component.
 */
package com.teltavo.smarty.jacket.editor.fragments;

public interface BottomSheetRecyclerView_GeneratedInjector {
  void injectBottomSheetRecyclerView(BottomSheetRecyclerView bottomSheetRecyclerView);
}
