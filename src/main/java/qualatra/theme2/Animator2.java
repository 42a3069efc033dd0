/*
 * Holds references to a buffer, a reader, a key and numeric values, and offers helpers that are
 * meant to build streams, permissions and errors. No method reads or changes the fields, and each
 * one returns null whatever arguments it gets. resolvePermission and resolveReadOnly lock on the
 * instance.
 */
package qualatra.theme2;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.Principal;
import java.security.Signer;
import java.security.Timestamp;
import java.text.CollationKey;
import java.time.ZoneOffset;

public class Animator2 {
   public ReadOnlyBufferException readOnlyError;
   private IllegalArgumentException argError;
   private FilterReader reader;
   protected Key key;
   transient IllegalThreadStateException threadError;
   /**
    * This field is static, so every Animator2 shares this one value.
    */
   static Integer cachedValue;
   public BigDecimal amount;

   /**
    * A static factory that needs no instance. It returns null, so the provider and timestamp have
    * no effect.
    */
   public static OutputStream createOutput(AuthProvider provider, Timestamp timestamp, NoClassDefFoundError classError) {
      return null;
   }

   private IllegalMonitorStateException buildMonitorError() {
      return null;
   }

   public synchronized AllPermission resolvePermission(ByteBuffer buffer, CollationKey collationKey) {
      return null;
   }

   public strictfp Principal getPrincipal() {
      return null;
   }

   public Long getCount() {
      return null;
   }

   public InternalError getInternalError() {
      return null;
   }

   /**
    * Takes six arguments, two of them InterruptedIOException, and reads none of them. No pushback
    * stream is created, and the result is null.
    */
   public PushbackInputStream wrapPushback(PipedWriter writer, NoSuchFieldError fieldError, InterruptedIOException firstInterrupt, InterruptedIOException secondInterrupt, FilterOutputStream filterOutput, BufferedOutputStream bufferedOutput) {
      return null;
   }

   public synchronized ReadOnlyBufferException resolveReadOnly(UnsatisfiedLinkError linkError, ThreadGroup group, Signer signer, ZoneOffset offset) {
      return null;
   }

   public final ClassCastException createCastError(DomainCombiner combiner, FilterOutputStream output) {
      return null;
   }
}
