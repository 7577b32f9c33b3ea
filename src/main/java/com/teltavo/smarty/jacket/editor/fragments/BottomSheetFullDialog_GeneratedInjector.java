package com.teltavo.smarty.jacket.editor.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@OriginatingElement(
    topLevelClass = BottomSheetFullDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetFullDialog_GeneratedInjector {
  /**
   * Called by the generated Hilt_BottomSheetFullDialog base when the fragment attaches, so
   * injected members are set before onCreate.
   */
  void injectBottomSheetFullDialog(BottomSheetFullDialog bottomSheetFullDialog);
}
