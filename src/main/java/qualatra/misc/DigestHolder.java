/*
 * Public holder with two encoded strings from field initializers and other fields left null. Its
 * five methods return null and ignore every argument.
 */
package qualatra.misc;

import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.PushbackReader;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.Guard;
import java.time.Clock;
import java.time.Month;

public class DigestHolder {
    public String encodedH = "X19fWGJ1VXlxUFA=";
    public Exception exception;
    transient PushbackReader pushbackReader;
    volatile CryptoPrimitive primitive;
    protected String encodedI = "X19fZElrRU9CQVZ4RERh";
    transient FileNotFoundException notFoundError;
    private DigestInputStream digestStream;
    public StringBuilder builder;
    public Double doubleValue;

    public DigestHolder() {
    }

    /**
     * Static; the Month result is null, so calling a method on it throws NullPointerException.
     */
    public static Month createMonth(CharSequence sequence, NoSuchFieldException fieldError, Clock clock, Error error){
        return null;
    }

    /**
     * Private, so only this class could call it.
     */
    private StringBuffer createBuffer(){
        return null;
    }

    private LinkageError createLinkageError(){
        return null;
    }

    private ExceptionInInitializerError createInitError(ShortBuffer shortBuffer, Object value){
        return null;
    }

    /**
     * Final, so a subclass cannot replace it; unboxing the null Integer to int would throw.
     */
    public final Integer createInteger(Guard guard, FileFilter fileFilter, AllPermission permission, NoSuchMethodError methodError){
        return null;
    }
}
