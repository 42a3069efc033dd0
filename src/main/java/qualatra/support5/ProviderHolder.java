/*
 * Abstract, package-private base that keeps provider, key, stream and numeric fields for
 * subclasses and offers four no-argument methods, each of which returns null.
 */
package qualatra.support5;

import java.io.RandomAccessFile;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.util.AbstractMap;

abstract class ProviderHolder {

  volatile AbstractMap jmap;
  private String text = "X19fa2x3UlI=";
  private ClassFormatError cfe;
  transient DigestOutputStream pace;
  transient RandomAccessFile raf;
  transient Provider prov;
  volatile AlgorithmParameters ap;
  protected KeyPairGeneratorSpi kp;

  /**
   * Public and not assigned in this class, so it reads as null until other code sets it.
   */
  public BigInteger modulus;
  protected DoubleBuffer block;

  public ProviderHolder() {
  };

  private IllegalThreadStateException threadError() {
    return null;
  }

  private Writer openWriter() {
    return null;
  }

  public VirtualMachineError fallbackError() {
    return null;
  }

  public UnsupportedOperationException unsupportedOp() {
    return null;
  }
}
