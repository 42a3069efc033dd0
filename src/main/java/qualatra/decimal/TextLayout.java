/*
 * A final class whose five methods each return null regardless of arguments. Its fields, including
 * the volatile text, the static cachedError and two fixed strings, are not touched by any method
 * here.
 */
package qualatra.decimal;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.text.AttributedString;
import java.text.Collator;

final class TextLayout {

    public TextLayout() {

    }

    private OutOfMemoryError createOutOfMemory() {
        return null;
    }

    private File openFile() {
        return null;
    }

    public StreamTokenizer tokenize() {
        return null;
    }

    public BufferedWriter writeBuffer() {
        return null;
    }

    /**
     * Returns null without reading any of its six parameters, two of which are Flushable.
     */
    public strictfp BufferedWriter wrapWriter(final Flushable flushable, final InternalError internalError, final CharConversionException charConversionException, final KeyStore keyStore, final GuardedObject guardedObject, final Flushable flushable2) {
        return null;
    }

    /**
     * Volatile, so an assignment from one thread is visible to reads in others.
     */
    volatile AttributedString text;
    /**
     * Static, so shared by all instances, and null unless assigned elsewhere.
     */
    static InvalidKeyException cachedError;
    public PrivateKey privateKey;
    public Collator collator;
    transient MathContext context;
    private FileInputStream input;
    public String keyF = "X19fQU9SYXBoVw==";
    private String keyG = "X19fS0xwRG9qZXI=";
}
