// Stand-in for Google Mobile Ads' MediaContent (not served on Maven Central here): the stand-in
// native ad has no video.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();

    float getAspectRatio();
}
