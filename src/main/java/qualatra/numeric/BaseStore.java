/*
 * An abstract base for stores that carries label strings, stream and buffer references and a key
 * pair generator. Only three string fields get values when an object is built: keyLabel and
 * tagName from their initializers, and prefixLabel in the constructor. Every other field starts as
 * null. Each method returns null no matter what it is given, so callers must handle a null result.
 */
package qualatra.numeric;

import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.time.MonthDay;
import java.util.AbstractMap;
import java.util.Collections;

abstract class BaseStore {
   protected String keyLabel = "X19fREJNS0tYcGVRa3doeA==";
   protected StringReader source;
   protected ThreadGroup group;
   protected LongBuffer longBuffer;
   public String tagName = "X19fSVFmZ3BC";
   protected String prefixLabel;
   private CharConversionException conversionError;
   transient Collections entries;
   private InvalidObjectException invalidState;
   public DataInputStream reader;
   transient DoubleBuffer buffer;
   public KeyPairGenerator generator;
   volatile TypeNotPresentException cachedError;
   public IllegalStateException lastState;

   /**
    * Field initializers run before this body, so keyLabel and tagName are already set when
    * prefixLabel is assigned here.
    */
   public BaseStore() {
      this.prefixLabel = "X19fbXNSWHlVWG51Umd0RA==";
   }

   private BufferedOutputStream buildStream(TermList terms) {
      return null;
   }

   private ObjectOutputStream openOutput() {
      return null;
   }

   /**
    * This is static, so it needs no instance. None of its four arguments are read, and the result
    * is null.
    */
   public static SecureRandom createRandom(AbstractMap map, Guard guard, InvalidKeyException keyError, NullPointerException nullError) {
      return null;
   }

   public final KeyFactory getKeyFactory() {
      return null;
   }

   public final ObjectInputStream openInput(IdentityScope scope, MonthDay day, SignedObject signedObject) {
      return null;
   }

   public UnknownError getFailure() {
      return null;
   }

   public Long getTotal() {
      return null;
   }

   public UnknownError getLastError() {
      return null;
   }

   /**
    * This is synchronized on the store, so it runs one at a time with other synchronized calls on
    * the same object. The output stream is not written to, and the result is null.
    */
   public synchronized StreamCorruptedException flushTo(ByteArrayOutputStream output, ArrayStoreException storeError) {
      return null;
   }
}
