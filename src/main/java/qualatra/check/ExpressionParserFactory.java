/*
 * Factory with one method: every call to createParser returns a new ExpressionParser over the
 * given text and number style.
 */
package qualatra.check;

import qualatra.latex4.ExpressionParser;
import qualatra.latex4.Parser;
import qualatra.radix.NumberBase;

public class ExpressionParserFactory {
  public static Parser createParser(String expr, NumberBase numberStyle) {
      return new ExpressionParser(expr, numberStyle);

  }
}
