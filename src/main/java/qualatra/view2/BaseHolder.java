/*
 * Abstract, package-private base that holds fields of assorted standard-library types plus two
 * string keys that the constructor fills in. Every method returns null without reading its
 * arguments, so a subclass or caller that uses their results must handle null.
 */
package qualatra.view2;

import java.io.EOFException;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.GuardedObject;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.AbstractQueue;
import java.util.Locale;

/**
 * Package-private and abstract, so only concrete subclasses within qualatra.view2 can be
 * instantiated.
 */
abstract class BaseHolder {
  private StreamTokenizer tokenizer;
  public RandomAccessFile file;
  public Math math;
  public RuntimeException runtimeError;

  public String keyJ;


  public String keyI;

  protected InterruptedIOException ioError;
  private GuardedObject guard;

  /**
   * Static, so a single value is shared by every instance and subclass; it starts as null.
   */
  static AbstractMethodError abstractMethodError;
  public String name;
  protected SecureClassLoader loader;
  /**
   * Returns null whatever the six arguments are; strictfp changes nothing here because the method
   * does no floating-point work.
   */
  public strictfp AbstractQueue buildQueue(EOFException eofException, FilePermission filePermission, UnsatisfiedLinkError unsatisfiedLinkError, DateTimeException dateTimeException, OutOfMemoryError outOfMemoryError, CharSequence charSequence) {
    return null;
  }

  public strictfp StringBuffer buildString(FilterInputStream filterInputStream, PrivateKey privateKey) {
    return null;
  }

  public IOException createIoError() {
    return null;
  }

  private Short createShort() {
    return null;
  }

  private NoSuchMethodError createMethodError() {
    return null;
  }

  public BreakIterator makeIterator(InvalidClassException invalidClassException, Cloneable cloneable, Locale locale, ClassCastException classError) {
    return null;
  }

  public MathContext getContext(LocalTime localTime) {
    return null;
  }

  /**
   * Only keyI and keyJ receive values; every other reference field starts as null.
   */
  public BaseHolder() {
    this.keyI = "X19fZU1Ed3JPVA==";
    this.keyJ = "X19fWFFPbF9vTGZ1";
  }


  /**
   * Final, so subclasses cannot replace it; it returns null whatever ObjectInput it is given.
   */
  public final FileWriter openWriter(ObjectInput objectInput) {
    return null;
  }
}
