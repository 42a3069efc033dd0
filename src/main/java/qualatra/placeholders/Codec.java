/*
 * Declares three string fields fixed at construction and a group of methods that never act on
 * their arguments: every one returns null. Callers must treat each result as absent. buildFormat
 * is private and can only be reached from inside the class.
 */
package qualatra.placeholders;

import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.DomainCombiner;
import java.security.SecureRandomSpi;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.Comparator;

abstract class Codec {
    /**
     * All three string fields get their values from initializers that run on each new instance,
     * before the empty constructor body. Subclasses can read secondaryText and primaryText
     * directly because they are protected.
     */
    protected String secondaryText = "X19fbXNrZXZTcXd3WUJLams=";
    private String auxiliaryText = "X19fQk52Q1JDck1BT0l0QQ==";
    transient LinkageError linkError;
    protected String primaryText = "X19fWXlfeEU=";
    protected BigInteger bigInteger;
    public ArithmeticException arithmeticError;

    public Codec() {}

    private MessageFormat buildFormat(final SecureRandomSpi secureRandomSpi, final StringReader stringReader, final CloneNotSupportedException ex) {
        return null;
    }

    /**
     * Accepts four arguments and ignores them all. strictfp has no effect here because the body
     * does no floating-point work, and the result is always null.
     */
    public strictfp DomainCombiner createCombiner(final Comparator comparator, final AbstractMap abstractMap, final Appendable appendable, final LocalDateTime localDateTime) {
        return null;
    }

    /**
     * The ThreadDeath argument is not inspected, and null is returned even when it is non-null.
     */
    public strictfp AbstractMap createMap(final ThreadDeath threadDeath) {
        return null;
    }

    public StringBuilder buildStringBuilder() {
        return null;
    }

    public OutOfMemoryError createMemoryError() {
        return null;
    }

    public DataInputStream createDataInput() {
        return null;
    }

    public FilterOutputStream createFilterStream() {
        return null;
    }
}
