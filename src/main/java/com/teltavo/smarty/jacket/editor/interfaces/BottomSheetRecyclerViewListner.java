/*
 * Declares callbacks an implementer receives. Styles are overloaded, by name or by drawable and
 * position. Colors and effects come by position, alongside close, save-image and asset-download
 * callbacks that carry a CategoryAssetsDomain.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

import android.graphics.drawable.Drawable;

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain;

public interface BottomSheetRecyclerViewListner {
    void onStylesClickListner(String name);

    void onColorsClickListner(int position);

    void onStylesClickListner(Drawable drawable, int position);

    void onEffectsClickListner(int position);

    void onClose();

    void saveImageListner();

    void onAssetDownloadClick(CategoryAssetsDomain asset);
}
