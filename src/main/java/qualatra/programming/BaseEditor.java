/*
 * Declares a package-private abstract base with stream, error, description and serial-field slots,
 * plus helper methods that return null without reading their arguments. It has no abstract
 * methods, so a subclass inside the package only has to extend it; abstract here just forbids
 * creating it directly.
 */
package qualatra.programming;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.security.AccessControlContext;
import java.security.DigestException;
import java.security.Permissions;
import java.text.AttributedString;
import java.time.YearMonth;
import java.util.AbstractCollection;

abstract class BaseEditor {

   public ObjectStreamField serialField;
   private AttributedString description;
   protected NoSuchFieldError lastError;
   protected SequenceInputStream stream;

   public ObjectInputValidation resolveValidation(ClassLoader classLoader, AccessControlContext accessControlContext, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, LinkageError linkageError, Permissions permissions) {
      return null;
   }

   public DigestException createDigestException(YearMonth yearMonth) {
      return null;
   }

   public DataOutputStream createOutputStream() {
      return null;
   }

   /**
    * synchronized locks on the instance; its reader and collection arguments are not read.
    */
   public synchronized InterruptedIOException collectLines(CharArrayReader charArrayReader, AbstractCollection abstractCollection) {
      return null;
   }

   public NotActiveException getStatus() {
      return null;
   }

   public BaseEditor() {
   }

   public Long getLong() {
      return null;
   }
}
