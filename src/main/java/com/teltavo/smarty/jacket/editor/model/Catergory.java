package com.teltavo.smarty.jacket.editor.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A frame category with its online assets; passed between screens as the "model" extra.
 */
public class Catergory implements Serializable {
    ArrayList<Asset> assets = new ArrayList<>();

    public ArrayList<Asset> getAssets() {
        return assets;
    }
}
