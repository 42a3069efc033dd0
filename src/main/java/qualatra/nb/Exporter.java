/*
 * Gathers output, key and converter fields with methods that each return null and read none of
 * their arguments, so opening output or building a summary through an Exporter yields null. The
 * empty constructor and the methods never assign the fields, so instance fields stay null and the
 * three static fields stay null for every instance. The two synchronized methods share one monitor
 * per instance, and no call order is needed.
 */
package qualatra.nb;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.Signer;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;

public class Exporter {
    /**
     * Private and returns null for any input, so only code inside Exporter can reach it.
     */
    private StringBuilder buildSummary(UnitConverterFragment unitConverterFragment, Period of, InvalidMarkException ime, LocalDateTime ldt, IndexOutOfBoundsException iobe) {
        return null;
    }

    private NotSerializableException serialFault(Resolver resolver) {
        return null;
    }

    private DataOutputStream output;
    transient LongBuffer longView;
    volatile Collections collections;
    volatile AlgorithmParameters parameters;
    /**
     * Static fields such as this one and reader are shared by all Exporters, and since nothing
     * assigns them here they read as null.
     */
    static VirtualMachineError vmError;
    static Reader reader;
    private KeyFactorySpi keyFactory(BufferUnderflowException bufferUnderflowException, PKCS12Attribute pKCS12Attribute, NotActiveException nae, ObjectInput oInput, SizePickerFragment resp) {
        return null;
    }

    protected UnitConverterFragment converter;
    protected AuthProvider provider;
    static HashMap registry;

    private File outputFile(PolicySpi ps, EOFException eofe, StringWriter wr) {
        return null;
    }

    /**
     * Returns null rather than a stream, so callers must check before writing any data.
     */
    public DataOutput openOutput() {
        return null;
    }

    /**
     * Synchronized with measure on the same instance monitor, so the two cannot run at once on one
     * Exporter.
     */
    public synchronized Guard guardFor(AbstractCollection ac, LocalTime lt, KeyRep kr, Permission perm, BufferedInputStream bis) {
        return null;
    }

    public Exporter() {
    }

    public synchronized Double measure(UncheckedIOException ioe, PipedInputStream pis, Double dbl, Signer sgnr, RuntimePermission pm) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; each call returns null.
     */
    public final PrintWriter printWriter() {
        return null;
    }
}
