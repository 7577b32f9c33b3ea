package com.teltavo.smarty.jacket.editor.model;

/**
 * One tab of ItemAdapter's row: the name it shows and reports on a click.
 */
public class ItemModel {
    private final String itemName;

    public ItemModel(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
