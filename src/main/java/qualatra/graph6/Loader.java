/*
 * Declares a public, non-final class whose static fields are shared by all instances and whose
 * public fields can be reassigned by any code. Every method returns null, including the static
 * factories, so no method builds anything from its arguments and none relies on the order of other
 * calls.
 */
package qualatra.graph6;

import java.io.BufferedOutputStream;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.Reader;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.DomainCombiner;
import java.security.PKCS12Attribute;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.Collator;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.regex.Matcher;

import qualatra.converter.UnitConverterFragment;

public class Loader {

    protected java.security.PublicKey publicKey;

    /**
     * Static, so one ThreadLocal reference is shared across all Loader instances; it is null until
     * assigned.
     */
    static ThreadLocal threadContext;

    protected java.security.AllPermission allPermission;

    static java.security.CodeSigner codeSigner;

    /**
     * Static and package-visible, so any class in the package can read or overwrite it, and all
     * instances see the same value.
     */
    static Exception pendingError;

    /**
     * Static factory that returns null for any signer and iterable; callers must handle a null
     * Security.
     */
    public static java.security.Security loadSecurity(java.security.Signer offsetService, Iterable lazyGraphingPublisher) {
        return null;
    }

    public static java.lang.Double toDouble(java.io.UnsupportedEncodingException device, java.io.ObjectInputValidation banListProducer, java.security.Security locationMatcher, BreakIterator zoneRulesMap) {
        return null;
    }

    public static DomainCombiner createCombiner(ZoneOffset locationPublisher, Reader zoneRulesComparer, Flushable zoneRulesConsumer, Comparable signalerPublisher, Void loaderProvider) {
        return null;
    }

    /**
     * Final, so a subclass of this non-final class cannot override it.
     */
    public final StringBuffer getText() {
        return null;
    }

    /**
     * Public and mutable, so any caller can replace it at any time.
     */
    public Matcher matcher;

    public StringBuilder buildText(IndexOutOfBoundsException wallpaperSourceProcessor, AlgorithmConstraints getPreviousModulesPublisher, LongBuffer unloadingPublisher, PKCS12Attribute appFilterProducer, NotActiveException uiPublisher) {
        return null;
    }

    private BufferedOutputStream buffer;

    public strictfp VirtualMachineError mapVirtualError(DoubleBuffer moduleGraph_GetActiveModulesProcessor, ByteOrder unloadErrorConsumer, Collator unloadErrorProcessor, java.security.KeyManagementException wallpaperImageConsumer, java.io.InvalidObjectException robolectricPublisherFactoryBuilder, SignatureSpi signalerConsumer) {
        return null;
    }

    private IllegalAccessError accessError;

    /**
     * Synchronized on the instance; it returns null whatever error, fragment or duration is
     * passed.
     */
    public synchronized VirtualMachineError resolveError(ClassCircularityError appIndexPublisher, UnitConverterFragment lazyAppIndexMap, Duration locationMap) {
        return null;
    }

    public FileFilter fileFilter;
}
