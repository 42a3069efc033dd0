/*
 * Final holder with package access for writer, thread, timestamp, reader and error fields plus one
 * preset string. Each method returns null without reading its arguments or any field, so calls are
 * independent of one another and of order. Callers must treat every result as possibly null.
 */
package qualatra.menu3;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.UnrecoverableEntryException;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractMap;

final class ResultHolder {
   private ClassCircularityError privateCircError;
   private Writer writer;
   transient Closeable closer;
   transient Thread worker;
   protected OffsetDateTime stamp;
   public StringIndexOutOfBoundsException indexError;
   public String keyI = "X19fYXZ0WWt5bUl3";
   public ClassCircularityError circError;
   /**
    * Static, so one slot is shared by every instance. It starts as null, and no code in this class
    * assigns it.
    */
   static ArrayStoreException cacheError;
   protected CharArrayReader charSource;

   public ResultHolder() {
   }

   /**
    * Private, so only this class can call it. It returns null for any reader, map or writer.
    */
   private MessageFormat formatMessage(ReflectiveOperationException reflectiveError, BufferedReader reader, Integer value, AbstractMap map, StringWriter stringWriter) {
      return null;
   }

   /**
    * The final modifier prevents overriding. It returns null for any date, constraints or value
    * passed.
    */
   public final VirtualMachineError checkVm(LocalDate date, System system, AlgorithmConstraints constraints, UnrecoverableEntryException entryError, Month month, Long value) {
      return null;
   }

   public BufferedReader openReader() {
      return null;
   }

   public ArrayStoreException lastStoreError() {
      return null;
   }

   public NotSerializableException lastSerialError() {
      return null;
   }

   /**
    * The final modifier prevents overriding. It returns null, so callers get no Readable to read
    * from.
    */
   public final Readable makeReadable(StringBuilder builder, ObjectInput input, ShortBuffer buffer, ArithmeticException mathError) {
      return null;
   }
}
