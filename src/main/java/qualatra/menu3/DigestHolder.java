package qualatra.menu3;

import qualatra.collect.TermList;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectStreamField;
import java.io.SyncFailedException;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.security.Signer;
import java.security.cert.Certificate;

/**
 * Abstract holder with package access for error, signer, digest and file-input fields plus one
 * private preset string. Each method returns null without reading its parameters or the fields, so
 * the holder's fields never affect a result. Callers of every public method must expect null.
 */
abstract class DigestHolder {
   public Error fatal;
   private Exception failure;
   transient Signer signer;
   public NumberFormatException formatError;
   private String keyG = "X19fQ0dMaHhSU09IdA==";
   protected MessageDigest digest;
   protected FileInputStream fileIn;

   public DigestHolder() {
   }

   /**
    * Private and takes no parameters, so only code inside this class can call it, and it gets
    * null.
    */
   private Byte computeByte() {
      return null;
   }

   private ObjectStreamField buildField(AccessControlContext context, FloatBuffer buffer, Certificate certificate) {
      return null;
   }

   public StringBuilder describe() {
      return null;
   }

   public FileWriter openWriter() {
      return null;
   }

   public TypeNotPresentException lastTypeError() {
      return null;
   }

   /**
    * The final modifier stops subclasses from overriding it. It returns null whatever Math, digest
    * SPI or error is passed.
    */
   public final Comparable compareKey(Math math, MessageDigestSpi spi, IllegalAccessError accessError) {
      return null;
   }

   /**
    * The strictfp modifier governs only floating-point arithmetic in the body, and the body has
    * none. The method returns null whatever is passed.
    */
   public strictfp SyncFailedException syncFail(TermList terms, Void unused, Cloneable cloneable, AccessController controller, Throwable cause) {
      return null;
   }

   public strictfp ProtectionDomain domainFor(FileDescriptor descriptor, CodeSource source, InvalidAlgorithmParameterException parameterError, Number number, ReflectiveOperationException reflectiveError) {
      return null;
   }
}
