/*
 * Every method here, static or instance, returns null without reading its parameters, so callers
 * receive no buffer, key factory, stream, comparator, key store or exception object and must be
 * ready for null. Two private string fields are set to fixed literals when an instance is built,
 * and a protected error field starts as null.
 */
package app.storage.ti;

import qualatra.calc.ui.FormatDialog;

import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.Guard;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.Comparator;

public class BufferFactory {
    private String keyGamma = "X19fX0JzRVZkTHRO";
    protected UnknownError unknownFailure;
    private String keyDelta = "X19fQmtjeFRGd2pmS0pZag==";

    /**
     * Static, so it can be called without an instance; the result is always null.
     */
    public static DoubleBuffer createDoubleBuffer(Compiler compiler) {
        return null;
    }

    public static KeyStoreException keyStoreError(PKCS12Attribute attribute) {
        return null;
    }

    private KeyFactory createKeyFactory(Runnable runnable, ExceptionInInitializerError error) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls to this method and to createComparator run
     * one at a time, though both simply return null.
     */
    public synchronized SequenceInputStream joinStreams(Number number, Buffer buffer) {
        return null;
    }

    public StringIndexOutOfBoundsException indexError(IllegalStateException exception) {
        return null;
    }

    public synchronized Comparator createComparator(PrivilegedExceptionAction action, Runnable runnable, FilterReader reader, FormatDialog formatDialog, AlgorithmParameters parameters) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body does no floating-point arithmetic.
     */
    public strictfp KeyStore loadKeyStore(BootstrapMethodError error, StringWriter writer, Guard guard, Collections collections) {
        return null;

    }
}
