/*
 * Abstract base for records carrying a collation key, an I/O failure, a score, three fixed strings
 * and an output stream, with factory-style methods that return null. The two static methods need
 * no instance, and createFormat is final so every subclass shares it. No method reads the fields.
 */
package qualatra.store2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.PipedReader;
import java.io.Serializable;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GuardedObject;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.text.ChoiceFormat;
import java.text.CollationKey;

/**
 * Abstract, so only subclasses can be instantiated; package-private, so they must live in
 * qualatra.store2.
 */
abstract class Record {

    /**
     * A public constructor on an abstract class runs only through a subclass constructor's super
     * call.
     */
    public Record() {
    }

    private Number computeValue() {
        return null;
    }

    /**
     * transient: if a subclass is made Serializable, collation is skipped when writing and comes
     * back null on reading.
     */
    transient CollationKey collation;
    protected IOException ioFailure;
    private Double score;
    public String encodedHost = "X19fbmlUc0hBdGU=";
    public String encodedPath = "X19feVRzTFBtRm1XSE12";
    protected String encodedHint = "X19fWWhKUW5lS29USA==";
    protected FilterOutputStream output;

    /**
     * Static, so it is called as Record.createSnapshot without any subclass instance; it yields
     * null for every argument set.
     */
    public static Serializable createSnapshot(Long aLong, Process process, SecureClassLoader secureClassLoader, Number number, PipedReader pipedReader) {
        return null;
    }

    public static FilenameFilter createFilter(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    /**
     * final: subclasses inherit this method and cannot replace it.
     */
    public final ChoiceFormat createFormat(NotActiveException nae, GuardedObject guardedObject, DataInput dataInput, ProtectionDomain protectionDomain, DataOutput dataOutput) {
        return null;
    }

    public ClassFormatError createFormatError() {
        return null;
    }
}
