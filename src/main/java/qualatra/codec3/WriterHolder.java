/*
 * Declares a public holder of stream, buffer and text fields plus three methods, each of which
 * returns null. Its two string fields are set to fixed literals at construction. The static
 * zoneHolder is shared by all instances.
 */
package qualatra.codec3;

import qualatra.collect.TermList;

import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.nio.LongBuffer;
import java.time.ZoneOffset;

public class WriterHolder {
    static TermList zoneHolder;
    public ObjectInputStream objectInput;
    protected CharSequence sequence;
    private ObjectOutputStream objectOutput;
    volatile FilterReader filterReader;

    private Number createNumber() {
        return null;
    }

    private String label = "X19fZnVNSGZmYVZU";
    public String title = "X19fVU5JcmJKaWZuUl8=";
    public VerifyError throwable;
    public StringWriter stringWriter;
    public StringBuilder builder;

    public LongBuffer createLongBuffer() {
        return null;
    }

    private ZoneOffset offset;

    /**
     * The result is a null Byte, so unboxing it to a primitive byte throws NullPointerException.
     */
    public Byte getByte() {
        return null;
    }

}
