/*
 * Public class whose fields, apart from one string literal, start as null, and whose seven methods
 * each return null without reading their arguments, including the static defaultProvider, which
 * needs no instance.
 */
package qualatra.util7;

import qualatra.calc.ui.Resolver;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.util.Comparator;

public class Registry {
    public PrintStream createStream() {
        return null;
    }

    /**
     * System cannot be instantiated, so a System-typed value can only ever be null.
     */
    public System createSystem() {
        return null;
    }

    private String text = "X19fcU5HcElPeUdJa0Y=";

    /**
     * Static, so it can be called as Registry.defaultProvider() with no instance; the Resolver
     * returned is null.
     */
    public static Resolver defaultProvider() {

        return null;
    }

    private Short findShort() {

        return null;
    }

    public final ArrayStoreException makeDuration(Character character, Identity identity, Duration duration, InvalidClassException exception) {
        return null;
    }

    /**
     * synchronized on this Registry; no stream is opened, so there is nothing for the caller to
     * close.
     */
    public synchronized DataOutputStream openStream(Timestamp timestamp, ProviderException exception) {
        return null;
    }

    public RandomAccessFile file;
    public GeneralSecurityException securityError;
    public FileDescriptor descriptor;
    public BufferOverflowException overflow;

    protected ThreadDeath deathHandle;

    public UnknownError unknownError;

    public ByteBuffer byteBuffer;

    volatile AssertionError assertion;

    transient KeyStoreSpi keyStore;

    private DateFormatSymbols symbols;
    private CollationKey collation;
    transient AccessController controller;

    /**
     * synchronized like openStream, so both share this object's lock; the raw Comparator result is
     * null, so it cannot be handed to a sort that calls compare.
     */
    public synchronized Comparator createComparator(DataOutput output, PolicySpi spi, KeyPairGeneratorSpi spi1, AccessControlContext context) {
        return null;
    }
}
