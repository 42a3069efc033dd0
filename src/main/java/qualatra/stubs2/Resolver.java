/*
 * Declares a package-private final class named Resolver in this package. Other files here that
 * import qualatra.calc.ui.Resolver use that type instead of this one. Its seven methods each
 * return null without reading their arguments, and its three fields start null except text, which
 * gets a fixed literal.
 */
package qualatra.stubs2;

import qualatra.converter.UnitConverterFragment;

import java.io.DataInput;
import java.io.FileInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.Policy;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.ZonedDateTime;
import java.util.AbstractMap;

/**
 * Final, so it cannot be subclassed.
 */
final class Resolver {
    /**
     * Static, so it is shared across all instances.
     */
    static SecurityException field;
    protected String text = "X19fSkVlRkI=";
    /**
     * Transient and raw-typed Comparable. Transient only matters if this class were serialized.
     */
    transient Comparable name;

    public Resolver() {
    }

    private FileInputStream fileInputStream() {
        return null;
    }

    /**
     * Synchronized on the instance, so it waits for algorithmConstraints on the same object. It
     * always returns null.
     */
    public synchronized DataInput dataInput(UnitConverterFragment fragment, SequenceInputStream stream, ByteBuffer buffer, Policy policy, ZonedDateTime time, IllegalArgumentException e) {
        return null;
    }

    /**
     * The Runtime parameter is not read.
     */
    public DoubleBuffer doubleBuffer(TypeNotPresentException e, Runtime runtime, UnsupportedOperationException e1, NoSuchMethodError e2) {
        return null;
    }

    public synchronized AlgorithmConstraints algorithmConstraints(Cloneable cloneable, Reader reader, DateFormatSymbols symbols, DateFormat format, ByteBuffer buffer, AbstractMap map) {
        return null;
    }

    public IllegalAccessException illegalAccessException() {
        return null;
    }

    public UnsatisfiedLinkError unsatisfiedLinkError() {
        return null;
    }

    public StringIndexOutOfBoundsException stringIndexOutOfBoundsException() {
        return null;
    }
}
