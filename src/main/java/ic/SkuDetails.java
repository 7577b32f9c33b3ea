package ic;

import com.android.billingclient.api.ProductDetails;

/**
 * A subscription as AppBillingClient lists it: its product id (sku), its price as the store
 * formats it, and the store's details that a purchase of it needs.
 */
public class SkuDetails {
    public final String sku;
    public final Pricing pricing;
    public final transient ProductDetails productDetails;

    public SkuDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        this.sku = productDetails.getProductId();
        this.pricing = new Pricing(productDetails.getSubscriptionOfferDetails().get(0)
                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
    }

    public static class Pricing {
        public final String price;

        public Pricing(String price) {
            this.price = price;
        }
    }
}
