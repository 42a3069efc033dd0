/*
 * Holds fields for a key, guard, writer, buffer and package, all starting as null, alongside three
 * methods that return null without using their arguments or fields. The class is final, so nothing
 * can extend it.
 */
package app.storage.ti;

import qualatra.calc.ui.MathJaxFragment;

import java.io.CharArrayWriter;
import java.io.ObjectStreamException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.Guard;
import java.security.Key;

final class KeyHolder {
    private CharArrayWriter charWriter;
    protected Integer revision;
    private Guard guard;
    protected Key encryptionKey;
    private Package definedPackage;
    public DoubleBuffer doubleBuffer;
    /**
     * Marked transient, so it would be skipped if an instance were ever serialized.
     */
    transient MathJaxFragment handler;

    public final EnumConstantNotPresentException processFailure(ProcessBuilder builder, BufferUnderflowException bufferError, ThreadGroup group) {
        return null;
    }

    public KeyHolder() {
    }

    private ObjectStreamException streamError() {
        return null;
    }

    private IllegalAccessException accessError() {
        return null;
    }
}
