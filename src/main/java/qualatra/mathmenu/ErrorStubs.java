/*
 * Declares a final, package-private class that holds fields of various exception, reader and
 * stream types, plus methods that each return null. No method reads or sets a field, and the only
 * constructor takes no arguments.
 */
package qualatra.mathmenu;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.security.NoSuchProviderException;

final class ErrorStubs {
  private String tagF = "X19fZEFOcmFQWVlweW8=";
  private NoSuchProviderException providerError;
  private NumberFormatException formatError;
  transient FilterReader reader;

  public ErrorStubs() {
  }

  /**
   * Ignores its Compiler argument and returns null.
   */
  public UnsupportedOperationException pendingUnsupported(Compiler compiler) {
    return null;
  }

  public strictfp OutOfMemoryError pendingOutOfMemory() {
    return null;
  }

  public Integer stubInteger() {
    return null;
  }


  public StringBuilder stubBuilder() {
    return null;
  }
    transient InterruptedIOException interruptError;
    private FileInputStream stream;
    transient IncompatibleClassChangeError changeError;
    protected NumberFormatException parseError;
    transient IllegalArgumentException argError;
}
