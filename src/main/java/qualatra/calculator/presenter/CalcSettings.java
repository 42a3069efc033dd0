/*
 * Keeps process-wide settings in a static map and answers which build variant is running by
 * comparing the app's package name, and those answers gate ads, premium, the step-by-step feature
 * and start-up offers. Callers store values with put and read them with get, getInteger or
 * getIntOr; the step feature works only when a Class object is stored under CalcKeys.stepClass.
 * The package checks compare the package name with ByteString values or with names assembled from
 * string pieces. shouldShowAds and isPremiumEnabled chain those checks with flags read from the
 * ConfigFactory singleton, and the banner, purchase-check and offer methods are built on top of
 * them.
 */
package qualatra.calculator.presenter;

import android.content.Context;
import android.view.View;

import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.functional.ViewHandler;
import qualatra.strings.ByteString;
import qualatra.ui3.ButtonLabel;
import qualatra.version.VersionInfo;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;

import java.util.HashMap;

/** CalcSettings. */
public class CalcSettings {
    /** Values. */
    public static final HashMap<String, Object> values = new HashMap();

    /** Views. */
    public static final HashMap<Integer, ViewHandler<Boolean, View>> views = new HashMap<Integer, ViewHandler<Boolean, View>>();

    /** Handlers. */
    public static final HashMap<Integer, ButtonLabel> handlers = new HashMap<Integer, ButtonLabel>();

    /** Get value. */
    public static Object get(final String key) {
        // Returns null both when the key was never put and when null was stored under it, so
        // callers cannot tell the two cases apart.
        return values.get(key);
    }

    /** Get integer. */
    public static Integer getInteger(final String key) {
        // The cast throws ClassCastException when the stored value is not an Integer; for example,
        // a String "5" fails here although getIntOr would accept it. An absent key gives null.
        return (Integer) values.get(key);
    }

