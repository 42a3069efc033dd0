/*
 * Declares fields and eight methods that each return null whatever their arguments. Only the two
 * string fields get values, at construction. Neither those fields nor the rest are read by any
 * method here, so the members share no state and need no call order.
 */
package qualatra.favorites;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.ShortBuffer;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.Collator;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Locale;

public class SecretHolder {
    /**
     * Static, so one value is shared by every instance; nothing here assigns it.
     */
    static AttributedString sharedText;
    public ShortBuffer shortView;
    public StreamTokenizer tokenizer;
    protected PushbackInputStream pushback;
    public String tokenH = "X19fV29WSXZ5Q3lpdEp3VQ==";
    public String tokenI = "X19fdUxvb1FzX3NYUkVWQQ==";
    /**
     * transient has no effect because the class does not implement Serializable.
     */
    transient PrivateKey signingKey;
    /**
     * volatile makes writes visible across threads, but no method in this class writes it.
     */
    volatile Short cachedShort;
    protected Throwable cause;

    private Certificate loadCertificate(ArrayList arrayList) {
        return null;
    }

    private FileOutputStream openLocaleFile(Locale locale, VerifyError verifyError, AbstractCollection abstractCollection) {
        return null;
    }

    private StringReader createStringReader() {
        return null;
    }

    public IllegalAccessException findIllegalAccess(PrivilegedExceptionAction ps, NoSuchFieldException nsfe, StrictMath sm) {
        return null;
    }

    public DataOutputStream createDataStream(Package p, Collator c, UnsupportedClassVersionError ucve) {
        return null;
    }

    /**
     * Returns a boxed Integer that is always null, so unboxing the result into an int would throw
     * NullPointerException.
     */
    public Integer getInteger() {
        return null;
    }

    public IllegalAccessError buildAccessError(MonthDay monthDay, ObjectStreamField posf, FilterOutputStream fos) {
        return null;
    }

    public CharSequence describeRuntime(RuntimeException re) {
        return null;
    }
}
