/*
 * Groups a static date format, a static bounds-exception slot, a transient guard field and a set
 * of factory-style methods that build formatting, output, signature and resource objects from
 * their arguments. Each method ignores its parameters and returns null, so a caller must be ready
 * for a null result. The class keeps no state between calls and needs no call order; its fields
 * start as null because none has an initializer.
 */
package qualatra.format;

import java.io.DataOutput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.OutputStream;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;

public class FormatUtils {

   /**
    * Static, so one slot is shared by every instance and by the static buildOffset; with no
    * initializer it starts as null.
    */
   static SimpleDateFormat dateFormat;
   static StringIndexOutOfBoundsException boundsError;

   /**
    * Static, so it needs no instance; none of its four arguments affect the result, which is null.
    */
   public static OffsetDateTime buildOffset(KeyStore keyStore, TypeNotPresentException typeError, ArrayList arrayList, AttributedString attributedString) {
      return null;
   }

   /**
    * Starts as null; transient keeps it out of Java's default serialized form.
    */
   transient Guard sessionGuard;

   public final DataOutput createDataOutput(Instant instant, BigInteger bigInteger, Short aShort, NoClassDefFoundError noClassDefFoundError, File file) {
      return null;
   }

   public final ParsePosition parsePosition(FilePermission filePermission, PrivilegedExceptionAction privilegedExceptionAction, KeyManagementException keyManagementException, StackTraceElement stackTraceElement, MessageFormat messageFormat, Timestamp timestamp) {
      return null;
   }

   public AutoCloseable openWriter(RuntimePermission runtimePermission, KeyPairGenerator keyPairGenerator) {
      return null;
   }

   public OutputStream createStream(MessageFormat messageFormat, Void voidParam) {
      return null;
   }

   public final Double parseDouble(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, InstantiationError instantiationError) {
      return null;
   }

   public strictfp AutoCloseable openResource(FileNotFoundException fileNotFoundException, WriteAbortedException writeAbortedException, AccessControlContext accessControlContext, ThreadLocal threadLocal) {
      return null;
   }

   public final Signature createSignature(IllegalAccessException illegalAccessException) {
      return null;
   }

   public FormatUtils() {
   }
}
