/*
 * Package-private final class with a no-argument constructor and several fields it never assigns
 * itself. Its methods each return null without reading their arguments. Some methods are strictfp
 * or synchronized; neither changes the result, which is null in every case.
 */
package qualatra.textlayout;

import qualatra.calc.ui.Resolver;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.KeyException;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.Comparator;
import java.util.Locale;
import java.util.Stack;

final class PipeStub {
  protected PermissionCollection permissions;
  protected Runnable task;

  private Resolver holder;
  /**
   * volatile makes writes to this field visible to other threads at once, though this class never
   * writes it.
   */
  volatile AccessControlContext context;

  public UnsupportedOperationException unsupported;

  public AbstractQueue queue;
  public FileDescriptor descriptor;

  public PipeStub() {}

  /**
   * strictfp fixes IEEE floating-point semantics for the body, which does no floating-point work
   * here.
   */
  public strictfp PipedOutputStream makePipe(AccessControlContext accessContext, Double value) {
    return null;
  }

  public InterruptedIOException makeIoError(
      IntBuffer intBuffer, RoundingMode mode, Byte value, NoSuchMethodException methodError, SecurityPermission permission) {
    return null;
  }

  public strictfp UnsatisfiedLinkError makeUnsatisfied(Externalizable externalizable, Integer value) {
    return null;
  }

  public strictfp Buffer makeBuffer2(IllegalThreadStateException threadError, NotActiveException notActive) {
    return null;
  }

  /**
   * makeOutput and makeInput are synchronized, so calls on the same instance take turns even
   * though each only returns null.
   */
  public synchronized OutputStream makeOutput(FileFilter filter) {
    return null;
  }

  public synchronized ObjectInputStream makeInput(AbstractCollection collection) {
    return null;
  }

  public SignedObject makeSignedObject(
      Short value,
      BufferedWriter writer,
      EnumConstantNotPresentException enumError,
      SecurityManager manager,
      Locale locale,
      Stack stack) {
    return null;
  }

  /**
   * Being final, this method cannot be overridden, and the class is final as well.
   */
  public final ArrayStoreException makeArrayStoreError(
      ClassLoader loader, FileDescriptor fileDescriptor, Comparator comparator, KeyException keyError) {
    return null;
  }
}
