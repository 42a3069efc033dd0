/*
 * Final holder with package access for a timestamp, numbered reader, stream, buffer and math
 * references plus two preset strings. Both methods are private and return null on every call.
 */
package qualatra.menu3;

import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.nio.DoubleBuffer;
import java.security.Provider;
import java.time.Instant;
import java.time.Year;

final class ProviderHolder {
   private Long timestamp;
   protected LineNumberReader numberedReader;
   public StackTraceElement frame;
   public FileInputStream fileStream;
   protected StrictMath mathRef;
   transient Error loadError;
   private DoubleBuffer doubleView;
   public String keyH = "X19fVlliaUVnaV9sYw==";
   private String keyJ = "X19fbkZIVUdBaFlQSVFE";

   public ProviderHolder() {
   }

   /**
    * Private, and returns null whatever instant, year, error or provider is passed.
    */
   private Short computeShort(Instant instant, Year year, IllegalAccessError accessError, Provider provider) {
      return null;
   }

   private Comparable computeKey() {
      return null;
   }
}
