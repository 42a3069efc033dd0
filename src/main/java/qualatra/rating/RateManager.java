package qualatra.rating;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Asks the user to rate the app, unless the user already rated it or asked never to be asked.
 * Launches are counted once per process (the first getLaunchCount call); the "eligible" dialog
 * waits for LAUNCHES_BEFORE_ASK launches, the forced one does not.
 */
public final class RateManager {

    /** Launches before showDialogIfEligible asks. */
    public static final int LAUNCHES_BEFORE_ASK = 3;

    /** What the activity does with the answers of the dialog shown through setListener. */
    public interface Listener {
        void onFeedback();

        void onRate();

        void onDismiss();
    }

    private static Listener listener;
    private static Context appContext;
    private static boolean launchCounted;

    private RateManager() {
    }

    private static void remember(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    /** Drops the listener (it holds the activity). */
    public static void clearListener() {
        listener = null;
    }

    /** The launches counted so far; the first call in a process counts this launch. */
    public static synchronized int getLaunchCount(Context context) {
        remember(context);
        if (!launchCounted) {
            launchCounted = true;
            return RatingPrefs.countLaunch(context);
        }
        return RatingPrefs.getLaunchCount(context);
    }

    /** Whether the user rated the app; false before any call gave a context. */
    public static boolean isRated() {
        return appContext != null && RatingPrefs.isRated(appContext);
    }

    /**
     * Shows the rate dialog when the user may be asked and the app was launched often enough.
     * Returns whether it was shown.
     */
    public static boolean showDialogIfEligible(Activity activity) {
        if (activity == null || activity.isFinishing() || !RatingPrefs.mayAsk(activity)
                || getLaunchCount(activity) < LAUNCHES_BEFORE_ASK) {
            return false;
        }
        showListenerDialog(activity);
        return true;
    }

    /** Shows the rate dialog whatever the counts and earlier answers. */
    public static void forceShowDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showListenerDialog(activity);
    }

    /**
     * The dialog whose answers go to the listener: rate (opens the store page), feedback, or
     * dismiss (also when cancelled). "Rate" marks the app rated.
     */
    private static void showListenerDialog(final Activity activity) {
        remember(activity);
        final Listener current = listener;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    RateAppHelper.rateApp(activity, activity.getPackageName());
                    if (current != null) {
                        current.onRate();
                    }
                })
                .setNeutralButton(R.string.rate_feedback, (dialog, which) -> {
                    if (current != null) {
                        current.onFeedback();
                    }
                })
                .setNegativeButton(R.string.rate_later, (dialog, which) -> {
                    if (current != null) {
                        current.onDismiss();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (current != null) {
                        current.onDismiss();
                    }
                })
                .show();
    }

    /** The plain prompt (rate now / later / never), shown only when the user may be asked. */
    public static void showRatingDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || !RatingPrefs.mayAsk(activity)) {
            return;
        }
        remember(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) ->
                        RateAppHelper.rateApp(activity, activity.getPackageName()))
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never, (dialog, which) -> RatingPrefs.setNeverAsk(activity))
                .show();
    }
}
