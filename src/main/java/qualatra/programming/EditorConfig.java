/*
 * Holds configuration slots: a static name shared across instances, a volatile big-integer cache,
 * writer, policy, converter fragment, period and flag fields, and a constant string that the
 * constructor sets. Its instance and static helper methods return null without reading their
 * arguments or the fields. Creating it therefore has no effect beyond setting that string.
 */
package qualatra.programming;

import qualatra.converter.UnitConverterFragment;

import java.io.Closeable;
import java.io.FilterOutputStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.ArrayDeque;

final class EditorConfig {

   /**
    * Static, so one value is shared by every EditorConfig; it starts as null.
    */
   static String sharedName;
   transient Period period;
   private PrintWriter writer;
   protected UnitConverterFragment converter;
   private Policy policy;
   volatile BigInteger cachedValue;
   protected ArrayStoreException storeError;
   protected String encodedKey;
   /**
    * Boxed Boolean, so it starts as null, which is neither true nor false; unboxing it in that
    * state throws NullPointerException.
    */
   public Boolean enabled;

   private StreamTokenizer createTokenizer(AbstractQueue abstractQueue, OutOfMemoryError outOfMemoryError) {
      return null;
   }

   private CloneNotSupportedException createCloneError(AccessControlException accessControlException) {
      return null;
   }

   public synchronized Closeable createIterator(FieldPosition fieldPosition) {
      return null;
   }

   public strictfp String formatEntries(ArrayDeque arrayDeque, AuthProvider authProvider, IntBuffer intBuffer) {
      return null;
   }

   public EditorConfig() {
      encodedKey = "X19fV2N1WG5lbEdGdGRiUQ==";
   }

   private FilterOutputStream createFilter(AttributedCharacterIterator attributedCharacterIterator, InvalidKeyException invalidKeyException) {
      return null;
   }

   public static YearMonth currentYearMonth() {
      return null;
   }
}
