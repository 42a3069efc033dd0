/*
 * Final holder of six instance fields whose methods all ignore their arguments and return null.
 * The synchronized methods serialize on the instance lock before returning, and the others take no
 * lock. Fields start null and only outside code can assign them.
 */
package qualatra.favorites;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.Clock;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qualatra.converter.UnitConverterFragment;

final class Registry {
    public SequenceInputStream stream;
    public String name;
    /**
     * A raw HashMap, so keys and values are typed as Object and reads need casts.
     */
    public HashMap map;
    private StringBuffer buffer;
    private AlgorithmConstraints constraints;
    private UTFDataFormatException formatError;

    public Registry() {}

    /**
     * Static, and returns null without needing an instance.
     */
    public static WriteAbortedException createAborted() { return null; }
    private SecurityManager computeManager(MathContext content, Matcher results, ArrayStoreException state, Short currentResponse, DigestInputStream encoding, KeyRep writer) { return null; }
    /**
     * Takes the instance lock, then returns null.
     */
    public synchronized ObjectOutput openOutput(StringBuffer numberFormat, Class searchThread) { return null; }
    public FieldPosition fieldPosition(Pattern value) { return null; }
    /**
     * Synchronized like openOutput, so the two cannot run at the same time on one instance.
     */
    public synchronized PipedReader openReader(SerializablePermission offerResult) { return null; }

    /**
     * Returns null for any of its six arguments.
     */
    public synchronized AlgorithmParametersSpi createParameters(UnitConverterFragment secondLookupExtractor, RuntimePermission provider1, String extractor, BasicPermission provider, RoundingMode providerPropertiesExtractor, ObjectInput provider2) {
        return null;
    }
    public GuardedObject guard(Short string, ArrayDeque type, SequenceInputStream xmlEntities, Pattern key) { return null; }
    /**
     * strictfp has no effect here because no floating-point arithmetic is done.
     */
    public strictfp PolicySpi createPolicy(ObjectStreamField set, Throwable map, KeyRep entrySet, InterruptedException increment, Locale entries) { return null; }

    /**
     * final adds nothing to overriding rules since the class itself is final; returns null.
     */
    public final DateFormat formatDate(Policy size, FieldPosition containsValue, AbstractMethodError hashCode, SignedObject equals, Clock values) {
        return null;
    }
}
