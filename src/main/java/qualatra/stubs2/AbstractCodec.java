/*
 * Declares a package-private abstract base whose methods each ignore their arguments and return
 * null, so no data passes between them and no call order matters. The four instance fields are
 * left null by the empty constructor. A concrete subclass in this package is needed before any
 * instance can exist.
 */
package qualatra.stubs2;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.ObjectInputValidation;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.Clock;
import java.util.Comparator;
import java.util.Locale;

/**
 * It has no abstract methods, but because the class is abstract it still cannot be created with
 * new. A same-package subclass can override every method except the two final ones.
 */
abstract class AbstractCodec {
    public MathJaxFragment redo;
    private Runtime runtime;
    protected ShortBuffer mExecutor;
    /**
     * Transient only affects Java serialization, which applies only if a subclass implements
     * Serializable. In that case this stream reference is skipped and reads back as null.
     */
    transient DataInputStream msg;

    public AbstractCodec() {
    }

    /**
     * Static, so it is called on the class itself. Every argument, including null, is accepted and
     * the result is always null.
     */
    public static ClassCircularityError classCircularityError(Clock clock, AlgorithmParameterGeneratorSpi spi, ObjectInputValidation validation, SecurityPermission permission, FilePermission permission1, Locale locale) {
        return null;
    }

    public final MessageFormat messageFormat() {
        return null;
    }

    /**
     * Synchronized on the instance, so a thread entering it waits while another thread is inside
     * printWriter on the same object. A caller that throws the returned value gets a
     * NullPointerException, because throwing null raises one.
     */
    public synchronized NullPointerException nullPointerException(CloneNotSupportedException e, AccessController controller, Comparator comparator, SignedObject object) {
        return null;
    }

    public Locale locale(NoSuchMethodError e) {
        return null;
    }

    public RuntimeException runtimeException(InternalError e, FilterReader reader, AccessControlContext context, CloneNotSupportedException e1, BufferedOutputStream stream) {
        return null;
    }

    public final InternalError internalError(SecureRandom random, ChoiceFormat format) {
        return null;
    }

    /**
     * The StrictMath parameter can only ever receive null, since StrictMath has a private
     * constructor and no instances.
     */
    public ProviderException providerException(NoSuchAlgorithmException e, StrictMath math, GeneralSecurityException e1, Runnable runnable) {
        return null;
    }

    public PipedWriter pipedWriter(LinkageError e, DataInputStream stream, Readable readable) {
        return null;
    }

    /**
     * Shares the instance lock with nullPointerException. Its BigInteger and digest arguments are
     * not read.
     */
    public synchronized PrintWriter printWriter(Policy policy, MessageDigest digest, CollationElementIterator iterator, BigInteger integer) {
        return null;
    }
}
