// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError {
}
