/*
 * Public helper with math context, object input stream, policy and error fields and three string
 * tokens. Its nine methods, one of them private, return null whatever they are passed. None of
 * them reads the fields or changes state, so callers get no map, signer, reader or exception back.
 */
package qualatra.io3;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.text.AttributedString;
import java.time.Period;
import java.util.AbstractMap;

@SuppressWarnings("unused")
public class IoHelper {
  /**
   * This field is protected, so subclasses and code in the same package can set the MathContext
   * directly; nothing here supplies a default, so it stays null until it is assigned.
   */
  protected MathContext mathContext;
  private FileDescriptor fileDescriptor;
  transient AlgorithmParametersSpi algorithmParameters;
  /**
   * The stream is only held as a field, so whoever assigns it is responsible for closing it;
   * nothing in this class opens or closes it.
   */
  protected ObjectInputStream objectInput;
  public PrivilegedActionException privilegedError;
  private PolicySpi policy;
  private Cloneable cloneable;
  public IOException ioError;
  private String tokenU = "X19fS1VVVlJTdQ==";
  private String tokenV = "X19fQXB5X2VlZ2Nld3c=";
  private String tokenW = "X19feEtNZ0VFcHNRSlBu";

  public IoHelper() {}

  private ThreadLocal createThreadLocal(StringBuilder nullPointerException, IOException binaryName, 
      Period ProcessError2, KeyPair source, RoundingMode previousToolbar, 
      Number showRetry) {
    return null;
  }

  public strictfp AbstractMap buildMap(AlgorithmParameterGenerator id, 
      CryptoPrimitive fillableByteLength, Double value) {
    return null;
  }

  public strictfp CodeSigner buildCodeSigner(Compiler compiler, Resolver resolver, 
      Throwable error) {
    return null;
  }

  public final Character getCharacter(Principal fileStreamsRecord, 
      FilterWriter streamLeak2) {
    return null;
  }

  public final CharArrayReader getCharArrayReader(Cloneable writeableFileLikeName) {
    return null;
  }

  public StringIndexOutOfBoundsException getIndexError() {
    return null;
  }

  public Externalizable buildExternalizable(InputStream index, 
      AttributedString bufferLength, AssertionError select) {
    return null;
  }

  public strictfp NotSerializableException buildNotSerializable(RuntimePermission permission, 
      ObjectOutputStream select3) {
    return null;
  }

  /**
   * final stops subclasses from overriding this method; getCharacter and getCharArrayReader are
   * fixed in the same way.
   */
  public final NoSuchFieldException getNoSuchField(MathContext prev, ObjectStreamClass mark2) {
    return null;
  }
}
