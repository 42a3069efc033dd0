/*
 * Declares a final, package-private class with a few fields and eight methods that return null
 * whatever their arguments; localeFor is static and needs no instance.
 */
package qualatra.model5;

import qualatra.converter.UnitConverterFragment;

import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.text.AttributedString;
import java.util.AbstractMap;
import java.util.Locale;

final class Settings {
    private Double weight;
    public CharSequence caption;
    private ObjectStreamConstants constants;
    protected NotSerializableException unserializable;
    public IndexOutOfBoundsException bounds;

    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public Void nothing() {
        return null;
    }

    public strictfp Character pick(StringWriter stringWriter, Policy policy) {
        return null;
    }

    /**
     * The body reads none of its parameters, so null arguments raise no exception.
     */
    public static Locale localeFor(GeneralSecurityException _ignored,
                                   FileOutputStream _ignored2, UnitConverterFragment _ignored3, ByteOrder _ignored4) {
        return null;
    }

    public strictfp NoSuchAlgorithmException algorithmError(ThreadLocal threadLocal,
                                                            ThreadDeath threadDeath, DigestInputStream digestInputStream) {
        return null;
    }

    private StringBuffer buildText() {
        return null;
    }

    public Comparable order() {
        return null;
    }

    /**
     * Since the class is final and cannot be subclassed, marking this method final adds no further
     * restriction.
     */
    public final Exception wrapError(InvalidObjectException invalidObjectException) {
        return null;
    }

    public final AbstractMap mapOf(ObjectStreamConstants objectStreamConstants,
                                   StringBufferInputStream stringBufferInputStream, AttributedString attributedString, PrintWriter printWriter) {
        return null;
    }
}
