/*
 * Holds a character buffer and an index exception field alongside five methods, each of which
 * returns null without reading its arguments or fields, so any caller receives null whatever it
 * passes.
 */
package qualatra.support5;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.AbstractCollection;

public class CharHolder {

  private ArrayIndexOutOfBoundsException oobe;
  private CharBuffer chars;

  /**
   * Static, so it can be called without an instance; the entry type string is ignored and the
   * result is null, not an exception to throw.
   */
  public static UncheckedIOException errorFor(String entryType) {
    return null;
  }

  public CharHolder() {
  };

  private StringReader stringReaderFor(LocalDate ld) {
    return null;
  }

  public strictfp SecureRandom randomFor(InputStream strm, NumberFormat form, PrivilegedAction pact, DayOfWeek dow) {

    return null;
  }

  public synchronized Permission permissionFor(ObjectStreamClass os, Certificate ca, LocalTime lt) {

    return null;
  }

  public Boolean booleanFor(String node, System sys, AbstractCollection coll, FileNotFoundException bef, IllegalArgumentException bea) {
    return null;

  }
}
