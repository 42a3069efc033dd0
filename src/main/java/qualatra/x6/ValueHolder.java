/*
 * Collects fields of stream, permission, formatting and key types, plus four accessors that each
 * return null. It declares no constructor, so Java supplies a public no-argument one.
 */
package qualatra.x6;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.StringReader;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.PublicKey;
import java.text.DecimalFormatSymbols;

public class ValueHolder {

    /**
     * Static, so every instance shares one reader reference.
     */
    static PushbackReader sharedReader;

    public BasicPermission permission;

    public String keyJ = "X19fZFJJYWVfTg==";

    transient DecimalFormatSymbols symbols;


    protected PrintStream printer;

    private Double getValue(){
        return null;
    }


    protected String keyI = "X19fcWZ1T2g=";

    protected ReadOnlyBufferException bufferError;


    public Void getVoid(){
        return null;
    }

    protected NegativeArraySizeException sizeError;

    public FileNotFoundException getFileError() {
        return null;
    }

    private StringReader openReader(){
        return null;
    }

    /**
     * These three volatile fields make each newly assigned reference visible to other threads
     * without locking.
     */
    volatile Identity identity;

    volatile PublicKey publicKey;

    volatile IllegalArgumentException argError;

}
