package gc;

import java.util.List;

import ic.SkuDetails;

/**
 * Answers of AppBillingClient.connect: the subscriptions with their prices, or why there are none.
 */
public interface SkuDetailsListener {
    void ok(List<SkuDetails> subscriptionItems);

    void error();

    void serviceDisconnected();

    void serviceUnavailable();

    void billingUnavailable();

    void itemUnavailable();

    void developerError();

    void featureNotSupported();

    void disconnected();
}
