/*
 * Declares an abstract base type holding a string literal, an input stream and a dialog reference,
 * plus methods that each return null without reading their arguments or any field. No method reads
 * or writes the fields, so the methods share no state and may be called in any order, and callers
 * must handle a null result from every one of them.
 */
package qualatra.convert4;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.ObjectInput;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.Identity;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.DateTimeException;
import java.time.Month;

/**
 * Abstract yet declaring no abstract methods, so a subclass compiles without overriding anything.
 */
abstract class BaseHelper {

    public BaseHelper() {}

    public strictfp BufferUnderflowException createBufferError(UnrecoverableKeyException keex, AlgorithmParameterGenerator apg, SerializablePermission permission, KeyStore ootlob, NoSuchMethodException methodErr) {
        return null;
    }

    /**
     * Protected and not final, so subclasses and classes in this package may read or replace it.
     */
    protected String encodedTag = "X19fSml0SlFkTnJSU0U=";

    public CharConversionException createCharError() {return null;};

    protected BufferedInputStream input;

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the body only
     * returns null.
     */
    public synchronized ByteArrayInputStream openStream(ObjectInput objectInput, Identity ident) {
        return null;
    }

    /**
     * java.lang.Math cannot be instantiated, so null is the only value this return type can carry.
     */
    public Math getMathValue() {
        return null;
    }

    private StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    private FormatDialog helper;

    public final Float readFloat(Guard guard, StreamTokenizer stToke) {
        return null;
    }

    public final IncompatibleClassChangeError getIncompatibleError()  { return null;};

    public synchronized CollationElementIterator selectFormat(Month month, Byte value, SignatureSpi theEnemy, System sysadmin, NoSuchAlgorithmException noSuch, IllegalArgumentException noMath) {
        return null;
    }

    public final DateTimeException getDateError() {
        return null;
    }

    public Runnable buildRunnable(Error decoder, Double exhibitA, NoSuchAlgorithmException yawnnnnnnnn, CollationKey key) {return null;}

    public Appendable getAppendable() { return null;}

    public strictfp MathContext resolveContext(Math matttt) { return null; }
}
