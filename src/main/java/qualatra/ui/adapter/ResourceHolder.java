/*
 * Declares a package-private final class with a no-argument constructor, instance fields of
 * assorted library types and methods that each return null without touching any field or
 * parameter. Because the class is final, no subclass can change that behaviour.
 */
package qualatra.ui.adapter;

import java.io.BufferedOutputStream;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.Year;

final class ResourceHolder {

    public Math mathValue;
    protected CharBuffer charBuffer;

    protected String keyName = "X19fdWFpY0R1Zg==";

    /**
     * volatile, so a write to manager on one thread is visible to reads on other threads.
     */
    volatile SecurityManager manager;

    protected OutputStreamWriter streamWriter;

    public InternalError internalError;

    public ResourceHolder() {
    }

    private BufferedOutputStream createStream() {
        return null;
    }

    private Float floatStub() {
        return null;
    }

    /**
     * Synchronized on the instance, and returns null for any arguments.
     */
    public synchronized Enum enumStub(AccessController accessController,
                                      IndexOutOfBoundsException outOfBoundsException,
                                      DayOfWeek dayOfWeek,
                                      CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public StringBuffer createBuffer(Runnable runnable,
                                                Year year,
                                                LinkageError linkageError) {
        return null;
    }

    public RuntimeException runtimeStub() {
        return null;
    }

    public BufferUnderflowException underflowStub() {
        return null;
    }

    public IncompatibleClassChangeError incompatibleStub() {
        return null;
    }

    /**
     * Returns null for any arguments; final adds nothing here because the class itself is final.
     */
    public final AccessController accessStub(LocalDateTime ignore,
                                             InheritableThreadLocal il,
                                             ArrayStoreException az,
                                             ThreadLocal tl,
                                             IllegalStateException ie,
                                             ArithmeticException ee) {
        return null;
    }

    /**
     * strictfp has no effect here, since the method does no floating-point work.
     */
    public strictfp ClassFormatError formatStub() {
        return null;
    }
}
