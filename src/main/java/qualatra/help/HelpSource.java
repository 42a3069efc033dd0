package qualatra.help;

/**
 * A help page of a menu item.
 */
public interface HelpSource {
    /** The page's path under the assets. */
    String getPath();
}
