package qualatra.update;

/** The remote config's offer of a successor app: whether it is on, and the app's package. */
public class NewAppInfo {
    private final boolean enabled;
    private final String packageName;

    public NewAppInfo(boolean enabled, String packageName) {
        this.enabled = enabled;
        this.packageName = packageName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPackageName() {
        return packageName;
    }
}
