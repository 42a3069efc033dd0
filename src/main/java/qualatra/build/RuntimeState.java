/*
 * Holds shared path and name strings as mutable statics, plus a per-instance class loader and
 * loaded class.
 */
package qualatra.build;

public class RuntimeState {
    public static String rootPath = "";
    public static String basePath = "";
    public static String sourceName = "";
    public static String targetName = "";

    protected String tokenKey = "X19fQVVQRm0=";

    protected ClassLoader classLoader;
    public Class loadedClass;

}
