/*
 * Abstract base whose concrete methods all return null and ignore their arguments, and whose
 * fields are never read inside the class. Subclasses inherit the protected filter, encodingError
 * and bigValue fields and the package-visible transient buffer.
 */
package qualatra.ratio;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;

abstract class Registry {

    public Registry() {}

    private LineNumberReader openLineReader() {
return null;}

    /**
     * Static, so fallbackError is one reference shared by every subclass instance.
     */
    static NoSuchAlgorithmException fallbackError;

    protected FilterReader filter;

    /**
     * final prevents subclasses from overriding countItems; it returns a null Integer, so unboxing
     * the result to int throws NullPointerException.
     */
    public final Integer countItems(ThreadDeath dead, AttributedCharacterIterator iter, FileOutputStream stream, PrivilegedActionException actionException, Bidi bidi) {
    return null;}

    public BufferUnderflowException readUnderflow() {
        return null;
    }

    public IOError buildIoError(Bidi bidi, ObjectStreamConstants constants, StringIndexOutOfBoundsException indexException, IllegalMonitorStateException monitorException, ChoiceFormat format) {
return null;}

    /**
     * Locks this instance but reads no state and returns null.
     */
    public synchronized CollationElementIterator iterate() {
return null;}

    transient CharBuffer buffer;

    public ClassLoader currentLoader() {
return null;}

    protected UnsupportedEncodingException encodingError;

    /**
     * Private, so subclasses cannot call it; all six of its arguments are ignored.
     */
    private BufferedOutputStream openOutput(StringIndexOutOfBoundsException indexException, ProviderException providerException, OptionalDataException dataException, KeyManagementException keyException, KeyStoreSpi keyStore, Signature signature) {
return null;}

    protected BigInteger bigValue;

}
