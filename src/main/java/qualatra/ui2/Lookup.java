/*
 * Holds two protected fixed strings and one final method that returns null for any enum and
 * thread.
 */
package qualatra.ui2;

public class Lookup {

    public final ClassCastException lookupCastError(Enum e, Thread t) { return null; }
    protected String encodedName = "X19fU2NmcWJSR1dYRmxH";
    protected String encodedLabel = "X19fcGprVlBqTUVQdUZiUg==";
}
