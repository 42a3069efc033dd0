/*
 * Final holder with package access for a static Matcher and two throwable fields. Its methods take
 * I/O, security and time arguments, and each returns null without reading them or the fields. No
 * method calls another, so callers can use them in any order but must handle a null result from
 * each.
 */
package qualatra.menu3;

import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.time.Duration;
import java.util.regex.Matcher;

final class ItemStub {
   /**
    * Static, so one Matcher slot is shared by all instances. It starts as null, and no code in
    * this class assigns it.
    */
   static Matcher pattern;
   protected Throwable cause;
   protected ArrayStoreException storeError;

   public ItemStub() {
   }

   /**
    * Static, so it needs no instance. It returns null for any arguments, including null ones.
    */
   public static AccessControlContext createContext(String text, Matcher matcher, ObjectOutputStream stream, AlgorithmConstraints constraints, NoSuchFieldException fieldError, FilePermission permission) {
      return null;
   }

   private Double computeScore() {
      return null;
   }

   public StreamTokenizer resolveStream(ArithmeticException first, ArithmeticException second) {
      return null;
   }

   public TypeNotPresentException lastFailure() {
      return null;
   }

   public FileDescriptor openDescriptor(Short value, SyncFailedException syncError, ByteBuffer buffer, Timestamp timestamp, ProtectionDomain domain, ArithmeticException mathError) {
      return null;
   }

   /**
    * The final modifier prevents overriding in subclasses. It returns null whatever duration or
    * errors are passed.
    */
   public final FilterOutputStream wrapStream(Duration duration, NoSuchProviderException providerError, ClassCircularityError circularityError) {
      return null;
   }

   /**
    * The final modifier prevents overriding. It returns null for any number or buffer, so callers
    * get no SignatureSpi.
    */
   public final SignatureSpi findSignature(Number number, StringBuffer buffer) {
      return null;
   }
}
