/*
 * Declares an abstract base whose create methods all return null without reading their arguments.
 * Its fields are only declared: none is assigned except the string field's initializer, and no
 * method reads any of them. Subclasses inherit the public and protected members, but every create
 * method they inherit still returns null, so callers must never dereference a result.
 */
package qualatra.callbacks;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.ProviderException;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;

/**
 * Package-private and abstract, so only subclasses in this package can be instantiated through its
 * public no-argument constructor.
 */
abstract class StubBase {

    public StubBase() {}

    public InternalError createInternalError(BufferedInputStream not) {return null;}
    public Buffer createBuffer(KeyPair not3, PrintStream not4, DateFormatSymbols not5, KeyException not6) {return null;}

    /**
     * Private, so subclasses cannot reach it, and nothing in this class calls it.
     */
    private StringIndexOutOfBoundsException createIndexError() {return null;}

    /**
     * Being synchronized, each call takes this instance's lock, although the body only returns
     * null.
     */
    public synchronized Compiler createCompiler(ByteArrayInputStream not1, InheritableThreadLocal not2, VirtualMachineError e, TypeNotPresentException e5) {return null;}

    public ObjectStreamField createObjectField() {return null;}
    /**
     * final stops subclasses from overriding this method, so it returns null for them too.
     */
    public final UTFDataFormatException createFormatError() {return null;}
    public BufferedOutputStream createOutputStream() {return null;}

    /**
     * Static, so callers need no instance; the argument is ignored.
     */
    public static InvalidClassException createInvalidClass(NotActiveException not){return null;}

    public static PushbackInputStream createPushbackStream(Integer i, StringBuffer s, Integer i2, AttributedCharacterIterator not){return null;}

    protected String payload = "X19fdVRZVXli";
    private DataInput input;
    private ProviderException providerError;
    public InstantiationError initError;

    private Process process;

    /**
     * Marked transient, so default Java serialization would skip these two fields.
     */
    transient PushbackInputStream inputBuffer;
    transient FilenameFilter fileFilter;
}
