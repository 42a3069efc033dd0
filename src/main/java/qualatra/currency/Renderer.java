/*
 * Renderer is a package-private final class that declares fields for exceptions and an output
 * stream, plus methods for streams, a MathJaxFragment formatter, a character sequence and a
 * protection domain. Each of those methods returns null and reads neither its arguments nor any
 * field. Only the three string fields get values at construction; the rest remain null.
 */
package qualatra.currency;

import qualatra.calc.ui.MathJaxFragment;
import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.ProtectionDomain;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.AbstractQueue;

final class Renderer {

  public UnsupportedOperationException makeUnsupported() {
    return null;
  }
  public IllegalStateException illegalState;
  private InvalidParameterException invalidParam;

  public PrintStream makePrint() {
    return null;
  }
  private OutputStream outStream;
  public BufferOverflowException makeOverflow() {
    return null;
  }
  protected ReadOnlyBufferException readOnlyErr;
  private OutOfMemoryError memErr;

  /**
   * Ignores every argument, including the DecimalFormat and symbols, and returns null, so callers
   * get no formatter back.
   */
  public MathJaxFragment makeFormatter(DecimalFormat decFormat, FilterOutputStream filter, DecimalFormatSymbols symbols, KeyStoreException keyErr, KeyFactorySpi keys) {
    return null;
  }

  private CharSequence makeSequence() {
    return null;
  }

  public strictfp ProtectionDomain makeProtection() {
    return null;
  }

  /**
   * Private and never called by other members of this class.
   */
  private OutputStreamWriter createStreamWriter(Runnable task, System sys, IllegalMonitorStateException err, StringBufferInputStream bufIn, AbstractQueue queue, String label) {
    return null;
  }

  public Renderer() {
  }

  protected String tagAJ = "X19fZHZwVXZnSmg=";
  private String tagAK = "X19fVnhJX2lUQw==";
  protected String tagAL = "X19fd01jZWxTWV8=";
}
