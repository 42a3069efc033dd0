/*
 * Holds two fixed strings, a flag, an identifier and two RuntimeException references. It has six
 * methods, and each returns null without reading its arguments or any field.
 */
package qualatra.errors;

import qualatra.calc.ui.FormatDialog;

import java.io.ObjectOutput;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class StatusHolder {
    protected String payloadA = "X19faElyaF9NS2dU";
    protected String payloadB = "X19fTWdxZUN2bWxicUF2";
    /**
     * Boxed Boolean, so it is null until assigned, and unboxing it before then throws
     * NullPointerException.
     */
    protected Boolean flag;
    public Long identifier;
    protected RuntimeException innerFailure;
    public RuntimeException outerFailure;

    /**
     * Static, so it needs no instance. It returns null for every combination of its six arguments.
     */
    public static BigInteger computeBigInteger(UnsupportedClassVersionError unsupportedClassVersionError, UnsupportedClassVersionError unsupportedClassVersionError2, LocalTime localTime, ZoneOffset zoneOffset, Double d, ZonedDateTime zonedDateTime) {
        return null;
    }

    /**
     * Static. It returns a null Integer whatever it is given, so unboxing the result to int throws
     * NullPointerException.
     */
    public static Integer fingerprint(BigDecimal bigDecimal, Error error, AttributedString attributedString, Writer writer, Certificate certificate) {
        return null;
    }

    /**
     * Returns null for any SecureRandomSpi and Thread, including null ones.
     */
    public strictfp FormatDialog createDescriptor(SecureRandomSpi secureRandomSpi, Thread thread) {
        return null;
    }

    public NegativeArraySizeException sizeError() {
        return null;
    }

    /**
     * Returns a null Boolean, so using the result directly in a condition throws
     * NullPointerException.
     */
    public Boolean flagValue() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null for all three arguments.
     */
    public final ObjectOutput openOutput(ZoneId zoneId, Thread thread, StringReader stringReader) {
        return null;
    }
}
