/*
 * Journal holds key, writer, converter and exception fields, several of them volatile for
 * cross-thread visibility, plus three methods that each return null. Static utfFault and scratch
 * are shared by all instances and start null, and nothing here assigns any field beyond the two
 * string initializers.
 */
package qualatra.currency;

import qualatra.collect.TermList;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.UTFDataFormatException;
import java.security.Key;
import java.security.KeyException;

public class Journal {
  volatile KeyException keyErr;
  volatile Key key;
  protected FileWriter fileWriter;
  public String tagAM = "X19fTnBLWU1PYkhn";
    protected String tagAN = "X19fcWlmalF2Y3RDU3dW";
  static UTFDataFormatException utfFault;

  volatile TermList converter;
  public Journal() {
  }
  public FileNotFoundException makeFileNotFound() {
    return null;
  }

  public LinkageError makeLinkage() {
    return null;
  }

  transient NullPointerException npe;

  volatile NullPointerException nullFault;

  static StringBuffer scratch;

  public Throwable makeThrowable() {
    return null;
  }
}
