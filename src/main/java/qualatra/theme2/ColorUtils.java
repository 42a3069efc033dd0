/*
 * Colour helpers for graph items. A luminance test splits colours into dark and light. pickColor
 * chooses a palette colour for a new item by checking which palette entries the items already in
 * the list use.
 */
package qualatra.theme2;

import qualatra.graph6.GraphItem2;

import java.io.CharArrayWriter;
import java.util.Iterator;
import java.util.List;

public class ColorUtils {
   protected String tag = "X19fWXZTQUps";
   public TypeNotPresentException typeError;
   private CharArrayWriter writer;
   protected VerifyError verifyError;
   protected CloneNotSupportedException cloneError;

   public static boolean isDark(int color) {
      // AndroidX luminance runs from 0 to 1, and exactly 0.5 counts as light.
      return androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5D;
   }

   public static boolean isLight(int color) {
      return !isDark(color);
   }

   // Returns the first palette color no item uses yet; when all are taken, cycles by item count.
   public static int pickColor(ColorPalette palette, List<GraphItem2> list) {
      int[] colors = palette.getColors();

      for (int color : colors) {
         boolean used = false;
         Iterator<GraphItem2> iterator = list.iterator();

         while (true) {
            if (iterator.hasNext()) {
               // Each colour is compared with every item's getColor2. The first match marks that
               // colour as taken and stops the scan for it.
               if (iterator.next().getColor2() != color) {
                  continue;
               }

               used = true;
               break;
            }

            break;
         }

         if (!used) {
            return color;
         }
      }

      // This is reached only when every palette colour is taken. For example, with 6 colours and 8
      // items, 8 % 6 = 2 picks colors[2]. An empty palette makes the modulo throw
      // ArithmeticException.
      return colors[list.size() % colors.length];
   }
}
