/*
 * A theme settings holder with three preset labels and references to writers, an output stream and
 * error values. Its private helpers are meant to build a term record and a hash index. Every
 * method returns null without using its arguments, and resolveConstraints locks on the instance.
 */
package qualatra.theme2;

import qualatra.collect.TermList;

import java.io.BufferedWriter;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.util.AbstractCollection;
import java.util.HashMap;

public class ThemeSettings {
   private SignatureSpi signatureSpi;
   protected String keyLabel = "X19faE5OU19q";
   public FilterWriter filterWriter;
   private String nameLabel = "X19fT3NKT01wa2JH";
   protected BufferedWriter bufferedWriter;
   /**
    * A field of type Void can only ever hold null.
    */
   private Void voidValue;
   transient ArrayStoreException storeError;
   protected String tagLabel = "X19fZmZIc1dMcmpXRlBGUlU=";
   protected Error fatalError;
   private OutputStream output;

   private TermList createRecord(Short value, FileFilter filter, PipedInputStream input, IOError ioError) {
      return null;
   }

   private HashMap buildIndex(AbstractCollection collection, ParsePosition position) {
      return null;
   }

   public synchronized AlgorithmConstraints resolveConstraints(DigestInputStream stream, NoSuchAlgorithmException algorithmError, PrivilegedAction action, FilePermission permission) {
      return null;
   }

   /**
    * Returns a null BigDecimal rather than zero, so calling a method on the result throws
    * NullPointerException.
    */
   public BigDecimal computeTotal() {
      return null;
   }

   public BufferUnderflowException createUnderflow() {
      return null;
   }
}
