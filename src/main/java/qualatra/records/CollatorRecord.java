/*
 * Holds collator, format, buffer and reader fields with methods named like factories. Each method
 * returns null without reading its inputs or fields, so there is no shared state or call order.
 */
package qualatra.records;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.Principal;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.Collator;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.HashMap;

/**
 * Final and package-private, so only this package can use it and no class can extend it.
 */
final class CollatorRecord {
    private Collator collator;
    protected NumberFormat numberFormat;
    /**
     * Private with six exception and runtime parameters, none of which is used; it returns null.
     */
    private IdentityScope createIdentityScope(InstantiationError instantiationError, Runtime runtime, IOException ioError, ObjectStreamField field, RuntimeException runtimeError, UnrecoverableKeyException keyError) {
        return null;
    }
    /**
     * A second NumberFormat, marked transient, separate from the protected numberFormat field.
     */
    transient NumberFormat numberFormatTwo;

    public CollatorRecord() {}

    /**
     * Final on a class that is already final has no further effect. It returns null.
     */
    public final KeyFactorySpi createKeyFactory(ObjectInput input, PrintWriter writer) { return null; }
    private StringBuffer stringBuffer;
    private CharBuffer charBuffer;

    public FilterOutputStream createOutputStream(HashMap map) { return null; }
    transient BufferedReader reader;

    /**
     * Returns a null Boolean, so using it directly in an if condition throws NullPointerException
     * on unboxing.
     */
    public Boolean createBoolean(TypeNotPresentException typeError, Bidi bidi, CharConversionException conversionError, PipedInputStream stream, Principal principal) { return null; }

    public strictfp FileFilter createFileFilter(SimpleDateFormat format, FilenameFilter filter, SignedObject object, CryptoPrimitive primitive) {
        return null;
    }

    private UnsupportedOperationException unsupportedError;

    public Appendable createAppendable() { return null; }

    public RuntimeException createRuntimeError() {
        return null;
    }

    /**
     * Returns null instead of a Clock, so time reads through the result would fail.
     */
    public strictfp Clock createClock() {
        return null;
    }

    public CollationKey createCollationKey() { return null; }
}
