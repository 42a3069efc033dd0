/*
 * Declares a final, package-private holder of error, stream and input fields with accessors that
 * each return null; being final, it cannot be subclassed.
 */
package qualatra.util6;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.OffsetTime;
import qualatra.grid.SizePickerFragment;

final class CounterRecord
{
            /**
             * Public instance fields set on construction, so each object carries its own
             * reassignable copy.
             */
            public String   tagI = "X19fT3dxeWI=";
            public String   tagH = "X19fSUhpQlNjc1Ri";

    protected  ArithmeticException           mathError;
    private ObjectStreamField       streamField;
    public  ByteArrayOutputStream   bytes;
    volatile NoClassDefFoundError   classError;
    volatile ProviderException      providerError;
    /**
     * Static, so it is shared by every CounterRecord, unlike the volatile per-instance error
     * fields around it.
     */
    static   DateTimeException      timeError;
    volatile UnsupportedClassVersionError   versionError;
    protected DataInputStream       dataInput;

    public CounterRecord()
    {
    }

    public final Enum   readEnum(Readable readable, BufferOverflowException overflow)
    {
        return null;
    }
    /**
     * Returns a boxed Long that is null, so auto-unboxing the result to long throws
     * NullPointerException.
     */
    public  Long        getCount()
    {
        return null;
    }
    public  StringWriter    getStringWriter()
    {
        return null;
    }
    public FilterReader     getFilterReader()
    {
        return null;
    }
    public FileDescriptor   getDescriptor()
    {
        return null;
    }

    /**
     * Private, so only this class can call it; it returns null for any values of its six
     * arguments.
     */
    private OffsetTime  createTime(AbstractMethodError methodError,
                           SizePickerFragment sizerFragment,
                           PrintStream out,
                           Writer writer,
                           Short shortVal,
                           PushbackReader pushbackReader)
    {
        return null;
    }

    /**
     * Public and static, so it can be called without an instance; it builds no exception and
     * returns null.
     */
    public static InvalidParameterException   createParameterError(AuthProvider provider,
                                                                   DateFormatSymbols formatSymb,
                                                                   AlgorithmParameters parameters)
    {
        return null;
    }
}
