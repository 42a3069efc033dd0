/*
 * Extends UnitConverterFragment with one exception field and four getters returning null, two of
 * them private. getBool gives a null Boolean, so using it directly in a condition throws
 * NullPointerException.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.PrintStream;

public class PrintStreamHolder extends UnitConverterFragment {
    private BufferedOutputStream getBufferedOutput() {
        return null;
    }

    public Boolean getBool() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

    private Byte getByteValue() {
        return null;
    }

    public SecurityException securityError;
}
