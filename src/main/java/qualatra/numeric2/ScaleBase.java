/*
 * Abstract base with a tagName string set from a literal on construction, two fields left null,
 * and two methods that return null.
 */
package qualatra.numeric2;

import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.security.SignedObject;
import java.util.AbstractMap;
import java.util.Collections;

abstract class ScaleBase {
   public ScaleBase() {}

   public String tagName = "X19fU050X19Rd2w=";
   private AbstractMap mapFor(java.util.Collections collections) { return null; }
   protected SignedObject signed;
   private FilterReader filter;
   public CharArrayWriter charWriter() { return null; }
}
