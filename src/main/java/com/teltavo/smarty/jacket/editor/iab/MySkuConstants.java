/*
 * Holds the product ID strings for the one-week, one-month and one-year items.
 */
package com.teltavo.smarty.jacket.editor.iab;

public class MySkuConstants {
    public static final String ITEM_SKU_ONE_WEEK = "item_1w";
    public static final String ITEM_SKU_ONE_MONTH = "item_1m";
    public static final String ITEM_SKU_ONE_YEAR = "item_1year";
}
