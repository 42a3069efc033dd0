/*
 * Declares a package-private final class with private fields, one holding a preset string, and
 * eleven methods that all return null regardless of input. It cannot be subclassed, the private
 * fields and methods are reachable only inside this class, and none of the shown methods call one
 * another.
 */
package qualatra.cache5;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.Clock;
import java.time.ZoneOffset;

final class CacheReader {
    private String streamValue = "X19fSmNUVUxXbk5v";
    transient NoSuchFieldError noSuchField;
    private Exception exceptionHolder;
    private ArrayIndexOutOfBoundsException indexError;
    /**
     * Math cannot be instantiated from outside java.lang, so this field can only ever hold null.
     */
    protected Math mathHolder;

    public CacheReader(){
    }

    public final FileFilter createFileFilter(
        final NoSuchMethodError methodError, final StringIndexOutOfBoundsException stringIndexError
    ){
        return null;
    }

    public InternalError createInternalError(final Security security, final OutputStreamWriter writer){
        return null;
    }

    public SecurityException getSecurityException(){
        return null;
    }

    private KeyStore createKeyStore(final Flushable flushable, final Timestamp timestamp, final ProtectionDomain domain){
        return null;
    }

    /**
     * Static counterpart of getSecurityException; both give null, this one without needing an
     * instance.
     */
    public static SecurityException createSecurityException(final ZoneOffset offset, final DataOutput output){
        return null;
    }

    private CharBuffer createCharBuffer(){
        return null;
    }

    private StringBuilder createStringBuilder(){
        return null;
    }

    public DoubleBuffer createDoubleBuffer(
        final Reader reader, final Byte value, final FormatDialog dialog, final Clock clock,
        final VerifyError verifyError
    ){
        return null;
    }

    public FilterWriter createFilterWriter(final UnrecoverableEntryException entryError, final InstantiationError instantiationError){
        return null;
    }

    public BufferedInputStream createBufferedInputStream(){
        return null;
    }

    /**
     * Holds the instance lock for the call; the encoding exception passed in is neither thrown nor
     * examined.
     */
    public synchronized DataInput createDataInput(final UnsupportedEncodingException encodingError){
        return null;
    }
}
