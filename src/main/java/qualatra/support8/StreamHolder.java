/*
 * Abstract base that holds an object input stream, a writer, a stream field and three inline
 * string literals, and offers methods that each return null. Because it is abstract, only a
 * subclass can be instantiated, and such a subclass inherits the null results unless it overrides
 * the public methods.
 */
package qualatra.support8;

import qualatra.collect.TermList;

import java.io.File;
import java.io.FileFilter;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.security.AlgorithmConstraints;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.time.ZoneId;
import java.util.Stack;

abstract class StreamHolder {
    private String encodedValueA = "X19fY2VmZlNEVkNY";
    private String encodedValueB = "X19fbGhXVV9UcElYVFFPQmU=";
    private String encodedValueC = "X19fQ1B5aGpSS1RxQQ==";
    protected NotActiveException notActiveError;
    private OutputStreamWriter streamWriter;
    protected ObjectInputStream inputStream;

    /**
     * Public and mutable, so any code with an instance can replace it without going through a
     * method.
     */
    public ObjectStreamField streamField;

    public StreamHolder() {}

    /**
     * Private, so subclasses cannot override it; it returns null for any stack.
     */
    private TermList buildTypeInfo(Stack stack) {
        return null;
    }

    public ZoneId createZoneId(BreakIterator breakIterator, RandomAccessFile randomAccessFile, IllegalThreadStateException illegalThreadStateException, Principal principal, AlgorithmConstraints algorithmConstraints, ObjectInputStream objectInputStream) {
        return null;
    }

    public ThreadDeath takeThreadDeath() {
        return null;
    }

    public RandomAccessFile openRandomAccessFile() {
        return null;
    }

    public synchronized NullPointerException buildNullPointer(Readable readable, UnrecoverableKeyException unrecoverableKeyException, FileFilter fileFilter, File file, Integer num, SecureClassLoader secureClassLoader) {
        return null;
    }
}
