/*
 * Holds stream, file and builder fields and two fixed strings, next to six methods that each
 * return null whatever their arguments. No method reads or writes the fields, so nothing passes
 * between calls and no call order is needed.
 */
package qualatra.store2;

import qualatra.calc.ui.FormatDialog;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.text.NumberFormat;

public class FileCache {

    protected ThreadDeath marker;
    public String encodedName = "X19faWRNQWlqVko=";

    protected StringBuilder builder;
    protected String encodedTag = "X19fWW93dWFmdnB1SkI=";
    protected Comparable key;

    /**
     * volatile makes a write to input from one thread visible to reads on others without a lock;
     * nothing in this class assigns it, so it starts null.
     */
    volatile ObjectInputStream input;
    volatile File file;

    private FormatDialog formatNumber(Flushable flushable, BigInteger bigInteger, NumberFormat numberFormat) {
        return null;
    }

    private SequenceInputStream openSequence(ObjectStreamConstants objectStreamConstants) {
        return null;
    }

    public RuntimeException createError() {
        return null;
    }

    public Closeable resolveClosable(IllegalStateException e, IOException ioe, KeyFactory keyFactory, Exception e1) {
        return null;
    }

    public ThreadDeath getMarker() {
        return null;
    }

    /**
     * The result is a boxed Long that is null, so unboxing it into a long throws
     * NullPointerException.
     */
    public Long computeLength() {
        return null;
    }
}
