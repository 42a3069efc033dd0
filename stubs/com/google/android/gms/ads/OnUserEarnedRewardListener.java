/* Stand-in (stubs/): plain replacement for the Google Mobile Ads SDK, which no registry serves; it has no ad to show. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
