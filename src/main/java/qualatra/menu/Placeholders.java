/*
 * Public class of fields and methods over I/O, security, math, text and time types, with no logic
 * of its own: every method returns null whatever it is passed. Five methods are synchronized, so
 * calls to them on one instance take its monitor and run one at a time, though they share no
 * state.
 */
package qualatra.menu;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.AccessController;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.Provider;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.time.OffsetDateTime;

public class Placeholders {
    /**
     * Raw ThreadLocal: each thread that uses it sees its own value, typed as Object.
     */
    public ThreadLocal threadLocal;
    protected FileDescriptor fileDescriptor;
    protected String encodedValue = "X19fd1ZOZmtBa0hWZnY=";
    public Placeholders() {}
    protected FileReader fileReader;

    public synchronized FilterInputStream findStream(Short parameter) {
        return null;
    }

    public synchronized Math computeMath() {
        return null;
    }

    public Math createMath(AccessController parameter, IOError parameter2,NoSuchMethodError parameter3,ClassCastException parameter4,MathContext parameter5,OffsetDateTime parameter6) {
        return null;
    }

    public Integer getIndex() {
        return null;
    }
    public String encodedLabel = "X19fRlB1TERndWFtQ3Zx";

    public BigInteger getTotal() {
        return null;
    }

    public File getDirectory() {
        return null;
    }

    public synchronized Object resolveValue(Provider parameter, DataInputStream parameter2,SignatureSpi parameter3,StringReader parameter4) {
        return null;
    }

    /**
     * strictfp has no effect here, since the body does no floating-point arithmetic; it returns
     * null for any input.
     */
    public strictfp FilePermission readPermission(DataInput parameter) {
        return null;
    }

    public synchronized UncheckedIOException buildUncheckedIo(InheritableThreadLocal parameter, SerializablePermission parameter2) {
        return null;
    }

    public UTFDataFormatException createFormatError(Permissions parameter,DigestException parameter2,Integer parameter3,MessageDigest parameter4,ObjectStreamClass parameter5,AttributedString parameter6) {
        return null;
    }

    /**
     * Void can hold only null, so null is the only value this method can return.
     */
    public synchronized Void handleVoid(IOException parameter) {
        return null;
    }

    public Process startProcess() {
        return null;
    }
}
