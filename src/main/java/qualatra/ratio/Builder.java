/*
 * Groups fields of I/O, buffer, security and error types with accessor-style methods. Every method
 * returns null without reading its arguments, and no method reads or writes any field, so an
 * instance only stores whatever callers assign to its non-private fields.
 */
package qualatra.ratio;

import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.Signer;
import java.text.ChoiceFormat;
import java.time.DateTimeException;
import java.util.AbstractList;

final class Builder {

    public Builder() {}

    private FileNotFoundException missingFile;

    private AbstractList entries;

    public InternalError internalFailure() {
return null;}

    private AbstractMethodError pendingMethodError() {
return null;}

    /**
     * strictfp changes nothing here because the body does no floating-point work; callers always
     * receive null, never a printer.
     */
    public strictfp PrintWriter openPrinter(UncheckedIOException e) {
return null;}

    public SequenceInputStream chainStreams(DateTimeException dateException) {
return null;}

    /**
     * Synchronizes on this instance even though the body shares no state; all six arguments are
     * ignored and null is returned.
     */
    public synchronized Serializable serialize(DataOutput output, AlgorithmParameterGenerator generator, Enum constant, MappedByteBuffer buffer, Appendable appendable, StrictMath math) {
return null;}

    public Signature signature;

    private Appendable sink;

    private Double weight;

    protected NullPointerException nullCause;

    /**
     * Static, so one Permissions reference is shared by every Builder, unlike the per-instance
     * fields.
     */
    static Permissions permissions;

    public static Signer createSigner(ChoiceFormat format, SerializablePermission permission, VirtualMachineError vmError, System system, PushbackReader reader, ClassNotFoundException classException) {
return null;}

    static NoSuchMethodException lookupError;

    public Buffer buffer;

    protected VirtualMachineError vmFailure;

    private ByteOrder order;

    static PrivateKey signingKey;

    public OutputStreamWriter openStream() {
return null;}

    public Writer openWriterStream() {
return null;}

}
