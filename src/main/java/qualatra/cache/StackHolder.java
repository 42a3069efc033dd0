/*
 * Holds three string values and assorted fields in a package-private final class whose three
 * methods each return null. The Collections, Key and DecimalFormatSymbols fields are static and
 * shared by the whole class, while the rest are per instance.
 */
package qualatra.cache;

import qualatra.collect.CellMatrix;
import java.io.ObjectInput;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.Key;
import java.security.PKCS12Attribute;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Stack;

final class StackHolder {
    public StackHolder() {}
    /**
     * Synchronized, yet the body only returns null and ignores its number, attribute and context
     * arguments.
     */
    public synchronized ThreadDeath createDeath(Double number, PKCS12Attribute attribute, AccessControlContext context){return null;}
    public String encodedA = "X19fbE5jckhWc2pCRGVy";
    public synchronized CellMatrix createReference(StackTraceElement element,StackOverflowError overflowError,Stack stack,ObjectInput input){return null;}
    /**
     * Private, unlike the other two strings, so only this class can see it.
     */
    private String encodedB = "X19fS1lpYUVYREtEaA==";
    protected ByteBuffer buffer;
    private IncompatibleClassChangeError changeError;
    protected UnsupportedOperationException operationError;
    volatile Comparable comparable;
    static Collections collections;
    volatile Long longValue;
    public UnsupportedEncodingException createEncodingError(){return null;}
    public String encodedC = "X19fT0xOdEdsZURFcw==";
    static Key key;
    static DecimalFormatSymbols symbols;
}
