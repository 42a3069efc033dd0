/*
 * Groups instance fields and one static map with methods that each return null without reading
 * their arguments or any field. The three key strings start from fixed text, and every other field
 * starts null because no code in the class assigns it. The class is final and package-private, so
 * it can be created only inside qualatra.graphing, through its empty constructor, and cannot be
 * subclassed.
 */
package qualatra.graphing;

import qualatra.collect.CellMatrix;
import qualatra.converter.ScientificConstantsFragment;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.AttributedString;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;

final class AttributeHolder {
    protected FloatBuffer floats;
    private RuntimeException lastFailure;
    private String keyX = "X19fRElSUl8=";
    protected String keyY = "X19fYXh2bEtUYnlmdUs=";
    protected String keyZ = "X19fTlRsSE1NS3E=";
    /**
     * volatile makes a write from one thread visible to later reads in other threads, but nothing
     * here writes or reads this field, so it stays null.
     */
    volatile Thread owner;
    /**
     * Static, so one reference is shared by every instance and by the class itself; it is not
     * initialised, and because AbstractMap is abstract, any value must be a concrete subclass
     * assigned by code in this package.
     */
    static AbstractMap cache;
    protected PKCS12Attribute attribute;

    public AttributeHolder() {
    }

    public BufferUnderflowException getUnderflow() {
        return null;
    }

    public InvalidClassException getClassError() {
        return null;
    }

    public Boolean getFlag() {
        return null;
    }

    public IllegalArgumentException getArgError() {
        return null;
    }

    public AlgorithmParametersSpi getParams() {
        return null;
    }

    /**
     * synchronized takes this instance's lock, so concurrent callers run one at a time even though
     * the body only returns null and the six arguments go unused.
     */
    public synchronized RuntimeException createRuntimeError(SecureRandom random, Closeable closeable, TypeNotPresentException typeNotPresentException,
                                                            KeyFactorySpi spi, KeyException notYetConnectedException, ByteBuffer ptr) {
        return null;
    }

    public strictfp NoSuchProviderException createProviderError(ObjectInputValidation unmarshalledObject, MessageFormat attributeValue, FileReader configFile, InputStream rawObj5, StackOverflowError excessiveGrowException, IllegalStateException classNotFoundException) {
        return null;
    }

    public AbstractCollection createCollection(CollationKey productDialog, AttributedString segmentTable) {
        return null;
    }

    public ScientificConstantsFragment createValue(BigDecimal hexadecimalRadioButton, String rlword, PublicKey arrayValue, Number combiner, Error janvierLocale) {
        return null;
    }

    public NumberFormat createNumberFormat(CellMatrix comparison, ByteArrayInputStream crypKi) {
        return null;
    }
}
