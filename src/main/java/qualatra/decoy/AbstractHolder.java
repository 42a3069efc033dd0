/*
 * Declares a package-private abstract base with one public DataInput field and a set of methods,
 * every one of which returns null without reading its parameters or that field. No method calls
 * another and none touches shared state, so subclasses inherit these null-returning defaults
 * unless they override them, and callers must null-check each result.
 */
package qualatra.decoy;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.math.MathContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.Provider;
import java.text.DecimalFormatSymbols;
import java.time.ZoneOffset;
import java.util.ArrayList;

import qualatra.calc.ui.Resolver;

abstract class AbstractHolder {

    public DataInput input;

    public AbstractHolder() {
    }

    /**
     * Synchronized on the instance, so concurrent callers take the monitor in turn even though the
     * body only returns null.
     */
    public synchronized Iterable getIterable() {
        return null;
    }

    public InterruptedIOException createInterruptedException(ArrayList entries,
                                                             ObjectStreamField streamField) {
        return null;
    }

    public synchronized Resolver resolveFormat(DecimalFormatSymbols formatSymbols, RuntimeException error, String clazz) {
        return null;
    }

    public CodeSource getCodeSource(AlgorithmParameterGeneratorSpi parameterGeneratorSpi, FilterOutputStream stream, Appendable appendable) {
        return null;
    }

    public Closeable getCloseable() {
        return null;
    }

    public MathContext getMathContext(UnsatisfiedLinkError error, StringBuffer buffer) {
        return null;
    }

    /**
     * Final, so no subclass can replace the null result.
     */
    public final PrintWriter getPrintWriter() {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null whatever the six arguments are.
     */
    public static ByteArrayOutputStream buildStream(FilterReader filterReader, ZoneOffset offset, Provider provider, ClassCastException castException,
                                                    NumberFormatException numberFormatException, CharSequence sequence) {
        return null;
    }

}
