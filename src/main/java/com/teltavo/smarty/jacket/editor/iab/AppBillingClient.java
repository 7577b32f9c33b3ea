/*
 * Connects to Play Billing, lists the week, month and year subscriptions, starts purchases and
 * reports their outcome to listeners. connect must run first: it sets the static purchase
 * listener, builds the client and the update handler, then queries product details once setup
 * succeeds. Failures at setup or query time go through forwardError to the SkuDetailsListener,
 * while purchase outcomes reach the PurchaseListener from the static forwardQueryResult.
 */
package com.teltavo.smarty.jacket.editor.iab;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fc.ProductItem;
import gc.PurchaseListener;
import gc.SkuDetailsListener;
import ic.SkuDetails;

/**
 * The app's billing wrapper over Play Billing. connect lists the three subscriptions with their
 * prices; purchaseSkuItem opens the store's purchase flow, whose answer PurchaseUpdateHandler
 * passes to forwardQueryResult, which tells the PurchaseListener given to connect.
 */
public class AppBillingClient {
    /**
     * Static so that the static forwardQueryResult can reach it; each call to connect replaces the
     * previous listener.
     */
    private static PurchaseListener purchaseListener;
    private BillingClient billingClient;
    private PurchaseUpdateHandler purchaseUpdateHandler;

    public void connect(Activity activity, final SkuDetailsListener skuDetailsListener, PurchaseListener listener) {
        purchaseListener = listener;
        final List<String> skuList = Arrays.asList(MySkuConstants.ITEM_SKU_ONE_WEEK,
                MySkuConstants.ITEM_SKU_ONE_MONTH, MySkuConstants.ITEM_SKU_ONE_YEAR);
        // The lambda reads purchaseUpdateHandler only when a purchase update arrives. The handler
        // can therefore be created after build(), which it needs because it takes the finished
        // client.
        billingClient = BillingClient.newBuilder(activity)
                .setListener((billingResult, purchases) -> purchaseUpdateHandler.onPurchasesUpdated(billingResult, purchases))
                .enablePendingPurchases()
                .build();
        // Every connect starts with a new, empty ProductItem list.
        purchaseUpdateHandler = new PurchaseUpdateHandler(billingClient, skuList, new ArrayList<ProductItem>());
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a failed setup the listener hears why and no product query is made.
                if (billingResult.getResponseCode() != BillingResponseCode.OK) {
                    forwardError(billingResult.getResponseCode(), skuDetailsListener);
                    return;
                }
                // All three ids are queried as subscriptions in one request.
                List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                for (String sku : skuList) {
                    products.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku).setProductType(BillingClient.ProductType.SUBS).build());
                }
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (result, productDetailsList) -> {
                            if (result.getResponseCode() != BillingResponseCode.OK) {
                                forwardError(result.getResponseCode(), skuDetailsListener);
                                return;
                            }
                            // Each ProductDetails is wrapped in the app's SkuDetails. An OK answer
                            // with no products gives the listener an empty list.
                            List<SkuDetails> items = new ArrayList<>();
                            for (ProductDetails details : productDetailsList) {
                                items.add(new SkuDetails(details));
                            }
                            skuDetailsListener.ok(items);
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The listener is told of the lost connection; this code does not reconnect.
                skuDetailsListener.disconnected();
            }
        });
    }

    /**
     * Needs a completed connect and a SkuDetails from its list, and buys with the first
     * subscription offer's token.
     */
    public void purchaseSkuItem(Activity activity, SkuDetails skuDetails) {
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        params.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails.productDetails)
                .setOfferToken(skuDetails.productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build());
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
    }

    /**
     * The store's answer to a purchase: each bought product is acknowledged, kept in productList
     * and reported as ok; a cancel, an owned item or any other failure is reported as such.
     */
    public static void forwardQueryResult(BillingClient billingClient, List skuList, List productList,
                                          BillingResult billingResult, List purchaseList) {
        int responseCode = billingResult.getResponseCode();
        // An OK code with a null purchase list matches none of the first three branches and is
        // reported as an error with the debug message.
        if (responseCode == BillingResponseCode.OK && purchaseList != null) {
            for (Object item : purchaseList) {
                Purchase purchase = (Purchase) item;
                // Purchases in any other state, such as pending, are skipped without a callback.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // The acknowledgement's result is ignored; the purchase is reported as ok without
                // waiting for it.
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
                }
                // The item records only the purchase's first product id, together with its order
                // id.
                ProductItem productItem = new ProductItem(purchase.getProducts().get(0), purchase.getOrderId());
                productList.add(productItem);
                purchaseListener.ok(productItem);
            }
        } else if (responseCode == BillingResponseCode.USER_CANCELED) {
            purchaseListener.userCancelled();
        } else if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            purchaseListener.isAlreadyOwned();
        } else {
            purchaseListener.error(billingResult.getDebugMessage());
        }
    }

    /**
     * Turns a setup or query response code into the matching listener call; codes not listed, such
     * as ERROR, go to error().
     */
    private static void forwardError(int responseCode, SkuDetailsListener listener) {
        switch (responseCode) {
            case BillingResponseCode.SERVICE_DISCONNECTED: listener.serviceDisconnected(); break;
            case BillingResponseCode.SERVICE_UNAVAILABLE: listener.serviceUnavailable(); break;
            case BillingResponseCode.BILLING_UNAVAILABLE: listener.billingUnavailable(); break;
            case BillingResponseCode.ITEM_UNAVAILABLE: listener.itemUnavailable(); break;
            case BillingResponseCode.DEVELOPER_ERROR: listener.developerError(); break;
            case BillingResponseCode.FEATURE_NOT_SUPPORTED: listener.featureNotSupported(); break;
            default: listener.error();
        }
    }
}
