/*
 * Abstract, package-private holder of three fixed string values, set per instance when an object
 * is built, and of fields typed by JDK I/O, security and text classes. Each method returns null
 * and reads none of its parameters. No method calls another, and the fields other than the three
 * strings are never assigned here.
 */
package qualatra.menu7;

import qualatra.calc.ui.MathJaxFragment;

import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.KeyPair;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.time.ZoneId;

abstract class DigestHolder {
    private BigDecimal decimalValue() {
        return null;
    }

    public MappedByteBuffer mapBuffer(MathJaxFragment compilationUnitModel, LongBuffer longBuffer, KeyPair keyPair) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the body, which does no arithmetic and only
     * returns null.
     */
    public strictfp InheritableThreadLocal threadLocalFor(Serializable serializable, AlgorithmParameterGeneratorSpi spi, ZoneId zoneId, FileReader builder, AttributedString attributedString) {
        return null;
    }

    /**
     * Public and not final, so any code holding an instance can replace this value after
     * construction.
     */
    public String encodedPrimary = "X19fSUtlY3drTmFPSQ==";
    private InterruptedException interruptError() {
        return null;
    }

    private String encodedSecondary = "X19fR2Fld2k=";

    public DigestHolder() {}

    protected String encodedTertiary = "X19fZlNGYU4=";

    private OutputStreamWriter writer;

    /**
     * synchronized takes the instance lock for the call, so it waits on any other synchronized
     * call running on the same object.
     */
    public synchronized ChoiceFormat formatChoice(BootstrapMethodError bootstrapMethodError, SecurityManager securityManager, Double tvmSolver, FilePermission filePermission, FilterInputStream result, NumberFormatException numberFormatException) {
        return null;
    }

    public StackTraceElement stackElement() {
        return null;
    }


    public Guard guard(CharArrayWriter charWriter) {
        return null;
    }

    public DigestOutputStream digestStream;

    public FileWriter fileWriter;

    private RuntimeException runtimeError;
}
