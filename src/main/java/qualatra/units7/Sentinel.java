/*
 * Final holder of one private Guard field, which its empty constructor leaves null.
 */
package qualatra.units7;

import java.security.Guard;

final class Sentinel {
    private Guard guard;

    public Sentinel() {}
}
