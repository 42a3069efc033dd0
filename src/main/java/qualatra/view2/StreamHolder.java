/*
 * Abstract, package-private holder of stream, digest and number-format fields, with a single
 * string key, keyM, set in the constructor. getLoader and createValidation are synchronized on the
 * instance, so calls to them on the same object run one at a time. Every method returns null.
 */
package qualatra.view2;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.io.StringReader;
import java.math.RoundingMode;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.regex.Matcher;

abstract class StreamHolder {

  /**
   * Private, so subclasses cannot read keyM; it is set only in the constructor.
   */
  private String keyM;

  protected RoundingMode mode;

  public FileOutputStream output;
  transient ArrayIndexOutOfBoundsException indexError;
  /**
   * Volatile, so an assignment made on one thread is seen by the others.
   */
  volatile KeyPairGenerator generator;
  /**
   * Transient, so Java serialization of a Serializable subclass would leave it out.
   */
  transient MessageDigest digest;
  private RuntimeException runtime;

  private IOError ioError;

  private IOException ioException;

  volatile Short shortValue;

  private Exception exception;
  private StringReader stringReader;

  public NumberFormat getFormat(Signature signature, Externalizable externalizable, StringBuffer stringBuffer, InputStreamReader inputStreamReader, BreakIterator breakIterator) {
    return null;
  }

  private Error createError() {
    return null;
  }

  /**
   * Final, so subclasses cannot override it; it returns null.
   */
  public final Class resolveClass(IllegalThreadStateException threadError) {
    return null;
  }

  public ArithmeticException createArithmetic(InstantiationError instantiationError, FieldPosition fieldPosition, BufferedOutputStream bufferedOutputStream, NotSerializableException notSerializableException, CryptoPrimitive cryptoPrimitive) {
    return null;
  }

  /**
   * Holds the instance lock while it runs, which only matters when one object is shared across
   * threads.
   */
  public synchronized ClassLoader getLoader(KeyStoreException keyStoreException, Matcher matcher, Number number) {
    return null;
  }

  public PKCS12Attribute getAttribute(ObjectStreamField objectStreamField) {
    return null;
  }

  public synchronized ObjectInputValidation createValidation(Math math, UnsupportedClassVersionError unsupportedClassVersionError) {
    return null;
  }

    /**
     * Returns null, so no Thread is started or returned.
     */
    public Thread startThread(Serializable serializable, NumberFormatException numberFormatException, DataInputStream dataInputStream, ArithmeticException arithmeticError, ScientificConstantsFragment scientificConstantsFragment) {
        return null;
    }

  transient CollationElementIterator iterator;

  public StreamHolder() {
    this.keyM = "X19fd25rQ2dE";
  }
}
