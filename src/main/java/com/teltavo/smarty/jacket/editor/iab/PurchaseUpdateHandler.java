/*
 * Captures a BillingClient, a SKU list and a product list at construction, and on each purchase
 * update passes all three, plus the billing result and purchase list, to
 * AppBillingClient.forwardQueryResult. The lists are raw types stored by reference, so the caller
 * and this handler share the same list objects.
 */
package com.teltavo.smarty.jacket.editor.iab;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseUpdateHandler {
    public final List skuList;
    public final BillingClient billingClient;
    public final List productList;

    public final void onPurchasesUpdated(BillingResult billingResult, List purchaseList) {
        AppBillingClient.forwardQueryResult(this.billingClient, this.skuList, this.productList, billingResult, purchaseList);
    }

    public PurchaseUpdateHandler(BillingClient billingClient, List skuList, ArrayList productList) {
        this.billingClient = billingClient;
        this.skuList = skuList;
        this.productList = productList;
    }
}
