/*
 * Declares a package-private abstract base holding exception, math-context and string fields, plus
 * static and instance methods that each return null without reading their parameters. No method
 * reads or writes any field and the constructor only chains to Object, so there is no shared state
 * or call order between members.
 */
package qualatra.w5;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Stack;

abstract class AbstractHolder {

    /**
     * Declared volatile, so a write by one thread is visible to later reads in other threads.
     */
    volatile StringIndexOutOfBoundsException indexError;
    /**
     * Marked transient, so these fields are skipped by default Java serialization.
     */
    transient NoSuchAlgorithmException algorithmError;
    transient InterruptedException interruptError;
    public InstantiationError instantiationError;
    public MathContext mathContext;
    public CharConversionException charError;
    protected Void voidHolder;

    /**
     * Both string fields start with fixed literal values that no shown method reads.
     */
    protected String firstText = ("X19fZVVoQ21VY2tITWVFSVE=");
    public String secondText = "X19feXBjc3RuRWFXV04=";

    /**
     * Default constructor
     */
    public AbstractHolder() {
        super();
    }

    /**
     * Returns null for any input, so a caller must handle a null result.
     */
    public static OffsetDateTime readOffsetDateTime(BufferedReader reader,
                                                    DataOutputStream output) {
        return null;
    }

    public static AbstractList buildTimeList(SerializablePermission permission,
                                             Policy policy, CodeSource codeSource, Stack queue, InvalidObjectException err) {
        return null;
    }

    public StringWriter newWriter() {
        return null;
    }

    public static OffsetTime makeOffsetTime(Comparable comparable,
                                            MathJaxFragment mathJaxFragment, NullPointerException e) {
        return null;
    }

    public static ObjectStreamConstants resolveStreamConstants(StringBufferInputStream sbr, DomainCombiner domainCombiner) {
        return null;
    }

    /**
     * Private, so only code inside this class could call it.
     */
    private ObjectInput loadObject(AutoCloseable closeable, KeyException e, Short shortValue, Buffer buffer, AllPermission allPermission) {
        return null;
    }

    public static Long parseLongRecord(Resolver resolver, Collections collections,
                                       DataInput dataInput,
                                       BreakIterator breakIterator, OutputStreamWriter outputStreamWriter, AccessControlContext accessControlContext) {
        return null;
    }

    public static InvalidClassException formatClassError(SimpleDateFormat format) {
        return null;
    }

}
