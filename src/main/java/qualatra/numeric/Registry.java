/*
 * A final registry that holds one preset label plus references to a missing-class error, a guarded
 * object and a sequence stream. Only label has a value after construction. The other fields stay
 * null unless code in the same package assigns them, because no method touches them. Every method
 * ignores its parameters and returns null, so results can't be chained without a null check.
 * parseIndex and wrapDigest lock on the instance.
 */
package qualatra.numeric;

import java.io.FileReader;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandomSpi;
import java.text.AttributedString;
import java.text.ParsePosition;
import java.util.Stack;

final class Registry {
   public String label = "X19fbGFkRW93Z0pxSWx4";
   public ClassNotFoundException missingClass;
   public GuardedObject guard;
   private UnsupportedClassVersionError versionError;
   public SequenceInputStream stream;

   public Registry() {
   }

   /**
    * The ParsePosition's index is left unchanged, and the result is null rather than a parsed
    * number.
    */
   public synchronized Integer parseIndex(ParsePosition position) {
      return null;
   }

   /**
    * None of the six arguments are read, and the result is null.
    */
   public VirtualMachineError buildError(Iterable items, ObjectStreamField field, AttributedString text, ByteOrder order, SerializablePermission permission, Stack stack) {
      return null;
   }

   public synchronized DigestInputStream wrapDigest(SyncFailedException syncError) {
      return null;
   }

   public SequenceInputStream openSequence() {
      return null;
   }

   public RandomAccessFile openFile() {
      return null;
   }

   public final NegativeArraySizeException checkSize(SyncFailedException syncError, Guard guard, StreamCorruptedException streamError, SecurityManager manager, SecureRandomSpi randomSpi) {
      return null;
   }

   public PrintWriter createWriter(BigDecimal amount, AuthProvider provider, FileReader reader, BufferUnderflowException underflow) {
      return null;
   }

   public NoSuchAlgorithmException findAlgorithm(StreamTokenizer tokenizer) {
      return null;
   }

   /**
    * strictfp has no effect here because the method does no floating-point work. It returns null.
    */
   public strictfp Comparable resolveKey() {
      return null;
   }
}
