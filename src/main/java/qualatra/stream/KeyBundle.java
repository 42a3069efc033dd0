/*
 * Package-private final class of public, protected and private fields with three methods that each
 * return null; it can be neither subclassed nor used outside qualatra.stream.
 */
package qualatra.stream;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.security.CodeSource;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PolicySpi;
import java.text.DateFormatSymbols;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

final class KeyBundle {
    /**
     * Static, so this stream and sharedCodeSource below are single references shared by all
     * instances, both starting as null.
     */
    static ByteArrayInputStream sharedStdinStream;
    static CodeSource sharedCodeSource;
    public Permission permission;
    public EOFException endOfInput;
    protected DateFormatSymbols symbols;
    private ObjectStreamField stdin;
    public KeyPair keyPair;
    protected Byte byteValue;
    protected Runnable runnable;
    private AbstractMethodError methodError;
    public InputStream processOutput;

    public KeyBundle() {}

    /**
     * Private, so only code inside this class can reach it.
     */
    private ByteArrayInputStream pipeIn() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }

    public OffsetDateTime of(OutOfMemoryError offset, StringIndexOutOfBoundsException processInput, PolicySpi processRequest, OptionalDataException convertAngleInRadians, LocalDateTime exp, AssertionError downTimeGroup) {
        return null;
    }
}
