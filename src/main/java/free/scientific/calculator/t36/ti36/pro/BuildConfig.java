package free.scientific.calculator.t36.ti36.pro;

public final class BuildConfig {
}
