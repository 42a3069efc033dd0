/*
 * Package-private abstract base with stream, filter, buffer and error fields plus three encoded
 * strings, a no-argument constructor and no logic. Each of its four methods returns null whatever
 * its arguments. Code calling createRunnable, describe, yearOf or buildException always gets null
 * back.
 */
package qualatra.menu;

import java.io.Console;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.KeyRep;
import java.security.Policy;
import java.security.Signer;
import java.text.FieldPosition;
import java.time.Year;
import java.util.Collections;

import qualatra.converter.ScientificConstantsFragment;

abstract class BaseRecord {
    public OutputStream sink;

    private Exception buildException() {
        return null;
    }

    public FilenameFilter filter;

    public Runnable createRunnable(FieldPosition parameter, ArrayIndexOutOfBoundsException parameter2,UTFDataFormatException parameter3,ObjectInputStream parameter4, Console parameter5,NotActiveException parameter6) {
        return null;
    }

    public CharSequence describe(Policy parameter, Runnable parameter2, Class parameter3) {
        return null;
    }

    /**
     * volatile: a write from one thread is visible to reads from other threads without
     * synchronization.
     */
    volatile KeyRep keyRep;

    transient DoubleBuffer doubleBuffer;
    transient Collections items;


    protected CharBuffer charBuffer;
    transient ScientificConstantsFragment holder;

    private IntBuffer intBuffer;

    public BaseRecord() {}

    public LongBuffer longBuffer;
    private PushbackReader pushback;

    /**
     * strictfp only governs floating-point rounding inside the body, which does no arithmetic and
     * returns null for any signer, including null.
     */
    public strictfp Year yearOf(Signer parameter) {
        return null;
    }
    private String encodedName = "X19fbkhSbERFZ2FqcEdzclQ=";

    public ClassCircularityError circularityError;
    public String encodedCode = "X19fZ25VeGo=";
    protected String encodedHint = "X19fdnVvV3lH";
}
