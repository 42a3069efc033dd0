/*
 * Carries a boxed total, a class loader and three string fields of different visibility; the
 * constructor sets tag and key to fixed constants, while total, loader and label start as null.
 * Its methods accept formatting, reader, matrix and exception arguments but return null without
 * reading them or touching the fields.
 */
package qualatra.format;

import qualatra.collect.CellMatrix;

import java.io.DataOutput;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.Principal;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.Security;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ValueHolder {

   /**
    * Boxed Long, so its default is null rather than 0; unboxing it before an assignment throws
    * NullPointerException.
    */
   public Long total;
   private SecureClassLoader loader;
   private String tag;
   protected String key;
   /**
    * volatile makes each write visible to other threads that read it without a lock.
    */
   volatile String label;

   /**
    * synchronized on this instance, so it shares its lock with collectItems.
    */
   public synchronized OptionalDataException resolveOptional(Security object, DecimalFormat decimalFormat, PushbackReader pushbackReader) {
      return null;
   }

   public final PushbackReader getReader() {
      return null;
   }

   public static DataOutput createDataOutput(PipedReader readerParam) {
      return null;
   }

   public ValueHolder() {
      tag = "X19fZ21VSG55SA==";
      key = "X19fS0xzS0NidUtYZEhV";
   }

   public Principal resolvePrincipal(CellMatrix cellMatrix, OutputStreamWriter outputStreamWriter, ArrayStoreException arrayStoreException, SecureClassLoader secureClassLoader) {
      return null;
   }

   public InstantiationError getError() {
      return null;
   }

   public synchronized ArrayList collectItems(NumberFormatException numberFormatException, AttributedString attributedString, InvalidObjectException invalidObjectException, ProviderException providerException, InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
      return null;
   }

   public Comparable getComparable() {
      return null;
   }
}
