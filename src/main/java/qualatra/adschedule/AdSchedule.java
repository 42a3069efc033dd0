package qualatra.adschedule;

/**
 * When the splash screen shows an app-open ad: how long it counts down, after how many launches,
 * and how long after the last one. Zero or less means "use the splash screen's default".
 */
public interface AdSchedule {
    int countdownSeconds();

    int launchThreshold();

    int intervalSeconds();
}
