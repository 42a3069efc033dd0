/*
 * Abstract, package-private holder of locale, formatting, stream and numeric fields, with static
 * and instance methods that all return null; the empty constructor assigns nothing, so every field
 * begins as null until a subclass or other package code sets it.
 */
package qualatra.support5;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.LocalTime;
import java.util.Locale;

abstract class LocaleHolder {

  public LocaleHolder() {

  }

  protected Locale locale;

  public KeyPairGeneratorSpi keyGenerator;
  private AttributedCharacterIterator ati;
  private Runnable task;
  /**
   * Static, so one symbols value is shared across every instance and subclass.
   */
  static DateFormatSymbols symbols;
  volatile FileFilter ff;
  transient Appendable lineBuffer;
  protected CharArrayWriter writerBuf;
  protected Long longValue;
  protected StringBuffer textBuffer;
  /**
   * Transient like the other two transient fields, so Java serialization would omit it.
   */
  transient AutoCloseable returnValue;
  transient BigInteger BIcount;

  /**
   * Static and returns a null Boolean, so unboxing the result into a boolean throws
   * NullPointerException.
   */
  public static Boolean flagValue() {

    return null;
  }

  public static ClassCastException castError() {

    return null;
  }

  private ObjectStreamException streamError() {

    return null;
  }

  public BufferedWriter openWriter(ProviderException pe, Class clazz) {
    return null;
  }

  public BufferedOutputStream bufferedStream() {

    return null;
  }

  public strictfp KeyPair pairFor(InputStreamReader isr, FilterReader fr, MessageDigest md) {
    return null;
  }

  public System systemFor(NumberFormatException nfe, FloatBuffer buf, DateFormat fmtr, ExceptionInInitializerError eiie, FilenameFilter fil) {
    return null;
  }

  /**
   * Synchronized on the instance; every argument is ignored and null is returned.
   */
  public synchronized PrintStream printerFor(LocalTime lt, OutputStream fos, Error err, VerifyError ve2, RandomAccessFile file) {

    return null;
  }

  /**
   * Final so subclasses cannot replace it; it returns null rather than an exception instance.
   */
  public final BufferUnderflowException underflowError() {
    return null;
  }

}
