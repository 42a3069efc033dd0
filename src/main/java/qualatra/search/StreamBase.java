/*
 * Defines a public, instantiable class with printer, runtime and appendable fields, two strings
 * preset to fixed constants, and static and instance methods over buffers, threads and security
 * types. Each method returns null and ignores its parameters.
 */
package qualatra.search;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Key;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.text.AttributedString;
import java.text.CollationKey;
import java.time.Clock;

public class StreamBase {
protected String payloadF = "X19fSk5NbGFMWWlq";
transient ClassCircularityError circularityError;
private String payloadG = "X19fSl9CdlI=";
/**
 * Protected, so subclasses and package classes can assign it. Nothing here does.
 */
protected PrintWriter printer;
protected TypeNotPresentException typeError;
public Runtime runtime;
public Appendable appendable;


public StreamBase() {
}

private LongBuffer longBuffer(Cloneable cloneable) {
    return null;
}

/**
 * Static, callable without an instance. It returns null whatever key is passed.
 */
public static AlgorithmParameterGeneratorSpi generatorSpi(PublicKey key) {
    return null;
}

private BigDecimal decimal() {
    return null;
}
/**
 * Despite the Thread return type, no thread is created or started. Callers receive null.
 */
public static Thread createThread(StringBuffer buffer, ByteArrayInputStream inputStream, FileDescriptor fileDescriptor) {
    return null;
}

/**
 * Returns an exception type without throwing it, and the value is null.
 */
public InvalidClassException classError() {
    return null;

}
public Thread thread() {
    return null;
}

public MappedByteBuffer mappedBuffer() {
    return null;

}
/**
 * Accepts six unrelated arguments, including a MathJax fragment and a Clock, and reads none of
 * them.
 */
public ProtectionDomain protectionDomainFor(BigInteger integer, MathJaxFragment fragment, BufferedOutputStream stream, Double value, UnknownError error, Clock clock) {
    return null;
}
public strictfp AttributedString attributed(CollationKey key, StringBuffer buffer, Key key1) {
    return null;
}
}
