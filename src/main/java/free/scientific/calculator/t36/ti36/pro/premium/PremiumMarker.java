/*
 * Declares a public class with no members beyond its implicit default constructor.
 */
package free.scientific.calculator.t36.ti36.pro.premium;

public class PremiumMarker {
}
