/*
 * Abstract base holding a number-format error, a public NumberFormat and an encoded name that the
 * constructor sets to a fixed string. Each of its four methods returns null.
 */
package qualatra.formula;

import java.io.FileOutputStream;
import java.text.NumberFormat;

abstract class NumericBase {
    protected NumberFormatException formatError;
    public NumberFormat format;
    protected String encodedName;

    public NumericBase() {
        this.encodedName = "X19fTG5RX2g=";
    }

    private Void resolveVoid() {
        return null;
    }

    private CharSequence getLabel() {
        return null;
    }

    public FileOutputStream getOutput() {
        return null;
    }

    public Error getError() {
        return null;
    }
}
