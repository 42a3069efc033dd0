/*
 * Abstract, package-private holder of a File, a StringReader and three string keys that the
 * constructor sets to fixed strings. Its factory-style methods return null.
 */
package qualatra.view2;

import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.nio.ShortBuffer;
import java.text.SimpleDateFormat;

abstract class ReaderHolder {

  public File file;
  private String keyG;

  public StringReader reader;


  public String keyH;
  /**
   * Static fields such as this one are shared by all subclasses and start as null.
   */
  static SimpleDateFormat dateFormat;
  public NoSuchMethodException methodException;

  public String keyF;

  private Void voidValue;

  public FileReader getReader() {
    return null;
  }

  public static NoSuchFieldException createFieldException() {
    return null;
  }

  private StackTraceElement createTrace() {
    return null;
  }

  public IllegalStateException stateError;

  static AbstractMethodError methodError;
  private ShortBuffer createBuffer() {
    return null;
  }

  /**
   * Fills keyF, keyG and keyH; of these, only keyG is private to this class.
   */
  public ReaderHolder() {
    this.keyF = "X19fRktualVZbmc=";
    this.keyG = "X19fZUNkcmVQZ19LYmpiVw==";
    this.keyH = "X19faWVMdGlmVERTbUk=";
  }
}
