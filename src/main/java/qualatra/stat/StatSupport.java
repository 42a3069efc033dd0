/*
 * Abstract class holding fields of assorted library types, two of them preset strings, and six
 * methods. Each method returns null without reading its arguments or touching any field. Nothing
 * in the class calls another of its members.
 */
package qualatra.stat;

import qualatra.converter.UnitConverterFragment;

import java.io.FilePermission;
import java.io.Flushable;
import java.io.IOException;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.Security;
import java.security.Signature;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Collections;
import java.util.Locale;

abstract class StatSupport {
    public String keyI = "X19fcG1nbGd2TFZQV3FGVA==";
    private Error error;
    /**
     * Transient, so Java serialization would leave this field out.
     */
    transient SerializablePermission permission;
    private CollationKey collationKey;
    protected ClassNotFoundException classError;
    private String keyJ = "X19faVlQUF9MZGVS";
    transient UnsupportedEncodingException unsupportedEncoding;

    public StatSupport() {
    }

    /**
     * Private, so only code inside this class can call it; it returns null for any arguments.
     */
    private KeyPair emptyKeyPair(Thread thread, Comparable comparable, FilePermission filePermission, BootstrapMethodError error, UnknownError e) {
        return null;
    }

    private Collator emptyCollator(Security security) {
        return null;
    }

    /**
     * Takes the instance monitor for the call, then returns null.
     */
    public synchronized PermissionCollection emptyCollection(Byte byteVal, Locale locale, ShortBuffer buffer, Signature signature, UnitConverterFragment fragment, CharBuffer charBuffer) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the method does no floating-point work.
     */
    public strictfp InternalError emptyInternalError(Collections collections, KeyPairGeneratorSpi spi, Collator collator, AttributedString attributedString, Bidi bidi) {
        return null;
    }

    public synchronized IllegalStateException emptyIllegalState() {
        return null;
    }

    public Buffer emptyBuffer(Flushable flushable, IOException exception) {
        return null;
    }
}
