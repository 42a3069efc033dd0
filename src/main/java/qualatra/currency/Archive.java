/*
 * Archive bundles fields of I/O, security and formatting types with methods that each return null
 * without reading their arguments or any field, so none of them hands a caller an object. The
 * class's own code never reads or writes the fields; only the three string fields get initial
 * values. The class is final and package-private, so only code in this package can create or use
 * it.
 */
package qualatra.currency;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.text.DateFormat;

final class Archive {
  protected KeyPairGeneratorSpi generator;
  public CharConversionException charErr;

  volatile DateFormat dateFmt;
  public Byte byteVal;

  private Integer parseInteger(DataInput dataInput1, Double d, InputStream in) {
    return null;
  }

  public DataInputStream makeDataIn() {
    return null;
  }

  public synchronized PKCS12Attribute makeAttribute(PrivateKey key, ProviderException error1, StackTraceElement trace, FilterOutputStream stream, PolicySpi policies, NullPointerException fault) {
    return null;
  }

  public InterruptedIOException makeInterrupted() {
    return null;
  }

  private NoSuchFieldException makeFieldErr() {
    return null;
  }
  public Exception fault;
  public String tagAQ = "X19fYWtubl9uR09Tck9rTG4=";
  protected String tagAO = "X19feWVtY3J1aUtUb3k=";

  protected ByteArrayOutputStream bytesOut;
  protected String tagAP = "X19faklvdWw=";

  public Archive() {
  }
}
