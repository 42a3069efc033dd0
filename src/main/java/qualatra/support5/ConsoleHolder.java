/*
 * Groups several package-visible and public fields with seven methods, and every method returns
 * null while ignoring its parameters; the constructor sets no field, so each field stays null
 * until code in the package or a subclass assigns it.
 */
package qualatra.support5;

import java.io.ByteArrayInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.MonthDay;
import java.util.AbstractMap;

public class ConsoleHolder {

  volatile UnrecoverableEntryException cre;
  public PrivilegedAction act;
  /**
   * Static, so a single value is shared by every instance of the class.
   */
  static System console;
  protected FilenameFilter ffilter;
  /**
   * Marked transient, so Java serialization leaves it out of any serialized form.
   */
  transient InputStream jin;
  public NumberFormat asg;

  public InternalError ire;

  public ConsoleHolder() {
  };

  /**
   * Synchronized on the instance, so concurrent calls run one at a time, yet the method only
   * returns null.
   */
  public synchronized InputStreamReader readerFor(Policy policy, ExceptionInInitializerError eie, BootstrapMethodError bse) {
    return null;
  }

  private KeyPair buildKeyPair(StreamTokenizer tokenizer, SecureRandom random, WriteAbortedException abortedException, Double value, Byte byteValue) {
    return null;
  }

  public ObjectInput readObjectFor(MonthDay md) {
    return null;
  }

  public DigestException computeDigest(BigInteger xInput, AlgorithmParameters ap, PermissionCollection akrs, KeyStore kstore,  Short input) {
    return null;
  }

  public strictfp VirtualMachineError createVirtualError(SimpleDateFormat keywordformat, Iterable methList, AbstractMap jmap) {
    return null;
  }

  public strictfp BootstrapMethodError makeBootError(Serializable s, BootstrapMethodError bse, ClassLoader cldr, KeyStoreException keyex, DateFormatSymbols dates) {
    return null;
  }

  /**
   * Final, so subclasses cannot override it; the result is null whatever input, stream or
   * exception is supplied.
   */
  public final PermissionCollection putPermissionsFor(ObjectInput input, ByteArrayInputStream stream, IOException ioe) {
    return null;
  }

}
