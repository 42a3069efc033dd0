/*
 * Holds a File and a FileReader, plus other nullable fields; nothing here assigns them, so all
 * start as null.
 */
package qualatra.view2;

import java.io.File;
import java.io.FileReader;
import java.nio.ReadOnlyBufferException;

public class FileHolder {
  protected File file;

  protected FileReader reader;

  public ClassFormatError classError;
  public Byte flagByte;

  private Float floatValue;

  private ReadOnlyBufferException bufferError;

  volatile ArithmeticException arithmeticError;
}
