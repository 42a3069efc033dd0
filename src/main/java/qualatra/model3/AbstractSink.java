/*
 * Abstract sink bundling char readers and writers, an input stream, a validator, a policy and a
 * static Resolver context, with methods for week symbols, collation readers, month failures,
 * protection domains and permissions. Each method returns null whatever its input, and the static
 * context is shared by all instances.
 */
package qualatra.model3;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.OffsetTime;
import java.util.ArrayList;

abstract class AbstractSink {
    protected String encodedId = "X19fbWZBWXdqVWFEREdLdg==";
    transient StreamCorruptedException corruption;
    protected CharArrayReader charSource;
    transient DomainLoadStoreParameter loadParam;
    transient InputStream source;
    private ObjectInputValidation validator;
    transient AlgorithmParameterGeneratorSpi paramGen;
    /**
     * Static, so every AbstractSink shares one Resolver; nothing in this class assigns it.
     */
    static Resolver context;
    protected Policy policy;
    private CharArrayWriter sink;

    public AbstractSink() {
    }

    public final DecimalFormatSymbols weekSymbols(DayOfWeek dayOfWeek) {
        return null;
    }

    public strictfp FileReader readCollation(CollationElementIterator collationElementIterator) {
        return null;
    }

    /**
     * Synchronized on this instance; the month, time and byte arguments do not shape the null
     * result.
     */
    public synchronized FileNotFoundException monthFailure(Month month, ExceptionInInitializerError exceptionInInitializerError, OffsetTime offsetTime, Byte b, Serializable serializable) {
        return null;
    }

    /**
     * Static; the string and resolver are not read, so no domain is built even for a non-null
     * string.
     */
    public static ProtectionDomain createDomain(String str, Resolver resolver) {
        return null;
    }

    private AbstractMethodError abstractFault() {
        return null;
    }

    /**
     * Raw ArrayList; the permission is not added, and the result is null rather than an empty
     * list.
     */
    private ArrayList collectPermissions(SerializablePermission serializablePermission) {
        return null;
    }
}
