/*
 * Declares a package-private abstract class with no conversion logic of its own: it holds instance
 * fields, one static field and three methods that return null without reading any state. The
 * static lastError is shared by every instance, while reader and cachedId, being transient, would
 * be left out by default Java serialization.
 */
package qualatra.currency;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyManagementException;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.util.Stack;

abstract class ConverterBase {

    static InstantiationException lastError;

    private AttributedCharacterIterator iterator;

    private Compiler compiler;

    private Signature signer;

    private Stack history;

    /**
     * Transient, so default Java serialization would skip this field.
     */
    transient FilterReader reader;

    transient Long cachedId;

    public Boolean flag;

    public FilterWriter writer;

    public KeyManagementException status;

    /**
     * Volatile, so a write from one thread is seen by reads in others.
     */
    volatile AlgorithmParameterGenerator paramGenerator;

    protected FileInputStream input;

    public String keyB = "X19feVNobEtteENm";

    protected String keyA = "X19fWEh1YWNFam5rS2ND";

    public ConverterBase() {
    }

    public static DoubleBuffer createBuffer() {
        return null;
    }

    private Number number() {
        return null;
    }

    public NoClassDefFoundError error() {
        return null;
    }
}
