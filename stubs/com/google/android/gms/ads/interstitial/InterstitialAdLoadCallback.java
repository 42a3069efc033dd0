/* Stand-in (stubs/): plain replacement for the Google Mobile Ads SDK, which no registry serves; it has no ad to show. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
