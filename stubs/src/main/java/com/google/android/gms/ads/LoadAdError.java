// Stand-in for Google Mobile Ads' LoadAdError (not served on Maven Central here): the error a failed
// load reports (the stand-ins use code 3, no fill, when MobileAds.loadsFail is set).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo = new ResponseInfo();

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
