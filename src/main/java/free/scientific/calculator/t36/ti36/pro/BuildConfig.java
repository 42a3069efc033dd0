package free.scientific.calculator.t36.ti36.pro;

public final class BuildConfig {
    public static final String APPLICATION_ID = "free.scientific.calculator.t36.ti36.pro";
}
