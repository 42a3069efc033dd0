/*
 * Holds ten fields and five public methods; each method returns null whatever arguments it gets
 * and reads none of them.
 */
package qualatra.decoy;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.time.LocalTime;
import java.time.Month;

public class AttributeHolder {
    public AttributedCharacterIterator iterator;
    protected StrictMath math;
    /**
     * volatile makes writes to this field visible to other threads without locking.
     */
    volatile Comparable sortKey;
    transient Error error;
    protected AccessController accessController;
    protected RuntimeException runtimeError;
    protected FloatBuffer floatBuffer;
    private VirtualMachineError vmError;
    /**
     * Static, so one value is shared by all instances; it starts as null.
     */
    static DoubleBuffer doubleBuffer;
    public LocalTime localTime;

    /**
     * Returns null and never throws; its six parameters are ignored.
     */
    public EnumConstantNotPresentException buildConstantError(
            KeyFactorySpi spi,
            AuthProvider auth,
            InputStreamReader reader,
            ObjectStreamField field,
            RoundingMode mode,
            DataOutputStream out
    ) { return null; }

    /**
     * final, so subclasses cannot override it. It returns null for any input.
     */
    public final SecurityPermission findPermission(
            Object arg,
            MappedByteBuffer buffer,
            Month date
    ) { return null; }

    /**
     * strictfp has no effect here because no floating-point work is done; the method returns null.
     */
    public strictfp IOException createIoException(
            Timestamp ts,
            CryptoPrimitive prim,
            KeyStoreSpi spi,
            KeyException ex
    ) { return null; }

    /**
     * Returns null regardless of the class loader, permission or writer it is given.
     */
    public final Number computeNumber(
            ClassLoader loaderArg,
            SerializablePermission perm,
            Writer outputWriter
    ) { return null; }

    /**
     * Returns null; the AttributedString passed in is not returned or changed.
     */
    public final AttributedString buildString(
            AttributedString arg0,
            KeyStoreException ex0,
            Byte val,
            FloatBuffer buffer,
            WriteAbortedException ex1,
            BreakIterator iter
    ) { return null; }
}
