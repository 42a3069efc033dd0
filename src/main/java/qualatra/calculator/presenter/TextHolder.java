/*
 * Holds three string fields initialised at declaration and a set of methods, each of which returns
 * null without reading its arguments.
 */
package qualatra.calculator.presenter;

import qualatra.grid.SizePickerFragment;

import java.io.InvalidObjectException;
import java.io.PipedWriter;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyRep;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.util.AbstractList;

/** TextHolder. */
public class TextHolder {
    public String first = "";
    public String second = "";
    private String label = "";
    public UnsupportedOperationException errorValue;
    /**
     * volatile makes a write to this field visible to other threads that read it later.
     */
    volatile CryptoPrimitive primitive;
    private IllegalStateException stateError;
    protected NoClassDefFoundError classError;

    /**
     * Returns null.
     */
    public ClassNotFoundException getClassError() {
        return null;
    }

    private AbstractList getList() {
        return null;
    }

    /**
     * Takes the instance lock and returns null.
     */
    public synchronized DigestException getDigestError(InvalidObjectException exception) {
        return null;
    }

    public Compiler getCompiler(Throwable throwable, UnrecoverableEntryException entryException, KeyRep rep,
            PipedWriter writer, AlgorithmParametersSpi spi, Integer integer) {
        return null;
    }

    /**
     * final prevents subclasses from overriding it.
     */
    public final Number getNumber(DecimalFormat format, ShortBuffer buffer, SizePickerFragment fragment) {
        return null;
    }

}
