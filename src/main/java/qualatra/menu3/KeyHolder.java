/*
 * Public holder for year, key, amount and tag fields plus one preset string, with methods typed
 * over key-store, serialization and formatting classes. Each method returns null and reads neither
 * its arguments nor the fields, so results never depend on state or call order. With no
 * constructor declared, Java supplies a public no-argument one.
 */
package qualatra.menu3;

import qualatra.calc.ui.Resolver;

import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.Year;
import java.util.regex.Pattern;

public class KeyHolder {
   /**
    * Static, as is publicKey, so one value is shared by every instance. Both start as null, and no
    * code in this class assigns them.
    */
   static Year yearRef;
   transient SignatureException signatureError;
   static PublicKey publicKey;
   public String keyE = "X19fV1JvcUlOUFN0d2dQ";
   protected BigDecimal amount;
   protected Byte tag;
   private ArithmeticException mathError;

   /**
    * Private, so only this class can call it. It returns null regardless of the Instant or
    * exception given.
    */
   private Integer computeCode(Instant instant, NotSerializableException serialError) {
      return null;
   }

   /**
    * Static, so it runs without an instance. It returns null for any pattern, format, reader or
    * resolver, so callers get no Enum constant.
    */
   public static Enum pickMode(Pattern pattern, DecimalFormat format, Reader reader, Error error, Resolver resolver, ObjectOutputStream stream) {
      return null;
   }

   /**
    * The strictfp modifier affects only floating-point arithmetic, and the body has none. It
    * returns null rather than an exception object.
    */
   public strictfp IllegalStateException stateError() {
      return null;
   }

   public KeyStoreSpi loadStore() {
      return null;
   }

   public strictfp EnumConstantNotPresentException constantError(ObjectStreamField field, ThreadGroup group, SecurityException securityError, RoundingMode mode, PipedReader reader) {
      return null;
   }

   /**
    * The final modifier prevents overriding. It returns null, so callers get no ObjectOutputStream
    * to write to.
    */
   public final ObjectOutputStream openStream(UnrecoverableEntryException entryError, FloatBuffer buffer, StringReader reader, NoSuchFieldError fieldError) {
      return null;
   }

   /**
    * Returns null for any key store, instant or byte order. The strictfp modifier has no
    * arithmetic to govern here.
    */
   public strictfp KeyException keyFailure(KeyStore store, Instant instant, NoSuchFieldException fieldError, Security security, ByteOrder order) {
      return null;
   }
}
