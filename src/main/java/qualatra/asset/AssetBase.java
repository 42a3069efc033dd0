/*
 * Holds a protected tag string and a describe method that returns null.
 */
package qualatra.asset;

public class AssetBase {

    protected String tag = "X19fUGxzSGo=";

    public String describe() {
        return null;
    }
}
