/*
 * Decides whether an intent that starts a screen came from the app's own navigation, and can
 * report a crash-log exception when it did not. An intent passes if it carries the "device_name"
 * extra that markDeviceName adds, or if its target class matches an entry in allowedClassNames.
 * The list, the checkEnabled flag and the cached launcherClassName are shared static state that
 * every caller sees. The first check that gets past the debug shortcut asks PackageManager for the
 * launch activity and appends it to the list. Null intents, implicit intents, and debug builds
 * with checkEnabled false all pass.
 */
package free.scientific.calculator.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import qualatra.common.Logger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import free.scientific.calculator.t36.ti36.pro.BuildConfig;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.splash.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceNameIntents {
    /**
     * Mutable and public. The launcher class is appended to it at run time, so the list can grow
     * beyond these two entries and can hold a name twice.
     */
    public static List<String> allowedClassNames = new ArrayList<String>(Arrays.asList(
            SplashScreenActivity.class.getName(),
            CalculatorActivity.class.getName()
            ));

    /**
     * Only read when Logger.isDebug() is true. There, false turns the whole check off; release
     * builds always run the check.
     */
    public static boolean checkEnabled;
    /**
     * Stays null until a launch intent with a component is found. While it is null, each check
     * queries PackageManager again.
     */
    public static String launcherClassName;

    /**
     * isStartedNormally tests only that the key is present, not its value. The same intent is
     * changed in place and returned so calls can be chained.
     */
    public static Intent markDeviceName(Intent intent) {
        intent.putExtra("device_name", true);
        return intent;
    }

    public static boolean isStartedNormallyOrReport(Intent intent, PackageManager packageManager) {
        boolean normally = isStartedNormally(intent, packageManager);
        // This branch runs only after a component was found, so getComponent() is non-null here.
        // Any Throwable from building or recording the report is swallowed so the returned result
        // never changes.
        if (!normally) {
            try {
                Exception exception = new Exception("Check isStartedNormally failed. " +
                        "Intent = " + intent + " sa=" + allowedClassNames + " c=" + intent.getComponent().getClassName() + " z=" + intent.getComponent().getShortClassName() );
                FirebaseCrashlytics.getInstance().recordException(exception);
            } catch (Throwable ignored) {
            }
        }
        return normally;
    }

    /**
     * Returns whether the intent was marked by {@link #markDeviceName(Intent)} or targets an allowed class.
     */
    public static boolean isStartedNormally(Intent intent, PackageManager packageManager) {
        if (intent == null) return true;
        if (Logger.isDebug() && !checkEnabled) {
            return true;
        }

        // Runs before the extra check, so the launcher class is cached on the first non-debug call
        // even when that intent carries the extra.
        if (launcherClassName == null) {
            Intent launchIntent = packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
            if (launchIntent != null && launchIntent.getComponent() != null) {
                launcherClassName = launchIntent.getComponent().getClassName();
                if (launcherClassName != null) {
                    allowedClassNames.add(launcherClassName);
                }
            }
        }
        if (intent.hasExtra("device_name")) {
            return true; //checked in flag
        }
        ComponentName component = intent.getComponent();
        if (component != null) {
            // Four tests per entry, and the first hit wins: full name ignoring case, short name
            // ignoring case, simple name with exact case, and simple name of the short name
            // ignoring case. Example: entry "a.b.CalculatorActivity" and target
            // "x.y.CalculatorActivity" match on the third test, since both reduce to
            // "CalculatorActivity".
            for (String slot : allowedClassNames) {
                if (slot.equalsIgnoreCase(component.getClassName())) {
                    return true;
                }
                if (slot.equalsIgnoreCase(component.getShortClassName())) {
                    return true;
                }
                if (shortClassName(slot).equals(shortClassName(component.getClassName()))) {
                    return true;
                }
                if (shortClassName(slot).equalsIgnoreCase(shortClassName(component.getShortClassName()))) {
                    return true;
                }
            }
        } else {
            // A component-less (implicit) intent is treated as started normally.
            return true;
        }

        return false;
    }

    /**
     * Returns the text after the last dot: "a.b.C" gives "C", "C" stays "C", "a.b." gives "", and
     * null gives "".
     */
    public static String shortClassName(String className) {
        if (className == null) {
            return "";
        }

        return className.contains(".") ? className.substring(className.lastIndexOf(".") + 1) : className;
    }
}
