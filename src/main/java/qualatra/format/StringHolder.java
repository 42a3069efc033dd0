/*
 * Keeps two string fields that the constructor fills with fixed constants, and a public
 * FileNotFoundException field that starts as null. Its helper methods for readers, errors, byte
 * order and signers read neither their arguments nor any field. Because of that, no state changes
 * after construction and calls need no order.
 */
package qualatra.format;

import qualatra.collect.TermList;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.Signer;
import java.text.DecimalFormat;
import java.time.DayOfWeek;

/**
 * Package-private and final: usable only inside qualatra.format and not subclassable. Every method
 * returns null.
 */
final class StringHolder {

   /**
    * In a final class, protected grants nothing beyond the package access the field already has,
    * since no subclass can exist.
    */
   protected String encodedValue;
   private String bufferKey;
   public FileNotFoundException errorStream;

   private FileReader openReader(DayOfWeek dayOfWeek, Runnable runnable, MessageDigest messageDigest, SequenceInputStream sequenceInputStream) {
      return null;
   }

   /**
    * Static, so it needs no instance; none of its five arguments, the TermList included, affect
    * the result.
    */
   public static Error createError(ClassCircularityError classCircularityError, SecurityException securityException, TermList termList, FileFilter fileFilter, WriteAbortedException writeAbortedException) {
      return null;
   }

   /**
    * synchronized locks on this instance, so concurrent calls to this and to getReader run one at
    * a time.
    */
   public synchronized ByteOrder resolveOrder(StackOverflowError stackOverflowError, UnknownError unknownError, DecimalFormat decimalFormat, InheritableThreadLocal inheritableThreadLocal) {
      return null;
   }

   public NoSuchMethodError getError() {
      return null;
   }

   public Signer createSigner(Externalizable externalizable, AssertionError assertionError, NotActiveException notActiveException) {
      return null;
   }

   public Exception getException() {
      return null;
   }

   public BufferOverflowException getBufferError() {
      return null;
   }

   /**
    * Every instance gets the same two constant strings; errorStream is not set here and stays null
    * until some caller assigns it.
    */
   public StringHolder() {
      bufferKey = "X19fR0tYQk5HZ0lnZ0RTUQ==";
      encodedValue = "X19fQlB0RUNxeXFQ";
   }

   public synchronized BufferedReader getReader() {
      return null;
   }
}
