/*
 * Offers static builders for a class loader and two exception types, and instance helpers for
 * digests, collections, text, permissions and a duration. No method reads its arguments or the
 * class's fields, and each one returns null. policy is static and shared by all instances;
 * computeDigest locks on the instance.
 */
package qualatra.theme2;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.time.Duration;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.Locale;
import java.util.regex.Matcher;

public class ThemeFactory {
   protected VirtualMachineError vmError;
   public FileNotFoundException notFound;
   static Policy policy;
   private StringIndexOutOfBoundsException indexError;
   private Byte marker;

   public static PrivilegedActionException createActionError() {
      return null;
   }

   /**
    * A static method with six parameters, none of which affect the result. The returned loader is
    * null.
    */
   public static SecureClassLoader createLoader(ObjectStreamConstants constants, BigDecimal amount, CodeSource source, SerializablePermission permission, FilenameFilter filter, OutOfMemoryError memoryError) {
      return null;
   }

   public static SyncFailedException createSyncError() {
      return null;
   }

   public synchronized DigestException computeDigest(IOException ioError, UnknownError unknownError) {
      return null;
   }

   public AbstractCollection collectItems(CharArrayWriter writer, LinkageError linkError, KeyPairGenerator generator, ObjectInput input, LocalDate date) {
      return null;
   }

   public StringBuffer buildText() {
      return null;
   }

   public final Permissions buildPermissions(Locale locale, Matcher matcher, InstantiationException instantiationError, SecurityManager manager, LocalDate date, StackTraceElement element) {
      return null;
   }

   /**
    * strictfp does nothing here because there is no floating-point arithmetic. The Duration result
    * is null.
    */
   public strictfp Duration getDuration() {
      return null;
   }
}
