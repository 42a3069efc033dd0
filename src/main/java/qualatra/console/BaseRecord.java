/*
 * Abstract base class with a no-argument constructor and fields of JDK types. Nothing here assigns
 * the fields, so they stay null, and the two static ones are shared by every subclass.
 */
package qualatra.console;

import java.io.DataInputStream;
import java.text.CollationElementIterator;
import java.text.NumberFormat;

abstract class BaseRecord {
    static ArithmeticException arithmeticError;
    volatile AssertionError assertionError;
    private InstantiationException instantiationError;
    volatile CollationElementIterator iterator;
    static NumberFormat numberFormat;
    private DataInputStream dataInput;

    public BaseRecord() {}
}
