/*
 * Abstract class holding only fields plus an empty constructor; it declares no methods.
 */
package qualatra.temperature;

import qualatra.collect.TermList;

import java.io.File;
import java.io.StringReader;
import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Key;
import java.text.NumberFormat;

abstract class ScaleBase {
    /**
     * Static, so one NumberFormat slot is shared by all subclasses; with no initializer it stays
     * null until assigned.
     */
    static NumberFormat formatter;
    public BigDecimal value;
    private File file;
    protected Key key;
    protected StrictMath math;
    volatile Void lastVoid;
    public UnsatisfiedLinkError lastLinkError;
    transient TermList cache;
    protected AlgorithmParameterGeneratorSpi generatorSpi;
    protected StringReader reader;

    public ScaleBase() {
    }
}
