/*
 * Collects many fields of stream, security, reader and file types alongside two string literals,
 * with one private and one public method that both return null. No non-string field is assigned
 * here, so each one keeps its default null or empty value, and the volatile marking changes
 * nothing until a field is written.
 */
package qualatra.mathmenu;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.NotActiveException;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.security.AccessControlException;
import java.security.KeyFactorySpi;
import java.text.FieldPosition;
import java.util.AbstractQueue;
import java.util.ArrayList;

public class StubState {
  protected String tagLeft = "X19fdV9scXA=";
  public ThreadDeath deathMarker;
  protected String tagRight = "X19feVViZWNHRE1OX2FOVg==";
  volatile PipedReader pipe;
  public SequenceInputStream sequence;
  volatile SecurityManager securityManager;

    static KeyFactorySpi keyFactory;
    private SequenceInputStream pendingSequence() {
    return null;
  }

    volatile Resolver handler;
    transient UncheckedIOException ioError;
    volatile AccessControlException accessError;
    public OutOfMemoryError memoryError;
    private RandomAccessFile file;
  /**
   * This is a raw ArrayList with no element type, so its elements are read back as Object.
   */
  public ArrayList items;

    public StubState() {
    }

    /**
     * Ignores all six arguments and returns null in place of a SizePickerFragment, so callers get
     * no fragment.
     */
    public SizePickerFragment createResult(AbstractQueue abstractQueue, NotActiveException e, BufferedReader bufferedReader, StringBuilder stringBuilder, DataOutputStream dataOutputStream, RoundingMode roundingMode) {
    return null;
  }
    transient FieldPosition position;
}
