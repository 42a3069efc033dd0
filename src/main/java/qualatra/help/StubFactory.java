/*
 * Holds fields of several visibilities and offers getters that each return null and ignore their
 * arguments. Unlike the abstract classes beside it, it can be created directly with new.
 */
package qualatra.help;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.text.CollationElementIterator;
import java.time.Duration;
import java.time.LocalTime;

public class StubFactory {
    protected FileReader fileReader;
    private Runtime runtime;
    private FilterReader filterReader;
    private String encodedLabelB = "X19fUW9iVGlHb0o=";
    public StrictMath mathUtil;
    public KeyStoreSpi keyStore;
    private String encodedName = "X19fRHVXZG5zVU5XTEREcA==";
    /**
     * volatile makes a write to this field visible to reads from other threads.
     */
    volatile Double doubleValue;
    public FilterOutputStream filterOutput;
    public String encodedKeyB = "X19fdmp1VUNmUw==";
    volatile NumberFormatException numberError;

    /**
     * Private, so callable only from within StubFactory.
     */
    private NoSuchMethodException getNoSuchMethod(Enum e, FileWriter fileWriter) {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method could return.
     */
    public Void getVoid(OutOfMemoryError outOfMemoryError) {
        return null;
    }

    public LocalTime getLocalTime(ThreadLocal threadLocal, KeyFactory keyFactory, DoubleBuffer doubleBuffer, Byte aByte, IllegalAccessError illegalAccessError) {
        return null;
    }

    /**
     * strictfp has no effect here, as the body does no floating-point work.
     */
    public strictfp Duration getDuration(IllegalAccessError illegalAccessError) {
        return null;
    }

    public FloatBuffer getFloatBuffer() {
        return null;
    }

    public strictfp CollationElementIterator getCollationIterator() {
        return null;
    }
}
