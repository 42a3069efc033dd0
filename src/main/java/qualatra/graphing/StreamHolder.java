/*
 * Final, package-private holder of exception, stream, payload and thread fields, none of them
 * assigned in the class, with methods that each return null without using their arguments. The
 * private createBuffer and createContext are reachable only from inside the class, and
 * createIterator is static, so it needs no instance.
 */
package qualatra.graphing;

import qualatra.calc.ui.Resolver;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.time.OffsetTime;
import java.util.ArrayList;

final class StreamHolder {
    public NumberFormatException numberError;
    public IllegalArgumentException argError;
    private ObjectInputStream input;
    public PipedOutputStream pipe;
    protected ExceptionInInitializerError initError;
    protected Object payload;
    /**
     * transient, so it would be left out if this object were written with Java serialization.
     */
    transient SignedObject signed;
    private Thread worker;
    private ByteArrayOutputStream bytes;

    public StreamHolder() {
    }

    private Buffer createBuffer() {
        return null;
    }

    private MathContext createContext() {
        return null;
    }

    public Double getValue() {
        return null;
    }

    public static AttributedCharacterIterator createIterator(ClassCircularityError classCircularityError, NegativeArraySizeException negativeArraySizeException, Cloneable cloneable, Float aFloat, OffsetTime period) {
        return null;
    }

    public ArrayList collectItems(Cloneable cloneable, UnrecoverableKeyException unrecoverableKeyException,
                                  Float aFloat, Resolver mathExpr, InvalidAlgorithmParameterException keyStoreException) {
        return null;
    }

    /**
     * Returns null for any of its five arguments, including all nulls.
     */
    public final DataInputStream openStream(BufferOverflowException bufferOverflowException, Byte aByte, Flushable flushable, StackOverflowError stackOverflowError, Long aLong) {
        return null;
    }
}
