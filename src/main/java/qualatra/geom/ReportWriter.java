/*
 * Declares a public class with a string builder, an output stream and an error field, and methods
 * that take report, stream and security types. Every method, static or instance, returns null
 * without reading its arguments or fields, so none depends on call order.
 */
package qualatra.geom;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportWriter {

    /**
     * transient marks the builder to be skipped by Java serialization if the object is serialized;
     * it starts as null.
     */
    transient StringBuilder buffer;

    protected FilterOutputStream output;

    public FileNotFoundException notFound;

    private DomainLoadStoreParameter convertNumber(Number value) {


      return null ; 
    }

    /**
     * Static, so it runs without an instance; all six arguments are ignored and null is returned.
     */
    public static CryptoPrimitive buildReport(Certificate cert , Stack data , ObjectOutput writer ,         Timestamp ts , Console console , VirtualMachineError ex)     {

      return null ; 
    }

    public String describe(        VerifyError error    )     {

      return null ; 
    }

    /**
     * Returns null rather than the output field, even when that field is set.
     */
    public strictfp FilterOutputStream openStream(        StreamTokenizer out ,         CharBuffer length ,         ObjectStreamClass desc)     {

      return null ; 
    }

    public EnumConstantNotPresentException createWriter(        Pattern matcher ,         VirtualMachineError ex ,         ByteArrayOutputStream baos ,         PipedOutputStream stream ,         NoSuchProviderException err)     {

      return null ; 
    }

    public strictfp AllPermission resolveMatch(        MessageDigestSpi spi ,         DomainLoadStoreParameter pos ,         Matcher m ,         NoSuchMethodException error)     {

      return null ; 
    }

    /**
     * synchronized serializes calls on the same instance; the result is null, not a formatted
     * string, so string concatenation with it yields the text null.
     */
    public synchronized String formatMessage(        String prefix ,         Thread t ,         MessageFormat fmt)     {

      return null ; 
    }

        public synchronized     StackOverflowError scheduleFlush(        PipedWriter valueA ,         ShortBuffer sb ,         Duration rangeB ,         CodeSigner signer ,         IllegalMonitorStateException state ,         LocalTime bits)     {

      return null ; 
    }


}
