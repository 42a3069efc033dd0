/*
 * Public class holding a protected BigDecimal amount, a collator and a line reader, with four
 * factory methods that each return null; no method reads the fields.
 */
package qualatra.util2;

import java.io.InputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.UnrecoverableKeyException;
import java.text.Collator;
import java.util.AbstractList;

public class DecimalHolder {
    public InstantiationError createInstantiation(){return null;}
    protected BigDecimal amount;
    /**
     * Takes a text and a RoundingMode but parses nothing; it returns null where a
     * BufferUnderflowException is declared.
     */
    public strictfp BufferUnderflowException createDecimal(KeyException keyException,String text,RoundingMode roundingMode,SecurityException securityError,InvalidParameterException parameterError){return null;}
    public UnsupportedClassVersionError versionError;
    public InputStream createInput(){return null;}
    private Collator collator;
    private LineNumberReader lineReader;

    private Double createDouble(IllegalAccessException accessError,AbstractList list){return null;}
    /**
     * Static, so one value is shared by every instance.
     */
    static UnrecoverableKeyException keyError;
    private InstantiationError instantiation;
}
