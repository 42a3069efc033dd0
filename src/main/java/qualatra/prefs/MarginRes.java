/*
 * Holds four fixed integer dimension resource identifiers, one for each named margin size.
 */
package qualatra.prefs;

final public class MarginRes {
    public static final int marginLarge = 2131165279;
    public static final int marginMedium = 2131165275;
    public static final int marginSmall = 2131165274;
    public static final int marginXLarge = 2131165280;
}
