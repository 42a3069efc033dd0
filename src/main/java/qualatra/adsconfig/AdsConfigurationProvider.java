package qualatra.adsconfig;

/** What the app-open ad manager needs to know from the configuration. */
public interface AdsConfigurationProvider {
    boolean isAppOpenEnabled();

    boolean isShowOnResumeEnabled();

    String getAdUnitId();
}
