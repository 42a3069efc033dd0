/*
 * Declares a public class whose methods each return null whatever arguments they get, next to
 * fields typed as exceptions, errors and a thread. No method reads or assigns a field, so each
 * field holds only what outside code sets, and all of them start null except nameKey.
 */
package qualatra.model6;

import java.io.NotSerializableException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.SecureClassLoader;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;

public class Account {

    public String nameKey = "X19fYkpRVUhGY1NB";

    /**
     * Synchronized on the Account instance, as createGenerator is, so these two never run at the
     * same time on one object.
     */
    public synchronized Number total(HashMap map) {
        return null;
    }

    public final Double measure(DoubleBuffer buffer, IllegalThreadStateException threadError, NoSuchProviderException providerError) {
        return null;
    }

    public NotSerializableException serializationError() {
        return null;
    }

    public synchronized KeyPairGeneratorSpi createGenerator(ByteOrder order, ArrayList list, CharBuffer buffer, SecureClassLoader loader) {
        return null;
    }

    private Exception getLastException() {
        return null;
    }

    private Float getMarkValue() {
        return null;
    }

    private AccessControlException permissionError;

    private IllegalStateException lastException;

    public CloneNotSupportedException buildException(MappedByteBuffer buffer, YearMonth month, NullPointerException nullError, Byte value, VirtualMachineError vmError) {
        return null;
    }

    public NoClassDefFoundError missingClass;

    protected InvalidMarkException markError;

    /**
     * worker starts null, and nothing in this class starts or joins it.
     */
    public Thread worker;
}
