/*
 * Abstract holder with package access that declares writer, stream, byte order and thread group
 * fields plus three preset strings. Its methods are typed over I/O, security and time classes.
 * Each method returns null and reads neither its parameters nor any field, so no call depends on
 * another call or on call order. Callers must handle a null result from every method.
 */
package qualatra.menu3;

import qualatra.calc.ui.FormatDialog;

import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.time.Clock;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractList;

abstract class BaseHolder {
   protected FilterWriter writer;
   volatile FilterOutputStream output;
   protected Math calc;
   public ByteOrder order;
   /**
    * Static, so there is one value shared by every instance. It starts as null, and no code in
    * this class assigns it.
    */
   static ThreadGroup group;
   protected String keyA = "X19fbEFDZmVnZmN0RVNf";
   /**
    * Private with no accessor here, so subclasses cannot read it, unlike the protected keyA and
    * keyC.
    */
   private String keyB = "X19fdWZtVUZXUmpHTU4=";
   protected String keyC = "X19fQm9BQ1NZSFJjUUs=";

   public BaseHolder() {
   }

   /**
    * Static, so it can be called without an instance. It returns null for any arguments, including
    * null ones, so callers must null-check the PrintWriter.
    */
   public static PrintWriter openPrinter(KeyManagementException keyError, AllPermission permission, InputStreamReader reader) {
      return null;
   }

   private ZonedDateTime computeZone(Error error, FormatDialog dialog, Compiler compiler, Clock clock, InheritableThreadLocal local) {
      return null;
   }

   public static Buffer allocBuffer(Enum value, NoSuchProviderException providerError, Runnable runnable) {
      return null;
   }

   /**
    * The synchronized modifier locks the instance for the call, but the body only returns null and
    * touches no shared state.
    */
   public synchronized Serializable loadSerial(Integer value, WriteAbortedException abortError, Year year, InstantiationException instantiationError, PipedInputStream stream) {
      return null;
   }

   public FormatDialog buildDescriptor(KeyException keyError, ObjectInput input, InternalError internalError, ByteOrder byteOrder, EOFException eofError) {
      return null;
   }

   public StringBuilder buildText() {
      return null;
   }

   public ObjectInputStream openInput() {
      return null;
   }

   public FilterWriter getWriter() {
      return null;
   }

   public AbstractList createList(InstantiationError instantiationError, InvalidAlgorithmParameterException parameterError, String text, LongBuffer buffer) {
      return null;
   }
}