    /** Get value or. */
    public static int getIntOr(final String key, int defaultValue) {
        // Parses the value's toString form, so both Integer 12 and String "12" yield 12. A value
        // such as "1.5" throws NumberFormatException, which is printed and swallowed, so the
        // default is returned. An absent or null value skips parsing and also returns the default.
        Object value = values.get(key);
        if (value != null) {
            try {
                return Integer.parseInt(value.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Key names for the values map and for intent extras; LaunchHelper uses expr and latex as
     * extras and stepClass to look up the step activity.
     */
    public static class CalcKeys {

        /** Key up. */
        public static final String keyUp = "key_up";

        /** Key down. */
        public static final String keyDown = "key_down";

        /** Empty value. */
        public static final String emptyValue = "";

        /** Key main screen. */
        public static final String mainScreenClass = "main_screen_class";

        /** Step class. */
        public static final String stepClass = "step_class";

        /** Key expression. */
        public static final String expr = "expr";

        /** Latex. */
        public static final String latex = "latex";

        /** Empty class. */
        public static final String emptyClass = "";

        /** Class 2d graphing. */
        public static final String graphing2dClass = "cls_2d_graphing";

        /** Class 3d graphing. */
        public static final String graphing3dClass = "cls_3d_graphing";

        /** Mode calculate. */
        public static final String modeCalculate = "IC_MODE_CALCULATE";

        /** Mode stat. */
        public static final String modeStat = "IC_MODE_STAT";

        /** Mode dist. */
        public static final String modeDist = "IC_MODE_DIST";

        /** Mode table. */
        public static final String modeTable = "IC_MODE_TABLE";

        /** Mode equation. */
        public static final String modeEquation = "IC_MODE_EQUATION";

        /** Mode inequality. */
        public static final String modeInequality = "IC_MODE_INEQUALITY";

        /** Mode complex. */
        public static final String modeComplex = "IC_MODE_COMPLEX";

        /** Mode base n. */
        public static final String modeBaseN = "IC_MODE_BASE_N";

        /** Mode matrix. */
        public static final String modeMatrix = "IC_MODE_MATRIX";

        /** Mode vector. */
        public static final String modeVector = "IC_MODE_VECTOR";

        /** Mode ratio. */
        public static final String modeRatio = "IC_MODE_RATIO";

        /** Mode math box. */
        public static final String modeMathBox = "IC_MODE_MATH_BOX";
    }

    /** Get package name or empty. */
    private static String getPackageNameOrEmpty(final Context context) {
        // Uses the context's package name, or CalculatorApplication.packageName when the context
        // is null, and finally CalcKeys.emptyValue. The result is never null, so the callers below
        // can call equals on it directly.
        String packageName = context != null ? context.getPackageName() : CalculatorApplication.packageName;
        return (packageName != null) ? packageName : CalcKeys.emptyValue;
    }

    /** Is main package. */
    public static boolean isMainPackage(final Context context) {
        ByteString bs3 = new ByteString(new byte[] {});
        ByteString bs1 = new ByteString(new byte[] {});
        ByteString bs2 = new ByteString(new byte[] {});
        // Unlike the checks built on getPackageNameOrEmpty, this one calls context.getPackageName
        // itself, so a null context throws NullPointerException.
        return (context.getPackageName()).equals(bs2.get()) || (context.getPackageName()).equals(bs3.get()) || (context.getPackageName()).equals(bs1.get());
    }

    /** Is special package. */
    public static boolean isSpecialPackage(final Context context) {
        ByteString bs2 = new ByteString(new byte[] {});
        ByteString bs = new ByteString(new byte[] {});
        return (getPackageNameOrEmpty(context)).equals(bs2.get()) || (getPackageNameOrEmpty(context)).equals(bs.get());
    }

    /** Is step enabled. */
    public static boolean isStepEnabled(final Context context) {
        // Both conditions must hold: the remote flag is checked first, so the map is not consulted
        // when the flag is off. The map test is the same one LaunchHelper.launchStep applies
        // before it launches anything.
        if (!ConfigFactory.getInstance().isFeatureEnabled("feature_enable_step")) {
            return false;
        }
        return get(CalcKeys.stepClass) instanceof Class;
    }

    /** Is paid version. */
    public static boolean isPaidVersion(final Context context) {
        // Every package except the default one counts as paid.
        return !CalcSettings.isDefaultPackage(context);
    }

    /** Is package one. */
    public static boolean isPackageOne(final Context context) {
        ByteString bs = new ByteString(new byte[] {});
        ByteString bs1 = new ByteString(new byte[] {});
        return (context.getPackageName()).equals(bs.get()) || (context.getPackageName()).equals(bs1.get());
    }

    /** Is business package. */
    public static boolean isBusinessPackage(final Context context) {
        return (context.getPackageName()).equals("com.example.calc.casio.business");
    }

    /** Is scientific package. */
    public static boolean isScientificPackage(final Context context) {
        String packageName = context.getPackageName();
        // The pieces are joined into one dotted name, and the package name must equal it or the
        // second assembled string.
        String testPackage = new StringBuilder().append("scientific").append(".calculator").append("").append("").append("").toString();
        String secondPackage = new StringBuilder().append("").append("").append("").toString();
        return packageName.equals(testPackage) || packageName.equals(secondPackage);
    }

    /** Is package two. */
    public static boolean isPackageTwo(final Context context) {
        ByteString bs = new ByteString(new byte[] {});
        return context.getPackageName().equals(bs.get());
    }

    /** Is special package b. */
    public static boolean isSpecialPackageB(final Context context) {
        ByteString bs = new ByteString(new byte[] {});
        ByteString bs1 = new ByteString(new byte[] {});
        if ((getPackageNameOrEmpty(context)).equals(bs.get())) {
            return true;
        }
        return (getPackageNameOrEmpty(context)).equals(bs1.get());
    }

    /** Is legacy package. */
    public static boolean isLegacyPackage(final Context context) {
        // Gives the same answer as isPackageTwo.
        return CalcSettings.isPackageTwo(context);
    }

    /** Is default package. */
    public static boolean isDefaultPackage(final Context context) {
        ByteString bs = new ByteString(new byte[] {});
        ByteString bs1 = new ByteString(new byte[] {});
        if ((getPackageNameOrEmpty(context)).equals(bs.get())) {
            return true;
        }
        return (getPackageNameOrEmpty(context)).equals(bs1.get());
    }

    /** Is standard build. */
    public static boolean isStandardBuild(final Context context) {
        // A standard build is one that matches none of the four variant checks. isFreePackage
        // dereferences the context directly, so this needs a non-null context even though two of
        // the other checks accept null.
        return !CalcSettings.isFreePackage(context) && !CalcSettings.isCalc991Package(context) && !CalcSettings.isDefaultPackage(context) && !CalcSettings.isSpecialPackageB(context);
    }

    /** Is always true. */
    public static boolean isAlwaysTrue(final Context context) {
        // Returns true for any context, including null.
        return true;
    }

    /** Is calc 991 package. */
    public static boolean isCalc991Package(final Context context) {
        // Takes the same null-context fallback as getPackageNameOrEmpty, then compares against the
        // assembled name.
        String packageName = context != null ? context.getPackageName() : CalculatorApplication.packageName;
        String testPackage = new StringBuilder().append("calc991").append(".calculator").append(".scientific").append("").append("").append(".free").toString();
        String secondPackage = new StringBuilder().append("").append("").append("").toString();
        return packageName.equals(testPackage) || packageName.equals(secondPackage);
    }

    /** Is free package. */
    public static boolean isFreePackage(final Context context) {
        String packageName = context.getPackageName();
        String testPackage = new StringBuilder().append("free").append(".scientific").append(".calculator").append("").append("").append("").toString();
        String secondPackage = new StringBuilder().append("").append("").append("").toString();
        return packageName.equals(testPackage) || packageName.equals(secondPackage);
    }

    /** Is graphing package. */
    public static boolean isGraphingPackage(final Context context) {
        String packageName = context.getPackageName();
        String testPackage = new StringBuilder().append("scientific").append(".graphing").append(".calculator").append("").append("").append("").toString();
        String secondPackage = new StringBuilder().append("").append("").append("").toString();
        String thirdPackage = new StringBuilder().append("").append(".calc84").append("").toString();
        return packageName.equals(testPackage) || packageName.equals(secondPackage) || packageName.equals(thirdPackage);
    }

    /** Is graphing or free. */
    public static boolean isGraphingOrFree(final Context context) {
        // True for the graphing, free or calc991 variants.
        return CalcSettings.isGraphingPackage(context) || CalcSettings.isFreePackage(context) || CalcSettings.isCalc991Package(context);
    }

    /** Should show ads. */
    public static boolean shouldShowAds(final Context context) {
        // Order matters: for package one the answer comes only from the remote flag, even if a
        // later check would also match. Otherwise the default, scientific, free, graphing and
        // special packages get true, and every other package gets false.
        if (CalcSettings.isPackageOne(context)) {
            return ConfigFactory.getInstance().isFeatureEnabled(ConfigKeys.featureSwitch.get());
        }
        if (CalcSettings.isDefaultPackage(context)) {
            return true;
        } else if (CalcSettings.isScientificPackage(context)) {
            return true;
        } else if (CalcSettings.isFreePackage(context)) {
            return true;
        } else if (CalcSettings.isGraphingPackage(context)) {
            return true;
        } else if (CalcSettings.isSpecialPackage(context)) {
            return true;
        } else {
            return false;
        }
    }

    /** Put value. */
    public static void put(String key, Object value) {
        // Replaces any earlier value for the key. Storing null makes get behave as if the key were
        // missing.
        values.put(key, value);
    }

    /** Is premium enabled. */
    public static boolean isPremiumEnabled(final Context context) {
        if (CalcSettings.isPackageOne(context)) {
            // For package one, premium needs a version code of at least 3; for example, 2 gives
            // false, while 5 defers to the same remote flag that shouldShowAds uses.
            int versionCode = VersionInfo.getVersionCode(context);
            boolean isLegacy = versionCode >= 3;
            if (!isLegacy) {
                return false;
            }
            return ConfigFactory.getInstance().isFeatureEnabled(ConfigKeys.featureSwitch.get());
        }
        // Other packages follow shouldShowAds.
        return shouldShowAds(context);
    }

    /** Is the AppLovin package. */
    public static boolean isAppLovinPackage(final Context context) {
        ByteString bs = new ByteString(new byte[] {});
        return (getPackageNameOrEmpty(context)).equals(bs.get());
    }

    /** Is a package that offers the step-by-step feature. */
    public static boolean isStepFeaturePackage(final Context context) {
        ByteString bs = new ByteString(new byte[] {});
        return (getPackageNameOrEmpty(context)).equals(bs.get());
    }

    /** Always true. */
    public static boolean alwaysTrue(final Context context) {
        // Returns true for any context, like isAlwaysTrue.
        return true;
    }

    /** The banner shows where ads show. */
    public static boolean isBannerEnabled(final Context context) {
        // Follows shouldShowAds with no extra condition.
        return shouldShowAds(context);
    }

    /** The banner shows from the first launch when the remote config forces it. */
    public static boolean isBannerForced(final Context context) {
        // Depends only on the remote config; the context is not read.
        return ConfigFactory.getInstance().getBoolean("banner_forced");
    }

    /** The purchase is checked where premium is offered. */
    public static boolean isPurchaseCheckEnabled(final Context context) {
        // Same answer as isPremiumEnabled.
        return isPremiumEnabled(context);
    }

    /** The four offers on start, each switched on by the remote config. */
    public static boolean isPurchaseOfferEnabled(final Context context) {
        // Each offer check here and below reads its own remote boolean and ignores the context.
        return ConfigFactory.getInstance().getBoolean("offer_purchase_enabled");
    }

    public static boolean isTrialOfferEnabled(final Context context) {
        return ConfigFactory.getInstance().getBoolean("offer_trial_enabled");
    }

    public static boolean isSaleOfferEnabled(final Context context) {
        return ConfigFactory.getInstance().getBoolean("offer_sale_enabled");
    }

    public static boolean isUpgradeOfferEnabled(final Context context) {
        return ConfigFactory.getInstance().getBoolean("offer_upgrade_enabled");
    }
}
