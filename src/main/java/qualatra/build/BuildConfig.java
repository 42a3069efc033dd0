package qualatra.build;

public final class BuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String MACHINE_ID = "money.printing.machine";
}
