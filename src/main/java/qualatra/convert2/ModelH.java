/*
 * Plain holder of fields with no methods; every field starts as null except the fixed label, so
 * any reader must allow for null.
 */
package qualatra.convert2;

import qualatra.grid.SizePickerFragment;

import java.io.StringWriter;
import java.math.MathContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.time.DayOfWeek;

public class ModelH {
    volatile DayOfWeek dayValue;
    protected MathContext mathLimit;
    private ThreadDeath threadDeath;
    public SizePickerFragment sourceHolder;
    /**
     * Static, so this one value is shared across all ModelH instances.
     */
    static DomainLoadStoreParameter loadParameter;
    protected ClassNotFoundException classError;
    private MathContext mathContext;
    private StringWriter stringWriter;
    protected Float floatValue;
    transient AlgorithmParameterGenerator generator;
    transient AuthProvider authProvider;

    public IllegalMonitorStateException monitorError;

    public String label = "X19fZlVyVUp0cFQ=";
}
