// Stand-in for Play Billing's PurchasesUpdatedListener (not served on Maven Central here); the list
// is null when nothing was bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
