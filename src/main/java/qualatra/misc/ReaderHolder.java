/*
 * Final package-private holder with three encoded strings set by field initializers and five other
 * fields left null; its three methods return null.
 */
package qualatra.misc;

import qualatra.collect.CellMatrix;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.Identity;
import java.security.KeyRep;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.util.Stack;

final class ReaderHolder {
    protected String encodedF = "X19fdUdORHY=";
    public String encodedG = "X19feFdpZmRwXw==";
    transient Exception exception;
    private StringIndexOutOfBoundsException indexError;
    private NotActiveException notActive;
    private String encodedH = "X19fRmZJbmp4c2pn";
    /**
     * Transient excludes a field only under serialization, which this class does not implement.
     */
    transient CellMatrix matrix;
    transient ObjectInput objectInput;

    public ReaderHolder() {
    }

    /**
     * Private and returns null, so no file is opened.
     */
    private FileWriter createWriter(){
        return null;
    }

    /**
     * Synchronized on the instance; the six arguments, including the key material, are ignored.
     */
    public synchronized PipedInputStream createPipedStream(AccessControlContext context, Void nothing, Identity identity, StringBuffer buffer, KeyRep keyRep, UnrecoverableKeyException keyError){
        return null;
    }

    /**
     * Final; no reader passed in is read or closed.
     */
    public final PipedReader createPipedReader(Bidi bidi, Stack stack, OutOfMemoryError memoryError, FileReader reader, ThreadDeath death, AlgorithmParametersSpi parametersSpi){
        return null;
    }
}
