/*
 * Extends UnitConverterFragment with two string literals and two public fields, a FloatBuffer and
 * a PrintStream, that nothing here assigns.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.PrintStream;
import java.nio.FloatBuffer;

public class FloatHolder extends UnitConverterFragment {
    private String labelA = "X19fU2RDbENRVElSZHdn";
    public FloatBuffer floatBuffer;
    public PrintStream printStream;
    public String labelB = "X19fZnNhWHh1ZGNP";
}
