/*
 * Final package-private class that holds a public KeyPair alongside conversion-style methods
 * mapping readers, buffers and exceptions to security and text objects. Each method returns null
 * and reads none of its arguments, and none of them uses the keyPair field.
 */
package qualatra.textstore;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.PushbackReader;
import java.io.StringBufferInputStream;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.Month;

final class KeyHolder {

    public KeyHolder() {}

    /**
     * Public and mutable: callers may replace keyPair directly, and it starts null.
     */
    public KeyPair keyPair;

    /**
     * Static, so it needs no KeyHolder; the reader is not consumed and the result is null.
     */
    public static CharSequence readSequence(InputStreamReader reader, ReadOnlyBufferException bufferException, Month month) {
return null;}

    private CollationKey collationKey(FileNotFoundException missingFile) {
return null;}

    public MessageFormat formatMessage(OutputStream output, InvalidObjectException objectException, StringBuffer buffer, IllegalArgumentException argumentException, Identity identity, Throwable throwable) {
return null;}

    public CodeSigner resolveSigner(MappedByteBuffer buffer, Object value, FieldPosition position, IllegalArgumentException argumentException, DateTimeException dateException) {
return null;}

    public AccessControlException checkAccess(PushbackReader reader) {
        return null;
    }

    /**
     * Returns null for any KeyRep, stream or exception given.
     */
    public final Principal toPrincipal(KeyRep rep, StringBufferInputStream stream, CloneNotSupportedException cloneException) {
        return null;
    }

    public final Runnable toRunnable(PrivilegedActionException actionException, CharArrayWriter writer) {
return null;}

}
