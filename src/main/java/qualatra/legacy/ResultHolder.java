/*
 * Abstract holder of many fields of JDK types plus three public String fields set to fixed
 * literals. No member of this class assigns the other fields. The constructor does nothing, and
 * every method returns null whatever arguments it gets.
 */
package qualatra.legacy;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Stack;

abstract class ResultHolder {
    /**
     * tokenA, tokenB and tokenC are public and non-final, so any code that can see an instance may
     * replace them.
     */
    public String tokenA = "X19fc1ZVT1dYRkRP";
    static VirtualMachineError errorValue;
    protected ObjectInputStream inputStream;
    public VerifyError verifyError;

    protected IllegalThreadStateException threadError;
    private InvalidParameterException parameterError;

    static Stack errorStack;
    private KeyStoreSpi keyStore;
    private ClassLoader loader;

    public String tokenB = "X19fUmRRdlZwUEdHVg==";
    private Resolver buffer;
    private FilterReader reader;

    public String tokenC = "X19fWG9kcWFRQW5ZSQ==";

    public ResultHolder() {
    }

    /**
     * strictfp changes only floating-point evaluation inside the body, which here just returns
     * null.
     */
    public strictfp System createSystem(IllegalAccessError e, Permissions p, FilenameFilter f, LongBuffer lb, EOFException e1) {
        return null;
    }

    public IOException createException(BufferedOutputStream b, Math m, DateFormat d, KeyException k, RandomAccessFile r, UnsupportedEncodingException u) {
        return null;
    }

    public strictfp PipedInputStream createPipe() {
        return null;
    }

    private SecurityException securityError;

    public ArrayList createList(ThreadDeath t, FileDescriptor f, NotSerializableException n, PrivilegedExceptionAction p, BigDecimal bd) {
        return null;
    }

    /**
     * Static, so it needs no instance, and it also returns null.
     */
    public static ObjectInputStream createStream(ThreadLocal t, DecimalFormatSymbols d, EOFException e, LinkageError le, Number n) {
        return null;
    }

    public Throwable createThrowable() {
        return null;
    }

    public FilterInputStream createFilterStream() {
        return null;
    }

    volatile ClassFormatError formatError;
}
