/*
 * Holds a token list, a BigInteger and three string keys that the constructor sets to fixed
 * literals. Its methods return null and touch no field.
 */
package qualatra.graph5;

import qualatra.collect.TermList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.util.AbstractList;

public class GraphOptions {
    protected TermList terms;
    public strictfp ByteArrayOutputStream createBytes() {
        return null;
    }
    protected BigInteger bigValue;
    private String keyB;
    volatile UTFDataFormatException formatError;
    private KeyManagementException keyError;
    /**
     * Synchronized on this instance. It writes nothing to dataOutput and returns null.
     */
    public synchronized ObjectStreamException writeObject(DataOutput dataOutput) {
        return null;
    }
    public strictfp AbstractList createList(ObjectStreamConstants importMode, PrintStream printStream, IndexOutOfBoundsException indexOutOfBoundsException, GeneralSecurityException generalSecurityException) {
        return null;
    }
    public String keyA;
    public String keyC;

    /**
     * keyA, keyB and keyC are set on every construction. terms, bigValue and the remaining fields
     * start as null.
     */
    public GraphOptions() {
        keyA = "X19fRURYTWxuZWU=";
        keyB = "X19feUxsU3BLTXlzTw==";
        keyC = "X19feHBsbXBJZnBhSXJsZQ==";
    }
}
