/*
 * Declares an abstract base holding series-related fields of JDK types, with three methods that
 * each return null and read neither their arguments nor the fields; no member here depends on
 * another.
 */
package qualatra.viewholder;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.MessageDigestSpi;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;

abstract class AbstractSeriesItem {
    private String suffixKey = "X19fYkp0dXVIWA==";
    public Month month;
    public DigestInputStream digestStream;
    private FilterOutputStream filterOutput;
    protected OutputStream output;
    protected String prefixKey = "X19fQndXb2ZmWUFo";
    protected String lookupKey = "X19fVGpkWEpIbW14cQ==";
    private Short priority;
    protected String label;
    transient InvalidClassException lastError;

    public AbstractSeriesItem() {
    }

    private ParsePosition makePosition(InputStreamReader reader, MessageDigestSpi spi, DataOutputStream stream, UnknownError unknownError, Resolver resolver, Certificate certificate) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp UnitConverterFragment findFormat(LocalDate date) {
        return null;
    }

    /**
     * The month parameter shadows the public month field, so inside this method the bare name
     * refers to the argument; the method returns null either way.
     */
    public synchronized CollationElementIterator createIterator(ClassNotFoundException notFound, Month month, Guard guard, LocalDateTime time, ArithmeticException arithmeticError) {
        return null;
    }
}
