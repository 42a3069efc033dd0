/*
 * A public configuration-style holder keeps a text literal, a thread-local slot, a decimal amount,
 * a Resolver, a reader and a StrictMath reference. Its methods each return null whatever arguments
 * they get. Nothing links the methods to one another or to the fields, so they may be called in
 * any order, and callers must null-check every result.
 */
package qualatra.keys;

import qualatra.calc.ui.Resolver;

import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.Permission;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.CollationKey;
import java.text.ParsePosition;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.Comparator;

public class ConfigBase {
    protected String textKey = "X19fV3VjWG93b0p0T1l2bWM=";
    /**
     * Raw ThreadLocal; each thread would see its own value through it, but the field itself starts
     * null and nothing here assigns it.
     */
    protected ThreadLocal local;
    public BigDecimal amount;
    protected Resolver settings;
    /**
     * StrictMath has no public constructor, so this field can only ever hold null.
     */
    protected StrictMath math;
    public InputStreamReader reader;

    public strictfp FileReader openReader(ParsePosition position, Runtime runtime, CollationKey collationKey, DigestOutputStream digestOutput, ObjectStreamField field, ArrayDeque queue) {
        return null;
    }

    public Writer newWriter() {
        return null;
    }

    public IllegalAccessError accessFault() {
        return null;
    }

    public CharConversionException conversionFault() {
        return null;
    }

    public System systemRef() {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic and this body has none; the YearMonth and
     * encoding exception are ignored and the Byte result is null, so unboxing it throws
     * NullPointerException.
     */
    public strictfp Byte encodingMonth(UnsupportedEncodingException encodingError, YearMonth yearMonth) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers queue on its monitor; the permission
     * arguments are not consulted and no SecurityPermission is produced.
     */
    public synchronized SecurityPermission checkPermission(Compiler compiler, Number number, Permission permission, FilePermission filePermission, Comparator comparator) {
        return null;
    }

    public strictfp Flushable flushTarget(AlgorithmParameters parameters, Identity identity, ProviderException providerError, UTFDataFormatException formatError, ProcessBuilder processBuilder) {
        return null;
    }

}
