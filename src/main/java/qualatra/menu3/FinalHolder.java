/*
 * Final class with package access holding a private preset string, transient and volatile
 * references and three static fields. computeValue returns null on every call.
 */
package qualatra.menu3;

import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.time.YearMonth;

final class FinalHolder {
   private String keyD = "X19faGRUQ2M=";
   transient BootstrapMethodError bootError;
   transient ObjectStreamException streamError;
   volatile System sysRef;
   static FloatBuffer floatView;
   static ThreadGroup group;
   static YearMonth period;

   public FinalHolder() {
   }

   public BigInteger computeValue() {
      return null;
   }
}
