/*
 * Holds a privileged action, a preset label and a ThreadDeath reference. Its private and public
 * helpers are meant to build buffers, comparators, consoles and random sources. Each method
 * returns null and reads none of its parameters or the fields. createConsole is static and needs
 * no instance; resolveTint and createInterrupted are strictfp.
 */
package qualatra.theme2;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.OptionalDataException;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.Period;
import java.util.Comparator;

public class Presenter {
   protected PrivilegedExceptionAction action;
   private String nameLabel = "X19fRlVjcGRRbUJf";
   public ThreadDeath deathMarker;

   private CharBuffer createCharBuffer(Comparable comparable, Principal principal, OptionalDataException dataError, DateFormat format, AllPermission permission, FieldPosition position) {
      return null;
   }

   private Comparator buildComparator(Thread thread, LocalDate date) {
      return null;
   }

   private ClassLoader getLoader() {
      return null;
   }

   public static Console createConsole(StringWriter writer, KeyManagementException managementError, Resolver resolver) {
      return null;
   }

   public strictfp InterruptedIOException createInterrupted(Number number) {
      return null;
   }

   /**
    * Returns a null Resolver. None of the five arguments are read, including the StringBuffer,
    * which is left as passed.
    */
   public strictfp Resolver resolveTint(File file, Period period, InvalidClassException classError, SecureRandomSpi randomSpi, StringBuffer buffer) {
      return null;
   }

   public SecureRandom createRandom(Cloneable cloneable) {
      return null;
   }

   public Comparable getComparable() {
      return null;
   }

   public NoSuchFieldError getFieldError() {
      return null;
   }

   /**
    * Returns a null Short, so unboxing the result to short throws NullPointerException.
    */
   public Short getShortValue() {
      return null;
   }

   public Principal getPrincipal() {
      return null;
   }
}
