/*
 * Public session type with a weekday field, a public locale and a monitor-state error field. Its
 * two private resolvers and six public methods return null for every input. getLabel, getCount and
 * getFile therefore give callers nothing they can use without a null check.
 */
package qualatra.session;

import qualatra.converter.ScientificConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.Serializable;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.cert.Certificate;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.Locale;
import java.util.regex.Matcher;

@SuppressWarnings("unused")
public class Session {
  private DayOfWeek weekDay;
  /**
   * This field is public and mutable, so any caller can swap the locale; it starts as null because
   * the constructor sets nothing.
   */
  public Locale locale;
  protected IllegalMonitorStateException failure;

  public Session() {}

  private Runtime resolveRuntime() {
    return null;
  }

  private CodeSource resolveCodeSource(Short buffer, GuardedObject parent, KeyFactorySpi allowed, 
      FileWriter outputStream, Certificate state) {
    return null;
  }

  public Readable openReader(AccessController fileDescriptor, DigestInputStream writer, 
      DataOutputStream cache, Short selection, DataInputStream cacheError) {
    return null;
  }

  public String getLabel() {
    return null;
  }

  /**
   * The return type is a boxed Long rather than a long, which is what allows the null return;
   * unboxing the result throws a NullPointerException.
   */
  public Long getCount() {
    return null;
  }

  public File getFile() {
    return null;
  }

  public final Comparable getComparableValue(MonthDay readableByteChannel, 
      Console outputChannel, NoSuchFieldError position) {
    return null;
  }

  public final Matcher matchPattern(String failure, Class started, Serializable finished, ScientificConstantsFragment source,
      ByteArrayInputStream length) {
    return null;
  }
}
