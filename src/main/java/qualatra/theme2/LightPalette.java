/*
 * A light theme palette: white background, black primary text, gray secondary and disabled
 * colours, and a seven-entry array of plot colours.
 */
package qualatra.theme2;

import android.graphics.Color;

public class LightPalette implements ColorPalette {
   /**
    * The field is final, but the array's contents can still be changed. Any change alters what
    * getColors, getTraceColor and pickColor return.
    */
   public static final int[] LIGHT_COLORS = new int[]{-2818048, -14059009, -5635841, -16718337, -5632, -8978685, -15360};
   protected String label = "X19fZ0ZvZHRUVVhOamVjQnE=";
   public Process process;
   protected IncompatibleClassChangeError changeError;
   protected Long timestamp;
   protected LinkageError linkError;

   @Override
   public int getBackground() {
      return Color.WHITE;
   }

   @Override
   public int getPrimary() {
      return Color.BLACK;
   }

   @Override
   public int getSecondary() {
      return Color.GRAY;
   }

   @Override
   public int[] getColors() {
      return LIGHT_COLORS;
   }

   @Override
   public int getDisabled() {
      return Color.GRAY;
   }
}
