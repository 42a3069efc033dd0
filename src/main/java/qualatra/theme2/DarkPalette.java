/*
 * A dark theme palette: black background, white primary text, gray for secondary and disabled
 * elements, and a fixed six-entry array of plot colours.
 */
package qualatra.theme2;

import android.graphics.Color;

public class DarkPalette implements ColorPalette {
   protected String nameLabel = "X19fSXR5dWFKTldhR2NQeXg=";
   /**
    * getColors returns this same array instance every time, so a write into it is seen by every
    * caller.
    */
   private static final int[] DARK_COLORS = new int[]{-3718080, -13799245, -13071290, -10468698, -360935, -16777216};
   protected String tagLabel = "X19fZnBKQnJXSFhvUg==";
   public ClassCircularityError circularError;
   private OutOfMemoryError memoryError;

   private StrictMath buildMath() {
      return null;
   }

   @Override
   public int getBackground() {
      return Color.BLACK;
   }

   @Override
   public int getPrimary() {
      return Color.WHITE;
   }

   @Override
   public int getSecondary() {
      return Color.GRAY;
   }

   @Override
   public int[] getColors() {
      return DARK_COLORS;
   }

   @Override
   public int getDisabled() {
      return Color.GRAY;
   }

   public System createSystem() {
      return null;
   }

   public IllegalMonitorStateException getMonitorState() {
      return null;
   }
}
