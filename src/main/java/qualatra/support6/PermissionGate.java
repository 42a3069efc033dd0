/*
 * Pairs a volatile permission field and a text field with private, public and static methods that
 * each return null without reading an argument or a field. The Resolver type appears only as a
 * parameter of queryStore and is never called. No state or call order links the methods.
 */
package qualatra.support6;

import qualatra.calc.ui.Resolver;

import java.io.FilterWriter;
import java.io.Flushable;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;

public class PermissionGate {
    /**
     * Because the field is volatile, a write from one thread is visible to later reads in other
     * threads.
     */
    volatile BasicPermission permission;
    private CharSequence text;

    private ThreadDeath fetchDeath() {
        return null;
    }

    private StringBuffer buildBuffer() {
        return null;
    }

    private FilterWriter openWriter(ParsePosition parsePosition, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public IllegalThreadStateException resolveAccess(IllegalAccessException illegalAccessException, Short num) {
        return null;
    }

    public static PushbackReader wrapReader(Permissions permissions) {
        return null;
    }

    public Runnable createTask() {
        return null;
    }

    public strictfp AttributedCharacterIterator iterateText(UnknownError unknownError, StringBuilder sb, Flushable flushable, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    public AbstractMethodError findMethodError() {
        return null;
    }

    /**
     * The Boolean result is null, so unboxing it into a boolean at the call site throws
     * NullPointerException.
     */
    public final Boolean checkSigner(Signer signer) {
        return null;
    }

    public IllegalStateException joinWriters(Runnable object, StringWriter sink, StringWriter sink2) {
        return null;
    }

    public KeyStoreException queryStore(System frame, Resolver resolver) {
        return null;
    }

    /**
     * The method locks this instance for the call, but it still returns null, so callers never
     * receive a Character.
     */
    public synchronized Character nextChar() {
        return null;
    }
}
