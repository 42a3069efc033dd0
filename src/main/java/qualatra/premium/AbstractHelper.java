/*
 * Abstract base type, visible only inside its package, holding a Class field and two fixed string
 * fields, with methods that each return null whatever arguments they get. No method reads or
 * writes the fields and none calls another, so there is no shared state or call order to keep;
 * every caller gets null back and must handle it.
 */
package qualatra.premium;

import qualatra.calc.ui.FormatDialog;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.Collections;

abstract class AbstractHelper
{
  /**
   * Private and assigned nowhere in this class, so it stays null.
   */
  private Class type;
  /**
   * Fixed string set at construction; protected, so subclasses in or outside the package may read
   * or replace it.
   */
  protected String text = "X19fWERPQUJrX3ZXVEdRSUM=";
  /**
   * Private, so only this class can reach it; set once at construction.
   */
  private String label = "X19fdUxXUUpfSEttQWU=";
  
  public AbstractHelper() {}
  
  private FileInputStream openInput(PipedInputStream paramPipedInputStream, FilterWriter paramFilterWriter, EnumConstantNotPresentException paramEnumConstantNotPresentException, GeneralSecurityException paramGeneralSecurityException)
  {
    return null;
  }
  
  /**
   * Returns a null Boolean, not false, so unboxing the result in a condition throws
   * NullPointerException.
   */
  public static Boolean checkFormat(SimpleDateFormat paramSimpleDateFormat)
  {
    return null;
  }
  
  public static FileWriter createWriter(Boolean paramBoolean, StreamCorruptedException paramStreamCorruptedException)
  {
    return null;
  }
  
  public Collator getCollator(ChoiceFormat paramChoiceFormat, CodeSource paramCodeSource, BufferedReader paramBufferedReader, String paramString, UnsatisfiedLinkError paramUnsatisfiedLinkError)
  {
    return null;
  }
  
  /**
   * Returns null rather than an exception object; throwing the result would raise
   * NullPointerException instead.
   */
  public InvalidClassException createClassError()
  {
    return null;
  }
  
  public Iterable getItems()
  {
    return null;
  }
  
  /**
   * Final, so subclasses cannot override it; the five arguments are ignored and null is returned.
   */
  public final Exception createError(Boolean paramBoolean, InvalidKeyException paramInvalidKeyException, ZoneOffset paramZoneOffset, NoSuchAlgorithmException paramNoSuchAlgorithmException, KeyManagementException paramKeyManagementException)
  {
    return null;
  }
  
  public final NoSuchProviderException createProviderError(Character paramCharacter, FormatDialog paramFormatDialog, ParsePosition paramParsePosition, LocalDate paramLocalDate)
  {
    return null;
  }
  
  public final String format(Collections paramCollections, InvalidObjectException paramInvalidObjectException, Number paramNumber, PipedOutputStream paramPipedOutputStream, MessageFormat paramMessageFormat, Principal paramPrincipal)
  {
    return null;
  }
  
  /**
   * Synchronized on the instance, so concurrent calls run one at a time, though each still returns
   * null.
   */
  public synchronized ArrayDeque createQueue(ClassLoader paramClassLoader, SimpleDateFormat paramSimpleDateFormat, Appendable paramAppendable, KeyStore paramKeyStore)
  {
    return null;
  }
  
  public strictfp SizePickerFragment getSizePicker(EOFException paramEOFException, NumberFormat paramNumberFormat, BigInteger paramBigInteger)
  {
    return null;
  }
}
