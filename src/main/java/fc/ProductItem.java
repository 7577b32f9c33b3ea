package fc;

/**
 * A bought item as AppBillingClient reports it: the product id (sku) and the purchase's order id.
 */
public class ProductItem {
    public final String sku;
    public final String productId;

    public ProductItem(String sku, String productId) {
        this.sku = sku;
        this.productId = productId;
    }
}
