/*
 * Abstract base with package access that only declares fields: a transient handler, a BigInteger,
 * permissions, stream and reader references, and one preset string.
 */
package qualatra.menu3;

import java.io.FileReader;
import java.io.ObjectOutput;
import java.math.BigInteger;
import java.security.PermissionCollection;

abstract class BaseCache {
   transient qualatra.calc.ui.MathJaxFragment handler;
   protected BigInteger bigValue;
   transient PermissionCollection permissions;
   public ObjectOutput output;
   public FileReader reader;
   public String keyF = "X19fWE1JZ3ZLTnVB";

   public BaseCache() {
   }
}
