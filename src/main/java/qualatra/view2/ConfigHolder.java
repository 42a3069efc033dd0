/*
 * Public holder of a RoundingMode, a label, a StringBuffer and stream-related fields. Only keyK is
 * given a value, in the constructor, and both methods return null.
 */
package qualatra.view2;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.PermissionCollection;

public class ConfigHolder {
  /**
   * Transient, so Java serialization would not write it.
   */
  transient ObjectInputValidation validator;
  public RoundingMode mode;
  private AccessControlException accessError;
  protected String label;

  private String keyK;

  public ByteArrayInputStream getInput() {
    return null;
  }

  public IllegalAccessError error;

  private ShortBuffer shortBuffer;
  public StringBuffer buffer;
  private BufferedWriter newWriter() {
    return null;
  }

  protected RandomAccessFile file;

  private PrintStream printer;
  transient StrictMath math;

  /**
   * Returns null without reading the permission collection or the thread.
   */
  public BufferedWriter openWriter(PermissionCollection permissionCollection, Thread thread) {
    return null;
  }

  public ConfigHolder() {
    this.keyK = "X19fS1VIdFdfSWhSVm5pQw==";
  }
}
