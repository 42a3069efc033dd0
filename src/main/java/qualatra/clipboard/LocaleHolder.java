/*
 * Package-private final holder of assorted fields plus three methods that each return null
 * whatever they are given. No code here reads or assigns the fields, so every one stays null.
 */
package qualatra.clipboard;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.UncheckedIOException;
import java.security.Identity;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class LocaleHolder {
    private Cloneable cloneable;
    volatile BufferedInputStream inputStream;
    transient DataOutputStream dataStream;
    private ArrayIndexOutOfBoundsException indexError;
    private FileFilter fileFilter;
    /**
     * Static, so one value is shared by every instance and by the class itself.
     */
    static KeyStoreSpi keyStoreSpi;
    transient NoSuchAlgorithmException algorithmError;

    public LocaleHolder() {
    }

    public static DecimalFormatSymbols createSymbols(){
        return null;
    }

    public UncheckedIOException createIoException(Identity identity, ExceptionInInitializerError initError, Locale locale){
        return null;
    }

    /**
     * Takes the instance monitor before returning null, so it waits on other synchronized calls on
     * the same object.
     */
    public synchronized Throwable createThrowable(Locale locale){
        return null;
    }
}
