/*
 * Holds a single fixed int constant that other code reads by name.
 */
package qualatra.resource2;

public
final class
ResourceIdGroupB {
    public static final
    int id = 2131166021;
}
