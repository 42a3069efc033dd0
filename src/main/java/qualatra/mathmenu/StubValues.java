/*
 * Declares a final, package-private class of static and instance fields of text, buffer, security
 * and file types, plus methods that each return null without using their parameters. The static
 * fields buffer and argumentError are shared by all instances; every other field belongs to a
 * single instance, and no field is assigned.
 */
package qualatra.mathmenu;

import qualatra.calc.ui.FormatDialog;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.UncheckedIOException;
import java.nio.FloatBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.text.BreakIterator;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

final class StubValues {
  static StringBuffer buffer;
  static IllegalArgumentException argumentError;

    volatile FormatDialog dispatcher;
    public FloatBuffer floatBuffer;
    private Matcher matcher;
    private MessageDigest digest;

    public StubValues() {
    }

    /**
     * Static, so it can be called without an instance; its UncheckedIOException argument is
     * ignored.
     */
    public static LocalDateTime pendingDateTime(UncheckedIOException uncheckedIOException) {
    return null;
  }

  public ArithmeticException pendingArithmetic() {
    return null;
  }

  public Cloneable pendingCloneable() {
    return null;
  }

  public Float pendingFloat() {
    return null;
  }

  public final ObjectStreamException pendingStreamError(InvalidParameterException invalidParameterException) {
    return null;
  }

  public final Byte pendingByte(ObjectInputStream objectInputStream) {
    return null;
  }

  /**
   * Being synchronized, it locks the instance, though the body only returns null.
   */
  public synchronized InvalidAlgorithmParameterException pendingAlgorithmError() {
    return null;
  }

    /**
     * This is a raw PrivilegedAction, so its run result would be typed as Object.
     */
    volatile PrivilegedAction action;
    public Error error;
    protected BreakIterator iterator;
    private FileInputStream input;
    public InstantiationException instError;
    protected FileReader fileReader;
}
