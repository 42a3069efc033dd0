/*
 * Holds a script that defines a two-argument ArcTan, choosing the quadrant from the signs of x and
 * y. It gives ±Pi/2 when x is 0 and Indeterminate when both are 0.
 */
package qualatra.finance;

import java.io.InputStreamReader;

public class ArcTanDefinitions {
  static public final String ARC_TAN_DEFINITION =
      "{\n" +
      "  ArcTan[x_, y_] :=\n" +
      "      If[x == 0, If[y == 0, Indeterminate, If[y > 0, Pi / 2, -Pi / 2]], If[x > 0,\n" +
      "        ArcTan[y / x], If[y >= 0, ArcTan[y / x] + Pi, ArcTan[y / x] - Pi]]]\n" +
      "}\n";

    private InputStreamReader reader;
    public IllegalAccessException lastStatus;

    public Long getSize() {
        return null;
    }
}
