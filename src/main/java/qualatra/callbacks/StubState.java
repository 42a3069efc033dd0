/*
 * Holds a final, package-private class whose two create methods return null and whose fields are
 * declared without values, so each one stays null until code in the same package sets it.
 */
package qualatra.callbacks;

import qualatra.collect.TermList;

import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.time.LocalTime;

/**
 * final, so no subclass can change these methods.
 */
final class StubState {

    public StubState() {}

    public final DataOutputStream createDataStream(Buffer buffer, FilterReader mo, ObjectInputStream mo2, Short mo3, PipedOutputStream mo4){return null;}

    public final SecurityPermission createSecurityPermission(SignatureException sigex, Reader mo, DigestOutputStream mo2, TermList tags) {return null;}

    public NullPointerException nullError;

    static FilePermission sharedPermission;
    /**
     * volatile makes a write to these fields visible to other threads without locking; each still
     * reads null until it is assigned.
     */
    volatile LocalTime cachedTime;
    volatile BigDecimal cachedValue;

    private AllPermission permission;
    protected CharBuffer charBuffer;
    public NoSuchMethodError methodError;
    transient ProcessBuilder processBuilder;
}
