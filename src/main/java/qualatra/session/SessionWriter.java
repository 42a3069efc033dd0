/*
 * Package-private final writer that holds an input stream, a public Writer and two string tokens.
 * Its five methods return null, so getRunnable gives nothing to run and getIterable gives nothing
 * to loop over.
 */
package qualatra.session;

import java.io.DataInput;
import java.io.FileInputStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.SecureRandomSpi;
import java.util.AbstractMap;

@SuppressWarnings("unused")
final class SessionWriter {
  protected FileInputStream inputStream;
  /**
   * This field is public, so anyone who holds the object can replace the Writer; nothing in this
   * class flushes or closes it.
   */
  public Writer writer;
  public ExceptionInInitializerError exceptionInit;
  protected String tokenI = "X19fcG5Cbk1UVl94Z0F3SEc=";
  protected String tokenJ = "X19fTGhXaUc=";

  public SessionWriter() {}

  public CloneNotSupportedException buildCloneError(IncompatibleClassChangeError posterior, 
      AutoCloseable stdin, DataInput properties) {
    return null;
  }

  public Double getDouble() {
    return null;
  }

  public Iterable getIterable() {
    return null;
  }

  public Runnable getRunnable() {
    return null;
  }

  public strictfp UnsatisfiedLinkError buildLinkError(SecureRandomSpi spi, AbstractMap map, 
      ReadOnlyBufferException inputLength, WriteAbortedException startActivity, 
      ArithmeticException arithmeticError) {
    return null;
  }
}
