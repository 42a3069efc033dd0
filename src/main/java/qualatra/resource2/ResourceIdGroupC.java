/*
 * Holds two fixed int constants that other code reads by name.
 */
package qualatra.resource2;

public
final class
ResourceIdGroupC {

    public static final
    int firstId = 2131230772;

    public static final
    int secondId = 2131230854;
}
