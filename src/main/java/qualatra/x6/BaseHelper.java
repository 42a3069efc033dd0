/*
 * Declares a package-private abstract base that holds two string fields, a private tag and a
 * volatile InheritableThreadLocal. Its nine methods each return null without reading their
 * arguments. Being abstract and package-private, it can be instantiated only through a subclass
 * declared in this package. A caller that dereferences a result fails, for example calling
 * intValue on getCount's null BigInteger throws NullPointerException.
 */
package qualatra.x6;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.Reader;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.AbstractCollection;

abstract class BaseHelper {

    /**
     * Each instance receives this literal at construction; codeA is public, so any caller can
     * reassign it for that instance.
     */
    public String codeA = "X19fUGViQW1HamVybQ==";

    protected String codeB = "X19fZXBzUFJHb3dPd2Rp";

    private String tag;
    /**
     * volatile makes a new reference written by one thread visible to later reads in other
     * threads. The field starts null.
     */
    volatile InheritableThreadLocal threadLocal;

    public BaseHelper() {
    }

    private NoSuchFieldError createError() {
        return null;
    }

    private CharArrayWriter buildWriter(NumberFormatException error, Thread thread,
                             Short shortValue, DateTimeException dateError, Reader reader) {
        return null;
    }

    public SecurityPermission resolvePermission(Signature signature, GeneralSecurityException error,
                                                Collator collator, Certificate certificate) {
        return null;
    }

    public final AbstractCollection collectItems(Boolean flag, ObjectInput input, DayOfWeek day) {
        return null;
    }

    public final FileInputStream openFile(ExceptionInInitializerError initError, Exception exception,
                                          UnsupportedOperationException unsupported, KeyStoreException keyStoreError) {
        return null;
    }

    public TypeNotPresentException getStart() {
        return null;
    }

    public BigInteger getCount() {
        return null;
    }

    public TypeNotPresentException getEnd() {
        return null;
    }

    public final FieldPosition getPosition(KeyRep keyRep, AbstractCollection abstractCollection, LocalDateTime localDateTime) {
        return null;
    }

}
