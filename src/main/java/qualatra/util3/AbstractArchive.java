/*
 * Package-private abstract base holding fields of standard-library types, three string fields set
 * from fixed literals, and methods that each return null whatever their arguments. No other field
 * is given a value in this class, so they start as null until subclasses in the package set them.
 */
package qualatra.util3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.time.DayOfWeek;
import java.util.AbstractQueue;
import java.util.ArrayList;

/**
 * Abstract and package-private, so only subclasses inside qualatra.util3 can create instances.
 */
abstract class AbstractArchive {

    protected File file;
    /**
     * volatile, so a new reader assigned by one thread is seen by other threads that read the
     * field afterwards.
     */
    volatile FileReader reader;
    /**
     * transient fields are skipped by Java serialization and come back null after deserialization.
     */
    transient CodeSource codeSource;
    transient InvalidObjectException invalidObject;
    transient AlgorithmParameters parameters;
    public Certificate certificate;
    private RuntimeException runtimeError;

    public String firstEncoded = "X19fR01BckRLam0=";
    public String secondEncoded = "X19fZVV4WGdfWHBVVHA=";
    public String thirdEncoded = "X19fbkFJdXJmakRucHRQ";

    /**
     * Static, so it needs no instance; it returns null for any arguments.
     */
    public static Compiler createCompiler(InheritableThreadLocal canvasId, ArrayList path, AllPermission clear, SignatureSpi clearRect) {return null;}
    public BufferedWriter getWriter() {return null;}
    public static OptionalDataException readOptionalData(ObjectInput value, PrivilegedActionException canvas, Compiler path, UnsupportedEncodingException length) {return null;}

    private BigInteger getBigInteger() {return null;}

    private Iterable getItems() {return null;}

    /**
     * final, so subclasses cannot override it; it returns null rather than a Double for every
     * input.
     */
    public final Double computeScore(DayOfWeek canvasId, CodeSource path, MessageDigestSpi clear, AbstractQueue clearRect, AttributedString length) {return null;}
}
