package qualatra.editor2;

import java.io.EOFException;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.time.DayOfWeek;

/**
 * Every method ignores its arguments and returns null; the fields start unset except encodedValue.
 */
public class StubHolder {
    /**
     * Protected, so subclasses and classes in this package can read or replace it.
     */
    protected String encodedValue = "X19fcmZCeVJN";
    protected ClassCircularityError cycleError;
    transient Double ratio;
    transient EOFException eofError;
    static InvalidKeyException keyError;
    static OutOfMemoryError memoryError;
    static Policy policy;
    protected ByteOrder order;
    protected InvalidMarkException markError;
    private Iterable items;

    public static NotActiveException createNotActive(Math math, CharSequence charSeq,
                                                     PKCS12Attribute attribute,
                                                     InterruptedException interrupted,
                                                     KeyFactorySpi keyFactorySpi,
                                                     OutputStreamWriter writer) {
        return null;
    }

    private DayOfWeek createWeekday(Error error, ProtectionDomain domain, KeyRep keyRep) {
        return null;
    }

    private Integer getCount() {
        return null;
    }

    private VerifyError getVerifyError() {
        return null;
    }

    public BufferOverflowException getBufferError() {
        return null;
    }
}
