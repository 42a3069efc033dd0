/*
 * Package-private abstract holder of eight instance fields and three methods, each of which
 * returns null and reads or writes none of the fields.
 */
package qualatra.stream;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.DoubleBuffer;

abstract class AbstractRecord {
    volatile ObjectStreamField streamField;
    protected InstantiationError instantiationError;
    public NotActiveException notActive;
    private OptionalDataException optionalData;
    public NegativeArraySizeException negativeSize;
    private DoubleBuffer doubleBuffer;
    private BigInteger bigValue;
    private Process proc;

    public AbstractRecord() {}

    /**
     * Static, so it needs no instance, and it ignores all three arguments.
     */
    public static Resolver createResult(OutputStreamWriter source, Console dest, EnumConstantNotPresentException onEnd) {
        return null;
    }

    private InputStream open() {
        return null;
    }

    /**
     * Returns a null Long, so unboxing the result to a long throws NullPointerException.
     */
    public Long getUsedMillis() {
        return null;
    }
}
