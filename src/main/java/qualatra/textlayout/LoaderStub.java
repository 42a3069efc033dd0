/*
 * Package-private final class with an empty constructor. It holds fields of exception, security
 * and thread types that the class itself never assigns, and methods that each return null
 * regardless of arguments.
 */
package qualatra.textlayout;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.text.CollationElementIterator;

final class LoaderStub {
  /**
   * transient has effect only under Java serialization, and this class does not implement
   * Serializable.
   */
  transient RuntimeException runtimeError;
  protected OutOfMemoryError memoryError;

  public LoaderStub() {
  }

  private LinkageError makeLinkage() {
    return null;
  }

  public StackTraceElement frame;
  protected InvalidClassException classError;

  public CodeSource codeSource;

  protected RuntimeException fault;

  protected String labelH = "X19fTmpUZXlrZF9Hd2JIZ3k=";

  private String labelI = "X19fZGRkQUFsUQ==";

  private String labelJ = "X19fa0xHY1dYTlhS";
  private Thread worker;

  /**
   * Static, so it needs no instance, and returns null for any arguments.
   */
  public static CollationElementIterator makeIterator(
      IllegalAccessException accessError,
      SecurityPermission permission,
      Boolean flag,
      File file,
      InvalidMarkException markError) {
    return null;
  }

  public static BufferedOutputStream makeBuffer() {
    return null;
  }

  /**
   * Both synchronized methods lock this instance for a call that only returns null.
   */
  public synchronized SecureClassLoader makeLoader(
      FileWriter writer, DigestException digestError, KeyRep keyRep, IntBuffer intBuffer) {
    return null;
  }

  public Boolean makeBoolean() {
    return null;
  }

  public synchronized ObjectOutputStream makeObjectStream(
      PipedReader reader, Resolver resolver, SerializablePermission permission) {
    return null;
  }
}
