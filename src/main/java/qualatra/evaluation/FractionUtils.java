/*
 * Converts a BigFraction to and from a JSON object holding its numerator and denominator as
 * decimal strings, so numbers of any size survive the round trip.
 */
package qualatra.evaluation;

import java.math.BigInteger;

import org.hipparchus.fraction.BigFraction;

import qualatra.json.JsonObject2;

/** A fraction in a result's JSON: its numerator and denominator as decimal strings. */
public final class FractionUtils {

    static final String NUMERATOR = "numerator";
    static final String DENOMINATOR = "denominator";

    private FractionUtils() {
    }

    public static BigFraction parseFraction(JsonObject2 json) {
        json.requireKeys(NUMERATOR, DENOMINATOR);
        // Each string must be a decimal integer, or new BigInteger throws NumberFormatException.
        return new BigFraction(new BigInteger(json.getString(NUMERATOR)), new BigInteger(json.getString(DENOMINATOR)));
    }

    public static JsonObject2 toJsonValue(BigFraction fraction) {
        JsonObject2 json = new JsonObject2();
        json.put(NUMERATOR, fraction.getNumerator().toString());
        json.put(DENOMINATOR, fraction.getDenominator().toString());
        return json;
    }
}
