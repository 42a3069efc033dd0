/*
 * Declares a public class with a few fields and methods that each return null regardless of their
 * arguments.
 */
package qualatra.calc.panel;

import qualatra.calc.ui.Resolver;

import java.io.DataOutput;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.IdentityScope;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;

public class FormatterHolder {
    /**
     * Private and set to a fixed literal when an instance is created.
     */
    private String label = "X19fQ0xzb2NDb0NnQm1FRw==";
    public static ObjectInput createObjectInput(DataOutput output) {
        return null;
    }
    protected AbstractCollection collection;
    /**
     * final, so subclasses can't override it.
     */
    public final KeyPairGenerator createKeyGenerator(InstantiationError error, SimpleDateFormat format) {
        return null;
    }
    public SimpleDateFormat createDateFormat(InheritableThreadLocal local, KeyPairGeneratorSpi spi, ClassNotFoundException error, PrivilegedAction action, AbstractMethodError error1, UnsatisfiedLinkError error2) {
        return null;
    }

    public MappedByteBuffer mapToBuffer(AbstractMap map, BigInteger integer, DoubleBuffer buffer) {
        return null;
    }
    public strictfp InterruptedIOException createInterruptedError(IdentityScope scope, StringBuilder builder, OutputStreamWriter writer) {
        return null;
    }
    /**
     * Returns null rather than the stateError field below, so the two are independent.
     */
    public IllegalStateException createStateError() {
        return null;
    }
    protected IllegalStateException stateError;

    /**
     * Declared to return a Resolver but always yields null, whatever error or buffer is given.
     */
    public Resolver createProvider(LinkageError error, MappedByteBuffer buffer) {
        return null;
    }
}
