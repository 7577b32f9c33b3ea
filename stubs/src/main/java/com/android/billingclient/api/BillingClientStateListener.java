// Stand-in for Play Billing's BillingClientStateListener (not served on Maven Central here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
