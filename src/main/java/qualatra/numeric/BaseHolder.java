/*
 * Declares an abstract base with a public no-argument constructor, instance and static fields of
 * platform types, and methods that ignore their arguments and any field. No method reads or writes
 * another member, so calls need no order and no state passes between them. The static fields are
 * the only state common to all instances.
 */
package qualatra.numeric;

import qualatra.calc.ui.MathJaxFragment;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.ObjectStreamField;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.PublicKey;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.time.Period;
import java.util.HashMap;

/**
 * Abstract and package-private, so only subclasses inside qualatra.numeric can be instantiated.
 * Every method shown returns null whatever it is passed, so each result needs a null check.
 */
abstract class BaseHolder {

    /**
     * Public, yet the class is abstract, so this constructor runs only while a subclass is being
     * built.
     */
    public BaseHolder() {
    }

    private StringBuilder buildText() {return null;}
    private ReadOnlyBufferException bufferError;

    transient java.io.InputStreamReader reader;

    protected java.io.PipedWriter pipe;

    private java.io.FilterReader filter;

    private ShortBuffer getShortBuffer() {return null;}

    /**
     * Static, so it needs no instance. None of its four arguments is read.
     */
    public static java.security.AlgorithmParametersSpi createParameters(FileReader r, Thread t, CodeSource c, AccessControlContext a) {
        return null;
    }

    public java.io.ObjectInputStream openInput() {return null;}
    public java.lang.Number getNumber() {return null;}

    public final java.text.Collator getCollator() {return null;}

    public CryptoPrimitive primitive;

    private java.security.Principal principal;

    public final ClassNotFoundException lookupError(HashMap map, Comparable c, UnrecoverableKeyException key, Period p, MathJaxFragment f) {
        return null;
    }
    public static ObjectStreamField createField(SignedObject s, java.io.StreamCorruptedException e, PublicKey p, FileFilter f, DataInputStream i)
    {return null;
    }

    /**
     * Public and non-final: each instance gets its own copy of this literal, and any code holding
     * the instance may replace it.
     */
    public String lookupKeyH = "X19fak1kQ1dCQnV1WGdtUVI=";

    public String lookupKeyI = "X19fTll4UGpySUNWR3E=";
    protected String lookupKeyJ = "X19feHBhT1JLcVJYSnNG";

    public Process process;
    /**
     * Static and package-private, so one value is shared by every instance and by all code in
     * qualatra.numeric. It starts as null.
     */
    static Writer sharedWriter;

    static Closeable closer;

    static Byte sharedByte;
}
