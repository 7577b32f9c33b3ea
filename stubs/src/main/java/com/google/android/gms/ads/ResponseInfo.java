// Stand-in for Google Mobile Ads' ResponseInfo (not served on Maven Central here): no ad server
// answered, so there is no response id.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() {
        return null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{stand-in, no ad server}";
    }
}
