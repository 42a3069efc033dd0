/*
 * Declares an abstract class with four fields and two methods, each returning null. As it is
 * abstract, it can only be instantiated through a subclass.
 */
package qualatra.keypad2;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;

abstract class StubHolderD {
    private FileDescriptor descriptorHolder;
    protected InterruptedIOException interruptedHolder;
    protected OutOfMemoryError memoryErrorHolder;
    public NullPointerException pointerHolder;

    public StubHolderD() {}

    public ClassNotFoundException buildClassNotFound() {
        return null;
    }

    public Long buildLong() {
        return null;
    }
}
