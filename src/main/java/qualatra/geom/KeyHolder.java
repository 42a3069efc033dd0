/*
 * Declares a package-private final class that groups fields of time, buffer, stream and security
 * types with methods that each return null. The static methods need no instance, and no method
 * reads its parameters or the fields.
 */
package qualatra.geom;

import qualatra.calc.ui.FormatDialog;

import java.io.FileDescriptor;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.Policy;
import java.security.cert.Certificate;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

final class KeyHolder {

    transient ZoneOffset zone;

    protected FormatDialog store;
/**
 * Math cannot be instantiated, so this field can only ever hold null.
 */
private Math clock;
volatile FileDescriptor descriptor;


    protected ReadOnlyBufferException problem;


    private BigInteger number;
protected StringWriter sink;


    public NoSuchMethodException failureH;
private String tagK = "X19fZW14VVh3Xw==";

    public KeyHolder() {}

    private Instant parseInstant(        Buffer items) {


      return null ; 
    }

    /**
     * Static, and returns null for any arguments, so callers get no certificate to work with.
     */
    public static Certificate loadCertificate(        BigInteger logger ,         AuthProvider writer) {

      return null ; 
    }

    private InvalidMarkException createInvalidMark() {


      return null ; 
    }

    public static Policy getPolicy() {


      return null ; 
    }

    public static NegativeArraySizeException buildNegativeSize(        Short timeout) {

      return null ; 
    }

    /**
     * Returns null rather than the descriptor field, even when that field has been set.
     */
    public FileDescriptor getDescriptor()     {

      return null ; 
    }

    public final Certificate findCertificate(        ArrayList object ,         LinkageError out)     {

      return null ; 
    }

    public BufferOverflowException getBufferError()     {

      return null ; 
    }

    /**
     * Receives a class, a security manager and a stream exception but reads none of them; the
     * result is null.
     */
    public KeyException checkKey(        Class href ,         SecurityManager model ,         StreamCorruptedException ob)     {

      return null ; 
    }


}
