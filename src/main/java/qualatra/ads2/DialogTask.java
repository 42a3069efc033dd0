package qualatra.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows one full-screen ad: its load and its end. Closing the ad ends as completed, an ad that
 * cannot be shown ends as cancelled; both end in onFinished, then run.
 */
public class DialogTask extends FullScreenContentCallback implements Runnable {

    /** A requested ad has loaded. */
    public void onAdLoaded() {
    }

    /** A load has ended, loaded or not. */
    public void onLoadFinished() {
    }

    public void onRewardEarned() {
    }

    public void onDismissed() {
        onCompleted();
    }

    public void onCompleted() {
        onFinished();
    }

    public void onCancelled() {
        onFinished();
    }

    public void onFinished() {
        run();
    }

    @Override
    public void run() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdCooldown.onAdDismissed();
        onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onCancelled();
    }
}
