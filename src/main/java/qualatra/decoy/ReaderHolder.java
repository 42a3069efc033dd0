/*
 * Extends UnitConverterFragment with a string literal and three getters returning null, of which
 * only getLineReader is public.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.LineNumberReader;

public class ReaderHolder extends UnitConverterFragment {
    private StringBuffer getStringBuffer() {
        return null;
    }

    private Comparable getComparable() {
        return null;
    }

    public LineNumberReader getLineReader() {
        return null;
    }

    protected String label = "X19fT09yd2k=";
}
