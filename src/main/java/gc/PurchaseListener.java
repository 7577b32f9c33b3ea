package gc;

import fc.ProductItem;

/**
 * Answers of a purchase started by AppBillingClient.purchaseSkuItem.
 */
public interface PurchaseListener {
    void ok(ProductItem productItem);

    void error(String error);

    void isAlreadyOwned();

    void userCancelled();
}
