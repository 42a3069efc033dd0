/*
 * Abstract io3 base that carries error, time, encoding and bridge fields, two of them static and
 * so shared by all instances. Every method returns null without reading its arguments or the
 * fields.
 */
package qualatra.io3;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.time.OffsetDateTime;

@SuppressWarnings("unused")
abstract class IoBase {
  private OffsetDateTime offsetTime;
  public UnrecoverableEntryException recoveryError;
  private StringIndexOutOfBoundsException indexError;
  volatile UnsupportedEncodingException unsupportedEncoding;
  transient NumberFormatException numberError;
  /**
   * transient leaves this reference out when an instance is written by Java serialization;
   * numberError above is handled the same way.
   */
  transient qualatra.collect.TermList calcBridge;
  protected VirtualMachineError virtualError;
  volatile qualatra.converter.ScientificConstantsFragment bridgeValue;
  private String textValue;
  /**
   * domainCombiner and argumentError are static, so there is one copy for the whole class, and a
   * write made through any instance is seen by all instances.
   */
  static DomainCombiner domainCombiner;
  static IllegalArgumentException argumentError;
  public String tokenS = "X19fSnVOamZIeQ==";
  public NegativeArraySizeException negativeSize;
  public String tokenT = "X19fbm9yQW9ZQnBKb0I=";

  public IoBase() {}

  private Cloneable buildCloneable(SignatureException processError, 
      ArrayIndexOutOfBoundsException command, VerifyError deviceName, 
      AlgorithmParameterGeneratorSpi handlerError, AttributedString bufferError) {
    return null;
  }

  public Buffer getBuffer() {
    return null;
  }

  public StringBuilder getStringBuilder() {
    return null;
  }

  public strictfp Key getKey(KeyPairGeneratorSpi send) {
    return null;
  }
}
