/*
 * Holds a MessageDigest, a numeric value, error fields and string constants, with accessors for a
 * modulus, an exponent, the current number and a filter stream, each of which returns null and
 * reads no field.
 */
package qualatra.support2;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.math.BigInteger;
import java.security.MessageDigest;

public class DigestParams {
    private InvalidClassException classError;
    protected MessageDigest digest;
    public NoSuchMethodException methodError;
    protected String alias = "X19fZ3F1WGlIdnFfdXhP";
    public Number value;
    private String seedText = "X19faElpTWhCSmtqbGxlSA==";
    private String tag = "X19fRnFqcHV0S3E=";

    public BigInteger computeModulus() {

        return null;

    }

    public Number currentNumber() {

        return null;

    }

    public FilterInputStream openFilter() {

        return null;

    }

    public BigInteger computeExponent() {

        return null;

    }

}
