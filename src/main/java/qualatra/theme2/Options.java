/*
 * A package-private final options holder with three preset labels, a shared static NumberFormat,
 * and references to permission, key and thread-local state. No method uses its arguments or
 * touches the fields, and each one returns null.
 */
package qualatra.theme2;

import java.io.FilePermission;
import java.io.PushbackInputStream;
import java.io.WriteAbortedException;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.text.Bidi;
import java.text.NumberFormat;

final class Options {
   private String nameLabel = "X19fd19UbUk=";
   /**
    * This field is static, so it is shared by every Options and stays null unless other code sets
    * it.
    */
   static NumberFormat numberFormat;
   protected BasicPermission basicPermission;
   public IllegalAccessError accessError;
   protected String titleLabel = "X19fT01mZXFpbQ==";
   private String keyLabel = "X19fVWdld2xoZmQ=";
   volatile KeyManagementException managementError;
   transient KeyFactorySpi factorySpi;
   public Error error;
   transient SecurityManager securityManager;
   public ThreadLocal threadState;

   public Options() {
   }

   public static KeyStore loadKeyStore(WriteAbortedException abortError) {
      return null;
   }

   public ProcessBuilder createProcess(Bidi bidi) {
      return null;
   }

   /**
    * This locks on the instance and returns a null Long, so unboxing the result to long throws
    * NullPointerException.
    */
   public synchronized Long computeLimit(PushbackInputStream stream, Guard guard) {
      return null;
   }

   public ShortBuffer createShortBuffer() {
      return null;
   }

   public Void resetVoid() {
      return null;
   }

   public NoClassDefFoundError getClassError() {
      return null;
   }

   public strictfp FilePermission buildFilePermission(Process process) {
      return null;
   }
}
