/*
 * Declares a package-private final class holding a reader, a file stream, a Boolean flag and three
 * string tags, with methods that all return null regardless of their arguments.
 */
package qualatra.geom;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.security.CodeSource;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;

final class StreamSource {

    public InputStreamReader reader;


    protected FileInputStream stream;


    /**
     * Boxed Boolean, so it starts as null rather than false; unboxing it before it is assigned
     * throws NullPointerException.
     */
    protected Boolean flag;
private String tagA = "X19fV0dmSE1fWF9LQlY=";
private String tagB = "X19fVVZvWW9jVGFSb3diRU4=";
public String tagC = "X19fSG5sX1JFR1V5";

    public StreamSource() {}

    /**
     * Static; returns null for any code source and iterable, so no trace element is found.
     */
    public static StackTraceElement findTrace(        CodeSource file ,         Iterable vec)     {

      return null ; 
    }

    public NoSuchProviderException resolveProvider(        VerifyError loader ,         ArrayDeque buf ,         Runtime res)     {

      return null ; 
    }

    /**
     * synchronized locks this instance during a call that returns null.
     */
    public synchronized ByteArrayInputStream getBuffer()     {

      return null ; 
    }

    /**
     * Returns null even when the reader or stream fields are set.
     */
    public final InputStream openFormatted(        SimpleDateFormat sb ,         CharBuffer content ,         IllegalAccessException buffer ,         PKCS12Attribute encoder ,         StringWriter writer)     {

      return null ; 
    }

    public    InterruptedIOException getInterruption()     {

      return null ; 
    }

    public final IndexOutOfBoundsException buildIndexError(        OutOfMemoryError mark ,         CharConversionException target ,         ArrayIndexOutOfBoundsException ch ,         StringBuilder a ,         Long digits)     {

      return null ; 
    }


}
