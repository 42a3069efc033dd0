/*
 * Public concrete holder of a key factory, year and math context with six methods that each return
 * null and ignore their arguments.
 */
package qualatra.keypad3;

import qualatra.calc.ui.Resolver;

import java.math.MathContext;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.time.Year;

public class ConfigHolder {
    protected KeyFactorySpi keyFactory;

    /**
     * Final, so subclasses cannot change it; none of the six arguments are read.
     */
    public final qualatra.collect.CellMatrix createLayout(TypeNotPresentException typeNotPresentException, java.text.FieldPosition fieldPosition, java.util.Stack stack, java.text.DateFormat dateFormat, AlgorithmParametersSpi algorithmParametersSpi, java.lang.ThreadGroup threadGroup) {
        return null;
    }

    public StringBuffer fetchStringBuffer() {
        return null;
    }

    public java.lang.Short fetchShort() {
        return null;
    }

    public Resolver fetchPackage() {
        return null;
    }

    /**
     * Synchronized on the instance, which only serialises callers; the result is always null.
     */
    public synchronized java.io.StreamCorruptedException fetchStreamError() {
        return null;
    }

    /**
     * Static writer shared across all instances.
     */
    static java.io.OutputStreamWriter writer;

    public strictfp java.lang.ClassCastException createCastError(Throwable throwable, java.security.KeyPair keyPair) {
        return null;
    }

    public Year year;
    private MathContext mathContext;
}
