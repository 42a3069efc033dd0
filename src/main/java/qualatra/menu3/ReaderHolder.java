/*
 * Public holder for reader, data input, math context and thread group fields plus three preset
 * strings, with methods typed over stream, security and text classes. Every method returns null
 * and reads neither its arguments nor any field, so no result depends on state or call order.
 * Callers must null-check each result. With no constructor declared, Java supplies a public
 * no-argument one.
 */
package qualatra.menu3;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.Collections;

public class ReaderHolder {
   /**
    * Private, unlike the public keyA and keyC, so only this class can read it.
    */
   private String keyB = "X19fS3JzaWlqYmJoaUhM";
   private ThreadDeath deathError;
   protected DataInput dataIn;
   /**
    * Declared volatile, so a write by one thread becomes visible to other threads reading it. No
    * code here writes it.
    */
   volatile Number sizeValue;
   /**
    * Static, so one value is shared by every instance. It starts as null, and no code in this
    * class assigns it.
    */
   static LocalDateTime startTime;
   public ThreadGroup threads;
   private WriteAbortedException abortError;
   protected BufferedReader lineReader;
   public String keyC = "X19fVnVnTFNsRkV1dg==";
   private Throwable pendingThrowable;
   protected MathContext mathCtx;
   public String keyA = "X19fcGJIbEp0bnFWQQ==";

   /**
    * The final modifier prevents overriding. It returns null for any byte order and text.
    */
   public final FilterReader wrapReader(ByteOrder order, AttributedString text) {
      return null;
   }

   /**
    * Returns null for all six arguments, including the Collections reference, so callers get no
    * SignedObject.
    */
   public SignedObject signObject(ThreadDeath death, NoClassDefFoundError classError, Void unused, BufferedOutputStream stream, Collections collections, ChoiceFormat format) {
      return null;
   }

   public Runnable makeTask() {
      return null;
   }

   public Appendable appendTo(InterruptedIOException ioError, FileReader reader, ArrayDeque deque) {
      return null;
   }

   public Exception buildException(Collator collator, KeyException keyError, FileNotFoundException notFound, NoSuchAlgorithmException algorithmError, NotSerializableException serialError) {
      return null;
   }

   /**
    * Synchronized, as are lookupCode and groupFor, so calls to these three on one instance run one
    * at a time. Each body only returns null.
    */
   public synchronized IllegalStateException lastState(IllegalAccessError accessError) {
      return null;
   }

   public synchronized Integer lookupCode(NoSuchAlgorithmException algorithmError, StreamCorruptedException corruptedError, SecurityPermission permission, PublicKey key) {
      return null;
   }

   /**
    * Returns null instead of the given thread's group, whatever permission or policy is passed.
    */
   public synchronized ThreadGroup groupFor(Thread thread, SecurityPermission permission, PolicySpi spi) {
      return null;
   }

   /**
    * The final modifier prevents overriding. It returns null even when an IllegalAccessError is
    * passed in.
    */
   public final IllegalAccessError accessFault(Closeable closeable, FilterInputStream input, Resolver resolver, DataOutputStream output, IllegalAccessError accessError, SequenceInputStream sequence) {
      return null;
   }
}
