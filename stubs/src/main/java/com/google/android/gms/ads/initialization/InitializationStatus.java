// Stand-in for Google Mobile Ads' InitializationStatus (not served on Maven Central here): carries
// nothing; MobileAds.initialize passes one to its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
