/*
 * A package-private final class with three preset labels and references to writers, streams, a
 * unit converter fragment, a date and permission objects. Its helpers are meant to compute
 * numbers, comparators and labels. Each method ignores its parameters and returns null, and none
 * of them read or assign the fields. Fields other than the three labels therefore stay null unless
 * code in the same package sets them. buildComparator and createDeath are final, and
 * resolveKeyError locks on the instance.
 */
package qualatra.theme2;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.math.MathContext;
import java.nio.LongBuffer;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Stack;

final class Formatter {
   private FilterWriter filterWriter;
   private String keyLabel = "X19faGZGdUJGaUo=";
   private String nameLabel = "X19fU0p3bFg=";
   private String titleLabel = "X19fZFNSVWRuUQ==";
   public NoSuchMethodError methodError;
   protected CryptoPrimitive primitive;
   volatile PipedInputStream pipeInput;
   transient InheritableThreadLocal inheritedLocal;
   public CharArrayReader charReader;
   /**
    * This field is typed as the unit converter fragment from another package. Nothing here assigns
    * it.
    */
   protected UnitConverterFragment layout;
   protected LocalDate date;
   volatile LongBuffer longBuffer;
   protected BasicPermission permission;
   volatile ExceptionInInitializerError initError;

   public Formatter() {
   }

   private PipedOutputStream createPipe(KeyRep rep, StringBuffer buffer, BufferedReader reader, BreakIterator iterator) {
      return null;
   }

   /**
    * The builder, writer and stack are not read. The result is null instead of a Number, so
    * unboxing it throws NullPointerException.
    */
   public Number computeNumber(StringBuilder builder, OutputStreamWriter writer, Stack stack) {
      return null;
   }

   public final Comparator buildComparator(StringBuilder builder, PushbackInputStream stream) {
      return null;
   }

   /**
    * This returns null rather than a StringBuilder, so appending to the result without a check
    * throws NullPointerException.
    */
   public strictfp StringBuilder buildLabel(MathJaxFragment fragment, FileWriter writer, UnknownError unknownError) {
      return null;
   }

   public synchronized InvalidKeyException resolveKeyError(Console console, ByteArrayInputStream input, MathContext context, Short value, File file, KeyPair pair) {
      return null;
   }

   public final ThreadDeath createDeath(NoSuchProviderException providerError, DateTimeException dateError) {
      return null;
   }
}
