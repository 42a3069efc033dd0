/*
 * A public, non-final class whose eight methods each return null without reading their parameters,
 * plus one static field that no code here assigns.
 */
package qualatra.keypad;

import qualatra.calc.ui.FormatDialog;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Identity;
import java.security.Key;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.ZoneId;
import java.util.AbstractCollection;

public class PlaceholderFactory {
    static InterruptedException pendingInterrupt;

    /**
     * Private, so it can be called only from within this class.
     */
    private ObjectStreamClass lookupStreamClass(InternalError error, ZoneId zone) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the format argument is never read.
     */
    public static FileOutputStream openFormatStream(ChoiceFormat format) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body has none. AbstractCollection
     * is taken as a raw type.
     */
    public strictfp RuntimeException buildRuntimeError(ByteOrder order, InputStream stream, AbstractCollection collection, EOFException error) {
        return null;
    }

    /**
     * final, so a subclass of this non-final class cannot override it.
     */
    public final PrivilegedActionException nullActionError() {
        return null;
    }

    public final UnsupportedEncodingException createEncodingError(CharArrayWriter writer, ReadOnlyBufferException readOnlyError, VerifyError verifyError, UnrecoverableEntryException unrecoverableError, SecurityPermission permission) {
        return null;
    }

    public FieldPosition formatPosition(CharBuffer buffer, FileInputStream stream, SecurityManager manager, StringBuilder builder) {
        return null;
    }

    /**
     * FormatDialog is the app's own UI type, which ties this signature to the qualatra.calc.ui
     * package.
     */
    public Clock makeClock(Identity identity, FilePermission permission, Permission secondPermission, Key key, FormatDialog dialog) {
        return null;
    }

    public final SignatureSpi emptySignature() {
        return null;
    }
}
