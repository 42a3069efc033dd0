/*
 * Holds loosely related state: failure objects, an iterable, a tokenizer, a regex pattern, an
 * output sink and some description strings. Each method shown returns null. lastFailure is static,
 * so it is shared by every instance.
 */
package qualatra.internal;

import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.security.SecureClassLoader;
import java.util.regex.Pattern;

public class DataHolder {
    /**
     * This field is shared by all instances, so a write from one holder is seen by all of them.
     */
    static Exception lastFailure;
    public IllegalAccessException accessError;
    /**
     * Java serialization skips transient fields, so cause and pattern come back null after
     * deserialization.
     */
    transient Exception cause;
    public ArrayIndexOutOfBoundsException index;

    public Iterable items;

    public StreamTokenizer tokenizer;
    public VirtualMachineError fatalError;

    public InstantiationError marker;
    public String description = "";
    private String title = "";
    public NoSuchMethodException findMethod() {
        return null;
    }

    private StringBuilder renderText() { return null; }


    transient Pattern pattern;
    public static SecureClassLoader createLoader(SerializablePermission permission,
            Cloneable signature) { return null; }
    private NoClassDefFoundError createLoadFailure() {
        return null;
    }

    private String category = "";
    private NotSerializableException createSerialError() {
        return null;
    }

    /**
     * Because the field is volatile, a new sink set by one thread is seen by the others.
     */
    volatile OutputStream sink;


}
