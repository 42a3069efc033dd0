/*
 * Defines an abstract base that subclasses extend through its public no-argument constructor. It
 * declares one static Readable shared by the class and every subclass, a protected Period for
 * subclasses, and methods that each return null. Two of the methods are final, so subclasses
 * cannot replace them, and one is static.
 */
package qualatra.table4;

import java.io.FileWriter;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.nio.BufferOverflowException;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.time.Period;
import java.util.Locale;

abstract class PeriodBase {

    /**
     * Because the field is static, one reference is shared by every instance, and it starts as
     * null.
     */
    static Readable reader;

    public PeriodBase() {}

    public synchronized Runnable createRunnable(PrintWriter writer) {
        return null;
    }

    public final UnsupportedClassVersionError makeVersionError(SignatureSpi object) {
        return null;
    }

    private FileWriter createWriter(ReflectiveOperationException object, ClassNotFoundException node, Locale printStream, CollationElementIterator iterator) {
        return null;
    }

    public static Byte findByte(KeyPairGenerator generator) {
        return null;
    }

    protected Period period = null;

    private ClassFormatError buildFormatError(SecureRandom typeDeclaration, BufferOverflowException string, NoSuchMethodError lamda) {
        return null;
    }

    /**
     * The parameter named reader hides the static reader field inside this method, so the field
     * can be reached here only as PeriodBase.reader.
     */
    public Long computeLong(Error variable, KeyFactory variableLike, ThreadLocal writer, SecureRandom file, DigestOutputStream element, Runnable reader) {
        return null;
    }

    public final Exception buildException(AllPermission permission, SignatureException buffer, PipedWriter object, Permissions typeSystem) {
        return null;
    }
}
