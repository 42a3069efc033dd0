/*
 * Holds factory-style methods that all return null without reading their arguments. Apart from one
 * private field that nothing reads or assigns, the class keeps no state. No method here calls
 * another, and the two private ones have no caller within the class.
 */
package qualatra.history;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.text.CollationElementIterator;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.AbstractList;

public class StubFactory {
    private StackTraceElement traceElement;
    private PrintWriter createPrintWriter() {
        return null;
    }
    private WriteAbortedException buildWriteAbortedException(PermissionCollection permissionCollection, NoSuchMethodException noSuchMethodException) {
        return null;
    }

    public CharConversionException buildConversionException(AbstractList abstractList, AutoCloseable autoCloseable, ZoneOffset zoneOffset) {
        return null;
    }


    /**
     * Returns a null Long, so unboxing the result into a long throws NullPointerException.
     */
    public static java.lang.Long buildLong(Package package_, java.io.LineNumberReader lineNumberReader, java.lang.Long long_, Permission permission, ThreadDeath threadDeath, ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * The File argument is neither opened nor checked.
     */
    public strictfp CharConversionException buildDurationConversionException(Duration duration, ThreadLocal threadLocal, KeyFactory keyFactory, StringBuffer stringBuffer, File file) {
        return null;
    }

    public CharBuffer buildCharBuffer () {

        return null;
    }

    public FileNotFoundException buildFileNotFoundException() {
        return null;
    }

    /**
     * final keeps subclasses from overriding it, so they also get null.
     */
    public final ArrayStoreException buildArrayStoreException(PushbackReader pushbackReader, Integer integer) {
        return null;
    }

    /**
     * Takes this object's lock for the call, even though nothing guarded is touched.
     */
    public synchronized CollationElementIterator buildCollationIterator(StackTraceElement stackTraceElement,
                                                                        KeyPair keyPair,
                                                                        InputStream inputStream,
                                                                        FileWriter fileWriter,
                                                                        Boolean aBoolean) {
        return null;
    }
}
