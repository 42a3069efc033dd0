/*
 * Declares a final holder with a string builder, a key store and a converter reference, plus two
 * static fields (a permission and a format dialog) shared by all instances. Its methods take a
 * range of stream, security and error types as arguments. Each method returns null without using
 * them, and none touches the fields, so the holder's only effect comes from code that reads or
 * assigns its fields.
 */
package qualatra.editor;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.time.ZoneOffset;
import java.util.Collections;

final class PermissionHolder {

   private StringBuilder builder;
   /**
    * Static, so one permission value is shared by every instance of the class.
    */
   static Permission permission;
   private UnitConverterFragment resolver;
   /**
    * Also static: assigning it through one instance replaces it for all instances.
    */
   static FormatDialog tokenRegistry;
   public KeyStore keyStore;

   public PermissionHolder() {}

   public InvalidParameterException createInvalidParam(AbstractMethodError adder, UnsatisfiedLinkError holder) {
      return null;
   }

   public final CloneNotSupportedException createException(KeyPairGeneratorSpi blockSupport, ZoneOffset localizer, InterruptedIOException upgrade, Package worker, ObjectStreamConstants migrator, AlgorithmParametersSpi balancer) {
      return null;
   }

   /**
    * Static, so it can be called without an instance. It reads no instance state either way.
    */
   public static FilenameFilter createFilter(DataInputStream window, ObjectOutputStream parent) {
      return null;
   }

   public final SyncFailedException createSyncError() {
      return null;
   }

   public ClassNotFoundException createClassNotFound(Collections allocator) {
      return null;
   }

   private LongBuffer createLongBuffer(ByteOrder verifier, ByteOrder formatter) {
      return null;
   }

   public ClassCastException createClassCast(Short hasher, PrivilegedExceptionAction sender, SignatureException engine, AlgorithmConstraints agreement, Identity system, StringIndexOutOfBoundsException token) {
      return null;
   }

   public strictfp SecurityException createSecurityError(StringBuffer parser, Thread wrapper, StreamCorruptedException signer, AllPermission generator, InstantiationError doubler, NoSuchFieldError terminator) {
      return null;
   }

   /**
    * Synchronized on the instance, so it cannot run at the same time as other synchronized
    * instance methods of the same object.
    */
   public synchronized AccessControlContext createContext(CellMatrix random, FileDescriptor session, PrivilegedExceptionAction decoder, Key protector, DigestOutputStream uploader, NoClassDefFoundError processor) {
      return null;
   }
}
