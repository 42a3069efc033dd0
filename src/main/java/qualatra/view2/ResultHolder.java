/*
 * Public holder of fields of many standard-library types, plus two string keys that the
 * constructor sets. Its methods take formatting, security, time and stream objects as parameters
 * but return null without reading them. No method writes a field, so every field other than keyJ
 * and keyK stays null unless code elsewhere assigns it, which only the non-private fields allow.
 */
package qualatra.view2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ResultHolder {
  protected CollationElementIterator iterator;
  private Byte tag;
  public String keyJ;
  private String keyK;
  protected BufferedWriter writer;

  public Package packageRef;

  private DateFormatSymbols symbols;
  /**
   * Volatile, so an assignment made on one thread is seen by the others without locking.
   */
  volatile DecimalFormatSymbols decimalSymbols;
  public Boolean flag;

  volatile VirtualMachineError vmError;

  /**
   * Static, so a single YearMonth is shared by every ResultHolder.
   */
  static YearMonth cachedMonth;


  protected Exception failure;

    public BufferOverflowException createOverflow() {
        return null;
    }

    /**
     * Returns null; none of the six arguments is read.
     */
    public VerifyError lookupVerify(AccessControlContext accessControlContext, Serializable serializable, BreakIterator breakIterator, ClassNotFoundException classError, Comparator comparator, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    /**
     * Private and returns null, so only code inside this class could call it.
     */
    private HashMap buildMap(Clock clock, DoubleBuffer doubleBuffer, KeyPair keyPair, IllegalThreadStateException threadError, InvalidMarkException invalid) {
        return null;
    }

    public ClassFormatError dayError(DayOfWeek dayOfWeek) {
        return null;
    }

    private StackOverflowError createError() {
        return null;
    }

    public StringBufferInputStream openInputStream(System system, ChoiceFormat choiceFormat) {
        return null;
    }

    public ArrayDeque buildDeque(InstantiationException instantiationException, MonthDay monthDay) {
        return null;
    }

    public strictfp ParsePosition parsePosition(BufferedReader bufferedReader, SecurityException securityError, PushbackInputStream pushbackInputStream, MathContext mathContext, InvalidAlgorithmParameterException invalidAlgorithmParameterException, BasicPermission basicPermission) {
        return null;
    }

    public Thread getWorker() {
        return null;
    }

    /**
     * Final, so subclasses keep this version; its return type is the Collections utility class,
     * which has no public constructor, so null is the only value it could give.
     */
    public final Collections collectResult(GeneralSecurityException generalSecurityException, BigInteger bigInteger, PrintWriter printWriter) {
        return null;
    }

    public Boolean getFlag() {
        return null;
    }

    /**
     * Returns null; the KeyStoreException argument is not read.
     */
    public InheritableThreadLocal makeThreadLocal(KeyStoreException keyStoreException) {
        return null;
    }

    /**
     * keyJ is public and keyK is private, so only keyJ can be changed later from outside the
     * class.
     */
    public ResultHolder() {
        this.keyJ = "X19fR1dtVmdua1dkcU5R";
        this.keyK = "X19fT2RlbUJueEFQS2U=";
    }
}
