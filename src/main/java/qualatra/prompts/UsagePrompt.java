package qualatra.prompts;

import android.app.Activity;

import qualatra.rating.RateManager;
import qualatra.rating.RatingPrefs;

/**
 * Counts uses of the calculator and asks for a rating at every USES_PER_PROMPT-th use.
 */
public final class UsagePrompt {
    public static final int USES_PER_PROMPT = 50;

    private UsagePrompt() {
    }

    public static void maybeShow(Activity activity) {
        if (activity == null) {
            return;
        }
        if (RatingPrefs.countUse(activity) % USES_PER_PROMPT == 0) {
            RateManager.showRatingDialog(activity);
        }
    }
}
