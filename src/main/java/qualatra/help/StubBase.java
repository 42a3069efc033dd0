/*
 * Declares a base class with a public text field, a private indexError field and accessor-style
 * methods. Each method returns null without reading its arguments. No member here calls another,
 * and no state is passed between them.
 */
package qualatra.help;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

/**
 * Abstract with no abstract methods, so it can only be created through a subclass, and being
 * package-private, only from qualatra.help.
 */
abstract class StubBase {
    public CharSequence text;
    private ArrayIndexOutOfBoundsException indexError;

    public StubBase() {}

    private BigDecimal getDecimal() {
        return null;
    }

    /**
     * Private, so only code inside StubBase could call it.
     */
    private StringWriter getStringWriter(ZoneOffset zoneOffset, Compiler compiler, IllegalMonitorStateException illegalMonitorStateException, FilterOutputStream filterOutputStream, IllegalAccessException illegalAccessException) {
        return null;
    }

    /**
     * Takes a ScientificConstantsFragment, the one app type among its parameters; the others are
     * JDK types.
     */
    public SecureRandom getSecureRandom(GuardedObject guardedObject, StringBuffer stringBuffer, DateFormatSymbols dateFormatSymbols, ObjectStreamClass objectStreamClass, ScientificConstantsFragment scientificConstantsFragment, Error error) {
        return null;
    }

    public AbstractQueue getQueue(KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    /**
     * strictfp only changes floating-point arithmetic in the body, and this body does none.
     */
    public strictfp Throwable getThrowable(StringBuilder stringBuilder, SequenceInputStream sequenceInputStream) {
        return null;
    }

    public InheritableThreadLocal getThreadLocal(BufferedWriter bufferedWriter, Byte aByte, DoubleBuffer doubleBuffer) {
        return null;
    }
}
