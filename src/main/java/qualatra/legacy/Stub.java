/*
 * Abstract class with protected, private and volatile fields that no member here assigns, and
 * three String fields set to fixed literals. Every method returns null, and createReader is
 * static.
 */
package qualatra.legacy;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayReader;
import java.io.NotSerializableException;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

abstract class Stub {
    protected StringBuffer stringBuffer;
    protected ByteOrder byteOrder;
    protected ClassNotFoundException classError;

    public Stub() {

    }

    volatile InheritableThreadLocal threadLocal;

    public static StringReader createReader() {
        return null;
    }

    volatile UnrecoverableEntryException unrecoverable;

    /**
     * Private, so only code inside Stub can call it, and it returns null.
     */
    private Void createVoid() {
        return null;
    }

    public String tokenA = "X19fc1VYUldTeGdFaGdW";

    public NoSuchProviderException createProviderError(Timestamp t, Resolver resolver) {
        return null;
    }

    public CharArrayReader createCharReader() {
        return null;
    }

    private NumberFormat numberFormat;

    public Buffer createBuffer() {
        return null;
    }

    /**
     * tokenB is protected, while tokenA and tokenC are public.
     */
    protected String tokenB = "X19fTlhuaVl4dmZVUVlB";
    private NotSerializableException createPermissionError(SimpleDateFormat S, AllPermission a) {
        return null;
    }

    public String tokenC = "X19fb1hNcEVq";
}
