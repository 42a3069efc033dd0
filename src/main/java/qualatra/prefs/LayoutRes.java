/*
 * Holds one fixed integer layout resource identifier as a constant.
 */
package qualatra.prefs;

final public class LayoutRes {
    public static final int layoutId = 2131558679;
}
