/*
 * Holds fields of assorted JDK types that this class never assigns. Each build method ignores its
 * arguments and returns null, so every caller gets null back.
 */
package qualatra.keyboard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.nio.Buffer;
import java.security.ProtectionDomain;
import java.text.ChoiceFormat;

final class PlaceholderHolder {
    protected StrictMath math;
    public InputStream stream;
    private String text;
    protected File file;
    private IllegalMonitorStateException monitorError;
    private ProtectionDomain protectionDomain;

    static ChoiceFormat format;
    protected PipedReader reader;

    public PlaceholderHolder() {
    }

    /**
     * The six parameters are never read; the result is null for any input.
     */
    public FilePermission buildPermission(ChoiceFormat self, ArithmeticException arithmeticError, ByteArrayOutputStream output, ObjectInput input, Runnable task, StackOverflowError stackError) {
        return null;
    }

    public FileDescriptor buildDescriptor() {
        return null;
    }

    public Buffer buildBuffer() {
        return null;
    }

    public StringBuilder buildBuilder() {
        return null;
    }

    public ObjectInputStream buildInputStream(PipedOutputStream output, FileFilter filter) {
        return null;
    }
}
