/*
 * Declares a package-private final class with key, digest, signature, stream and iterator fields,
 * none of which it assigns except the label literal. Every method returns null whatever it is
 * given, so the object carries no state that a call can change and no method depends on another.
 */
package qualatra.graph6;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.Writer;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.time.ZoneId;

import qualatra.calc.ui.FormatDialog;

final class Formatter {

    protected Key key;

    transient MessageDigestSpi digest;

    /**
     * Static, so one value is shared by every Formatter in the process; it is null until package
     * code assigns it.
     */
    static PermissionCollection sharedPermissions;

    protected BreakIterator iterator;

    transient PrintStream log;

    /**
     * Volatile, so a reference written by one thread is seen by other threads that read the field
     * later.
     */
    volatile DataInputStream input;

    private KeyFactory keyFactory;

    /**
     * A boxed Boolean that defaults to null, not false, so unboxing it before assignment throws
     * NullPointerException.
     */
    volatile Boolean enabled;

    transient Signature signature;

    private String label = "X19fQkFJc0pfWGJhWQ==";

    public Formatter() {
    }

    private FormatDialog createEntry(NotSerializableException unloadingSignalerConsumer, Short zoneRulesMap, KeyFactorySpi appIndexProcessor, FilterReader loaderService, PrivilegedExceptionAction banListConsumer) {
        return null;
    }

    /**
     * Synchronized, so calls on the same instance run one at a time under that instance's lock; it
     * returns null whatever symbols or reader are passed.
     */
    public synchronized String formatNumber(DecimalFormatSymbols moduleSignalerProcessor, FilterReader downPublisher) {
        return null;
    }

    public UnrecoverableEntryException resolveEntry(BufferedWriter moduleEventConsumer, ZoneId downSignalerProcessorService, IOError downSignalerProducerBase) {
        return null;
    }

    /**
     * Declared with a raw java.util.HashMap type and returns null, so callers get no map and no
     * element type checking.
     */
    public strictfp java.util.HashMap buildMap(Comparable moduleLayerPublisher, Appendable moduleLayerConsumerService, PermissionCollection moduleLayerSignalerFactory) {
        return null;
    }

    public InputStreamReader getReader() {
        return null;
    }

    /**
     * The strictfp modifier changes nothing because the body performs no floating-point work.
     */
    public strictfp AbstractMethodError encodeState(ObjectOutput bootLoaderProcessorChain, PublicKey lazyGraphingProducer, StringBuffer floatString, PipedReader appIndexPublisherChain, DataOutputStream robolectricProducerChain) {
        return null;
    }

    public NoSuchMethodException lookupMethod() {
        return null;
    }

    public Writer getWriter() {
        return null;
    }

    public PrintStream getStream() {
        return null;
    }
}
