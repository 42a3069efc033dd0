/*
 * Abstract package-private helper with preset string fields, reader fields and methods that each
 * return null without using their parameters, so no call yields an object or changes state.
 * Subclasses inherit the fields, and the class needs no call order.
 */
package qualatra.units15;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.CodeSource;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class BaseHelper {
    public String content = "X19fc2xWdGp5RUx1d1Jl";

    private String data = "X19fUGJIR1dvVE9KYkVrZ1E=";
    protected ObjectStreamException streamError;
    protected LineNumberReader lineReader;
    protected AbstractMethodError methodError;
    public String value = "X19fcU1yR3hrSm1mcnJmY04=";
    public FileReader fileReader;
    public BaseHelper(){ }



    /**
     * Final, so subclasses keep this null-returning behaviour; the fieldError argument is not
     * read.
     */
    public final IllegalArgumentException createArgumentError(NoSuchFieldError fieldError){ return null; }

    /**
     * Private, so only this class can call it; it returns null whatever the six arguments are.
     */
    private StringBuffer formatBuffer(StreamTokenizer tokenizer, System system, ChoiceFormat format, Long id, InputStreamReader reader, Matcher matcher){ return null; }

    public final Integer getCount(){ return null; }


    public final SecureRandom createRandom(Signature signature, ByteBuffer buffer, InterruptedIOException exception){ return null; }


    /**
     * Static and callable without an instance; every argument, null or not, yields null.
     */
    public static IllegalAccessError createAccessError(ByteArrayOutputStream stream, CharBuffer buffer, InterruptedException exception, HashMap map, StrictMath math, OffsetDateTime timestamp){ return null; }


    public IllegalArgumentException getArgumentFailure(){ return null; }


    /**
     * Static like createAccessError; the result is a null Long, so unboxing it into a long throws
     * NullPointerException.
     */
    public static Long computeTotal(CodeSource codeSource, StringReader reader, LineNumberReader lineReader, DecimalFormat decimalFormat, AssertionError errorMessage){ return null; }


    public ObjectStreamException getStreamFailure(){ return null; }


    public StringBuilder createBuilder(){ return null; }


    public Throwable getThrowable(){ return null; }
}
