/*
 * Holds four fixed integer resource identifiers for labels, written as literals rather than read
 * from R.
 */
package qualatra.prefs;

final public class LabelRes {
    public static final int labelFirst = 2131953459;
    public static final int labelFourth = 2131953465;
    public static final int labelSecond = 2131953460;
    public static final int labelThird = 2131953462;
}
