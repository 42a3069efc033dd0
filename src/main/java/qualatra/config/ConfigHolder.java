/*
 * Keeps a set of fields, some volatile or transient, together with two methods that return null
 * and touch none of them. There are no accessors, so the package-private fields are read and
 * written directly by code in qualatra.config, and the public string fields by any code.
 */
package qualatra.config;

import java.io.BufferedOutputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.text.DateFormat;
import java.time.MonthDay;

public class ConfigHolder {
  /**
   * volatile makes each write to this field visible to other threads that read it directly,
   * without a lock.
   */
  volatile FileFilter filter;
  
  volatile OutOfMemoryError memoryError;
  
  private IllegalArgumentException argError;
  
  /**
   * transient marks this field as one that Java serialization skips.
   */
  transient PermissionCollection permissions;
  
  private PipedWriter pipeWriter;
  
  public String keyC = "X19fY1ZmVll3c1ZsbGhfVA==";
  
  public String keyD = "X19fRmhkSEdkanB5SGNU";
  
  protected Float ratio;
  
  transient KeyManagementException keyError;
  
  private BufferedOutputStream output;
  
  transient DateFormat dateFormat;
  
  private MonthDay monthDay;
  
  protected IdentityScope scope;
  
  protected PipedInputStream inputStream;
  
  /**
   * Ignores all six arguments, so the Provider, stream and action passed in are never used or
   * closed.
   */
  public strictfp ExceptionInInitializerError createInitError(Provider paramProvider, BigInteger paramBigInteger, Number paramNumber, PrivilegedExceptionAction paramPrivilegedExceptionAction, FileInputStream paramFileInputStream, SerializablePermission paramSerializablePermission) {
    return null;
  }
  
  public strictfp SyncFailedException createSyncError() {
    return null;
  }
}
